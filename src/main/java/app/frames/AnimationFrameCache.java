/*
 * Holds one of many unrelated roles in three untyped fields, source, cache and target, plus the
 * enabled flag, and the constructor used decides what each field holds. Roles include chaining
 * reports onto a Task, a lazily loaded preference string, a spatializer check, a disk-cache edit,
 * an animated-frame cache with a SparseArray of prepared frames, frame compositing, change
 * tracking over parallel arrays, a ring buffer with one pending write, and a chain of input
 * processors with Telex and VNI composition. Each method casts the fields to its own role's types,
 * so a method from another role fails. The static composingText and generation are shared by every
 * instance.
 */
package app.frames;

import app.core.TaskRunner;

import prefs.PrefsHost;

import callbacks.CallbackWrapper;

import strings.SqlBuilder;

import memory.Environment;
import memory.FrameLoader;
import memory.FrameStore;

import images.ImageSource;
import images.FrameSource;
import images.DecodeOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;

import backend.FrameBackend;

import checks.Preconditions;

import collections.LinkedMapHolder;

import com.android.inputmethod.latin.E_2;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.facebook.soloader.r_2;
import com.google.android.gms.internal.ads.Eu;
import com.google.android.gms.internal.ads.IF;
import com.google.android.gms.internal.ads.JF;
import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.M3_2;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.OA;
import com.google.android.gms.internal.ads.OF;
import com.google.android.gms.internal.ads.QF;
import com.google.android.gms.internal.ads.Ra_2;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import compose.FrameKey;
import compose.FrameState;

import app.theme.dao.CacheHolder;

import decoding.DecodedFrame;
import decoding.FrameDecoder;
import decoding.FrameInfo;

import diskcache.DiskCacheEditor;
import diskcache.DiskCacheEntry;

import framecache.FrameCache;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import layouts.BaseProcessor;
import layouts.InputEvent;
import layouts.InputProcessor;
import layouts.PassthroughProcessor;

import logging.DebugLog;

import metadata.RingBuffer;

import motion.ModeMapper;

import observers.FrameMapper;

import refs.CloseableRef;

import app.ui.tabs.PaintCache;

import reporting.ReportContinuation;

import scheduling.Scheduler;

import vietnamese.TelexEngine;

import views.ViewHost;

import workers.Dispatcher;

/**
 * The FrameCache methods work only on instances built with a CacheHolder, and f only on instances
 * built with TF and NF, because those constructors fill the fields those methods cast.
 */
public final class AnimationFrameCache implements FrameCache, QF {
    /**
     * Read once per reportEvent and written into every event that is built; it starts at 1 and
     * nothing in this class writes it.
     */
    public static volatile int generation = 1;
    /**
     * Shared by every instance: the String constructor replaces it, processKeyEvent edits or
     * replaces it, and resetState empties it. processKeyEvent needs the String constructor to have
     * run first, because the field starts null.
     */
    public static StringBuilder composingText;
    /**
     * Role-dependent: a Context, a Spatializer, a preference key, a CacheHolder, a FrameState, a
     * DiskCacheEntry, an AtomicMarkableReference of a RingBuffer, a count array or the processor
     * list, among others; it is the only final one of the three fields.
     */
    public final Object source;
    /**
     * Role-dependent: the executor for report continuations, the loaded preference value, the
     * Handler for spatializer callbacks, the SparseArray of prepared frames, the PaintCache, the
     * written flags of a disk edit, or the AtomicReference of the pending write task.
     */
    public Object cache;
    /**
     * Role-dependent: the Task that reports chain onto, the PrefsHost, the spatializer listener,
     * the current frame reference, the clearing Paint, the disk editor, the Environment, the
     * change codes, or the display SpannableStringBuilder.
     */
    public Object target;
    /**
     * Its meaning depends on role: whether reports are sent, whether the preference has been
     * loaded, immersive audio support, whether renderFrame decodes directly, whether
     * PassthroughProcessor takes part, or whether counts changed since computeChangedFrames last
     * ran.
     */
    public boolean enabled;

    /**
     * Report role: every report continuation is chained onto this Task with continueWith, so none
     * runs before the Task completes; create builds instances this way.
     */
    public AnimationFrameCache(Context context, ExecutorService executorService, Task task, boolean enabled) {
        this.source = context;
        this.cache = executorService;
        this.target = task;
        this.enabled = enabled;
    }

    /**
     * Track role for f: the int array holds one track type per renderer index, and the flag is
     * handed to every JF built there.
     */
    public AnimationFrameCache(TF tf, NF nf, boolean enabled, int[] trackTypes) {
        this.source = tf;
        this.cache = nf;
        this.enabled = enabled;
        this.target = trackTypes;
    }

    /**
     * enabled is true only when the immersive audio level is not 0; cache and target stay null
     * until registerListener fills them.
     */
    public AnimationFrameCache(Spatializer spatializer) {
        this.source = spatializer;
        this.enabled = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * The CallbackWrapper receives this and the tag 1 before the other fields are set, and it is
     * kept in target.
     */
    public AnimationFrameCache(ViewHost viewHost, Scheduler scheduler) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(this, 1);
        this.target = callbackWrapper;
        this.cache = viewHost;
        this.source = scheduler;
    }

    /**
     * The last boolean is accepted but not stored.
     */
    public AnimationFrameCache(Uri uri, String name, String value, boolean enabled, boolean ignored) {
        this.source = uri;
        this.cache = name;
        this.target = value;
        this.enabled = enabled;
    }

