/*
 * Bundles many unrelated callbacks into one class whose behaviour is chosen by two public fields:
 * a numeric type code and an untyped payload, both set by the constructors. Each interface method
 * casts the payload to the one kind it works on, so a method may only be called on a wrapper built
 * with that payload, or the cast throws ClassCastException. The companion adds a lazily created
 * shared instance backed by the value registry, along with sign-in helpers and log formatting.
 * Dispatch by code appears only in toString; every other method relies on its cast.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import androidx.appcompat.widget.s3_2
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.firebase_auth_api.zzafb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzad
import bridge.TopInsetLayout
import f8.z_2
import h4.n_2
import hb.x1_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.nio.channels.FileChannel
import java.util.IllegalFormatException
import java.util.Locale
import menus.MenuCallback
import k.i0_2
import menus.MenuModel
import o0.j0_2
import o0.j1_2
import o0.k1_2
import o0.l1_2
import o0.m1_2
import o0.u1_2
import o0.w_2
import o2.x_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import p2.q_2
import app.util.MultiTypeHolder
import app.util.ValueScope
import app.util.DeviceInfo
import app.util.ConfigDefaults
import app.util.ValueStore
import app.util.InstanceSeed
import app.util.TaggedPair
import app.util.MemorySnapshot
import app.util.WrappedInstance
import app.util.InstanceHandle
import app.util.ResponseListener
import app.util.SdkState
import app.util.DashboardRequest
import app.util.PrivacyManager
import app.util.StoredValue
import app.util.InstanceFactory
import app.util.ConfigSource
import app.util.HttpRequest
import app.util.SdkContext
import app.util.ValueRegistry
import app.util.SdkLog
import app.firestore.DelegatingComponents

/**
 * Several listener contracts are implemented at once; which of them works depends on the payload
 * passed to the constructor, since there is no other state.
 */
