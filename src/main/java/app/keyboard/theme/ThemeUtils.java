/*
 * Gathers an abstract base of overridable callbacks (key events, task and state changes, item
 * comparisons) and a set of static helpers that share no instance state. The largest helper,
 * writeCustomTheme, builds a theme folder in the app's files directory. It writes a config text
 * file and a preview image, copies template resources from assets, and then repeatedly parses,
 * edits and rewrites XML resource files with one DocumentBuilder and one Transformer, closing each
 * write through transformAndClose. The other helpers cover accessor-to-property name conversion, a
 * Compose text node, WorkManager setup over a Room database, dp conversion, and coroutine creation
 * and interception. Checked exceptions are rethrown unchanged through sneakyThrow.
 */
package app.keyboard.theme;

import B0.q0_2;

import E2.b_2;
import E2.d_2;
import E2.g_2;
import E2.h_2;
import E2.i;
import E2.l_2;
import E2.o_2;
import E2.t_2;
import E2.u_2;

import I0.B_2;

import P.f0_2;
import P.l0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import H.TextAnnotatedStringElement;
import H.TextStringSimpleElement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import androidx.appcompat.view.ActionMode;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.room.RoomDatabase;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.files.FileUtil;
import app.theme.ThemeValues;
import app.theme.BorderKey;
import app.theme.ColorValue;
import app.theme.ImageValue;
import app.theme.ValueKey;
import app.theme.ThemeValue;

/**
 * Subclasses must implement the abstract callbacks. The concrete ones are no-ops that return false
 * or null, so a subclass overrides them only when it needs different behaviour.
 */
public abstract class ThemeUtils {

    public void onReset() {}