    /**
     * The Paint has color 0, which is fully transparent, and the SRC transfer mode. drawFrameRect
     * therefore writes transparent pixels over a rectangle instead of blending with them, which
     * clears that rectangle.
     */
    public AnimationFrameCache(FrameState frameState, boolean enabled, PaintCache paintCache) {
        this.source = frameState;
        this.cache = paintCache;
        this.enabled = enabled;
        Paint paint = new Paint();
        this.target = paint;
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Frame-cache role: cache starts as an empty SparseArray of prepared frame references keyed by
     * frame index. target starts null and later holds the reference that putFrame stored;
     * getLastFrame returns null whenever enabled is false.
     */
    public AnimationFrameCache(CacheHolder cacheHolder, boolean enabled) {
        this.source = cacheHolder;
        this.enabled = enabled;
        this.cache = new SparseArray();
    }

    /**
     * target stays null and enabled stays false.
     */
    public AnimationFrameCache(Object owner, h3_2 listener) {
        this.source = owner;
        this.cache = listener;
    }

    /**
     * Only target holds a value here.
     */
    public AnimationFrameCache(zzapv wrapped) {
        this.enabled = false;
        this.source = null;
        this.cache = null;
        this.target = wrapped;
    }

    /**
     * The ring buffer is built with 8192 when enabled and 1024 otherwise. Its mark starts false,
     * and tryAddEntry sets it true after each accepted put. cache holds the pending write task and
     * starts at null.
     */
    public AnimationFrameCache(Environment environment, boolean enabled) {
        this.target = environment;
        this.cache = new AtomicReference(null);
        this.enabled = enabled;
        RingBuffer ringBuffer = new RingBuffer(enabled ? 8192 : 1024);
        this.source = new AtomicMarkableReference(ringBuffer, false);
    }

    /**
     * When the entry is not yet readable, cache gets one written flag per value of the editor, all
     * false, and getCacheFile sets flag 0. A readable entry gets null, and getCacheFile never
     * touches cache in that case.
     */
    public AnimationFrameCache(DiskCacheEditor diskCacheEditor, DiskCacheEntry diskCacheEntry) {
        this.target = diskCacheEditor;
        this.source = diskCacheEntry;
        this.cache = diskCacheEntry.readable ? null : new boolean[diskCacheEditor.valueCount];
    }

    /**
     * The key goes through checkNotEmpty before it is stored. enabled starts false, which
     * readStoredString reads as not yet loaded.
     */
    public AnimationFrameCache(PrefsHost prefsHost, String key) {
        this.target = prefsHost;
        Preconditions.checkNotEmpty(key);
        this.source = key;
    }

    /**
     * Three parallel arrays of the same size: counts in source, the last seen active flags in
     * cache and the change codes in target. enabled starts false, so computeChangedFrames returns
     * null until enabled is set to true.
     */
    public AnimationFrameCache(int size) {
        this.source = new long[size];
        this.cache = new boolean[size];
        this.target = new int[size];
    }

    /**
     * source is a plain lock object and both lists start empty; enabled starts true.
     */
    public AnimationFrameCache() {
        this.source = new Object();
        this.cache = new ArrayList();
        this.target = new ArrayList();
        this.enabled = true;
    }

    /**
     * Order matters: runProcessors hands the event to BaseProcessor first and PassthroughProcessor
     * second, while updateText reads them last to first. This constructor replaces the shared
     * composingText for every instance. enabled starts false, so PassthroughProcessor is skipped
     * until the flag is set.
     */
    public AnimationFrameCache(String text) {
        this.source = new ArrayList();
        ((ArrayList) this.source).add(new BaseProcessor());
        ((ArrayList) this.source).add(new PassthroughProcessor());
        composingText = new StringBuilder(text);
        this.target = new SpannableStringBuilder();
    }

    /**
     * When enabled, a zm built with the context is queued, otherwise an Ll. Both get the
     * completion source, and the returned instance stores its Task, so every later report is
     * chained after whatever completes that source.
     */
    public static AnimationFrameCache create(Context context, ExecutorService executorService, boolean enabled) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        if (enabled) {
            executorService.execute(new zm(context, 10, taskCompletionSource));
        } else {
            executorService.execute(new Ll(taskCompletionSource, 14));
        }
        return new AnimationFrameCache(context, executorService, taskCompletionSource.getTask(), enabled);
    }

    /**
     * Each request factory passes this, the key, the boxed value and a type tag: 0 for a Long
     * here, 2 in newStringRequest and 3 in newPairRequest.
     */
    public final O1_2 newLongRequest(long value, String key) {
        return new O1_2(this, key, Long.valueOf(value), 0);
    }

    /**
     * The value is a boolean here, boxed with tag 2.
     */
    public final O1_2 newStringRequest(String key, boolean value) {
        return new O1_2(this, key, Boolean.valueOf(value), 2);
    }

    public final O1_2 newPairRequest(String key, String value) {
        return new O1_2(this, key, value, 3);
    }

    /**
     * Loads only once. The first call reads the stored string under the key into cache and sets
     * enabled, and later calls return cache without reading the preferences again. A missing key
     * is cached as null too, so it is not looked up again.
     */
    public final String readStoredString() {
        if (!this.enabled) {
            this.enabled = true;
            SharedPreferences sharedPreferences = ((PrefsHost) this.target).getPreferences();
            this.cache = sharedPreferences.getString((String) this.source, null);
        }
        return (String) this.cache;
    }

    /**
     * apply updates the preferences in memory at once and writes them to disk later, and cache is
     * set as well. The next readStoredString therefore returns value whether or not the string was
     * loaded before.
     */
    public final void writeStoredString(String value) {
        SharedPreferences.Editor editor = ((PrefsHost) this.target).getPreferences().edit();
        editor.putString((String) this.source, value);
        editor.apply();
        this.cache = value;
    }

    /**
     * Hands this editor to DiskCacheEditor.completeEdit with false as the last argument; any
     * IOException from that call passes through.
     */
    public void commit() throws IOException {
        DiskCacheEditor.completeEdit((DiskCacheEditor) this.target, this, false);
    }

    /**
     * Always false for this class.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Both report helpers pass null detail and extra. reportSuccess also passes a null exception,
     * so its event carries no stack trace.
     */
    public void reportFailure(int eventType, long time, Exception exception) {
        reportEvent(eventType, time, exception, null, null);
    }

    public void reportSuccess(int eventType, long time) {
        reportEvent(eventType, time, null, null, null);
    }

    /**
     * Runs at most once: the listener and Handler are created only while both are still null, so a
     * second call, even with another looper, does nothing. The Handler is built on the given
     * looper and passed through j3_2 as the executor for spatializer state callbacks.
     */
    public final void registerListener(TF tf, Looper looper) {
        if (((OF) this.target) == null && ((Handler) this.cache) == null) {
            this.target = new OF(tf);
            Handler handler = new Handler(looper);
            this.cache = handler;
            ((Spatializer) this.source).addOnSpatializerStateChangedListener(new j3_2(handler, 2), (OF) this.target);
        }
    }

