// The library kinds that R8 merged into AppStartup (ProfileInstaller, Room's open helper, the
// insets controllers, module selection, the scheduler...). They stay here for good; src holds the app's kinds.
package app.brarario.startup

import ads.AdServices
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.brarario.MainActivity
import app.brarario.TrainingDatabase
import base.ContextInitializer
import checks.Checks
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import compat.LegacyInsetsController
import framework.FrameworkOpenHelper
import inject.InstanceProvider
import insets.ApiInsetsController
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import json.InstanceFactory
import json.OrderedMap
import modules.ModuleLoader
import modules.ModuleSelector
import modules.Selection
import modules.VersionSource
import profiler.InstallResultCallback
import res.Styleables
import room.HelperConfig
import room.RoomRuntime
import room.SqlStatement
import schema.OpenCallback
import scheduler.Flag
import scheduler.PriorityConfig
import scheduler.SchedulerSettings
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import support.FixedCorner
import support.ShapeModel
import support.Utility
import tasks.ActivityStarter
import tasks.StatementTask
import time.TimeSource
import training.AgeCalculator
import app.table.BandsEntity
import app.table.ClearTask
import app.table.DatabaseQueryTask
import app.table.ParamPair
import app.table.TrainingDao
import transport.EventPriority

/**
 * One class stands behind several unrelated interfaces, and the kind field decides what construct
 * returns. The View constructor fixes kind at 13. The companion holds static helpers and the
 * shared instance slots.
 */