class PluginWrapper : w_2, s3_2, MenuCallback, WebMessageListenerBoundaryInterface, ResponseListener, InstanceFactory, Continuation<Any?, Any?>,
    m7.j_2, m7.d_2, z_2, adevents.AdLoadListener, org.chromium.net.c_2 {
    /**
     * Type code set by each constructor, such as 9, 14, 15, 20, 21, 23, 24, 26 and 27; only
     * toString reads it, mapping 0 and 26 to special text.
     */
    @JvmField
    var type: Int = 0

    /**
     * Untyped payload that every callback casts; it stays null for the (type, unused) constructor
     * and therefore for the no-argument one.
     */
    @JvmField
    var value: Any? = null

    companion object {
        /**
         * Shared wrapper created by getInstance; it is a public var, so it can also be assigned
         * directly.
         */
        @JvmField
        var instance: PluginWrapper? = null

        /**
         * Looks up the FirebaseAuth instance for u6.i_2.f(credentials.a), applies credentials.b
         * through auth.f only when it is non-null, then returns auth.f_4.
         */
        @JvmStatic
        fun currentUser(credentials: ra.k_2): FirebaseUser? {
            val auth = FirebaseAuth.getInstance(u6.i_2.f(credentials.a))
            val tenantId = credentials.b
            if (tenantId != null) {
                auth.f(tenantId)
            }
            return auth.f_4
        }

        @JvmStatic
        fun getInstance(): PluginWrapper {
            // Creation is locked on the class object so that concurrent first calls build only one
            // wrapper.
            synchronized(PluginWrapper::class.java) {
                if (instance == null) {
                    // The initialization check only logs an error; creation goes ahead either way.
                    if (!SdkState.initialized.get()) {
                        SdkLog.error("Flurry SDK must be initialized before starting config")
                    }
                    // Kind 0 falls into the else branch of the kind constructor, so the payload is
                    // the ValueRegistry that toString and getConfigString expect.
                    instance = PluginWrapper(0)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun newProviderBuilder(providerId: String?, auth: FirebaseAuth?): f.j_2 {
            // Requires a non-empty provider id and a non-null auth; one specific provider id is
            // refused with IllegalArgumentException unless zzafb.zza(auth.a) returns true.
            checks.Require.notEmpty(providerId)
            checks.Require.notNull(auth)
            if ("facebook.com" == providerId && !zzafb.zza(auth!!.a)) {
                throw IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.")
            }
            return f.j_2(providerId, auth, 0)
        }

        @JvmStatic
        fun formatMessage(
            tag: String?,
            format: String?,
            vararg args: Any?,
        ): String {
            var message = format
            // With no arguments the format string is returned unformatted, so literal percent
            // signs survive.
            if (args.size > 0) {
                try {
                    // Locale.US keeps digits and separators the same whatever the device locale
                    // is.
                    message = java.lang.String.format(Locale.US, format, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format " + format, e)
                    // Example: format "%d items" with argument "x" fails the conversion, so the
                    // message becomes "%d items [x]".
                    message = format + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            // The tag, for instance the UID/PID prefix built by the tag constructor, is combined
            // with the message through bridge.Messages.format.
            return bridge.Messages.format(tag, " : ", message)
        }
    }

    /**
     * The second argument is ignored; it only separates this overload from the single-Int kind
     * constructor.
     */
    constructor(type: Int, unused: Int) {
        this.type = type
    }

    constructor(activity: SignInHubActivity) {
        type = 14
        value = activity
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * Type 15 stores a process prefix plus the tag; logInfo later passes this payload as the tag
     * to formatMessage.
     */
    constructor(tag: String) {
        type = 15
        value = bridge.Messages.format("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ") + tag
    }

    /**
     * Type 27 with a caller-chosen looper; the kind constructor also produces type 27, but bound
     * to the main looper.
     */
    constructor(looper: Looper) {
        type = 27
        value = Handler(looper)
    }

    constructor(messenger: l6.a_2) {
        type = 24
        value = d9.c_2(messenger, "flutter/system", na.k_2.a, null)
    }

    /**
     * Type 9: this class loader is what loadConsumerClass and registerWindowLayoutListener resolve
     * classes through.
     */
    constructor(loader: ClassLoader) {
        type = 9
        value = loader
    }

    /**
     * The Int is ignored and the call delegates to the single-argument headers constructor.
     */
    constructor(headers: eb.r_2, unused: Int) : this(headers)

    constructor(headers: eb.r_2) {
        type = 26
        val namesAndValues = headers.a
        // Copies the list into an array so later changes to headers.a are not seen; toString for
        // type 26 reads it as alternating name/value entries.
        value = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    /**
     * Builds the payload from the kind alone: 10 takes a time and memory snapshot, 13 a new
     * y3.a_2, 27 a main-looper Handler, and any other kind the ValueRegistry singleton.
     */
    constructor(kind: Int) {
        type = kind
        when (kind) {
            10 -> {
                // Snapshot of the current time and memory usage
                DeviceInfo.elapsedRealtime()
                val snapshot = MemorySnapshot()
                snapshot.timeNanos = System.nanoTime()
                val runtime = Runtime.getRuntime()
                snapshot.heapUsed = runtime.totalMemory() - runtime.freeMemory()
                val context: Context? = SdkContext.context
                // Device memory is recorded only when a context is present; otherwise
                // snapshot.deviceMemoryUsed keeps its default.
                if (context != null) {
                    val info = DeviceInfo.memoryInfo(context)
                    snapshot.deviceMemoryUsed = info.totalMem - info.availMem
                }
                value = snapshot
            }
            13 -> value = y3.a_2()
            27 -> value = Handler(Looper.getMainLooper())
            else -> value = ValueRegistry.getInstance()
        }
    }

    /**
     * Type 20; the payload is used by a, f, g, i, j and k, which all forward to its delegate.
     */
    constructor(components: DelegatingComponents) : this(components, 20)

    constructor(list: ArrayList<*>) {
        type = 23
        // Type 23; copying into a HashSet drops duplicate list entries and does not keep their
        // order.
        value = HashSet(list)
    }

    constructor() : this(21, 0)

    override fun a(
        id: Int,
        event: x1_2,
    ) {
        (value as DelegatingComponents).getDelegate().a(id, event)
    }

    /**
     * When menu is an i0_2, its root menu is closed first, and the event is then forwarded to the
     * presenter callback g if one is set.
     */
    override fun onCloseMenu(
        menu: MenuModel?,
        allMenusAreClosing: Boolean,
    ) {
        if (menu is i0_2) {
            menu.getRootMenu().close(false)
        }
        val callback = (value as androidx.appcompat.widget.l_2).g
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun c(
        view: View?,
        insets: u1_2,
    ): u1_2 {
        // The incoming insets are returned unchanged unless the layout reports a different top
        // value or the dispatch below alters them.
        var result = insets
        val top = insets.d()
        // The layout computes the top value to apply; a rebuild happens only when it differs from
        // insets.d(), e.g. 24 versus 0.
        val newTop = (value as TopInsetLayout).topInset(null, insets)
        if (top != newTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdk = Build.VERSION.SDK_INT
            // The builder class depends on the platform level: R (30) and up, Q (29), then older.
            val builder: m1_2 =
                if (sdk >= Build.VERSION_CODES.R) {
                    l1_2(insets)
                } else if (sdk >= Build.VERSION_CODES.Q) {
                    k1_2(insets)
                } else {
                    j1_2(insets)
                }
            // The other three sides are copied from the original insets; only the top value is
            // replaced by newTop.
            builder.d(h0.c_2.a(left, newTop, right, bottom))
            result = builder.b()
        }
        val platformInsets: WindowInsets? = result.f()
        // When result.f() is null, the j0_2.b step is skipped and result is returned as is.
        if (platformInsets != null) {
            val applied = j0_2.b(view, platformInsets)
            if (!applied.equals(platformInsets)) {
                // The result is rewrapped only when j0_2.b returned different platform insets, so
                // an unchanged object keeps its earlier wrapper.
                result = u1_2.g(view, applied)
            }
        }
        return result
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val presenter = value as androidx.appcompat.widget.l_2
        // A submenu that is presenter.d itself is refused without consulting the callback.
        if (menu === presenter.d) {
            return false
        }
        (menu as i0_2).B
        val callback = presenter.g
        // With no callback set, opening is refused.
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    override fun onResponse(
        request: HttpRequest,
        response: Any?,
    ) {
        val body = response as String?
        try {
            val code = request.responseCode
            // Only HTTP 200 is parsed; any other code is logged with its value and reported as a
            // failure.
            if (code == HttpURLConnection.HTTP_OK) {
                val json = JSONObject(body)
                val owner = (value as DashboardRequest).manager.params
                // Both keys are required: a missing key or a wrong type throws JSONException,
                // which is handled below as a failure. Example:
                // {"device_session_id":"abc","expires_in":600} gives a holder with "abc" and 600.
                val sessionId = json.getString("device_session_id")
                val expiresIn = json.getLong("expires_in")
                val session = MultiTypeHolder(sessionId, expiresIn, owner)
                PrivacyManager.openDashboard(session)
                (value as DashboardRequest).manager.params.c as f.b0_2
                Log.d("FlurryFlutterPlugin", "Privacy Dashboard opened successfully.")
                return
            }
            SdkLog.log(Log.WARN, "Error in getting privacy dashboard url. Error code = $code")
            (value as DashboardRequest).manager.params.c as f.b0_2
            Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.")
            return
        } catch (e: JSONException) {
            SdkLog.log(Log.WARN, "Error in getting privacy dashboard url. ", e)
            (value as DashboardRequest).manager.params.c as f.b0_2
            Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.")
            return
        }
    }

    override fun f(
        id: Int,
        event: x1_2,
    ) {
        (value as DelegatingComponents).getDelegate().f(id, event)
    }

    override fun g(id: Int): g7.f_2 {
        return (value as DelegatingComponents).getDelegate().g(id)
    }

    @Throws(FileNotFoundException::class)
    override fun getChannel(): FileChannel {
        return FileInputStream(value as File).channel
    }

    override fun getSupportedFeatures(): Array<String> {
        // Only these two feature names are advertised to the WebView boundary.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun h(
        context: j7.h_2?,
        documents: Any?,
        ignored: Any?,
    ): Any? {
        // Every entry value must be an l7.e_2; entries whose d is already true are skipped, and
        // the others are passed to the payload as copies with that flag set to true.
        val map = documents as Map<*, *>
        ignored as Void?
        for (entry in map.entries) {
            val document = entry.value as l7.e_2
            if (!document.d) {
                (value as l7.f_2).f(l7.e_2(document.a, document.b, document.c, true, document.e))
            }
        }
        // The continuation result is always null, whatever the map held.
        return null
    }

    override fun i(id: Int) {
        (value as DelegatingComponents).getDelegate().i(id)
    }

    override fun j(listener: o4.l_2) {
        (value as DelegatingComponents).getDelegate().j(listener)
    }

    override fun k(listener: o4.l_2) {
        (value as DelegatingComponents).getDelegate().k(listener)
    }

    fun registerWindowLayoutListener(
        obj: Any,
        consumer: kotlin.jvm.internal.ClassReference?,
        activity: Activity,
        callback: w2.b_2?,
    ): r2.d_2 {
        // The handler wraps the consumer and callback, and a proxy built from the payload class
        // loader (type 9) implements the runtime Consumer interface, so no compile-time dependency
        // on it is needed.
        val handler = r2.c_2(consumer, callback)
        val listener: Any = Proxy.newProxyInstance(value as ClassLoader, arrayOf(loadConsumerClass()), handler)
        // Both methods are found by reflection; NoSuchMethodException is thrown if obj lacks them.
        obj.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, loadConsumerClass()).invoke(obj, activity, listener)
        val removeMethod = obj.javaClass.getMethod("removeWindowLayoutInfoListener", loadConsumerClass())
        // The returned object holds the remove method, the target and this same proxy, because
        // removal must be passed the instance that was added.
        return r2.d_2(removeMethod, obj, listener)
    }

    override fun o(event: m7.k_2) {
        (value as j7.r_2).n(event)
    }

    override fun onAdLoaded() {
        // The loaded ad is stored in the cache's ads under the slot's id.
        val holder = value as adload.AdLoadTask
        (holder.cache as adcache.AdCache).ads.put((holder.slot as adevents.AdSlot).id, holder.ad as adformat.LoadedAd)
    }

    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    ) {
        // Messages that q_2.a cannot convert, i.e. where it returns null, are dropped without
        // reaching the listener.
        val webMessage = q_2.a(xc.a_2.h(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface)
        if (webMessage != null) {
            val proxy: IsomorphicObjectBoundaryInterface =
                xc.a_2.h(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // The reply proxy is turned into a peer through getOrCreatePeer, with a p2.h_2 built
            // around the proxy passed as the factory.
            val orCreatePeer = proxy.getOrCreatePeer(p2.h_2(proxy, 0)) as p2.i_2
            (value as x_2).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, orCreatePeer)
        }
    }

    fun getConfigString(
        key: String?,
        defaultValue: String?,
    ): String? {
        val config = value as ValueRegistry
        // First call only: the registry is prepared and the snapshot is built from its source and
        // store; later calls reuse that snapshot.
        if (config.snapshot == null) {
            config.prepare()
            val m = config.store
            val l = config.source
            config.snapshot = TaggedPair(6, l, m)
        }
        val store = config.snapshot
        val scope = ValueScope.current
        val scoped = store.value as ValueStore
        var variant: StoredValue? = null
        // Lookup order: the current scope's group, or with no scope the first group holding the
        // key in valuesByScope iteration order, then defaults, then defaultValue.
        if (scope == null) {
            // No scope set: take the first scope that knows the key
            for (group in scoped.valuesByScope.values) {
                variant = group[key]
                if (variant != null) {
                    break
                }
            }
        } else {
            // With a scope set, other scopes are never searched, so a key present only in another
            // scope falls through to defaults.
            val map = scoped.valuesByScope[scope]
            if (map != null) {
                variant = map[key]
            }
        }
        if (variant == null) {
            val fallback = store.source as ConfigSource
            if (key != null) {
                val defaults = fallback.defaults
                if (defaults != null) {
                    variant = defaults.values.get(key)
                }
            }
        }
        // Example: no scope, groups A without the key and B with it gives B's value resolved; if
        // the key is absent everywhere, defaultValue is returned, null included.
        return if (variant != null) variant.resolve() else defaultValue
    }

    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        // Requires a class-loader payload; a loader that cannot find the class throws
        // ClassNotFoundException.
        return (value as ClassLoader).loadClass("java.util.function.Consumer")
    }

    fun logInfo(
        format: String?,
        vararg args: Any?,
    ) {
        // The message is only formatted when INFO logging is enabled for the tag.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(value as String?, format, *args))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // The token result is read from the completed task and must be non-null and non-empty.
        val tokenResult = task.result as tokens.TokenResult
        val auth = FirebaseAuth.getInstance(u6.i_2.f((value as FirebaseUser as zzad).d))
        val token = tokenResult.token
        checks.Require.notNull(token)
        checks.Require.notEmpty(token)
        val settings: ActionCodeSettings?
        if (auth.i != null) {
            settings = ActionCodeSettings(n_2(1))
            settings.j = auth.i
        } else {
            settings = null
        }
        return auth.e.zza(auth.a, settings, token)
    }

    override fun toString(): String {
        when (type) {
            0 -> return (value as ValueRegistry).toString()
            26 -> {
                // Alternating name/value pairs, one pair per line
                val builder = StringBuilder()
                val pairCount = (value as Array<String?>).size / 2
                for (index in 0 until pairCount) {
                    var position = index * 2
                    var headerValue: String? = null
                    val headerName: String?
                    if (position >= 0) {
                        val namesAndValues = value as Array<String?>
                        headerName = if (position < namesAndValues.size) namesAndValues[position] else null
                    } else {
                        headerName = null
                    }
                    builder.append(headerName)
                    builder.append(": ")
                    if (++position >= 0) {
                        val namesAndValues = value as Array<String?>
                        if (position < namesAndValues.size) {
                            headerValue = namesAndValues[position]
                        }
                    }
                    builder.append(headerValue)
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun create(index: Int): InstanceHandle {
        // The index is ignored; each call returns a new wrapper around a fresh InstanceSeed(3).
        return WrappedInstance(InstanceSeed(3))
    }
}