    public boolean isHandled() {
        return false;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract void dispose();

    public abstract boolean dispatchKeyEvent(int keyCode, KeyEvent keyEvent);

    /**
     * Returns null unless overridden, so this base creates no action mode for the wrapped
     * callback.
     */
    public ActionMode createActionMode(M2.e_2 actionModeCallbackWrapper) {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public abstract void onTaskChanged(O2.h_2 oldTask, O2.h_2 newTask);

    public abstract void onStateChanged(W0.f_2 state, W0.f_2 newState);

    public abstract void onTaskFailed(O2.h_2 task, Thread thread);

    public abstract void onStateFailed(W0.f_2 state, Thread thread);

    public abstract int getMode();

    public abstract Context getHostContext();

    public abstract void setPaused(boolean paused);

    public abstract void resume();

    public abstract void onSetEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    /**
     * These comparison hooks come in pairs over two argument families, one taking an O2.i and one
     * an AbstractResolvableFuture. None has a default, so every subclass must decide equality for
     * both families.
     */
    public abstract boolean areItemsTheSame(O2.i adapter, O2.d_2 oldItem, O2.d_2 newItem);

    public abstract boolean areStatesTheSame(AbstractResolvableFuture adapter, W0.c_2 oldItem, W0.c_2 newItem);

    public abstract boolean areItemsEqual(O2.i adapter, Object oldItem, Object newItem);

    public abstract boolean areStatesEqual(AbstractResolvableFuture adapter, Object oldItem, Object newItem);

    public abstract boolean areTasksEqual(O2.i adapter, O2.h_2 oldItem, O2.h_2 newItem);

    public abstract boolean areSnapshotsEqual(AbstractResolvableFuture adapter, W0.f_2 oldItem, W0.f_2 newItem);

    public abstract boolean isEmptyState();

    public abstract void setEnabledState(boolean enabled);

    /**
     * Stores theme on the view under a fixed resource-id key, so a later view.getTag with the same
     * id returns it. A second call replaces the earlier value.
     */
    public static void setThemeTag(final View view, final SavedStateRegistryOwner theme) {
        view.setTag(2131428565, theme);
    }

    /**
     * Writes a presence flag before the body: 1 followed by the parcelable's own fields, or a lone
     * 0 for null. A reader must read this int first and unparcel only on 1, or every later field
     * is read from the wrong position. Flags value 0 passes no write options.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * '[' is the character right after 'Z', so the range is exactly A to Z, and non-ASCII capitals
     * such as 'Ä' return false. An index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperAsciiAt(final int i, final String text) {
        char c = text.charAt(i);
        return 'A' <= c && c < '[';
    }

    public static final boolean isSameValue(final int first, final int second) {
        return first == second;
    }

    /**
     * Turns an accessor name into a property name: strips {@code prefix} and, unless
     * {@code addPrefix} replaces it, lowercases the leading capital run.
     */
    public static Name propertyNameFromAccessor(Name methodName, String prefix, String addPrefix, int defaultsMask) {
        // A set 4 bit in defaultsMask turns prefix removal on, and a set 8 bit discards any
        // addPrefix the caller passed.
        boolean removePrefix = (defaultsMask & 4) != 0;
        if ((defaultsMask & 8) != 0) {
            addPrefix = null;
        }
        // Special names, such as "<init>", have no plain identifier and fall through to null.
        if (!methodName.isSpecial()) {
            String identifier = methodName.getIdentifier();
            // The identifier must start with prefix, case-sensitively, and be strictly longer than
            // it, so an identifier equal to prefix gives null.
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char next = identifier.charAt(prefix.length());
                // '{' follows 'z', so a lowercase ASCII letter right after the prefix rejects the
                // name: with prefix "get", "getx" gives null while "getX" or "get_" continues.
                if ('a' > next || next >= '{') {
                    // With addPrefix, the rest is kept unchanged and the identifier check below is
                    // skipped. For example, prefix "get", addPrefix "set" and "getName" give
                    // "setName".
                    if (addPrefix != null) {
                        return Name.identifier(addPrefix.concat(StringsKt.removePrefix(identifier, prefix)));
                    }
                    if (!removePrefix) {
                        return methodName;
                    }
                    String name = StringsKt.removePrefix(identifier, prefix);
                    // Lowercasing happens only when the remainder starts with A to Z. A remainder
                    // like "_x" is kept as is and goes straight to the identifier check.
                    if (name.length() != 0 && isUpperAsciiAt(0, name)) {
                        // With two or more leading capitals, the last capital before the first
                        // non-capital is kept as the start of the next word.
                        if (name.length() != 1 && isUpperAsciiAt(1, name)) {
                            // Walks the indices until one is not A to Z. index stays null only
                            // when every character is an uppercase ASCII letter.
                            kotlin.collections.IntIterator indices = new kotlin.ranges.IntRange(0, name.length() - 1).iterator();
                            Object index;
                            do {
                                if (!indices.hasNext()) {
                                    index = null;
                                    break;
                                }
                                index = indices.next();
                            } while (isUpperAsciiAt(((Number) index).intValue(), name));
                            Integer firstLower = (Integer) index;
                            if (firstLower != null) {
                                // Example: "URLValue" stops at index 4 ('a'), so end is 3, head
                                // "URL" becomes "url" and the result is "urlValue". A digit also
                                // stops the walk: "AB1" stops at 2, giving "aB1".
                                int end = firstLower.intValue() - 1;
                                String head = name.substring(0, end);
                                String tail = name.substring(end);
                                name = toLowerAscii(head).concat(tail);
                            } else {
                                // An all-capital remainder is lowered completely, so "URL" becomes
                                // "url".
                                name = toLowerAscii(name);
                            }
                        } else if (name.length() != 0) {
                            char first = name.charAt(0);
                            if ('A' <= first && first < '[') {
                                char lower = Character.toLowerCase(first);
                                name = lower + name.substring(1);
                            }
                        }
                    }
                    // Returns null when Name rejects the stripped result as an identifier.
                    if (Name.isValidIdentifier(name)) {
                        return Name.identifier(name);
                    }
                }
            }
        }
        return null;
    }

    public static final void basicText(String text, b0.l_2 modifier, B_2 style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, i0.s_2 color, P.o_2 composer, int changed) {
        composer.S(-1186827822);
        int dirty;
        // Each parameter owns a two-bit slot in changed (text 0x6, modifier 0x30, style 0x180, and
        // so on up to color 0x6000000). When a slot is 0, the composer is asked about that
        // argument and the slot's upper bit (4, 32, 256, ...) or lower bit (2, 16, 128, ...) is
        // set from the answer.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        i0.s_2 resultColor;
        // The mask keeps bit 0 and the lower bit of each slot, and 38347922 is 0x2492492, so the
        // test passes only when every slot has its lower bit set and bit 0 is clear. The color
        // slot is forced by OR-ing in 0x6000000, so it never blocks the skip. The body is skipped
        // only if composer.x() also returns true.
        if (((((0xc00000 & changed) == 0 ? dirty | (composer.d(minLines) ? 8388608 : 4194304) : dirty) | 0x6000000)
                & 0x2492493) == 38347922 && composer.x()) {
            composer.L();
            // Only the skipped path keeps color. The executed path sets resultColor to null, and
            // that null is what the restart object below receives.
            resultColor = color;
        } else {
            // The line limits are checked on every non-skipped call, before any element is built.
            // A value of 0 or less fails the first check, and minLines 3 with maxLines 2 fails the
            // second.
            if (minLines <= 0 || maxLines <= 0) {
                String message = b2.a_2.j("both minLines ", minLines, " and maxLines ", maxLines, " must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            if (minLines > maxLines) {
                String message = b2.a_2.h(minLines, maxLines, "minLines ", " must be less than or equal to maxLines ");
                throw new IllegalArgumentException(message.toString());
            }
            // A non-null value from composer.k for J.b_2.a throws ClassCastException, so the code
            // continues only when that lookup yields null.
            if (composer.k(J.b_2.a) != null) {
                throw new ClassCastException();
            }
            composer.Q(-1588686502);
            composer.p(false);
            resultColor = null;
            b0.l_2 textModifier;
            // With an onTextLayout callback, the string is wrapped in an I0.c_2 and passed to
            // TextAnnotatedStringElement. Without one, TextStringSimpleElement takes the plain
            // string. Both receive the same style, the resolver read from q0_2.i, overflow,
            // softWrap and line limits.
            if (onTextLayout != null) {
                composer.Q(-1588564052);
                b0.l_2 layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, 0.0F, 0.0F, null, false, 131071);
                I0.c_2 annotatedText = new I0.c_2(text, null, null, null);
                M0.d_2 resolver = (M0.d_2) composer.k(q0_2.i);
                TextAnnotatedStringElement element = new TextAnnotatedStringElement(annotatedText, style, resolver,
                        onTextLayout, overflow, softWrap, maxLines, minLines, null);
                // Only this branch inserts b0.i.a between the layer modifier and the text element.
                textModifier = layerModifier.d(b0.i.a).d(element);
                composer.p(false);
            } else {
                composer.Q(-1587866335);
                textModifier = androidx.compose.ui.graphics.a_2.a(modifier, 0.0F, 0.0F, null, false, 131071)
                        .d(new TextStringSimpleElement(text, style, (M0.d_2) composer.k(q0_2.i), overflow, softWrap,
                                maxLines, minLines, null));
                composer.p(false);
            }
            H.c_2 measurePolicy = H.c_2.a;
            int compositeKey = composer.P_3;
            b0.l_2 materialized = b0.m_2.c(composer, textModifier);
            f0_2 locals = composer.m();
            A0.k_2.Q7.getClass();
            A0.o_2 factory = A0.j.b;
            composer.U();
            // composer.O chooses between composer.l(factory) and composer.d0(). The same flag also
            // forces the compositeKey write below, even when composer.G() already equals the key.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            P.d_2.K(composer, A0.j.e, measurePolicy);
            P.d_2.K(composer, A0.j.d, locals);
            P.d_2.K(composer, A0.j.c, materialized);
            A0.i setKey = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                composer.a0(compositeKey);
                composer.b(compositeKey, setKey);
            }
            // Closes with p(true), unlike the inner branch groups, which close with p(false).
            composer.p(true);
        }
        // composer.r() may return null, in which case nothing is stored. Otherwise its d field
        // gets an H.a_2 holding the same arguments, with resultColor in place of color.
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new H.a_2(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                    resultColor, changed);
        }
    }

    /** Writes source to result's file stream, which is closed even when the transform fails. */
    private static void transformAndClose(Transformer transformer, DOMSource source, StreamResult result) throws Exception {
        try {
            transformer.transform(source, result);
        } finally {
            // Each caller passes a fresh FileOutputStream to the StreamResult, and this is that
            // stream. Closing it here ends the file before the same file is parsed again later,
            // which happens several times with theme-colors.xml and config.xml.
            result.getOutputStream().close();
        }
    }

    public static void writeCustomTheme(Context context, String name, ThemeValues theme, Bitmap previewBitmap, boolean isDraft) {
        try {
            // mkdir creates only one level, which is enough because each folder is created here
            // parent first: custom_theme, then the theme folder, then res.
            final File baseFolder = new File(context.getFilesDir(), "custom_theme");
            if (!baseFolder.exists() && !baseFolder.mkdir()) {
                throw new FileNotFoundException("Can not create diy_theme folder!");
            }

            // Drafts always go to the single folder "draft", so each draft save writes over the
            // previous draft's files. Otherwise the folder is the raw name, spaces included.
            File themeTempFolder = new File(baseFolder, (isDraft ? "draft" : name));

            if (!themeTempFolder.exists() && !themeTempFolder.mkdir()) {
                throw new IOException("Can not create " + themeTempFolder.getPath() + " folder!");
            }

            File resFile = new File(themeTempFolder, "res");

            if (!resFile.exists() && !resFile.mkdir()) {
                throw new IOException("Can not create res folder");
            }
            // themeXMLID is the trimmed name with every space removed, so " My Dark Theme " gives
            // "MyDarkTheme". Style names get this suffix below, and the later style lookups build
            // the same suffix from it.
            final String themeXMLID = StringsKt.replace(StringsKt.trim((CharSequence) name).toString(), " ", "", false);

            File configFile = new File(themeTempFolder, "config");
            Charset charset = Charsets.UTF_8;

            // The config file is written as UTF-8 key=value lines through an 8192-character
            // buffer, and each run recreates the file.
            PrintWriter w = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(configFile), charset), 8192));
            try {
                w.println("themeXMLID=" + themeXMLID);
                w.println("themeName=" + name);
                w.println("version=1");
            } catch (Throwable writeError) {
                try {
                    throw writeError;
                } finally {
                    CloseableKt.closeFinally(w, writeError);
                }
            }
            CloseableKt.closeFinally(w, null);

            // A caller-supplied bitmap is used as is. Otherwise a 500x300 RGB_565 white image is
            // drawn with the name in black. With the default alignment, drawText treats the point
            // as the left end of the baseline, so the text starts at the midpoint.
            Bitmap imgBitPre;
            if (previewBitmap != null) {
                imgBitPre = previewBitmap;
            } else {
                imgBitPre = Bitmap.createBitmap(500, 300, Bitmap.Config.RGB_565);
                Intrinsics.checkNotNullExpressionValue(imgBitPre, "createBitmap(...)");
                Canvas imgInPre = new Canvas(imgBitPre);
                Paint text = (new TextPaint());
                text.setColor(Color.BLACK);
                imgInPre.drawColor(Color.WHITE);
                imgInPre.drawText(name, (float) imgInPre.getWidth() / 2, (float) imgInPre.getHeight() / 2, text);
            }

            File imPreFile = new File(themeTempFolder, "preview.webp");

            // The preview is written as WEBP at quality 100, and the stream is closed in finally
            // even if compress throws.
            FileOutputStream previewOut = new FileOutputStream(imPreFile);
            try {
                imgBitPre.compress(Bitmap.CompressFormat.WEBP, 100, previewOut);
            } finally {
                previewOut.close();
            }

            // The template resources must be in place before any edit, because every parse below
            // reads the copies under res.
            FileUtil.copyAssets("base_diy_theme/res", resFile.getPath(), context);

            File colorFolder = new File(resFile, "color");
            File drawableFolder = new File(resFile, "drawable");
            File valuesFolder = new File(resFile, "values");
            File xmlFolder = new File(resFile, "xml");

            File configXml = new File(xmlFolder, "config.xml");

            // Entity references are kept as reference nodes rather than replaced with their text.
            // This one builder is reused for every file in this method.
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            docFactory.setExpandEntityReferences(false);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.parse(configXml);
            doc.getDocumentElement().normalize();

            NodeList nList = doc.getElementsByTagName("style");

            // Every style is renamed to its last name segment followed by the theme id.
            for (int temp = 0; temp < nList.getLength(); ++temp) {
                Node node = nList.item(temp);
                // Node type 1 is ELEMENT_NODE, so text and comment nodes in the list are skipped.
                if (node.getNodeType() == 1) {
                    Element eElement = (Element) node;
                    String styleName = eElement.getAttribute("name");
                    // Example: "Theme.KeyboardView" with id "MyDarkTheme" becomes
                    // "KeyboardView.MyDarkTheme". The searches for "BackgroundKeyboardView.",
                    // "KeyboardView." and "MainKeyboardView." plus the id depend on this rename.
                    eElement.setAttribute("name", ((String) CollectionsKt.last(StringsKt.split(styleName, new String[]{"."}, false, 0))) + "." + themeXMLID);
                }
            }

            // newTransformer() with no stylesheet is an identity transform that serializes the DOM
            // back as it is. The same instance writes every file.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult((new FileOutputStream(configXml)));
            transformAndClose(transformer, source, result);

            // These stay 0 when createButtonColors returns null, so both template entries are then
            // written as #00000000.
            int btnBgColor = 0;
            int btnBgColorPressed = 0;

            ColorStateList btnBgCSL = theme.createButtonColors();

            if (btnBgCSL != null) {
                // -state_pressed asks for the color of the not-pressed state. The 0 default
                // applies when no entry in the list matches.
                btnBgColor = btnBgCSL.getColorForState(new int[]{-android.R.attr.state_pressed}, 0);
                btnBgColorPressed = btnBgCSL.getColorForState(new int[]{android.R.attr.state_pressed}, 0);

            }

            File normBg = new File(colorFolder, "skin_keyboard_norm_key_background_color.xml");

            Document doc1 = docBuilder.parse(normBg);
            doc1.getDocumentElement().normalize();

            NodeList nList2 = doc1.getElementsByTagName("item");

            for (int temp = 0; temp < nList2.getLength(); ++temp) {
                Node node = nList2.item(temp);
                if (node.getNodeType() == 1) {
                    Element eElement = (Element) node;
                    // Every item in this template must carry both android:state_pressed and
                    // android:color, because both attribute nodes are dereferenced directly.
                    Attr pressedAtt = eElement.getAttributeNode("android:state_pressed");
                    Attr colorAtt = eElement.getAttributeNode("android:color");
                    // Only the value "true" selects the pressed color; "false" or any other value
                    // gets the normal color. Masking to an unsigned long makes %08X print eight
                    // uppercase hex digits, so -16777216 becomes #FF000000.
                    colorAtt.setValue(Intrinsics.areEqual(pressedAtt.getValue(), "true") ? "#" + String.format("%08X", btnBgColorPressed & 0xFFFFFFFFL) : "#" + String.format("%08X", btnBgColor & 0xFFFFFFFFL));

                }
            }

            DOMSource source2 = new DOMSource(doc1);
            StreamResult result2 = new StreamResult((new FileOutputStream(normBg)));
            transformAndClose(transformer, source2, result2);

            ColorStateList btnFuncCSL = theme.createFuncColors();

            // The function-key colors follow the same rule as the normal keys, with 0 for both
            // when createFuncColors returns null.
            int btnFuncBgColor = btnFuncCSL != null ? btnFuncCSL.getColorForState(new int[]{-android.R.attr.state_pressed}, 0) : 0;
            int btnFuncBgPressedColor = btnFuncCSL != null ? btnFuncCSL.getColorForState(new int[]{android.R.attr.state_pressed}, 0) : 0;

            File btnFuncXml = new File(colorFolder, "skin_keyboard_func_key_background_color.xml");
            Document doc2 = docBuilder.parse(btnFuncXml);
            doc2.getDocumentElement().normalize();

            NodeList nList3 = doc2.getElementsByTagName("item");

            for (int temp = 0; temp < nList3.getLength(); ++temp) {
                Node node = nList3.item(temp);
                if (node.getNodeType() == 1) {
                    Element eElement = (Element) node;
                    Attr pressedAtt = eElement.getAttributeNode("android:state_pressed");
                    Attr colorAtt = eElement.getAttributeNode("android:color");
                    colorAtt.setValue(Intrinsics.areEqual(pressedAtt.getValue(), "true") ? "#" + String.format("%08X", btnFuncBgPressedColor & 0xFFFFFFFFL) : "#" + String.format("%08X", btnFuncBgColor & 0xFFFFFFFFL));

                }
            }

            DOMSource source3 = new DOMSource(doc2);
            StreamResult result3 = new StreamResult((new FileOutputStream(btnFuncXml)));
            transformAndClose(transformer, source3, result3);

            // number is reused by every color section below, and each section reassigns it first.
            // A missing key and a value that is not a ColorValue both give null, and that section
            // is then skipped.
            Number number;
            Object buttonTextValue = theme.valueMap.get(ValueKey.ButtonText);
            ColorValue btnTextColorValue = buttonTextValue instanceof ColorValue ? (ColorValue) buttonTextValue : null;
            if (btnTextColorValue != null) {
                number = btnTextColorValue.color;
            } else {
                number = null;
            }

            if (number != null) {
                int btnTextColor = number.intValue();
                // theme-colors.xml is parsed and rewritten separately for each color that is set,
                // so each section sees the edits already saved by the ones before it.
                File colorsXml = new File(valuesFolder, "theme-colors.xml");

                Document doc3 = docBuilder.parse(colorsXml);

                doc3.getDocumentElement().normalize();

                NodeList nList4 = doc3.getElementsByTagName("color");

                for (int temp = 0; temp < nList4.getLength(); ++temp) {
                    Node node = nList4.item(temp);
                    if (node.getNodeType() == 1) {
                        Element eElement = (Element) node;
                        // Stops at the first color with this name, so a duplicate entry further
                        // down keeps its template value.
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "theme_key_color")) {
                            eElement.setTextContent("#" + String.format("%08X", btnTextColor & 0xFFFFFFFFL));
                            break;
                        }
                    }
                }

                DOMSource source4 = new DOMSource(doc3);
                StreamResult result4 = new StreamResult((new FileOutputStream(colorsXml)));
                transformAndClose(transformer, source4, result4);
            }

            Object funcTextValue = theme.valueMap.get(ValueKey.FuncText);

            ColorValue funcTextColorValue = funcTextValue instanceof ColorValue ? (ColorValue) funcTextValue : null;

            if (funcTextColorValue != null) {
                number = funcTextColorValue.color;
            } else {
                number = null;
            }

            if (number != null) {
                int funcTextColor = number.intValue();
                File colorsXml = new File(valuesFolder, "theme-colors.xml");

                Document doc4 = docBuilder.parse(colorsXml);
                doc4.getDocumentElement().normalize();

                NodeList nList5 = doc4.getElementsByTagName("color");
                for (int temp = 0; temp < nList5.getLength(); ++temp) {
                    Node node2 = nList5.item(temp);
                    if (node2.getNodeType() == 1) {
                        Element eElement = (Element) node2;
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "color_func_key_color")) {
                            eElement.setTextContent("#" + String.format("%08X", funcTextColor & 0xFFFFFFFFL));
                            break;
                        }
                    }
                }

                DOMSource source5 = new DOMSource(doc4);
                StreamResult result5 = new StreamResult((new FileOutputStream(colorsXml)));
                transformAndClose(transformer, source5, result5);
            }

            Object toolbarIconValue = theme.valueMap.get(ValueKey.ToolbarIcon);

            ColorStateList toolbarCSL;
            // The toolbar colors are built when either key is present. A missing or non-color
            // value contributes 0, so setting only ToolbarIconSelect writes #00000000 for the
            // normal icon.
            if (toolbarIconValue == null && theme.valueMap.get(ValueKey.ToolbarIconSelect) == null) {
                toolbarCSL = null;
            } else {
                // The state order is not pressed first and pressed second, matching the colors
                // array built below.
                int[][] states = (int[][]) ((Collection) CollectionsKt.listOf(new int[][]{{-android.R.attr.state_pressed},
                        {android.R.attr.state_pressed}})).toArray(new int[0][]);
                Object iconValue = theme.valueMap.get(ValueKey.ToolbarIcon);
                ColorValue iconColorValue = iconValue instanceof ColorValue ? (ColorValue) iconValue : null;
                int iconColor = iconColorValue != null ? iconColorValue.color : 0;
                Object selectValue = theme.valueMap.get(ValueKey.ToolbarIconSelect);
                ColorValue selectColorValue = selectValue instanceof ColorValue ? (ColorValue) selectValue : null;
                int[] colors = {iconColor, selectColorValue != null ? selectColorValue.color : 0};
                toolbarCSL = new ColorStateList(states, colors);
            }

            if (toolbarCSL != null) {
                // Reading back the two exact states returns the two colors just put in, for
                // example iconColor for not pressed and the select color for pressed.
                int state = toolbarCSL.getColorForState(new int[]{-android.R.attr.state_pressed}, 0);
                int selected = toolbarCSL.getColorForState(new int[]{android.R.attr.state_pressed}, 0);

                File colorsXml = new File(valuesFolder, "theme-colors.xml");

                Document doc5 = docBuilder.parse(colorsXml);
                doc5.getDocumentElement().normalize();

                NodeList nList6 = doc5.getElementsByTagName("color");
                for (int temp = 0; temp < nList6.getLength(); ++temp) {
                    Node node3 = nList6.item(temp);
                    if (node3.getNodeType() == 1) {
                        Element eElement = (Element) node3;
                        // There is no break here, so both the selected and the normal entries are
                        // updated in one pass.
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "color_tab_icon_selected")) {
                            eElement.setTextContent("#" + String.format("%08X", selected & 0xFFFFFFFFL));
                        }

                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "color_tab_icon_normal")) {
                            eElement.setTextContent("#" + String.format("%08X", state & 0xFFFFFFFFL));
                        }
                    }
                }

                DOMSource source6 = new DOMSource(doc5);
                StreamResult result6 = new StreamResult((new FileOutputStream(colorsXml)));
                transformAndClose(transformer, source6, result6);
            }

            Object navigationValue = theme.valueMap.get(ValueKey.NavigationBar);

            // The navigation bar color is written only for a ColorValue; any other value type
            // leaves the template color in place.
            if (navigationValue instanceof ColorValue) {
                number = ((ColorValue) navigationValue).color;
            } else {
                number = null;
            }
            if (number != null) {
                int navColor = number.intValue();
                File colorsXml = new File(valuesFolder, "theme-colors.xml");
                Document doc6 = docBuilder.parse(colorsXml);
                doc6.getDocumentElement().normalize();

                NodeList nList7 = doc6.getElementsByTagName("color");
                for (int temp = 0; temp < nList7.getLength(); ++temp) {
                    Node node4 = nList7.item(temp);
                    if (node4.getNodeType() == 1) {
                        Element eElement = (Element) node4;
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "color_navigation_color")) {
                            eElement.setTextContent("#" + String.format("%08X", navColor & 0xFFFFFFFFL));
                            break;
                        }
                    }
                }

                DOMSource source7 = new DOMSource(doc6);
                StreamResult result7 = new StreamResult((new FileOutputStream(colorsXml)));
                transformAndClose(transformer, source7, result7);
            }

            Object toolbarBg = theme.valueMap.get(ValueKey.ToolbarBackground);
            // The toolbar background works the same way: only a ColorValue is written, into
            // color_toolbar_background.
            if (toolbarBg instanceof ColorValue) {
                number = ((ColorValue) toolbarBg).color;
            } else {
                number = null;
            }
            if (number != null) {
                int toolbarBgColor = number.intValue();

                File colorsXml = new File(valuesFolder, "theme-colors.xml");
                Document doc7 = docBuilder.parse(colorsXml);
                doc7.getDocumentElement().normalize();

                NodeList nList8 = doc7.getElementsByTagName("color");
                for (int temp = 0; temp < nList8.getLength(); ++temp) {
                    Node node5 = nList8.item(temp);
                    if (node5.getNodeType() == 1) {
                        Element eElement = (Element) node5;
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "color_toolbar_background")) {
                            eElement.setTextContent("#" + String.format("%08X", toolbarBgColor & 0xFFFFFFFFL));
                            break;
                        }
                    }
                }

                DOMSource source8 = new DOMSource(doc7);
                StreamResult result8 = new StreamResult((new FileOutputStream(colorsXml)));
                transformAndClose(transformer, source8, result8);
            }

            // The cast requires any value stored under KeyboardBackground to be a ThemeValue; null
            // skips this whole section.
            ThemeValue keyboardBg = (ThemeValue) theme.valueMap.get(ValueKey.KeyboardBackground);
            if (keyboardBg != null) {
                File configXml2 = new File(xmlFolder, "config.xml");
                Document doc8 = docBuilder.parse(configXml2);
                doc8.getDocumentElement().normalize();

                NodeList nList9 = doc8.getElementsByTagName("style");

                Element styleElement = null;
                for (int temp = 0; temp < nList9.getLength(); ++temp) {
                    Node node6 = nList9.item(temp);
                    if (node6.getNodeType() == 1) {
                        Element eElement = (Element) node6;
                        // The lookup matches the renamed style name. If no style has it,
                        // styleElement stays null, no items change, and the file is still
                        // rewritten.
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "BackgroundKeyboardView." + themeXMLID)) {
                            styleElement = eElement;
                            break;
                        }
                    }
                }

                if (styleElement != null) {
                    NodeList itemNodes = styleElement.getElementsByTagName("item");
                    for (int temp = 0; temp < itemNodes.getLength(); ++temp) {
                        Node node7 = itemNodes.item(temp);
                        if (node7.getNodeType() == 1) {
                            Element eElement = (Element) node7;
                            if (Intrinsics.areEqual(eElement.getAttribute("name"), "bgStyle")) {
                                // Any ThemeValue that is not a ColorValue is labelled "image"
                                // here, though only an ImageValue gets a file copied and bgImage
                                // set below.
                                eElement.setTextContent(keyboardBg instanceof ColorValue ? "color" : "image");
                            }

                            if (Intrinsics.areEqual(eElement.getAttribute("name"), "touchEffect")) {
                                eElement.setTextContent(theme.buttonTouchEffect.key);
                            }
                        }
                    }
                }

                if (keyboardBg instanceof ColorValue) {
                    if (styleElement != null) {
                        NodeList bgColor = styleElement.getElementsByTagName("item");
                        for (int temp = 0; temp < bgColor.getLength(); ++temp) {
                            Node node9 = bgColor.item(temp);
                            if (node9.getNodeType() == 1) {
                                Element eElement = (Element) node9;
                                if (Intrinsics.areEqual(eElement.getAttribute("name"), "bgColor")) {
                                    eElement.setTextContent("#" + String.format("%08X", ((ColorValue) keyboardBg).color & 0xFFFFFFFFL));
                                }
                            }
                        }
                    }
                } else if (keyboardBg instanceof ImageValue) {
                    ImageValue bgImage = (ImageValue) keyboardBg;
                    // An ImageValue here needs a non-null fileUri, because File's String
                    // constructor throws NullPointerException on null.
                    File finalBgImage = new File(bgImage.fileUri != null ? bgImage.fileUri.getPath() : null);
                    File newBgFile = new File(drawableFolder, "theme_keyboard_background.jpg");

                    // File.equals compares the path strings, so the copy is skipped only when the
                    // source is already this exact path. Copying a file onto itself with overwrite
                    // on would first delete the target, which is the source.
                    if (!finalBgImage.equals(newBgFile)) {
                        // The copy is always named theme_keyboard_background.jpg, whatever the
                        // source format, and the style refers to it as
                        // @drawable/theme_keyboard_background.
                        FilesKt.copyTo(finalBgImage, newBgFile, true, 8192);
                    }
                    if (styleElement != null) {
                        NodeList bgImageNodes = styleElement.getElementsByTagName("item");

                        for (int temp = 0; temp < bgImageNodes.getLength(); ++temp) {
                            Node node10 = bgImageNodes.item(temp);
                            if (node10.getNodeType() == 1) {
                                Element eElement = (Element) node10;
                                if (Intrinsics.areEqual(eElement.getAttribute("name"), "bgImage")) {
                                    eElement.setTextContent("@drawable/theme_keyboard_background");
                                }

                                if (Intrinsics.areEqual(eElement.getAttribute("name"), "dimBackground")) {
                                    // The booleans are written as "true" or "false".
                                    eElement.setTextContent(String.valueOf(bgImage.isDim));
                                }

                                if (Intrinsics.areEqual(eElement.getAttribute("name"), "blur")) {
                                    eElement.setTextContent(String.valueOf(bgImage.isBlur));
                                }
                            }
                        }
                    }
                }

                DOMSource source9 = new DOMSource(doc8);
                StreamResult result9 = new StreamResult((new FileOutputStream(configXml2)));
                transformAndClose(transformer, source9, result9);
            }

            // config.xml is parsed once more, without normalize, and this document is always
            // written back, even when neither style below is found.
            File configXml3 = new File(xmlFolder, "config.xml");
            Document doc9 = docBuilder.parse(configXml3);
            NodeList nList10 = doc9.getElementsByTagName("style");
            Element keyboardStyleElement = null;

            for (int temp = 0; temp < nList10.getLength(); ++temp) {
                Node node11 = nList10.item(temp);
                if (node11.getNodeType() == 1) {
                    Element eElement = (Element) node11;
                    if (Intrinsics.areEqual(eElement.getAttribute("name"), "KeyboardView." + themeXMLID)) {
                        keyboardStyleElement = eElement;
                        break;
                    }
                }
            }

            if (keyboardStyleElement != null) {
                NodeList keyboardItems = keyboardStyleElement.getElementsByTagName("item");

                for (int temp = 0; temp < keyboardItems.getLength(); ++temp) {
                    Node node12 = keyboardItems.item(temp);
                    if (node12.getNodeType() == 1) {
                        Element eElement = (Element) node12;
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyCornerRadius")) {
                            // The corner radius is written as the radius value followed by "dp".
                            eElement.setTextContent(theme.buttonRadius.radius + "dp");
                        }
                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyShadow")) {
                            eElement.setTextContent(String.valueOf(theme.buttonShadow));
                        }

                    }
                }
            }

            // This search reuses nList10 from the same doc9, so both styles' edits land in the one
            // document written at the end.
            Element keyboardViewStyleElement = null;
            for (int temp = 0; temp < nList10.getLength(); ++temp) {
                Node node13 = nList10.item(temp);
                if (node13.getNodeType() == 1) {
                    Element eElement = (Element) node13;
                    if (Intrinsics.areEqual(eElement.getAttribute("name"), "MainKeyboardView." + themeXMLID)) {
                        keyboardViewStyleElement = eElement;
                        break;
                    }
                }
            }

            if (keyboardViewStyleElement != null) {
                NodeList mainKeyboardViewItems = keyboardViewStyleElement.getElementsByTagName("item");
                for (int temp = 0; temp < mainKeyboardViewItems.getLength(); ++temp) {
                    Node node14 = mainKeyboardViewItems.item(temp);
                    if (node14.getNodeType() == 1) {
                        Element eElement = (Element) node14;
                        BorderKey border = theme.keyBorder;

                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyNormalBorder"))
                            eElement.setTextContent(String.valueOf(border.normalKey));

                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyFunctionBorder"))
                            eElement.setTextContent(String.valueOf(border.functionKey));


                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyBorderColor"))
                            eElement.setTextContent("#" + String.format("%08X", border.color & 0xFFFFFFFFL));

                        if (Intrinsics.areEqual(eElement.getAttribute("name"), "keyBorderStroke")) {
                            // strokePx is truncated to int before dividing by the system density,
                            // and the quotient is truncated again. Example: 7.5 px at density 2.75
                            // gives 7 / 2.75 = 2.54, written as "2dp".
                            eElement.setTextContent((int) ((int) border.strokePx / Resources.getSystem().getDisplayMetrics().density) + "dp");
                        }
                    }
                }
            }

            DOMSource source10 = new DOMSource(doc9);
            StreamResult result10 = new StreamResult((new FileOutputStream(configXml3)));
            transformAndClose(transformer, source10, result10);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final String capitalize(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // An empty string is returned as is.
        if (s.length() == 0) {
            return s;
        }

        char c = s.charAt(0);
        // Only an ASCII lowercase first letter is raised: "abc" becomes "Abc", while "ébc" and
        // "Abc" come back unchanged.
        if (!('a' <= c && c < '{')) {
            return s;
        } else {
            char upperChar = Character.toUpperCase(c);
            String substring = s.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            s = upperChar + substring;
        }
        return s;
    }

    public static final String toLowerAscii(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        StringBuilder builder = new StringBuilder(text.length());
        int index = 0;

        for (int length = text.length(); index < length; ++index) {
            char it = text.charAt(index);
            // Only A to Z are lowered, and every other character is copied as is, so "ÄB" becomes
            // "Äb". The length never changes.
            builder.append('A' <= it && it < '[' ? Character.toLowerCase(it) : it);
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }

    public static final t_2 createWorkManagerImpl(Context context, D2.a_2 configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The executor comes from configuration.f and is wrapped in h4.w_2. The wrapper's c field
        // then serves as the Room query executor.
        ExecutorService executor = (ExecutorService) configuration.f;
        h4.w_2 workTaskExecutor = new h4.w_2(executor);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        N2.m_2 serialTaskExecutor = (N2.m_2) workTaskExecutor.c;
        Intrinsics.checkNotNullExpressionValue(serialTaskExecutor, "workTaskExecutor.serialTaskExecutor");
        // A resource flag chooses the database. True gives an in-memory database, since a null
        // name builds one, and allows main-thread queries. False gives the named file
        // "androidx.work.workdb" with an o_2 open-helper factory.
        boolean useInMemoryDatabase = context.getResources().getBoolean(2131034140);
        D2.s_2 clock = (D2.s_2) configuration.g;
        Intrinsics.checkNotNullParameter(clock, "clock");
        RoomDatabase.Builder builder;
        if (useInMemoryDatabase) {
            builder = new RoomDatabase.Builder(applicationContext, WorkDatabase.class, null);
            builder.allowMainThreadQueries();
        } else {
            builder = createDatabaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory(new o_2(applicationContext));
        }
        builder.setQueryExecutor(serialTaskExecutor);
        b_2 callback = new b_2(clock);
        builder.addCallback(callback);
        // Migrations are registered in this fixed sequence. Room picks a path from the ones added,
        // and fallbackToDestructiveMigration drops and recreates the database when no path exists
        // from the stored version.
        builder.addMigrations(d_2.h);
        builder.addMigrations(new h_2(applicationContext, 2, 3));
        builder.addMigrations(d_2.i);
        builder.addMigrations(d_2.j_2);
        builder.addMigrations(new h_2(applicationContext, 5, 6));
        builder.addMigrations(d_2.k);
        builder.addMigrations(d_2.l);
        builder.addMigrations(d_2.m);
        builder.addMigrations(new h_2(applicationContext));
        builder.addMigrations(new h_2(applicationContext, 10, 11));
        builder.addMigrations(d_2.d);
        builder.addMigrations(d_2.e);
        builder.addMigrations(d_2.f);
        builder.addMigrations(d_2.g);
        builder.fallbackToDestructiveMigration();
        WorkDatabase workDatabase = (WorkDatabase) builder.build();

        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        Context firstContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(firstContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "taskExecutor");
        // The four trackers all use the application context and the same task executor. The a_2
        // instances differ only in their last argument (0, 1, 2), and all four are stored into the
        // b, c, d and f fields of one h4.h_2.
        K2.a_2 firstTracker = new K2.a_2(firstContext, workTaskExecutor, 0);
        Context secondContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(secondContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "taskExecutor");
        K2.a_2 secondTracker = new K2.a_2(secondContext, workTaskExecutor, 1);
        Context thirdContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(thirdContext, "context.applicationContext");
        String trackerTag = K2.i.a;
        Intrinsics.checkNotNullParameter(workTaskExecutor, "taskExecutor");
        K2.h_2 thirdTracker = new K2.h_2(thirdContext, workTaskExecutor);
        Context fourthContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(fourthContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "taskExecutor");
        K2.a_2 fourthTracker = new K2.a_2(fourthContext, workTaskExecutor, 2);
        Intrinsics.checkNotNullParameter(workTaskExecutor, "taskExecutor");
        h4.h_2 trackers = new h4.h_2();
        trackers.b = firstTracker;
        trackers.c = secondTracker;
        trackers.d = thirdTracker;
        trackers.f = fourthTracker;

        // One g_2 built from the same context, configuration, executor and database is shared by
        // the F2.c_2 scheduler, the M2.c_2 wrapper and the returned t_2.
        g_2 processor = new g_2(context.getApplicationContext(), configuration, workTaskExecutor, workDatabase);

        int schedulerValue = u_2.k;
        String schedulerTag = l_2.a;

        H2.b_2 jobScheduler = new H2.b_2(context, workDatabase, configuration);
        N2.k_2.a(context, SystemJobService.class, true);
        D2.r_2.d().a(l_2.a, "Created SystemJobScheduler and enabled SystemJobService");

        // The scheduler list holds exactly two entries, H2.b_2 first and F2.c_2 second, and is
        // passed to the returned t_2.
        List schedulers = (List) CollectionsKt.listOf(new i[]{jobScheduler, new F2.c_2(context, configuration, trackers, processor,
                new M2.c_2(processor, workTaskExecutor), workTaskExecutor)});
        return new t_2(context.getApplicationContext(), configuration, workTaskExecutor, workDatabase, schedulers, processor, trackers);
    }

    /**
     * Rejects any name that is blank. The message points in-memory callers to the
     * in-memory builder.
     */
    public static final RoomDatabase.Builder createDatabaseBuilder(Context context, Class c1, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        // StringsKt.isBlank treats whitespace-only names as blank, so "   " is rejected as well as
        // "".
        if (!(!StringsKt.isBlank(name))) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            return new RoomDatabase.Builder(context, c1, name);
        }
    }

    public static int dpToPxInt(int dp) {
        // Uses the system density, not a context's, and rounds: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dpToPx(float dp) {
        // Math.round returns an int, so the float result is always whole: 0.4 dp at density 1
        // gives 0.0.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dpToPixels(Context context, float dp) {
        // densityDpi over 160 gives the scale without rounding, read from the context's resources:
        // 10 dp at 420 dpi is 26.25.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160);
    }

    public static View findViewInChildren(int id, View view) {
        // The view itself is never checked, only its descendants, and a view that is not a
        // ViewGroup gives null.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Direct children are searched in index order, each through its whole subtree, and the
            // first hit wins.
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final KotlinJvmBinaryClass findKotlinClass(KotlinClassFinder finder, ClassId classId, JvmMetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(finder, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        KotlinClassFinder.Result result = finder.findKotlinClassOrContent(classId, jvmMetadataVersion);
        // A null lookup result gives null rather than an error.
        return result != null ? result.toKotlinJvmBinaryClass() : null;
    }

    public static final String getInstallerPackageName(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            int sdkInt = Build.VERSION.SDK_INT;
            String fallback = "null";
            String initiatingPackageName;
            // API 30 and up reads the initiating package from InstallSourceInfo. Older versions
            // use getInstallerPackageName.
            if (sdkInt >= 30) {
                InstallSourceInfo installSourceInfo = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName());
                initiatingPackageName = installSourceInfo.getInitiatingPackageName();
            } else {
                initiatingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (initiatingPackageName == null) {
                    initiatingPackageName = "null";
                }
            }
            // A null package name becomes the string "null" on both paths, so callers always get a
            // non-null String.
            return initiatingPackageName != null ? initiatingPackageName : fallback;
        } catch (Throwable error) {
            // A NameNotFoundException from getInstallSourceInfo is rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    public static Continuation createContinuation(Continuation continuation, Continuation completion, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        // A suspend lambda compiled to BaseContinuationImpl builds its coroutine directly with
        // create. Any other Function2 goes through createCoroutineUnintercepted. In both cases
        // continuation is the receiver value and completion receives the result.
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(continuation, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, continuation, completion);
    }

    /**
     * impl.intercepted() caches the wrapped continuation in impl, so later calls return the same
     * object. Without an interceptor, impl itself is cached.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // A continuation that is not a ContinuationImpl is returned as given.
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            continuation = impl.intercepted();
            if (continuation == null) {
                ContinuationInterceptor interceptor = impl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    result = interceptor.interceptContinuation(impl);
                } else {
                    result = impl;
                }
                continuation = result;
            }
        }
        return continuation;
    }

    /** True for any byte that is not a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isUtf8LeadByte(byte value) {
        // Bytes 0x80 to 0xBF are -128 to -65 when signed, so "greater than -65" excludes exactly
        // them. 'A' (65) and 0xC3 (-61) give true, while 0xA9 (-87) gives false.
        return value > -65;
    }

    /**
     * T is inferred as RuntimeException at each call site, so callers need no throws clause. The
     * cast is erased, so the original throwable, checked or not, is thrown as it is. The return
     * type only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps the exception so it can travel as a result value, and throwIfFailure takes it out
     * again.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Rethrows the exception wrapped in a Result.Failure; any other value returns silently.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public static final SharedPreferences getThemePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE. Android returns the same SharedPreferences instance for the same
        // name, so every caller shares one set of values.
        SharedPreferences prefs = context.getSharedPreferences("com.example.keyboard.emoji.meme", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }
}