    /**
     * Returns false when the channel count yields no channel mask. Otherwise it asks the
     * spatializer whether 16-bit PCM (encoding 2) with that mask, plus the sample rate when known,
     * can be spatialized under the given audio attributes.
     */
    public final boolean canSpatialize(o_2 format, jm proxy) {
        int channels = format.B;
        // Two formats get a substitute count: "audio/eac3-joc" with 16 channels is checked as 12,
        // and "audio/iamf" with an unknown count of -1 is checked as 6. Every other format keeps
        // its count.
        if (Objects.equals(format.m, "audio/eac3-joc") && channels == 16) {
            channels = 12;
        } else if (Objects.equals(format.m, "audio/iamf") && channels == -1) {
            channels = 6;
        }
        // A result of 0 from xn.m for the count makes the method return false before any
        // AudioFormat is built.
        int mask = xn.m(channels);
        if (mask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder()
                .setEncoding(2)
                .setChannelMask(mask);
        // A rate of -1 leaves the sample rate unset. For example, a rate of 48000 is set on the
        // builder, while -1 sets none.
        if (format.C != -1) {
            builder.setSampleRate(format.C);
        }
        return ((Spatializer) source).canBeSpatialized(
                (AudioAttributes) proxy.a().c, builder.build());
    }

    /**
     * When disabled, only a continuation with wi is chained and no event is built. When enabled,
     * the event gets the package name, time and current generation, then the stack trace and
     * exception class if an exception is given, then extra and detail when non-null. A
     * ReportContinuation carrying eventType is then chained. Either way the continuation runs on
     * the executor in cache after the target Task completes, and the resulting Task is returned.
     */
    public final Task reportEvent(int eventType, long time, Exception exception, String detail, String extra) {
        if (!enabled) {
            return ((Task) target).continueWith((ExecutorService) cache, new wi(29, (byte) 0));
        }
        Context context = (Context) this.source;
        OA eventBuilder = M3_2.y();
        String packageName = context.getPackageName();
        // Each field write below is preceded by eventBuilder.d(), and a new field written here
        // should follow the same pairing.
        eventBuilder.d();
        M3_2.z((M3_2) eventBuilder.c, packageName);
        eventBuilder.d();
        M3_2.D((M3_2) eventBuilder.c, time);
        // generation is volatile, so it is read once into a local before being written into the
        // event.
        int gen = generation;
        eventBuilder.d();
        M3_2.F((M3_2) eventBuilder.c, gen);
        if (exception != null) {
            // printStackTrace writes the whole trace, causes included, into the StringWriter, so
            // the event receives the trace as one string.
            StringWriter stringWriter = new StringWriter();
            exception.printStackTrace(new PrintWriter(stringWriter));
            String stacktrace = stringWriter.toString();
            eventBuilder.d();
            M3_2.E((M3_2) eventBuilder.c, stacktrace);
            String className = exception.getClass().getName();
            eventBuilder.d();
            M3_2.C((M3_2) eventBuilder.c, className);
        }
        if (extra != null) {
            eventBuilder.d();
            M3_2.A((M3_2) eventBuilder.c, extra);
        }
        if (detail != null) {
            eventBuilder.d();
            M3_2.B((M3_2) eventBuilder.c, detail);
        }
        return ((Task) target).continueWith(
                (ExecutorService) cache, new ReportContinuation(eventBuilder, eventType));
    }

    /**
     * A null event makes no edit but still refreshes the display, and keyCode -5 deletes the last
     * code point. Otherwise, the key goes through Telex or VNI composition when the locale
     * language is "vi", cache is non-null, bypass is false and the code point is a letter or
     * digit. Every other case appends the event's text. Composition can replace composingText with
     * a new StringBuilder rather than edit it.
     */
    public void processKeyEvent(InputEvent event, boolean bypass) {
        if (event != null) {
            if (-5 == event.keyCode) {
                // Delete key: drop the last code point of the composing text.
                int length = composingText.length();
                // codePointBefore reads a whole surrogate pair, so charCount returns 2 for a
                // character outside the Basic Multilingual Plane and both chars are removed. Empty
                // text is left as it is.
                if (length > 0) {
                    int codePointBefore = composingText.codePointBefore(length);
                    composingText.delete(length - Character.charCount(codePointBefore), length);
                }
            } else {
                E_2 inputManager = E_2.k;
                inputManager.b();
                Locale locale = inputManager.e();
                boolean localeFlag = SubtypeLocaleUtils.a;
                int codePoint;
                // codePoint is assigned inside the condition only after the locale, cache and
                // bypass checks pass, so it is read only within this branch.
                if (locale.getLanguage().equals("vi") && (r_2) this.cache != null && !bypass
                        && Character.isLetterOrDigit(codePoint = event.codePoint)) {
                    r_2 holder = (r_2) this.cache;
                    StringBuilder text = composingText;
                    TelexEngine engine = (TelexEngine) holder.b;
                    engine.getClass();
                    if (text.length() == 0) {
                        if (TelexEngine.inputMethod == 0) {
                            char typed = (char) codePoint;
                            if (typed == 'w') {
                                text.append("\u01b0");
                                engine.convertedW = true;
                            } else if (typed == 'W') {
                                text.append("\u01af");
                                engine.convertedW = true;
                            } else {
                                text.append(typed);
                            }
                        } else {
                            text.append((char) codePoint);
                        }
                    } else {
                        // Otherwise the current word is split into the static initial, vowel and
                        // ending. The key is applied to those parts, and the result is rebuilt in
                        // this new builder.
                        StringBuilder builder = new StringBuilder();
                        String word = text.toString();
                        // The three static parts are reset before every split, so no part from the
                        // previous key carries into this one; toneIndex is not reset and carries
                        // over.
                        TelexEngine.initial = "";
                        TelexEngine.ending = "";
                        TelexEngine.vowel = "";
                        // Split the word into initial consonant, vowel cluster and ending.
                        if (word != null && word.length() != 0) {
                            int wordLength = word.length();
                            int vowelStart = -1;
                            int vowelSeen = 0;
                            // A char counts as a vowel when, lowercased and passed through
                            // normalize, it occurs in the listed set. Non-vowels before the first
                            // vowel build the initial. The first non-vowel after a vowel ends the
                            // split: the vowel is cut from its start and the rest becomes the
                            // ending. For "tieng", t goes to the initial, i and e to the vowel,
                            // and n then yields vowel "ie" and ending "ng".
                            for (int index = 0; index < wordLength; index++) {
                                if ("a|\u0103|\u00e2|o|\u00f4|\u01a1|u|\u01b0|i|e|\u00ea|y"
                                        .contains(TelexEngine.normalize(("" + word.charAt(index)).toLowerCase()).toLowerCase())) {
                                    String lowerWord = word.toLowerCase();
                                    // A vowel at index 1 joins the initial when the word starts
                                    // with qu, or starts with gi and is longer than two chars,
                                    // except for "gin". So "quan" splits into "qu", "a" and "n",
                                    // while a bare "gi" splits into "g" and "i", which the later
                                    // gi checks rely on.
                                    if (index == 1 && (lowerWord.startsWith("qu") || word.length() > 2 && lowerWord.startsWith("gi"))
                                            && !lowerWord.equals("gin")) {
                                        TelexEngine.initial = TelexEngine.initial + word.charAt(index);
                                    } else {
                                        TelexEngine.vowel = TelexEngine.vowel + word.charAt(index);
                                        if (vowelSeen == 0) {
                                            vowelSeen = 1;
                                            vowelStart = index;
                                        }
                                    }
                                } else {
                                    if (vowelSeen != 0) {
                                        TelexEngine.vowel = word.substring(vowelStart, index);
                                        TelexEngine.ending = word.substring(index, wordLength);
                                        break;
                                    }
                                    TelexEngine.initial = TelexEngine.initial + word.charAt(index);
                                }
                            }
                        }
                        // Words longer than 8 chars get the key appended unchanged.
                        if (text.toString().length() <= 8) {
                            String initialLower = TelexEngine.initial.toLowerCase();
                            String vowelLower = TelexEngine.vowel.toLowerCase();
                            String endingLower = TelexEngine.ending.toLowerCase();
                            int validInitial = initialLower == null || initialLower.length() != 0
                                    && !"b|c|d|\u0111|g|h|k|l|m|n|p|q|r|s|t|v|x|ph|th|tr|gi|ch|nh|ng|kh|gh|qu|ngh|z"
                                    .contains(initialLower) && initialLower.charAt(initialLower.length() - 1) != 'd'
                                    && initialLower.charAt(initialLower.length() - 1) != '\u0111' ? 0 : 1;
                            boolean validVowel = TelexEngine.isValidVowel(vowelLower);
                            boolean validEnding = TelexEngine.isValidEnding(endingLower);
                            if (!validVowel || vowelLower.length() != 3 || endingLower.isEmpty()
                                    || "uye|uy\u00ea".contains(TelexEngine.stripTone(vowelLower))) {
                                String rhyme = SqlBuilder.concat(vowelLower, endingLower);
                                // validRhyme is 0 when the rhyme is non-empty and the rhyme
                                // followed by "|" occurs in "ing|". Rhymes such as "ing", "ng" or
                                // "g" therefore block composition, while the empty rhyme gives 1.
                                int validRhyme = "ing|".contains(rhyme + "|") && !rhyme.isEmpty() ? 0 : 1;
                                // All four checks must pass for the key to change the word;
                                // otherwise it is appended as typed.
                                if (validInitial != 0 && validVowel && validEnding && validRhyme != 0) {
                                    char typed = (char) codePoint;
                                    char lowerTyped = Character.toLowerCase(typed);
                                    int method = TelexEngine.inputMethod;
                                    // Tone keys: Telex uses s f r x j, VNI uses the digits 1 to 5.
                                    int newTone = 4;
                                    if (method != 0) {
                                        switch (lowerTyped) {
                                            case '1':
                                                newTone = 1;
                                                break;
                                            case '2':
                                                newTone = 2;
                                                break;
                                            case '3':
                                                newTone = 3;
                                                break;
                                            case '4':
                                                break;
                                            case '5':
                                                newTone = 5;
                                                break;
                                            default:
                                                newTone = -1;
                                                break;
                                        }
                                    } else if (lowerTyped == 'f') {
                                        newTone = 2;
                                    } else if (lowerTyped == 'j') {
                                        newTone = 5;
                                    } else if (lowerTyped == 'r') {
                                        newTone = 3;
                                    } else if (lowerTyped != 'x') {
                                        newTone = lowerTyped != 's' ? -1 : 1;
                                    }
                                    if (newTone != -1) {
                                        engine.convertedW = false;
                                        // The current tone is read from the vowel and then
                                        // stripped, so a new tone replaces the old one rather than
                                        // stacking on it.
                                        TelexEngine.tone = TelexEngine.detectTone(TelexEngine.vowel);
                                        TelexEngine.vowel = TelexEngine.stripTone(TelexEngine.vowel);
                                        int currentTone = TelexEngine.tone;
                                        // Pressing the key of the tone already present leaves the
                                        // vowel bare and appends the key as a letter. For example,
                                        // a vowel carrying tone 1 followed by s becomes the bare
                                        // vowel with s after the word.
                                        if (currentTone != -1 && currentTone == newTone) {
                                            // Same tone key again: undo the tone and keep the key as a letter.
                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                        } else {
                                            // When findTonePosition returns -1 or the vowel is
                                            // empty, the key is appended to the ending. Otherwise
                                            // the char at that position is given newTone.
                                            int position = TelexEngine.findTonePosition();
                                            if (position != -1 && TelexEngine.vowel.length() != 0) {
                                                TelexEngine.vowel = TelexEngine.vowel.substring(0, position)
                                                        + TelexEngine.applyTone(TelexEngine.vowel.charAt(position), newTone)
                                                        + TelexEngine.vowel.substring(position + 1);
                                            } else {
                                                TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                            }
                                        }
                                    } else {
                                        // hadConvertedW keeps the flag from the previous key
                                        // before the flag is cleared, because the w branch uses it
                                        // to undo a leading w.
                                        boolean hadConvertedW = engine.convertedW;
                                        engine.convertedW = false;
                                        // For mark keys the tone is read and stripped first, so
                                        // marks are changed on bare letters. The tone is put back
                                        // at the end of this branch unless it was set to -1.
                                        TelexEngine.tone = TelexEngine.detectTone(TelexEngine.vowel);
                                        String vowelText = (TelexEngine.vowel = TelexEngine.stripTone(TelexEngine.vowel)).toLowerCase();
                                        String initialText = TelexEngine.initial.toLowerCase();
                                        // For vowel clusters in this list, the length check admits
                                        // only two or more chars, and the key goes straight to the
                                        // ending; for example, with vowel "ai" a typed w joins the
                                        // ending. "oa" is excluded, and the z and d keys in Telex
                                        // and the 0 and 9 keys in VNI still reach their own
                                        // handling.
                                        if (vowelText.length() > 1 && "ai|ao|eo|ia|oe|uy|oai|uyu".contains(vowelText)
                                                && (typed != 'z' && TelexEngine.inputMethod == 0 || typed != '0' && TelexEngine.inputMethod == 1)
                                                && (typed != 'd' && TelexEngine.inputMethod == 0 || typed != '9' && TelexEngine.inputMethod == 1)
                                                && !vowelText.equals("oa")) {
                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                            TelexEngine.vowel.getClass();
                                        } else if (TelexEngine.inputMethod == 0) {
                                            // Telex mark keys.
                                            if (lowerTyped == 'a') {
                                                if (vowelText.equals("oa")) {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if (vowelText.contains("a") && !vowelText.contains("\u01b0")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'a', '\u00e2');
                                                } else if (vowelText.contains("\u0103") && !vowelText.contains("\u01b0")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u0103', '\u00e2');
                                                } else if (vowelText.contains("\u00e2")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00e2', 'a');
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if ((initialText + vowelText).equals("gi") && TelexEngine.ending.isEmpty()) {
                                                    TelexEngine.vowel = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.vowel, typed);
                                                } else {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                }
                                                TelexEngine.vowel.getClass();
                                            } else if (lowerTyped == 'o') {
                                                if (vowelText.equals("oa")) {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if (vowelText.contains("o") && !vowelText.contains("\u01b0")
                                                        && (vowelText.length() == 1 || vowelText.charAt(0) != 'o'
                                                        || vowelText.equals("oi"))) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u00f4');
                                                } else if (vowelText.contains("\u01b0o")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u00f4'),
                                                            '\u01b0', 'u');
                                                } else if (vowelText.contains("\u01a1") && !vowelText.contains("\u01b0")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01a1', '\u00f4');
                                                } else if (vowelText.contains("\u00f4")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00f4', 'o');
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if ((initialText + vowelText).equals("gi") && TelexEngine.ending.isEmpty()) {
                                                    TelexEngine.vowel = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.vowel, typed);
                                                } else if (vowelText.contains("\u01b0\u01a1")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'u'),
                                                            '\u01a1', '\u00f4');
                                                } else {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                }
                                                TelexEngine.vowel.getClass();
                                            } else if (lowerTyped == 'u') {
                                                // Telex u changes only a bare "gi", adding to its
                                                // vowel; in every other case it is a plain letter.
                                                if ((initialText + vowelText).equals("gi") && TelexEngine.ending.isEmpty()) {
                                                    TelexEngine.vowel = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.vowel, typed);
                                                } else {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                }
                                                TelexEngine.vowel.getClass();
                                            } else if (lowerTyped == 'w') {
                                                if (vowelText.length() != 0) {
                                                    if (!(initialText + vowelText).equals("gi") || !TelexEngine.ending.isEmpty()) {
                                                        if (vowelText.equals("a") || vowelText.equals("oa")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'a', '\u0103');
                                                        } else if (vowelText.equals("\u00e2") || vowelText.equals("o\u00e2")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00e2', '\u0103');
                                                        } else if (vowelText.equals("\u00f4") || vowelText.equals("\u00f4i")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00f4', '\u01a1');
                                                        } else if (vowelText.contains("\u0103")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u0103', 'a');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else if (vowelText.equals("o") || vowelText.equals("oi")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                        } else if (vowelText.equals("\u01a1") || vowelText.equals("\u01a1i")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01a1', 'o');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else if (vowelText.equals("u") || vowelText.equals("ui") || vowelText.equals("ua")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'u', '\u01b0');
                                                        } else if (vowelText.equals("uu")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel.substring(0, 1), 'u', '\u01b0')
                                                                    + TelexEngine.vowel.substring(1);
                                                        } else if (vowelText.equals("uou")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel.substring(0, 2), 'u', '\u01b0')
                                                                    + TelexEngine.vowel.substring(2);
                                                        } else if (vowelText.equals("\u01b0")) {
                                                            if (hadConvertedW) {
                                                                // A leading 'w' became "\u01b0"; a second 'w' turns it back.
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'w');
                                                            } else {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'u');
                                                                TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                            }
                                                        } else if (vowelText.equals("\u01b0i") || vowelText.equals("\u01b0u")
                                                                || vowelText.equals("\u01b0a")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'u');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else if (vowelText.contains("uo")) {
                                                            if (initialText.equals("th") && vowelText.length() == 2
                                                                    && TelexEngine.ending.length() == 0) {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                            } else {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel,
                                                                        'o', '\u01a1'), 'u', '\u01b0');
                                                            }
                                                        } else if (vowelText.contains("u\u00f4")) {
                                                            if (initialText.equals("th") && vowelText.length() == 2
                                                                    && TelexEngine.ending.length() == 0) {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00f4', '\u01a1');
                                                            } else {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel,
                                                                        '\u00f4', '\u01a1'), 'u', '\u01b0');
                                                            }
                                                        } else if (vowelText.contains("u\u01a1")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'u', '\u01b0');
                                                        } else if (vowelText.contains("\u01b0o")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                        } else if (vowelText.contains("\u01b0\u01a1")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel,
                                                                    '\u01a1', 'o'), '\u01b0', 'u');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    }
                                                } else {
                                                    TelexEngine.vowel = new StringBuilder().append(TelexEngine.vowel)
                                                            .append(Character.isUpperCase(typed) ? '\u01af' : '\u01b0').toString();
                                                    engine.convertedW = true;
                                                }
                                                TelexEngine.vowel.getClass();
                                            } else if (lowerTyped == 'z') {
                                                // 'z' removes the tone mark.
                                                if (TelexEngine.tone == -1) {
                                                    // z is a plain letter when no tone is present.
                                                    // Otherwise tone is set to -1, so the re-apply step
                                                    // at the end of this branch leaves the vowel bare.
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else {
                                                    TelexEngine.tone = -1;
                                                }
                                            } else {
                                                if (lowerTyped == 'd') {
                                                    // "dd" toggles the initial between d and \u0111.
                                                    int initialLength = initialText.length();
                                                    boolean toggled = false;
                                                    if (initialLength > 0 && TelexEngine.vowel.length() == 0
                                                            && TelexEngine.ending.length() == 0) {
                                                        char last = TelexEngine.initial.charAt(initialText.length() - 1);
                                                        if (last == 'd') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("\u0111");
                                                            toggled = true;
                                                        } else if (last == 'D') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("\u0110");
                                                            toggled = true;
                                                        } else if (last == '\u0111') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("d" + typed);
                                                            toggled = true;
                                                        } else if (last == '\u0110') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("D" + typed);
                                                            toggled = true;
                                                        }
                                                    }
                                                    if (!toggled) {
                                                        if (initialText.equals("d")) {
                                                            TelexEngine.initial = TelexEngine.replace(TelexEngine.initial, 'd', '\u0111');
                                                        } else if (initialText.equals("\u0111")) {
                                                            TelexEngine.initial = TelexEngine.replace(TelexEngine.initial, '\u0111', 'd');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    }
                                                } else if (lowerTyped != 'e') {
                                                    if (vowelText.equals("u\u01a1")
                                                            && TelexEngine.isValidEnding("" + Character.toLowerCase(typed))) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'u', '\u01b0');
                                                    }
                                                    if (vowelText.equals("\u01b0o")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                    }
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if (vowelText.contains("e") && !vowelText.equals("oe")
                                                        && !vowelText.equals("eo") && !vowelText.equals("oeo")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'e', '\u00ea');
                                                } else if (vowelText.contains("\u00ea")) {
                                                    TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00ea', 'e');
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                } else if ((initialText + vowelText).equals("gi") && TelexEngine.ending.isEmpty()) {
                                                    TelexEngine.vowel = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.vowel, typed);
                                                } else {
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                }
                                                TelexEngine.vowel.getClass();
                                            }
                                        } else if (typed == '0') {
                                            // VNI '0' removes the tone mark.
                                            if (TelexEngine.tone == -1) {
                                                // VNI 0 works like Telex z: it clears a tone that is
                                                // present and is otherwise appended as a letter.
                                                TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                            } else {
                                                TelexEngine.tone = -1;
                                            }
                                            TelexEngine.vowel.getClass();
                                        } else {
                                            // VNI mark keys: 6 circumflex, 7 horn, 8 breve, 9 stroke.
                                            switch (typed) {
                                                case '6': {
                                                    if (vowelText.contains("\u00e2")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00e2', 'a');
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    } else {
                                                        String candidate = TelexEngine.replace(TelexEngine.replace(TelexEngine.vowel, 'a', '\u00e2'),
                                                                '\u0103', '\u00e2');
                                                        if (TelexEngine.isValidVowel(candidate.toLowerCase()) && !TelexEngine.vowel.equals(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else if (vowelText.contains("\u00f4")) {
                                                            TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00f4', 'o');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else {
                                                            candidate = TelexEngine.replace(TelexEngine.replace(TelexEngine.vowel, 'o', '\u00f4'),
                                                                    '\u01a1', '\u00f4');
                                                            if (TelexEngine.isValidVowel(candidate.toLowerCase()) && !TelexEngine.vowel.equals(candidate)) {
                                                                TelexEngine.vowel = candidate;
                                                            } else if (vowelText.contains("\u00ea")) {
                                                                TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u00ea', 'e');
                                                                TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                            } else {
                                                                candidate = TelexEngine.replace(TelexEngine.vowel, 'e', '\u00ea');
                                                                if (TelexEngine.isValidVowel(candidate.toLowerCase()) && !TelexEngine.vowel.equals(candidate)) {
                                                                    TelexEngine.vowel = candidate;
                                                                } else {
                                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                case '7': {
                                                    if (vowelText.equals("uo") && TelexEngine.initial.equals("th")
                                                            && TelexEngine.ending.isEmpty()) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                    } else if (vowelText.contains("uo")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1'),
                                                                'u', '\u01b0');
                                                    } else if (vowelText.contains("\u01b0\u01a1")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'u'),
                                                                '\u01a1', 'o');
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    } else if (vowelText.equals("uu")) {
                                                        TelexEngine.vowel = "\u01b0u";
                                                    } else if (vowelText.contains("o")) {
                                                        String candidate = TelexEngine.replace(TelexEngine.vowel, 'o', '\u01a1');
                                                        if (TelexEngine.isValidVowel(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    } else if (vowelText.contains("\u00f4")) {
                                                        String candidate = TelexEngine.replace(TelexEngine.vowel, '\u00f4', '\u01a1');
                                                        if (TelexEngine.isValidVowel(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    } else if (vowelText.contains("\u01a1")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01a1', 'o');
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    } else if (vowelText.contains("u")) {
                                                        String candidate = TelexEngine.replace(TelexEngine.vowel, 'u', '\u01b0');
                                                        if (TelexEngine.isValidVowel(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    } else if (vowelText.contains("\u01b0")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u01b0', 'u');
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    } else {
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    }
                                                    break;
                                                }
                                                case '8': {
                                                    if (vowelText.contains("a")) {
                                                        String candidate = TelexEngine.replace(TelexEngine.vowel, 'a', '\u0103');
                                                        if (TelexEngine.isValidVowel(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    } else if (vowelText.contains("\u0103")) {
                                                        TelexEngine.vowel = TelexEngine.replace(TelexEngine.vowel, '\u0103', 'a');
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    } else if (vowelText.contains("\u00e2")) {
                                                        String candidate = TelexEngine.replace(TelexEngine.vowel, '\u00e2', '\u0103');
                                                        if (TelexEngine.isValidVowel(candidate)) {
                                                            TelexEngine.vowel = candidate;
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    } else {
                                                        TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    }
                                                    break;
                                                }
                                                case '9': {
                                                    int initialLength = initialText.length();
                                                    boolean toggled = false;
                                                    if (initialLength > 0 && TelexEngine.vowel.length() == 0
                                                            && TelexEngine.ending.length() == 0) {
                                                        char last = TelexEngine.initial.charAt(initialText.length() - 1);
                                                        if (last == 'd') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("\u0111");
                                                            toggled = true;
                                                        } else if (last == 'D') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("\u0110");
                                                            toggled = true;
                                                        } else if (last == '\u0111') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("dd");
                                                            toggled = true;
                                                        } else if (last == '\u0110') {
                                                            TelexEngine.initial = TelexEngine.initial.substring(0, initialLength - 1)
                                                                    .concat("DD");
                                                            toggled = true;
                                                        }
                                                    }
                                                    if (!toggled) {
                                                        if (initialText.equals("d")) {
                                                            TelexEngine.initial = TelexEngine.replace(TelexEngine.initial, 'd', '\u0111');
                                                        } else if (initialText.equals("\u0111")) {
                                                            TelexEngine.initial = TelexEngine.replace(TelexEngine.initial, '\u0111', 'd');
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        } else {
                                                            TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                        }
                                                    }
                                                    break;
                                                }
                                                default:
                                                    // Any other VNI key joins the ending as a letter.
                                                    TelexEngine.ending = SqlBuilder.appendChar(new StringBuilder(), TelexEngine.ending, typed);
                                                    break;
                                            }
                                            TelexEngine.vowel.getClass();
                                        }
                                        if (!TelexEngine.vowel.isEmpty() && TelexEngine.tone != -1) {
                                            // The tone stripped earlier is put back at the
                                            // position findTonePosition gives for the changed
                                            // vowel, so it can move onto a newly marked letter.
                                            // When no position is found, the previous toneIndex, a
                                            // static kept across keys, is used instead.
                                            int previousIndex = TelexEngine.toneIndex;
                                            if ((TelexEngine.toneIndex = TelexEngine.findTonePosition()) == -1) {
                                                TelexEngine.toneIndex = previousIndex;
                                            }
                                            char toneChar = TelexEngine.vowel.charAt(TelexEngine.toneIndex);
                                            TelexEngine.vowel = TelexEngine.vowel.substring(0, TelexEngine.toneIndex)
                                                    + TelexEngine.applyTone(toneChar, TelexEngine.tone)
                                                    + TelexEngine.vowel.substring(TelexEngine.toneIndex + 1);
                                        }
                                    }
                                    // The word is rebuilt from the three parts into the new
                                    // builder, which then replaces composingText below.
                                    builder.append(TelexEngine.initial);
                                    builder.append(TelexEngine.vowel);
                                    builder.append(TelexEngine.ending);
                                    text = builder;
                                } else {
                                    // When a validity check fails, the key is added without
                                    // composition.
                                    text.append((char) codePoint);
                                }
                            } else {
                                text.append((char) codePoint);
                            }
                        } else {
                            text.append((char) codePoint);
                        }
                    }
                    // composingText may now be a different StringBuilder, so any reference kept to
                    // the old builder no longer sees changes.
                    composingText = text;
                } else {
                    // Non-composing path: any non-empty text the event carries is appended, and
                    // null or empty text adds nothing.
                    CharSequence sequence = event.getText();
                    if (!TextUtils.isEmpty(sequence)) {
                        composingText.append(sequence);
                    }
                }
            }
        }
        // The display text is rebuilt after every call, including null events and deletes.
        updateText();
    }

    /**
     * Closes the current frame and every prepared frame, then empties the SparseArray and nulls
     * target. Later putFrame and cacheFrame calls start from an empty cache.
     */
    @Override
    public synchronized void clear() {
        CloseableRef.closeSafely((CloseableRef) this.target);
        this.target = null;
        for (int index = 0; index < ((SparseArray) this.cache).size(); index++) {
            CloseableRef.closeSafely((CloseableRef) ((SparseArray) this.cache).valueAt(index));
        }
        ((SparseArray) this.cache).clear();
    }

    /**
     * Builds the key from the holder's image and the index and checks only for its presence,
     * without copying or opening a reference. It locks the store and then its map holder, in that
     * order, while already holding this instance's lock.
     */
    @Override
    public synchronized boolean containsFrame(int index) {
        CacheHolder cacheHolder = (CacheHolder) this.source;
        FrameLoader frameLoader = (FrameLoader) cacheHolder.loader;
        FrameKey frameKey = new FrameKey((AnimationFrame) cacheHolder.image, index);
        FrameStore frameStore = (FrameStore) frameLoader;
        boolean containsKey;
        synchronized (frameStore) {
            LinkedMapHolder linkedMapHolder = (LinkedMapHolder) frameStore.entries;
            synchronized (linkedMapHolder) {
                containsKey = ((LinkedHashMap) linkedMapHolder.map).containsKey(frameKey);
            }
        }
        return containsKey;
    }

    /**
     * Builds one JF per track index from 0 to group.a - 1. Each gets the format support at that
     * index, the NF in cache, the enabled flag and one shared IF made from the TF in source, so
     * formatSupport needs at least group.a entries. The array starts with 4 slots and is copied
     * into a larger one whenever hu.d returns a capacity above its length.
     */
    @Override
    public Eu f(int rendererIndex, Ra_2 group, int[] formatSupport) {
        IF parameters = new IF((TF) this.source);
        int trackType = ((int[]) this.target)[rendererIndex];
        vs.p(4, "initialCapacity");
        Object[] items = new Object[4];
        int trackIndex = 0;
        int count = 0;
        while (trackIndex < group.a) {
            int support = formatSupport[trackIndex];
            NF nf = (NF) this.cache;
            boolean enabledFlag = this.enabled;
            JF jf = new JF(rendererIndex, group, trackIndex, nf, support, enabledFlag, parameters);
            int length = items.length;
            int newCount = count + 1;
            int capacity = hu.d(length, newCount);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = jf;
            trackIndex++;
            count = newCount;
        }
        return nu.w(count, items);
    }

    /**
     * Takes ownership of the passed reference and closes it in finally on every path. It returns a
     * clone of the FrameSource's bitmapRef, taken under that source's lock, when the reference is
     * valid and holds an ImageSource, and null otherwise.
     */
    public static CloseableRef copyFrame(CloseableRef closeableRef) {
        CloseableRef copy;
        try {
            if (CloseableRef.isValid(closeableRef)) {
                Object image = closeableRef.get();
                if (image instanceof ImageSource) {
                    FrameSource frameSource = (FrameSource) ((ImageSource) image);
                    synchronized (frameSource) {
                        copy = CloseableRef.cloneOrNull(frameSource.bitmapRef);
                    }
                    return copy;
                }
                return null;
            }
            return null;
        } finally {
            CloseableRef.closeSafely(closeableRef);
        }
    }

    /**
     * Clones target first because copyFrame closes what it is given, so target keeps its own open
     * reference.
     */
    @Override
    public synchronized CloseableRef getCurrentFrame() {
        return copyFrame(CloseableRef.cloneOrNull((CloseableRef) this.target));
    }

    /**
     * Stores a prepared frame. The bitmap reference is wrapped in a FrameSource with FULL options
     * and put into the frame store under this image and index. A valid reference returned by put
     * replaces the prepared entry at that index, after the old entry is closed. wrapped is always
     * closed in finally, so only put's reference is kept. A null frame throws NullPointerException
     * from getClass first.
     */
    @Override
    public synchronized void cacheFrame(int index, CloseableRef frame) {
        frame.getClass();
        CloseableRef wrapped = null;
        try {
            wrapped = CloseableRef.of(new FrameSource(frame, DecodeOptions.FULL, 0, 0));
            if (wrapped == null) {
                return;
            }
            CacheHolder cacheHolder = (CacheHolder) this.source;
            FrameKey frameKey = new FrameKey((AnimationFrame) cacheHolder.image, index);
            FrameStore frameStore = (FrameStore) (FrameLoader) cacheHolder.loader;
            CloseableRef cached = frameStore.put(frameKey, wrapped, (FrameMapper) cacheHolder.observer);
            if (CloseableRef.isValid(cached)) {
                CloseableRef.closeSafely((CloseableRef) ((SparseArray) this.cache).get(index));
                ((SparseArray) this.cache).put(index, cached);
                DebugLog.verbose(AnimationFrameCache.class, "cachePreparedFrame(%d) cached. Pending frames: %s", index, (SparseArray) this.cache);
            }
        } finally {
            CloseableRef.closeSafely(wrapped);
        }
    }

    /**
     * Returns null while enabled is false; otherwise it returns a copy of the holder's latest
     * frame, and copyFrame closes the reference the holder returned.
     */
    @Override
    public synchronized CloseableRef getLastFrame() {
        if (!this.enabled) {
            return null;
        }
        return copyFrame(((CacheHolder) this.source).getLatestFrame());
    }

    /**
     * Looks the frame up in the store by image and index and returns a copy of its bitmap
     * reference; copyFrame closes the reference that get returned.
     */
    @Override
    public synchronized CloseableRef getFrame(int index) {
        CacheHolder cacheHolder = (CacheHolder) this.source;
        FrameKey frameKey = new FrameKey((AnimationFrame) cacheHolder.image, index);
        return copyFrame(((FrameStore) (FrameLoader) cacheHolder.loader).get(frameKey));
    }

    /**
     * Always true, whatever the map holds.
     */
    @Override
    public boolean shouldEvict(LinkedHashMap map) {
        return true;
    }

    /**
     * Makes a frame current. Any prepared frame at the same index is removed first, then the
     * previous current reference is closed and replaced by the one the store's put returns. If
     * wrapping yields null, target keeps the old reference without closing it. wrapped itself is
     * always closed in finally.
     */
    @Override
    public synchronized void putFrame(int index, CloseableRef frame) {
        frame.getClass();
        removePreparedFrame(index);
        CloseableRef wrapped = null;
        try {
            wrapped = CloseableRef.of(new FrameSource(frame, DecodeOptions.FULL, 0, 0));
            if (wrapped != null) {
                CloseableRef.closeSafely((CloseableRef) this.target);
                CacheHolder cacheHolder = (CacheHolder) this.source;
                FrameKey frameKey = new FrameKey((AnimationFrame) cacheHolder.image, index);
                this.target = ((FrameStore) (FrameLoader) cacheHolder.loader).put(frameKey, wrapped, (FrameMapper) cacheHolder.observer);
            }
        } finally {
            CloseableRef.closeSafely(wrapped);
        }
    }

    /**
     * The entry is deleted before it is closed, so the SparseArray never holds a closed reference.
     * An index with no prepared frame does nothing.
     */
    public synchronized void removePreparedFrame(int position) {
        CloseableRef preparedFrame = (CloseableRef) ((SparseArray) this.cache).get(position);
        if (preparedFrame != null) {
            ((SparseArray) this.cache).delete(position);
            CloseableRef.closeSafely(preparedFrame);
            DebugLog.verbose(AnimationFrameCache.class, "removePreparedReference(%d) removed. Pending frames: %s", position, (SparseArray) this.cache);
        }
    }

    /**
     * Clears the frame's rectangle with the transparent SRC paint. For example, offsets 10 and 20
     * with a size of 30 by 40 clear from (10,20) to (40,60).
     */
    public final void drawFrameRect(Canvas canvas, FrameInfo frameInfo) {
        int left = frameInfo.xOffset;
        int top = frameInfo.yOffset;
        canvas.drawRect(left, top, left + frameInfo.width, top + frameInfo.height, (Paint) this.target);
    }

    /**
     * Only the entry's current editor may call this; anyone else gets IllegalStateException. Under
     * the editor's lock, it marks value 0 as written when the entry is not yet readable, makes
     * sure the cache directory exists, and returns the entry's first file.
     */
    public final File getCacheFile() {
        File file;
        synchronized ((DiskCacheEditor) this.target) {
            DiskCacheEntry entry = (DiskCacheEntry) this.source;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.cache)[0] = true;
            }
            file = entry.files[0];
            ((DiskCacheEditor) this.target).directory.mkdirs();
        }
        return file;
    }

    /**
     * Returns null when enabled says nothing changed since the last call. Otherwise each slot gets
     * 1 if its count rose above 0, 2 if it fell to 0 or below, and 0 if unchanged. The flags are
     * then updated, enabled is cleared, and a copy is returned so callers cannot change target.
     * Example: counts [0,3,0] with flags [true,true,false] give [2,0,0] and leave the flags
     * [false,true,false].
     */
    public int[] computeChangedFrames() {
        synchronized (this) {
            if (!this.enabled) {
                return null;
            }
            long[] counts = (long[]) this.source;
            int length = counts.length;
            int index = 0;
            while (index < length) {
                int next = index + 1;
                boolean active = counts[index] > 0;
                boolean[] previousActive = (boolean[]) this.cache;
                // 1 = became active, 2 = became inactive, 0 = unchanged.
                if (active != previousActive[index]) {
                    ((int[]) this.target)[index] = !active ? 2 : 1;
                } else {
                    ((int[]) this.target)[index] = 0;
                }
                previousActive[index] = active;
                index = next;
            }
            this.enabled = false;
            return (int[]) ((int[]) this.target).clone();
        }
    }

    /**
     * True only when the frame starts at 0,0 and matches the bounds exactly; for example, with 100
     * by 80 bounds, a 100 by 79 frame is not full.
     */
    public boolean isFullFrame(FrameInfo frameInfo) {
        if (frameInfo.xOffset == 0 && frameInfo.yOffset == 0 && frameInfo.width == ((FrameState) this.source).bounds.width() && frameInfo.height == ((FrameState) this.source).bounds.height()) {
            return true;
        }
        return false;
    }

    /**
     * Frame 0 is always a key frame. Any other frame is one when it uses blend operation 2 over
     * the full canvas, or when the frame before it uses dispose method 2 over the full canvas. The
     * index must be below the length of frameInfos.
     */
    public final boolean isKeyFrame(int index) {
        if (index == 0) {
            return true;
        }
        FrameInfo[] frameInfos = ((FrameState) this.source).frameInfos;
        FrameInfo current = frameInfos[index];
        FrameInfo previous = frameInfos[index - 1];
        if ((current.blendOperation != 2 || !isFullFrame(current)) && (previous.disposeMethod != 2 || !isFullFrame(previous))) {
            return false;
        }
        return true;
    }

    /**
     * Passes the event through the processors in list order, each one receiving the previous one's
     * result, and skips PassthroughProcessor while enabled is false. It stops early once a result
     * has flag bit 4 set, then rebuilds the display text and returns the last result.
     */
    public InputEvent runProcessors(ArrayList consumers, InputEvent event) {
        new ArrayList<>(consumers);
        for (InputProcessor processor : (ArrayList<InputProcessor>) this.source) {
            if (!this.enabled && processor instanceof PassthroughProcessor) {
                continue;
            }
            event = processor.process(event);
            if ((event.flags & 4) != 0) {
                break;
            }
        }
        updateText();
        return event;
    }

    /**
     * With enabled set, the decoder draws the requested frame straight onto the bitmap, scaled or
     * not as the decoder reports. Frames with no width or height are skipped, and the decoded
     * frame is always disposed. Otherwise the bitmap is cleared to transparent and rebuilt: a
     * start point is found by walking back, frames from there are replayed, and the requested
     * frame is drawn last.
     */
    public final void renderFrame(int frameNumber, Bitmap bitmap) {
        FrameInfo previousInfo = null;
        FrameState frameState = (FrameState) this.source;
        boolean direct = this.enabled;
        if (direct) {
            Canvas canvas = new Canvas(bitmap);
            FrameDecoder decoder = frameState.decoder;
            DecodedFrame frame = decoder.getFrame(frameNumber);
            FrameInfo frameInfo = decoder.getFrameInfo(frameNumber);
            // Frame 0 has no previous frame, so previousInfo stays null for it.
            if (frameNumber != 0) {
                previousInfo = decoder.getFrameInfo(frameNumber - 1);
            }
            try {
                if (frame.getWidth() > 0 && frame.getHeight() > 0) {
                    if (decoder.needsScaling()) {
                        frameState.drawScaled(canvas, frame, frameInfo, previousInfo);
                    } else {
                        frameState.drawUnscaled(canvas, frame, frameInfo, previousInfo);
                    }
                }
            } finally {
                frame.dispose();
            }
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC;
        int startIndex = 0;
        canvas.drawColor(0, mode);
        // A key frame needs no earlier frames, so in that case drawing starts at frameNumber
        // itself.
        boolean keyFrame = isKeyFrame(frameNumber);
        PaintCache paintCache = (PaintCache) this.cache;
        if (!keyFrame) {
            // Walk back to the nearest frame that the rendering can start from.
            for (int index = frameNumber - 1; index >= 0; index--) {
                // The dispose method becomes a state: 1 gives 1; 2 gives 2 over the full canvas
                // and 1 otherwise; 3 gives 3; anything else gives 4. ModeMapper.ordinal then turns
                // the state into the branch taken.
                FrameInfo info = frameState.frameInfos[index];
                int dispose = info.disposeMethod;
                int state;
                if (dispose != 1) {
                    if (dispose != 2) {
                        state = dispose == 3 ? 3 : 4;
                    } else if (isFullFrame(info)) {
                        state = 2;
                    } else {
                        state = 1;
                    }
                } else {
                    state = 1;
                }
                int ordinal = ModeMapper.ordinal(state);
                // Ordinal 1 starts the replay after this frame, ordinal 3 starts it at this frame,
                // and other nonzero ordinals keep walking back. Ordinal 0 looks for a cached
                // bitmap of this frame. If one is found, it is drawn, its rectangle is cleared
                // when its dispose method is 2, and replay starts after it. If not, a key frame
                // starts the replay at itself, and any other frame keeps the walk going. If the
                // walk passes frame 0, replay starts at 0.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        startIndex = index + 1;
                        break;
                    }
                    if (ordinal != 3) {
                        continue;
                    }
                } else {
                    FrameInfo cachedInfo = frameState.frameInfos[index];
                    CloseableRef cachedFrame = ((FrameCache) ((FrameBackend) paintCache.backend).frameCache).getFrame(index);
                    if (cachedFrame != null) {
                        try {
                            canvas.drawBitmap((Bitmap) cachedFrame.get(), 0.0F, 0.0F, null);
                            if (cachedInfo.disposeMethod == 2) {
                                drawFrameRect(canvas, cachedInfo);
                            }
                        } catch (Throwable error) {
                            // direct is false on this path, so the cached reference is closed both
                            // after drawing and when drawing throws.
                            if (!direct) {
                                cachedFrame.close();
                            }
                            throw error;
                        }
                        startIndex = index + 1;
                        if (!direct) {
                            cachedFrame.close();
                        }
                        break;
                    }
                    if (!isKeyFrame(index)) {
                        continue;
                    }
                }
                startIndex = index;
                break;
            }
        } else {
            startIndex = frameNumber;
        }
        // Replay skips frames with dispose method 3. It clears a frame's rectangle before drawing
        // when the frame uses blend operation 2, and again after drawing when its dispose method
        // is 2. Example: for frame 5, if frame 4 gives ordinal 1 nothing is replayed, and if it
        // gives ordinal 3 frame 4 is replayed first.
        for (; startIndex < frameNumber; startIndex++) {
            FrameInfo info = frameState.frameInfos[startIndex];
            int dispose = info.disposeMethod;
            if (dispose != 3) {
                if (info.blendOperation == 2) {
                    drawFrameRect(canvas, info);
                }
                frameState.drawFrameAt(startIndex, canvas);
                if (dispose == 2) {
                    drawFrameRect(canvas, info);
                }
            }
        }
        // The requested frame is drawn last, after its rectangle is cleared when it uses blend
        // operation 2; its own dispose method is not applied.
        FrameInfo info = frameState.frameInfos[frameNumber];
        if (info.blendOperation == 2) {
            drawFrameRect(canvas, info);
        }
        frameState.drawFrameAt(frameNumber, canvas);
    }

    /**
     * Empties the shared composing text for every instance, clears the display text and resets
     * each processor in list order. It does not rebuild the display, so the display stays empty
     * until the next update.
     */
    public void resetState() {
        AnimationFrameCache.composingText.setLength(0);
        ((SpannableStringBuilder) this.target).clear();
        for (InputProcessor input : (ArrayList<InputProcessor>) this.source) {
            input.reset();
        }
    }

    /**
     * Adds a key and value to the ring buffer under this instance's lock and marks the buffer
     * changed; a rejected put returns false and schedules nothing. After an accepted put, a new
     * TaskRunner is offered to cache. If a task is already there, the method returns true without
     * submitting. A task is submitted to the dispatcher's worker only when this call installed it.
     */
    public boolean tryAddEntry(String key, String value) {
        synchronized (this) {
            RingBuffer ringBuffer = (RingBuffer) ((AtomicMarkableReference) this.source).getReference();
            if (!ringBuffer.put(key, value)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.source;
            atomicMarkableReference.set((RingBuffer) atomicMarkableReference.getReference(), true);
        }
        TaskRunner taskRunner = new TaskRunner(this, 17);
        AtomicReference atomicReference = (AtomicReference) this.cache;
        // Only one pending write is scheduled at a time.
        while (!atomicReference.compareAndSet(null, taskRunner)) {
            if (atomicReference.get() != null) {
                return true;
            }
        }
        ((Dispatcher) ((Environment) this.target).dispatcher).worker.submit(taskRunner);
        return true;
    }

    /**
     * Rebuilds the display from scratch by appending each processor's composing text, from the
     * last processor to the first, and leaves out PassthroughProcessor while enabled is false.
     * With the flag set, the passthrough text comes before the base text.
     */
    public final void updateText() {
        SpannableStringBuilder ssb = (SpannableStringBuilder) target;
        ssb.clear();
        for (
                int index = ((ArrayList) source).size() - 1;
                index >= 0;
                index--) {
            if (enabled ||
                    !(((ArrayList) source).get(index) instanceof PassthroughProcessor)) {
                CharSequence appended = ((InputProcessor) ((ArrayList) source).get(index)).getComposingText();
                ssb.append(appended);
            }
        }
    }
}