open class AppStartup : InstallResultCallback, VersionSource, ModuleSelector, OpenHelperFactory,
    InstanceFactory<Any>, InstanceProvider<Any>, TimeSource {

    /**
     * Assigned once by a constructor and read in this class only by construct. Values 7 to 10
     * select a specific collection there, and every other value falls through to OrderedMap.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fixes kind at 13 and builds an insets controller for the view with the argument 14. From API
     * 30 it uses ApiInsetsController and then assigns its view; below 30 it uses
     * LegacyInsetsController. Neither controller is stored on this object.
     */
    constructor(view: View) {
        kind = 13
        if (Build.VERSION.SDK_INT >= 30) {
            ApiInsetsController(view, 14).view = view
        } else {
            LegacyInsetsController(view, 14)
        }
    }

    /**
     * Only writes a debug line under the ProfileInstaller tag and changes no state.
     */
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps each listed code to its constant's name. A code not listed, such as 9 or 0, maps to an
     * empty string, so its log line has an empty message.
     */
    override fun onResult(code: Int, detail: Serializable?) {
        val result = when (code) {
            RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with detail cast to Throwable, so callers must pass
        // a Throwable or null for them. A detail of another type makes the cast throw
        // ClassCastException. Every other code, known or not, is logged at debug level and detail
        // is ignored.
        if (code == RESULT_BASELINE_PROFILE_NOT_FOUND ||
            code == RESULT_IO_EXCEPTION ||
            code == RESULT_PARSE_EXCEPTION
        ) {
            Log.e("ProfileInstaller", result, detail as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * Returns a new empty container on each call. Any kind outside 7 to 10, for example 0 or 13,
     * gives an OrderedMap built with true. TreeSet, ConcurrentSkipListMap and TreeMap have no
     * comparator here, so their elements or keys must be Comparable.
     */
    override fun construct(): Any {
        return when (kind) {
            7 -> TreeSet<Any>()
            8 -> ArrayDeque<Any>()
            9 -> ConcurrentSkipListMap<Any, Any>()
            10 -> TreeMap<Any, Any>()
            else -> OrderedMap<Any, Any>(true)
        }
    }

    /**
     * Milliseconds since boot, including deep sleep, so differences between two readings are
     * unaffected by wall-clock changes.
     */
    override fun now() = SystemClock.elapsedRealtime()

    /**
     * Builds new SchedulerSettings on every call from the Utility(16) clock and one PriorityConfig
     * per listed priority. Only VERY_LOW carries a flag (DEVICE_IDLE), and its first two values
     * are both DAY, against 30 000 and 1 000 for DEFAULT and HIGHEST.
     */
    override fun get(): Any {
        val clock = Utility(16)
        val configs = hashMapOf(
            EventPriority.DEFAULT to PriorityConfig(30_000, DAY, Collections.emptySet()),
            EventPriority.HIGHEST to PriorityConfig(1_000, DAY, Collections.emptySet()),
            EventPriority.VERY_LOW to PriorityConfig(
                DAY,
                DAY,
                Collections.unmodifiableSet(HashSet(Arrays.asList(Flag.DEVICE_IDLE)))
            ),
        )
        // Only three priorities are in the map. If EventPriority declares more than three values,
        // every call throws, so a new priority needs an entry above.
        if (configs.keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerSettings(clock, configs)
    }

    /**
     * Pulls name, callback and context out of the configuration by cast. A null or differently
     * typed value throws at its cast; for example, a null name throws NullPointerException before
     * any helper is built. useNoBackupDirectory is passed through as it is.
     */
    override fun create(configuration: HelperConfig): OpenHelper {
        val name = configuration.name as String
        val callback = configuration.callback as OpenCallback
        val context = configuration.context as Context
        return FrameworkOpenHelper(context, name, callback, configuration.useNoBackupDirectory)
    }

    /**
     * Delegates to ModuleLoader. select reaches these methods only through its resolver argument,
     * which can be this object or any other VersionSource.
     */
    override fun getLocalVersion(context: Context, name: String) =
        ModuleLoader.localVersion(context, name)

    override fun getRemoteVersion(
        context: Context,
        name: String,
        force: Boolean,
    ) = ModuleLoader.remoteVersion(context, name, force)

    /**
     * Asks the resolver for the local version first, then the remote one with force always true,
     * and scores the pair. Local 3 and remote 3 gives -1, local 0 and remote 2 gives 1, and local
     * 5 and remote 0 gives -1.
     */
    override fun select(
        context: Context,
        name: String,
        resolver: VersionSource,
    ): Selection = Selection().apply {
        localVersion = resolver.getLocalVersion(context, name)
        remoteVersion = resolver.getRemoteVersion(context, name, true)
        result = when {
            // The both-zero test must come first, because 0 >= 0 would otherwise score -1.
            localVersion == 0 && remoteVersion == 0 -> 0
            localVersion >= remoteVersion -> -1
            else -> 1
        }
    }

    /**
     * Throws NameNotFoundException when the package is not installed. Returns null when the
     * returned PackageInfo has no signatures array.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures

    companion object {

        /**
         * Written only by ensureInitialized, under the class lock, and only while it is still
         * null. After that, later calls skip setup.
         */
        @JvmField
        var sInstance: AppStartup? = null

        @JvmField
        var sFallbackInstance: AppStartup? = null

        /**
         * The codes onResult names. There is no constant for 9, so code 9 is logged with an empty
         * message.
         */
        const val RESULT_INSTALL_SUCCESS: Int = 1

        const val RESULT_ALREADY_INSTALLED: Int = 2

        const val RESULT_UNSUPPORTED_ART_VERSION: Int = 3

        const val RESULT_NOT_WRITABLE: Int = 4

        const val RESULT_DESIRED_FORMAT_UNSUPPORTED: Int = 5

        const val RESULT_BASELINE_PROFILE_NOT_FOUND: Int = 6

        const val RESULT_IO_EXCEPTION: Int = 7

        const val RESULT_PARSE_EXCEPTION: Int = 8

        const val RESULT_INSTALL_SKIP_FILE_SUCCESS: Int = 10

        const val RESULT_DELETE_SKIP_FILE_SUCCESS: Int = 11

        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000. The L suffix makes it a Long.
         */
        val DAY = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun createCalendarItemStyle(
            context: Context,
            styleResId: Int,
        ): AppStartup {
            // A styleResId of 0 is rejected before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            // The Rect takes attribute 0 as left, 2 as top, 1 as right and 3 as bottom, so the
            // index order differs from the argument order.
            val pickleIntArray = obtainStyledAttributes.getDimensionPixelOffset(
                0,
                0
            )
            val iPadding = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(
                1,
                0
            )
            val gridView = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val underlineTextPaint = Rect(
                pickleIntArray,
                iPadding,
                dimensionPixelOffset2,
                gridView
            )
            Checks.colorStateList(
                context,
                obtainStyledAttributes,
                4
            )
            Checks.colorStateList(context, obtainStyledAttributes, 9)
            Checks.colorStateList(context, obtainStyledAttributes, 7)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            ShapeModel.builder(
                context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                FixedCorner(0)
            ).build()
            // Every read from the TypedArray must come before this line, because a recycled array
            // may not be read again.
            obtainStyledAttributes.recycle()
            val calendarItemStyle = AppStartup(25)
            // The four sides are checked only after recycle, so if a check fails, the TypedArray
            // has already been released.
            Checks.requireNonNegative(underlineTextPaint.left)
            Checks.requireNonNegative(underlineTextPaint.top)
            Checks.requireNonNegative(underlineTextPaint.right)
            Checks.requireNonNegative(underlineTextPaint.bottom)
            return calendarItemStyle
        }

        /**
         * ContextInitializer.ensure runs on every call. CertificateStore setup and instance
         * creation happen under the class lock and only while sInstance is null, so concurrent
         * first calls perform them once.
         */
        @JvmStatic
        fun ensureInitialized(context: Context) {
            ContextInitializer.ensure(context)
            synchronized(AppStartup::class.java) {
                if (sInstance == null) {
                    CertificateStore.initialize(context)
                    val instance = AppStartup(0)
                    context.applicationContext
                    sInstance = instance
                }
            }
        }

        /**
         * Returns a new open Path with one straight segment. Equal start and end points give a
         * zero-length segment.
         */
        @JvmStatic
        fun createLinePath(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
        ): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Returns null when the package has no signatures array or does not have exactly one
         * signature; both empty and multi-entry arrays log the same warning. Otherwise it wraps
         * the single signature's bytes in ByteSignature and returns the first matching argument in
         * argument order. An empty vararg gives null.
         */
        @JvmStatic
        fun findMatchingSignature(
            packageInfo: PackageInfo,
            vararg validSignatures: Setting2,
        ): Setting2? {
            val signatures = packageInfo.signatures
            val length: Int
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w(
                        "GoogleSignatureVerifier",
                        "Package has more than one signature."
                    )
                    return null
                }
                val packageSignature = ByteSignature(
                    packageInfo.signatures!![0].toByteArray()
                )
                length = validSignatures.size
                for (index in 0 until length) {
                    // equals is called on the candidate, so a match depends on Setting2's equals
                    // accepting a ByteSignature.
                    if (validSignatures[index].equals(packageSignature)) {
                        return validSignatures[index]
                    }
                }
            } else {
                return null
            }
            return null
        }

        /**
         * Overlays of type 4 without [AdOverlayInfoParcel.q] are handed to the intent launcher;
         * all others start AdActivity.
         *
         * @param context             The context to be used to open up the overlay.
         * @param adOverlayInfo       Info passed on to AdActivity.
         * @param callOnOverlayOpened Passed to AdActivity as "shouldCallOnOverlayOpened".
         */
        @JvmStatic
        fun openAdOverlay(
            context: Context,
            adOverlayInfo: AdOverlayInfoParcel,
            callOnOverlayOpened: Boolean,
        ) {
            // This branch always returns, so no AdActivity intent is built for it.
            if (adOverlayInfo.y == 4 && adOverlayInfo.q == null) {
                // The click listener and the event listener fire before the launch, and each is
                // skipped when null.
                val listener = adOverlayInfo.p
                if (listener != null) {
                    listener.onClick()
                }
                val eventListener = adOverlayInfo.I
                if (eventListener != null) {
                    eventListener.notifyShown()
                }
                val activity = adOverlayInfo.r.findActivity()
                val launchInfo = adOverlayInfo.o
                // The found activity is used only when launch info exists, asks for the activity
                // context, and an activity was found. In every other case, including null launch
                // info, the caller's context is used.
                val contextToUse = if (launchInfo != null && launchInfo.useActivityContext && activity != null) {
                    activity
                } else {
                    context
                }
                val launcher = AdServices.current.intentLauncher
                val launchCallback = if (launchInfo != null) launchInfo.launchCallback else null
                Utility.launchIntent(contextToUse, launchInfo, adOverlayInfo.w, launchCallback)
                return
            }
            // The info parcel is wrapped in its own single-entry Bundle under the same key that
            // names the extra.
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.A.useClientJar)
            intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened)
            val extras = Bundle(1)
            extras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", extras)
            // The flag is added only when the context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val starter = AdServices.current.activityStarter
            ActivityStarter.start(context, intent)
        }

        /**
         * Google Play and Play services packages without the system flags may only match the
         * first known signature; all other packages may match any of them.
         */
        @JvmStatic
        fun isSignatureValid(packageInfo: PackageInfo?): Boolean {
            // A null PackageInfo, and below a null signatures array, both return false before any
            // comparison.
            if (packageInfo == null) {
                return false
            }
            val matchAny: Boolean
            if ("com.android.vending" != packageInfo.packageName &&
                "com.google.android.gms" != packageInfo.packageName
            ) {
                matchAny = true
            } else {
                val applicationInfo = packageInfo.applicationInfo
                // For the two named packages, matchAny is true only when applicationInfo exists
                // and its flags share a bit with 0x81. For example, flags 0x01 gives true, while
                // flags 0 or a null applicationInfo gives false. Any other package name always
                // sets matchAny.
                matchAny = !(applicationInfo == null || applicationInfo.flags and 0x81 == 0)
            }
            if (packageInfo.signatures == null) {
                return false
            }
            val match = if (matchAny) {
                // Any entry of KnownSignatures.trusted may match here; the other branch passes
                // only its first entry.
                findMatchingSignature(packageInfo, *KnownSignatures.trusted)
            } else {
                findMatchingSignature(packageInfo, KnownSignatures.trusted[0])
            }
            return match != null
        }
    }
}
