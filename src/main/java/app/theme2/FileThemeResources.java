/*
 * Loads a user theme from files under the app's files directory and fills the caches of its base
 * class. load must run first. It derives the root, res, drawable, xml, raw, values and color
 * folder paths. It then parses named colors from values/theme-colors.xml and builds a
 * ColorStateList for each file in the color folder. Finally it creates the ThemeConfig and feeds
 * it the plain config file and xml/config.xml. The base class calls the drawable and typeface
 * loaders lazily, and they read from the folders load set.
 */
package app.theme2;

import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import attrs.StateAttributes;

import themeconfig.ThemeConfig;

import app.theme.db.ThemeItem;

import ui.drawable.DrawableLoader;

public abstract class FileThemeResources extends ThemeResourceCache {
    public final Context context;
    /**
     * This and the folder fields below stay null until load runs. Loaders that read one before
     * then throw an uninitialized-property exception.
     */
    public String drawableFolder;
    public String rootFolder;
    public String rawFolder;
    public String resFolder;
    public String valueFolder;
    public String xmlFolder;
    public String colorFolder;
    public final ThemeItem themeEntity;

    public FileThemeResources(Context context, ThemeItem themeEntity) {
        super(themeEntity);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeEntity, "themeEntity");
        this.context = context;
        this.themeEntity = themeEntity;
    }

    @Override
    public final Drawable loadDrawable(String str) {
        DrawableLoader drawableLoader = DrawableLoader.INSTANCE;
        String drawableFolder = this.drawableFolder;
        if (drawableFolder != null) {
            return drawableLoader.loadDrawable(drawableFolder, str, this.context);
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawableFolder");
        return null;
    }

    @Override
    public final Object loadRaw(String name) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final int loadSound(SoundPool soundPool, int i) {
        Intrinsics.checkNotNullParameter(soundPool, "soundPool");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final Typeface loadTypeface(String name) {
        DrawableLoader drawableLoader = DrawableLoader.INSTANCE;
        String str = this.rawFolder;
        String str2 = null;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rawFolder");
            str = null;
        }
        String str3 = str + "/" + name;
        if (str3.length() != 0) {
            File file = new File(str3);
            if (file.exists()) {
                str2 = file.getPath();
            } else {
                File file2 = new File(str3 + ".ttf");
                if (file2.exists()) {
                    str2 = file2.getPath();
                } else {
                    File file3 = new File(str3 + ".otf");
                    if (file3.exists()) {
                        str2 = file3.getPath();
                    }
                }
            }
        }
        if (str2 != null) {
            // Typeface.createFromFile can still fail on a file that exists but is not a usable
            // font.
            return Typeface.createFromFile(str2);
        }
        return null;
    }

    public void load() {
        try {
            File filesDir = this.context.getFilesDir();
            ThemeItem themeEntity = this.themeEntity;
            // The theme root is <filesDir>/custom_theme/<folder of the theme entity>.
            String path = new File(filesDir, "custom_theme/" + themeEntity.getFolder()).getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            this.rootFolder = path;
            String resDir = path.concat("/res");
            this.resFolder = resDir;
            if (resDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resDir");
                throw null;
            }
            this.drawableFolder = resDir.concat("/drawable");
            resDir = this.resFolder;
            if (resDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resDir");
                throw null;
            }
            this.xmlFolder = resDir.concat("/xml");
            resDir = this.resFolder;
            if (resDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resDir");
                throw null;
            }
            this.rawFolder = resDir.concat("/raw");
            resDir = this.resFolder;
            if (resDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resDir");
                throw null;
            }
            this.valueFolder = resDir.concat("/values");
            resDir = this.resFolder;
            if (resDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resDir");
                throw null;
            }
            this.colorFolder = resDir.concat("/color");

            // Named colors from values/theme-colors.xml
            String valueDir = this.valueFolder;
            if (valueDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueFolder");
                throw null;
            }
            // theme-colors.xml is required: if it is missing, the FileNotFoundException escapes
            // load and nothing after this point runs.
            File colorsFile = new File(valueDir.concat("/theme-colors.xml"));
            FileInputStream colorsStream = new FileInputStream(colorsFile);
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(colorsStream, "UTF-8");
            // Colors are added to the base class map in place, and an existing name is overwritten
            // by the later entry.
            LinkedHashMap colors = this.colors;
            Intrinsics.checkNotNullParameter(colors, "map");
            try {
            // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4
            // TEXT.
            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                // Once the resources tag is found, the inner loop runs to the end of the document,
                // so the outer loop ends with it.
                if (eventType == 2 && Intrinsics.areEqual(parser.getName(), "resources")) {
                    for (int resourceEvent = parser.getEventType(); resourceEvent != 1; resourceEvent = parser.next()) {
                        String tagName = parser.getName();
                        if (resourceEvent == 2 && Intrinsics.areEqual(tagName, "color")) {
                            int colorEvent = parser.getEventType();
                            String colorName = "";
                            String colorValue = "";
                            // Reads one color element up to its end tag, taking the name attribute
                            // from the start tag and the value from the text inside.
                            for (; colorEvent != 3; colorEvent = parser.next()) {
                                String colorTag = parser.getName();
                                if (colorEvent == 2 && Intrinsics.areEqual(colorTag, "color")) {
                                    colorName = parser.getAttributeValue(null, "name");
                                    Intrinsics.checkNotNullExpressionValue(colorName, "getAttributeValue(...)");
                                }
                                if (colorEvent == 4) {
                                    colorValue = parser.getText();
                                    Intrinsics.checkNotNullExpressionValue(colorValue, "getText(...)");
                                }
                            }
                            // Example: <color name="accent">#FF0000</color> stores "accent" as
                            // 0xFFFF0000. An element with no text keeps the empty value, which
                            // Color.parseColor rejects with IllegalArgumentException.
                            colors.put(colorName, Integer.valueOf(Color.parseColor(colorValue)));
                        } else if (resourceEvent == 3 && Intrinsics.areEqual(tagName, "color")) {
                            System.out.print((Object) "");
                        }
                    }
                }
            }
            } finally {
                // Closed in finally so a parse error does not leave the stream open.
                colorsStream.close();
            }

            // Color state lists from the color folder
            String colorDir = this.colorFolder;
            if (colorDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorFolder");
                throw null;
            }
            File colorFolderFile = new File(colorDir);
            boolean exists = colorFolderFile.exists();
            // Stays an empty list when the color folder is absent or cannot be listed, in which
            // case no color state lists are built.
            Object fileNames = CollectionsKt.emptyList();
            if (exists) {
                File[] files = colorFolderFile.listFiles(new FileOnlyFilter());
                if (files != null) {
                    Iterable iterable = (Iterable) ArraysKt.asList(files);
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList nameList = new ArrayList(capacity);
                    fileNames = nameList;
                    for (File file : (Iterable<File>) iterable) {
                        nameList.add(file.getName());
                    }
                }
            }
            for (String fileName : (Iterable<String>) fileNames) {
                String colorDir1 = this.colorFolder;
                if (colorDir1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorFolder");
                    throw null;
                }
                File colorFile = new File(new File(colorDir1), fileName);
                FileInputStream colorStream = new FileInputStream(colorFile);
                try {
                // The key drops the last four characters, meant for a ".xml" suffix. Example:
                // "key_text.xml" becomes "key_text". A name shorter than four characters throws
                // StringIndexOutOfBoundsException.
                String key = fileName.substring(0, fileName.length() - 4);
                Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                XmlPullParser colorParser = XmlPullParserFactory.newInstance().newPullParser();
                colorParser.setInput(colorStream, "UTF-8");
                int eventType = colorParser.getEventType();
                ColorStateList colorStateList;
                // Scans to the first selector start tag. If the document ends first, the list
                // stays null and nothing is stored for this file.
                while (true) {
                    if (eventType == 1) {
                        colorStateList = null;
                        break;
                    }
                    if (eventType == 2 && Intrinsics.areEqual(colorParser.getName(), "selector")) {
                        ArrayList stateSets = new ArrayList();
                        ArrayList colorValues = new ArrayList();
                        colorParser.next();
                        colorParser.getEventType();
                        colorParser.getName();
                        // Runs until the selector's end tag. Each item start tag adds one state
                        // set and one color at the same index, and ColorStateList pairs them by
                        // that index.
                        while (true) {
                            int itemEvent = colorParser.getEventType();
                            String itemName = colorParser.getName();
                            if (itemEvent == 3 && Intrinsics.areEqual(itemName, "selector")) {
                                int[][] states = (int[][]) stateSets.toArray(new int[0][]);
                                int[] colorArray = CollectionsKt.toIntArray(colorValues);
                                colorStateList = new ColorStateList(states, colorArray);
                                break;
                            }
                            if (itemEvent == 2 && Intrinsics.areEqual(itemName, "item")) {
                                int attributeCount = colorParser.getAttributeCount();
                                ArrayList stateList = new ArrayList();
                                Number number = null;
                                for (int index = 0; index < attributeCount; index++) {
                                    String attributeName = colorParser.getAttributeName(index);
                                    String attributeValue = colorParser.getAttributeValue(index);
                                    Intrinsics.checkNotNull(attributeName);
                                    // Values starting with "#" are parsed; others have
                                    // "@color/" removed and are looked up in colors.
                                    if (StringsKt.startsWith(attributeName, "android:color", false)) {
                                        Intrinsics.checkNotNull(attributeValue);
                                        number = StringsKt.startsWith(attributeValue, "#", false)
                                                ? Integer.valueOf(Color.parseColor(attributeValue))
                                                : (Integer) colors.get(StringsKt.replace(attributeValue, "@color/", "", false));
                                    } else {
                                        // State attributes are matched by position in
                                        // StateAttributes.NAMES, and STATES at the same position
                                        // gives the state id. "true" adds the id, and any other
                                        // value adds its negation, which ColorStateList reads as
                                        // "state must be absent". Attributes in neither group are
                                        // ignored.
                                        int attributeIndex = ArraysKt.indexOf(StateAttributes.NAMES, attributeName);
                                        if (attributeIndex != -1) {
                                            boolean stateOn = Intrinsics.areEqual(attributeValue, "true");
                                            int[] stateAttributes = StateAttributes.STATES;
                                            if (stateOn) {
                                                stateList.add(Integer.valueOf(stateAttributes[attributeIndex]));
                                            } else {
                                                stateList.add(Integer.valueOf(-stateAttributes[attributeIndex]));
                                            }
                                        }
                                    }
                                }
                                int[] stateSet = CollectionsKt.toIntArray(stateList);
                                // An item with no color attribute, or with a "@color/" reference
                                // missing from colors, leaves number null and throws here.
                                Intrinsics.checkNotNull(number);
                                int intValue = number.intValue();
                                // Items keep the file's order, and ColorStateList uses the first
                                // spec that matches, so earlier items take priority.
                                stateSets.add(stateSet);
                                colorValues.add(Integer.valueOf(intValue));
                            }
                            colorParser.next();
                        }
                        break;
                    }
                    eventType = colorParser.next();
                }
                if (colorStateList != null) {
                    // Stored under the file-name key, which getColorStateList on the base class
                    // looks up by the theme item's value.
                    this.colorStateLists.put(key, colorStateList);
                }
                } finally {
                    colorStream.close();
                }
            }

            // Theme config: plain "config" file, then xml/config.xml
            long id = themeEntity.getId();
            String name = themeEntity.getName();
            // Creates a new config from the theme entity's id and name before either config source
            // is parsed into it.
            this.themeConfig = new ThemeConfig(id, name);
            String rootDir = this.rootFolder;
            if (rootDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootDir");
                throw null;
            }
            File configFile = new File(rootDir, "config");
            FileInputStream configStream = new FileInputStream(configFile);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(configStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String configText;
            try {
                // The whole config file is read into memory. The closeFinally calls close the
                // reader on both the failure and success paths.
                configText = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            // The plain config is applied before xml/config.xml. Both files must exist, or load
            // fails at that point.
            getThemeConfig().parseConfig(configText);
            String xmlDir = this.xmlFolder;
            if (xmlDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("xmlFolder");
                throw null;
            }
            File configXmlFile = new File(xmlDir, "config.xml");
            FileInputStream configXmlStream = new FileInputStream(configXmlFile);
            try {
                XmlPullParser configParser = XmlPullParserFactory.newInstance().newPullParser();
                configParser.setInput(configXmlStream, "UTF-8");
                getThemeConfig().parseXml(configParser);
            } finally {
                configXmlStream.close();
            }
        } catch (Throwable th) {
            // Lets every failure, checked ones included, leave load unchanged and undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
