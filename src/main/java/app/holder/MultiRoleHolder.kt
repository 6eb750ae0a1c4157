/*
 * Keeps three untyped slots whose meaning depends on the role number fixed at construction: each
 * constructor fills the slots for one role, and each method casts them back to the types that role
 * stored. The roles cover several jobs: handling a network response and passing it to a streamer,
 * posting lifecycle events to a handler, showing and hiding key previews with animators, copying
 * Bundle values into a keyed store under a prefix, and reading an image type or bitmap from a
 * buffer or a file descriptor. Others build a linked list of named values printed by toString,
 * look up or create view models, and fetch app set IDs on executors. Calling a method on a holder
 * built for another role fails at the first slot cast. clone, f, i, m and toString also switch on
 * role themselves.
 */
package app.holder

import B7.y0_2

import Oc.w_2
import Oc.z_2

import P3.u_2

import Q5.m_2

import Xb.l_2

import Y.k_2

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.v_2

import b5.g_2

import com.android.inputmethod.keyboard.Key
import com.android.inputmethod.latin.suggestions.SuggestionStripView
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.h_2
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.producers.M_2
import com.facebook.imagepipeline.producers.Q_2
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.ed
import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.encoders.EncodingException

import i0.o_2

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import k8.B_2

import keypreview.DismissAnimatorListener
import keypreview.KeyPreviewAnimationParams
import keypreview.KeyPreviewAnimators
import keypreview.KeyPreviewView
import keypreview.ShowAnimatorListener

import ob.J_2

import u.F_2

import app.holder.d_2

/**
 * Holder whose behaviour is chosen by [role]; the three slots keep the state of that role.
 */
@Suppress("UNCHECKED_CAST")
class MultiRoleHolder(@JvmField val role: Int, flag: Boolean) :
    AppSetIdClient, C5.c_2, a7.b_2, u_2, Ta.f_2, B_2, g_2, Cloneable {

    /**
     * First slot; its type is set by the constructor for the role, for example a prefix String, a
     * ByteBuffer, a context or a store.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for the Bundle-copying methods it holds the source Bundle, and for the
     * linked-list roles it holds the head node.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; often the destination or a collaborator, and for the linked-list roles the
     * current tail node, which putValue moves forward.
     */
    @JvmField
    var tertiary: Any? = null

    private fun releaseHandles() {}

    private fun releaseBuffers() {}

    fun onFailure(
        call: w_2,
        e: IOException,
    ) {
        // Passes any transport failure, together with the call and the streamer from tertiary, to
        // O5.c_2.N, the same path used for bad status codes and missing bodies below.
        val ioException = e
        val streamer = tertiary as M_2
        O5.c_2.N(secondary as O5.c_2, call, ioException, streamer)
    }

    fun onResponse(
        call: w_2,
        response: z_2,
    ) {
        // Stores the receive time on the fetch state before anything else, so it is recorded even
        // when the response is then rejected.
        val receivedTime = SystemClock.elapsedRealtime()
        val fetchState = primary as O5.a_2
        fetchState.g = receivedTime
        val streamer = tertiary as M_2
        var handled = false
        val expectException = secondary as O5.c_2
        val body = response.i
        if (body != null) {
            try {
                try {
                    // Only a 2xx status reaches the streamer; any other code becomes an
                    // IOException sent to the failure path.
                    if (response.d in 200..299) {
                        val contentRangeSpec = m_2.b(response.a("Content-Range"))
                        // A range is kept only if it is not the full span: a start of 0 with an
                        // end of Int.MAX_VALUE is ignored, and any other parsed range sets
                        // fetchState.e and d = 8.
                        if (contentRangeSpec != null && (contentRangeSpec.a != 0 || contentRangeSpec.b != Int.MAX_VALUE)) {
                            fetchState.e = contentRangeSpec
                            fetchState.d = 8
                        }
                        // A negative body length, meaning the length is unknown, is passed on as
                        // 0.
                        val totalLength = if (body.f() < 0) 0 else body.f().toInt()
                        streamer.b(body.q().I(), totalLength)
                    } else {
                        val e = IOException("Unexpected HTTP code $response")
                        O5.c_2.N(expectException, call, e, streamer)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while reading the body go to the same failure path instead
                    // of escaping to the caller.
                    O5.c_2.N(expectException, call, e, streamer)
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    // On a Throwable that escapes the inner handler, the body is passed to c_2.d
                    // with that throwable and the throwable is rethrown.
                    com.bumptech.glide.c_2.d(body, e)
                }
            }
            // On normal completion the body goes to c_2.d with null, and handled marks that a body
            // was present.
            com.bumptech.glide.c_2.d(body, null)
            handled = true
        }
        // Reached only when the response had no body.
        if (!handled) {
            val e = IOException("Response body null: $response")
            O5.c_2.N(expectException, call, e, streamer)
        }
    }

    fun postDispatchRunnable(event: v_2) {
        // A runnable that is still pending is run directly before it is replaced, so the earlier
        // event is dispatched before the newer one is posted.
        val previous = tertiary as m0_2?
        previous?.run()
        val runnable = m0_2(primary as G_2, event)
        // The new runnable is kept so the next call can run it early if the handler has not run it
        // yet.
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun setOutputCallback(value: o_2?) {
        (tertiary as k0.b_2).b.c = value
    }

    fun setInputListener(value: T0.b_2?) {
        (tertiary as k0.b_2).b.a = value
    }

    /**
     * Only setter that writes a slot directly; the others write into the fields of the k0.b_2 held
     * in tertiary.
     */
    fun setSink(value: l0.b_2?) {
        secondary = value
    }

    fun setFrameListener(value: T0.j?) {
        (tertiary as k0.b_2).b.b = value
    }

    fun setTimestamp(value: Long) {
        (tertiary as k0.b_2).b.d = value
    }

    fun animateKeyView(
        keyView: Key,
        target: KeyPreviewView,
        accessibilityEnabled: Boolean,
    ) {
        // With the flag false, the preview is shown at once with no animators and recorded in the
        // secondary map, so hideKeyView can find it later.
        if (!accessibilityEnabled) {
            target.visibility = View.VISIBLE
            (secondary as HashMap<Key, KeyPreviewView>)[keyView] = target
            return
        }
        val appearanceListener: Animator
        val disappearanceAnimator: Animator
        val impl = tertiary as KeyPreviewAnimationParams
        // Scale mode grows from the configured start scale to 1.0 over showDuration with
        // deceleration; otherwise the show animator is loaded from a resource.
        if (impl.useScaleAnimation) {
            val `in` = ObjectAnimator.ofFloat(target, View.SCALE_X, impl.showStartScaleX, 1.0f)
            val out = ObjectAnimator.ofFloat(target, View.SCALE_Y, impl.showStartScaleY, 1.0f)
            val set = AnimatorSet()
            appearanceListener = set
            set.play(`in`).with(out)
            set.setDuration(impl.showDuration.toLong())
            set.interpolator = KeyPreviewAnimationParams.DECELERATE_INTERPOLATOR
        } else {
            appearanceListener = AnimatorInflater.loadAnimator(target.context, impl.showAnimatorResId)
            appearanceListener.setTarget(target)
            appearanceListener.interpolator = KeyPreviewAnimationParams.DECELERATE_INTERPOLATOR
        }
        appearanceListener.addListener(ShowAnimatorListener(this, keyView, target))
        if (impl.useScaleAnimation) {
            val `in` = ObjectAnimator.ofFloat(target, View.SCALE_X, impl.dismissEndScaleX)
            val out = ObjectAnimator.ofFloat(target, View.SCALE_Y, impl.dismissEndScaleY)
            val set = AnimatorSet()
            disappearanceAnimator = set
            set.play(`in`).with(out)
            // Dismiss time is capped, for example dismissDuration 200 and limit 150 give a 150 ms
            // dismiss.
            set.setDuration(Math.min(impl.dismissDuration, impl.dismissDurationLimit).toLong())
            set.interpolator = KeyPreviewAnimationParams.ACCELERATE_INTERPOLATOR
        } else {
            disappearanceAnimator = AnimatorInflater.loadAnimator(target.context, impl.dismissAnimatorResId)
            disappearanceAnimator.setTarget(target)
            disappearanceAnimator.interpolator = KeyPreviewAnimationParams.ACCELERATE_INTERPOLATOR
        }
        disappearanceAnimator.addListener(DismissAnimatorListener(this, 0, keyView))
        val tag = KeyPreviewAnimators(appearanceListener, disappearanceAnimator)
        // The show and dismiss pair is stored as the view's tag, which is what hideKeyView checks
        // to choose an animated dismiss.
        target.tag = tag
        tag.showAnimator.start()
    }

    fun unsubscribe() {
        val registry = primary as k_2
        val listeners = registry.c
        val name = secondary as String
        // The list is taken out of the map and put back only if entries remain, so a name whose
        // last listener is removed has no entry left.
        val list = listeners.remove(name) as MutableList<Any?>?
        if (list != null) {
            list.remove(tertiary as l_2)
        }
        if (list != null && !list.isEmpty()) {
            registry.c.put(name, list)
        }
    }

    /**
     * Keeps the three parallel lists ordered by aiSaid, then by timestamp. For example, with
     * entries (1.0, 3) and (2.0, 7), inserting (2.0, 5) stops at index 1, giving (1.0, 3), (2.0,
     * 5), (2.0, 7). Exact ties go after existing entries. The lists come from the role 13
     * constructor.
     */
    fun insertSorted(
        uid: String,
        aiSaid: Double,
        timestamp: Double,
    ) {
        val uids = primary as ArrayList<String>
        // The tertiary list holds the aiSaid values and the secondary list holds the timestamps,
        // whatever the local names say.
        val details = tertiary as ArrayList<Double>
        val timestamps = secondary as ArrayList<Double>
        // If no entry sorts after the new one, it is appended at the end.
        var insertAt = uids.size
        for (i in uids.indices) {
            val curTime = details[i]
            val curAi = timestamps[i]
            if (aiSaid < curTime || (curTime == aiSaid && timestamp < curAi)) {
                insertAt = i
                break
            }
        }
        uids.add(insertAt, uid)
        details.add(insertAt, aiSaid)
        timestamps.add(insertAt, timestamp)
    }

    override fun a(tableName: String): ArrayList<String> {
        // A missing key returns a new empty list and stores nothing.
        val hash = (secondary as Bundle).getStringArrayList(tableName) ?: return ArrayList()
        val uriStrings = arrayOfNulls<String>(hash.size)
        for (i in 0 until hash.size) {
            // Null entries are stored as empty strings, but the returned list still holds the
            // original nulls.
            uriStrings[i] = hash[i] ?: ""
        }
        // Every Bundle-copying method stores its value under the primary prefix plus the key, so
        // holders with different prefixes can share one D2.g_2 store.
        val key = (primary as String) + tableName
        (tertiary as D2.g_2).a.put(key, uriStrings)
        return hash
    }

    override fun b() {
        val key = (primary as String) + "notification_intent_reconstruct_from_data"
        val valueBool = (secondary as Bundle).getBoolean("notification_intent_reconstruct_from_data")
        (tertiary as D2.g_2).a.put(key, valueBool)
    }

    override fun c(key: String) {
        // A missing long is stored as 0.
        j(0L, key)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Only role 21 can be cloned; every other role throws CloneNotSupportedException.
        when (role) {
            21 -> {
                val primaryCopy = (primary as com.google.android.gms.internal.measurement.c_2)
                    .clone() as com.google.android.gms.internal.measurement.c_2
                val copy = MultiRoleHolder(21, false)
                copy.primary = primaryCopy
                copy.secondary = primaryCopy.clone() as com.google.android.gms.internal.measurement.c_2
                copy.tertiary = ArrayList<Any?>()
                // Each tertiary element is cloned one by one, so the copy's list shares no
                // elements with this holder's list.
                for (token in tertiary as ArrayList<*>) {
                    (copy.tertiary as ArrayList<Any?>).add(
                        (token as com.google.android.gms.internal.measurement.c_2).clone()
                            as com.google.android.gms.internal.measurement.c_2
                    )
                }
                return copy
            }
        }
        throw CloneNotSupportedException()
    }

    override fun d(key: String) {
        val bundles = (secondary as Bundle).getParcelableArrayList<Intent?>(key) ?: return
        val uriStrings = arrayOfNulls<String?>(bundles.size)
        for (i in 0 until bundles.size) {
            val intent = bundles[i]
            uriStrings[i] = if (intent == null || intent.data == null) "" else intent.data.toString()
        }
        // URI strings are stored under the key with ":intent_data" added; a null intent or an
        // intent without data becomes an empty string.
        val hashKey = (primary as String) + key + ":intent_data"
        (tertiary as D2.g_2).a.put(hashKey, uriStrings)
    }

    override fun e() {
        val handler = primary as B5.b_2
        // Clears handler.c and resets handler.f to false.
        handler.c.clear()
        handler.f.set(false)
    }

    @Throws(IOException::class)
    override fun f(): Int {
        // Role 10 reads from a ByteBuffer in primary; other roles read from the file descriptor
        // wrapper in tertiary, with the pool in primary.
        when (role) {
            10 -> {
                val rewindBytes = c4.b_2.c(primary as ByteBuffer?)
                val byteBuffer = rewindBytes
                val byteArrayPool = tertiary as J3.f_2?
                if (byteBuffer == null) return -1
                for (parser in secondary as ArrayList<G3.d_2>) {
                    try {
                        val type = parser.b(byteBuffer, byteArrayPool)
                        // The first parser that returns anything other than -1 decides the result;
                        // parsers later in the list are not asked.
                        if (type != -1) return type
                    } finally {
                        (byteBuffer as Buffer).position(0)
                    }
                }
                return -1
            }
        }
        val pfd = tertiary as h_2
        val p = primary as J3.f_2?
        for (parser in secondary as ArrayList<G3.d_2>) {
            var stream: P3.w_2? = null
            val type = try {
                // A new stream is opened on the descriptor for each parser, and the finally block
                // calls d on it and calls pfd.e again, even when the parser throws.
                stream = P3.w_2(FileInputStream(pfd.e().fileDescriptor), p)
                parser.d(stream, p)
            } finally {
                stream?.d()
                pfd.e()
            }
            if (type != -1) return type
        }
        return -1
    }

    override fun g(key: String) {
        // The int is read with the Bundle's default for a missing key, and that value is stored
        // too.
        val hashKey = (primary as String) + key
        val value = (secondary as Bundle).getInt(key)
        (tertiary as D2.g_2).a.put(hashKey, value)
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val taskCompletionSource = TaskCompletionSource<AppSetIdInfo>()
        // The completion source goes to a T6.i runnable that runs on the tertiary executor; the
        // returned task is that source's task.
        val retrieveTask = T6.i(this, 25, taskCompletionSource)
        (tertiary as ExecutorService).execute(retrieveTask)
        return taskCompletionSource.task
    }

    override fun getValue(): Any? {
        var cached = tertiary as ra.s_2?
        if (cached == null) {
            val navArgs = secondary as J_2
            val bundle = navArgs.c() as Bundle?
            val methodMap: F_2 = W1.g_2.b
            val navArgsType = primary as mb.d_2
            // The static fromBundle method is looked up by reflection once per type and cached in
            // W1.g_2.b.
            val method = methodMap.get(navArgsType) as Method? ?: run {
                val getMethod = ib.a_2.w(navArgsType).getMethod(
                    "fromBundle", *Arrays.copyOf(W1.g_2.a, 1)
                )
                methodMap.put(navArgsType, getMethod)
                getMethod
            }
            // fromBundle is static, so the receiver passed to invoke is null; the bundle may be
            // null if J_2.c returns null.
            val result = method.invoke(null, bundle)
            cached = result as ra.s_2
            tertiary = cached
        }
        return cached
    }

    override fun h(reactiveConfigValue: LinkedHashMap<*, *>) {
        val handler = primary as B5.b_2
        // When handler.c.o returns false, handler.i is set to the current uptime plus 500, for
        // example 10000 becomes 10500.
        if (!(handler.c.o(reactiveConfigValue))) {
            val currentTimeMillis = SystemClock.uptimeMillis()
            val repeatedMessageDelayInMs = B5.b_2.p
            handler.i = currentTimeMillis + 500
        }
        val callback: ThreadPoolExecutor = C5.b_2.a
        val callback_key = secondary as B5.i

        val observer = A2.l_2(handler, tertiary as B5.a_2)
        val config = handler.b
        val executor = config.d as E5.a_2
        val platform = config.c as P5.c_2

        // The runnable is built from the key's a and b, handler.j_2, the observer and the config's
        // executor and platform, and runs on the shared pool C5.b_2.a.
        val runnable = C5.e_2(callback_key.a, callback_key.b, handler.j_2, 3, observer, platform, executor)
        callback.execute(runnable)
    }

    override fun i(options: BitmapFactory.Options): Bitmap? {
        // Role 10 decodes from a stream over the buffer; other roles decode directly from the
        // descriptor in tertiary.
        when (role) {
            10 -> {
                val buffer = c4.b_2.c(primary as ByteBuffer?)
                return BitmapFactory.decodeStream(c4.a_2(buffer), null, options)
            }
        }
        return BitmapFactory.decodeFileDescriptor((tertiary as h_2).e().fileDescriptor, null, options)
    }

    override fun j(defaultValue: Long, key: String) {
        val hashKey = (primary as String) + key
        // defaultValue is what gets stored when the key is missing.
        val value = (secondary as Bundle).getLong(key, defaultValue)
        (tertiary as D2.g_2).a.put(hashKey, value)
    }

    // No work for any role.
    override fun k() {
    }

    override fun l(key: String) {
        // A missing or null string stores nothing, unlike g and j, which always store a value.
        val value = (secondary as Bundle).getString(key) ?: return
        val hashKey = (primary as String) + key
        (tertiary as D2.g_2).a.put(hashKey, value)
    }

    @Throws(IOException::class)
    override fun m(): ImageType? {
        // Role 10 leaves the whole lookup to s8.a_2.t with the parser list; other roles try each
        // parser on a new descriptor stream until one returns something other than UNKNOWN.
        when (role) {
            10 -> {
                val buffer = c4.b_2.c(primary as ByteBuffer?)
                return s8.a_2.t(secondary as ArrayList<*>, buffer)
            }
        }
        val pfd = tertiary as h_2
        val p = primary as J3.f_2?
        for (parser in secondary as ArrayList<G3.d_2>) {
            var stream: P3.w_2? = null
            val type = try {
                stream = P3.w_2(FileInputStream(pfd.e().fileDescriptor), p)
                parser.c(stream)
            } finally {
                stream?.d()
                pfd.e()
            }
            if (type != ImageType.UNKNOWN) return type
        }
        return ImageType.UNKNOWN
    }

    fun putBoolean(key: String, value: Boolean) {
        // Booleans and ints are stored as their string form through putValue.
        putValue(value.toString(), key)
    }

    override fun o(temp: jb_2?) {
        val currentObserver = primary as ArrayList<jb_2?>
        // The observer is added before the check, so it stays in the list even when the call
        // returns early.
        currentObserver.add(temp)
        val currentRefer = secondary as gb.w_2
        val prev = currentRefer.b as L6.e_2?
        if (prev != null) {
            // A RemoteException from B1 is logged and treated as false, so the list is still
            // passed on.
            val adLoader = try {
                prev.b.B1()
            } catch (e: RemoteException) {
                V6.k_2.j("Failed to check if ad is loading.", e)
                false
            }
            // While B1 reports true, destination.h is skipped for this call.
            if (adLoader) {
                return
            }
        }
        val destination = tertiary as Xa.k_2
        destination.h(currentObserver)
    }

    fun putValue(value: Any?, keyValue: String?) {
        // Appends a new node after the current tail and makes it the new tail; the head in
        // secondary stays fixed, so toString walks every value in insertion order.
        val fingerprint = h4.c_2(21, false)
        (tertiary as h4.c_2).f = fingerprint
        tertiary = fingerprint
        fingerprint.d = value
        fingerprint.c = keyValue
    }

    fun hideKeyView(
        keyView: Key?,
        accessibilityEnabled: Boolean,
    ) {
        // A null key, or a key with no recorded view, does nothing.
        if (keyView == null) return
        val views = secondary as HashMap<Key, KeyPreviewView>
        val imageView: KeyPreviewView = views[keyView] ?: return
        val animationObject = imageView.tag
        if (accessibilityEnabled && animationObject is KeyPreviewAnimators) {
            val animatorSet = animationObject
            val showAnimator = animatorSet.showAnimator
            // While the show animation is still running, the tag pair is added as a listener on it
            // instead of starting the dismiss now; the view stays in the map in both of these
            // branches.
            if (showAnimator.isRunning) {
                showAnimator.addListener(animatorSet)
            } else {
                animatorSet.dismissAnimator.start()
            }
            return
        }
        // On the direct path the view leaves the map, its tag animator is cancelled, it is hidden
        // and it is added to the primary deque.
        views.remove(keyView)
        if (animationObject is Animator) animationObject.cancel()
        imageView.tag = null
        imageView.visibility = View.INVISIBLE
        (primary as ArrayDeque<View>).add(imageView)
    }

    @Throws(IOException::class)
    fun encodeTo(
        input_s: D6.a_2,
        output: ByteArrayOutputStream,
    ) {
        val sharedEncoder = g9.e_2.f
        val idx = secondary as HashMap<Any?, Any?>
        // primary is the map from class to encoder, and only the entry for D6.a_2 is used here; a
        // missing entry throws EncodingException.
        val path = primary as HashMap<Any?, Any?>
        val keyFactory = tertiary as f9.a_2
        val encoder = g9.e_2(output, path, idx, keyFactory)
        val found: d9.a_2 = path.get(D6.a_2::class.java) as d9.c_2?
            ?: throw EncodingException("No encoder for " + D6.a_2::class.java)
        found.a(input_s, encoder)
    }

    override fun get(): o5.c_2 {
        val dir_fd = tertiary as B5.e_2
        val version_key = secondary as S5.b_2
        val dir_key = primary as Context
        // A new o5.c_2 is built from the context, controller config and pipeline on every call,
        // without caching.
        return o5.c_2(dir_key, dir_fd, version_key)
    }

    fun getOutputCallback(): o_2? {
        return (tertiary as k0.b_2).b.c
    }

    override fun toString(): String {
        when (role) {
            19 -> {
                // Role 19 prints the primary name and then each node after the head, for example
                // "Foo{a=1, b=[1, 2]}". A node without a name prints only its value.
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var node = (secondary as h4.c_2).f as h4.c_2?
                var separator = ""
                while (node != null) {
                    val value = node.d
                    builder.append(separator)
                    val name = node.c as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // An array value is wrapped in an outer array and the outer brackets are
                        // trimmed, so an int array {1, 2} prints as "[1, 2]" and nested arrays
                        // print their contents.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.f as h4.c_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Role 28 walks I1_2 nodes through d and prints only values, since these nodes carry
            // no names.
            28 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var node = (secondary as I1_2).d as I1_2?
                var separator = ""
                while (node != null) {
                    val value = node.c
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.d as I1_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
        }
        // Other roles fall back to the default identity string.
        return super.toString()
    }

    fun getInputListener(): T0.b_2? {
        return (tertiary as k0.b_2).b.a
    }

    fun getSink(): l0.b_2? {
        return secondary as l0.b_2?
    }

    fun getFrameListener(): T0.j? {
        return (tertiary as k0.b_2).b.b
    }

    fun getTimestamp(): Long {
        return (tertiary as k0.b_2).b.d
    }

    fun getOrCreateViewModel(
        modelClass: mb.d_2,
        key: String,
    ): o0_2 {
        val store = primary as t0_2
        val models = store.a
        val existing = models.get(key) as o0_2?
        val isInstance = modelClass.z(existing)
        val factory = secondary as q0_2
        if (isInstance) {
            if (factory is s0_2) {
                factory.d(existing!!)
            }
            return existing as o0_2
        }
        // A new extras object is built from the tertiary extras with the key added, so the stored
        // extras are not changed.
        val extras = T1.c_2(tertiary as T1.b_2)
        extras.a.put(U1.c_2.a, key)
        // The factory is tried through b with the class object, then c with the Java class, then a
        // with no extras; each step runs only if the one before throws AbstractMethodError.
        val viewModel: o0_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(ib.a_2.w(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(ib.a_2.w(modelClass))
            }
        }
        val previous = models.put(key, viewModel) as o0_2?
        previous?.c()
        return viewModel
    }

    fun hasPendingParent(): Boolean {
        // Returns true if the node's b is no longer the value captured at construction, or if that
        // holds for any ancestor; a root whose b is unchanged returns false.
        if ((primary as M0.t_2).b === tertiary) {
            val parent = secondary as MultiRoleHolder?
            if (parent == null || !parent.hasPendingParent()) {
                return false
            }
        }
        return true
    }

    /**
     * Role 20 copies the c, d and f fields of the given node into the three slots.
     */
    constructor(valueHolder: h4.c_2) : this(20, false) {
        primary = valueHolder.c as String?
        secondary = valueHolder.d as String?
        tertiary = valueHolder.f as ed?
    }

    fun putInt(value: Int, key: String?) {
        putValue(value.toString(), key)
    }

    constructor(first: Any?, second: Any?, third: Any?, role: Int) : this(role, false) {
        primary = first
        secondary = second
        tertiary = third
    }

    constructor(context: Context, role: Int) : this(role, false) {
        when (role) {
            // Role 27 needs the pipeline factory to be initialized first; the check fails with the
            // given message otherwise.
            27 -> {
                val imagePipelineFactory = S5.d_2.t
                b5.i.d(imagePipelineFactory, "ImagePipelineFactory was not initialized!")
                primary = context
                val pipeline = imagePipelineFactory.e()
                secondary = pipeline
                val controllerConfig = B5.e_2()
                tertiary = controllerConfig
                val resources: Resources = context.resources
                // The releaser is a process-wide instance created on first use, with creation
                // locked on its class so two threads cannot both create it.
                val releaser = synchronized(q5.b_2::class.java) {
                    if (q5.b_2.h == null) {
                        q5.b_2.h = q5.b_2()
                    }
                    q5.b_2.h
                }
                val impl: AnimatedFactoryV2Impl? = imagePipelineFactory.a()
                val drawableFactory: G5.b_2?
                if (impl == null) {
                    drawableFactory = null
                } else {
                    // The drawable factory is built once and cached in impl.h; if impl has no
                    // serial executor, one is made from the service that impl.b exposes.
                    if (impl.h == null) {
                        val firstStrategy = A6.t_2(3)
                        var serialExecutor: Z4.d_2? = impl.i
                        if (serialExecutor == null) {
                            val service = (impl.b as R6.o_2).d as ExecutorService
                            serialExecutor = Z4.b_2(service)
                        }
                        val secondStrategy = A6.t_2(4)
                        val backendProvider = G5.a_2(impl)
                        if (impl.f == null) {
                            impl.f = b3.d_2(impl)
                        }
                        val animatedProvider = impl.f
                        if (Z4.e_2.c == null) {
                            val mainLooper = Looper.getMainLooper()
                            val handler = Handler(mainLooper)
                            Z4.e_2.c = Z4.e_2(handler)
                        }
                        val uiExecutor = Z4.e_2.c
                        val clock = RealtimeSinceBootClock.get()
                        val firstFlag = b5.h_2(impl.l)
                        val secondFlag = b5.h_2(impl.d)
                        val firstCount = b5.h_2(impl.j)
                        val secondCount = b5.h_2(impl.m)
                        val platformFactory = impl.a
                        val cache = impl.c
                        impl.h = G5.b_2(
                            animatedProvider, uiExecutor, serialExecutor, clock, platformFactory, cache,
                            backendProvider, firstStrategy, secondStrategy,
                            firstFlag, secondFlag, firstCount, secondCount
                        )
                    }
                    drawableFactory = impl.h
                }
                // This second check makes sure the main-thread executor exists even when no
                // animated factory was available above.
                if (Z4.e_2.c == null) {
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    Z4.e_2.c = Z4.e_2(handler)
                }
                val uiExecutor = Z4.e_2.c
                val pipelineConfig = pipeline.d
                controllerConfig.c = resources
                controllerConfig.d = releaser
                controllerConfig.f = drawableFactory
                controllerConfig.g = uiExecutor
                controllerConfig.h = pipelineConfig
            }
            else -> {
                // tertiary holds the single-thread executor used by getAppSetIdInfo; the scheduled
                // executor gets the l_2 task only after all three slots are set, since that task
                // receives this holder.
                val service = Executors.newSingleThreadScheduledExecutor()
                secondary = service
                tertiary = Executors.newSingleThreadExecutor()
                primary = context
                // The task runs at once and then every 86400 seconds, which is once every 24
                // hours.
                service.scheduleAtFixedRate(
                    com.google.android.gms.common.api.internal.l_2(this, 12), 0L,
                    86400L, TimeUnit.SECONDS
                )
            }
        }
    }

    /**
     * Role 14 fills two lists in step with entries: primary gets a V2.n_2 built from each entry's
     * b.c_3, and secondary gets the result of each entry's c.B0().
     */
    constructor(entries: List<*>) : this(14, false) {
        tertiary = entries
        primary = ArrayList<Any?>(entries.size)
        secondary = ArrayList<Any?>(entries.size)
        for (index in entries.indices) {
            val names = primary as ArrayList<Any?>
            val source: y0_2 = (entries[index] as Z2.f_2).b
            names.add(V2.n_2(source.c_3 as List<*>))
            val item = (entries[index] as Z2.f_2).c
            (secondary as ArrayList<Any?>).add(item.B0())
        }
    }

    constructor(lifecycleOwner: H_2) : this(18, false) {
        primary = G_2(lifecycleOwner)
        // Handler() with no arguments binds to the looper of the thread that runs this
        // constructor.
        secondary = Handler()
    }

    constructor(store: t0_2, factory: q0_2, extras: T1.b_2) : this(12, false) {
        primary = store
        secondary = factory
        tertiary = extras
    }

    constructor(navArgsClass: mb.d_2, argumentProducer: J_2) : this(15, false) {
        primary = navArgsClass
        secondary = argumentProducer
    }

    constructor(params: KeyPreviewAnimationParams) : this(26, false) {
        primary = ArrayDeque<Any?>()
        secondary = HashMap<Any?, Any?>()
        tertiary = params
    }

    constructor(
        appInstance: t8.f_2,
        idSource: k9.d_2,
        configFetcher: s9.g_2,
        configStore: s9.c_2,
        context: Context,
        metadata: s9.j,
        executor: ScheduledExecutorService,
    ) : this(29, false) {
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        tertiary = s9.l_2(appInstance, idSource, configFetcher, configStore, context, listeners, metadata, executor)
        secondary = executor
    }

    constructor(drawScope: k0.b_2) : this(23, false) {
        tertiary = drawScope
        // tertiary is set before Q_2 receives this, so Q_2 can already read the draw scope through
        // the holder.
        primary = Q_2(this)
    }

    constructor(stripView: SuggestionStripView, container: ViewGroup, view: View) : this(1, false) {
        primary = stripView
        secondary = container
        tertiary = view
        // The container is shown and the view hidden at construction.
        container.visibility = View.VISIBLE
        view.visibility = View.INVISIBLE
    }

    constructor(name: String, role: Int) : this(role, false) {
        when (role) {
            28 -> {
                val head = I1_2(26, false)
                // The head node is both the head and the tail, so the list starts empty and
                // putValue appends after it.
                secondary = head
                tertiary = head
                primary = name
            }
            else -> {
                val head = h4.c_2(21, false)
                secondary = head
                tertiary = head
                primary = name
            }
        }
    }

    constructor(node: M0.t_2, parent: MultiRoleHolder?) : this(9, false) {
        primary = node
        secondary = parent
        // Captures node.b now so hasPendingParent can later tell whether it changed.
        tertiary = node.b
    }

    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, byteArrayPool: J3.f_2) : this(11, false) {
        // Both arguments are checked for null before any slot is set.
        c4.f_2.c(byteArrayPool, "Argument must not be null")
        primary = byteArrayPool
        c4.f_2.c(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = h_2(descriptor)
    }

    constructor(role: Int) : this(role, false) {
        when (role) {
            13 -> {
                // Role 13 gets three mutable lists for insertSorted; every other role here gets
                // immutable empty lists in primary and secondary and leaves tertiary null.
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            else -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    constructor(owner: I3.m_2, resource: Y3.f_2, listener: I3.q_2) : this(6, false) {
        tertiary = owner
        secondary = resource
        primary = listener
    }

    companion object {
        @JvmField
        var sharedInstance: MultiRoleHolder? = null

        @JvmStatic
        fun getAppSetPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE, so the file is visible only to this app.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(d_2::class)
        fun recordLastUsedTime(context: Context) {
            val preferences = getAppSetPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit writes at once and reports failure, which is logged and then thrown as d_2 so
            // the caller learns the time was not stored.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                Log.e("AppSet", "Failed to store app set ID last used time for App " + context.packageName)
                throw d_2("Failed to store the app set ID last used time.")
            }
        }
    }
}
