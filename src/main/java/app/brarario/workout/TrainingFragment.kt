/*
 * Runs the workout training screen. It builds a WorkoutViewModel from the training DAO, binds it
 * to the layout and routes nine LiveData streams to ViewStateUpdater handlers that are tied to the
 * view's lifecycle. While the view exists it also keeps a workout indicator going: the foreground
 * service when ACTIVITY_RECOGNITION is granted on API 29+, and otherwise a high-priority
 * notification with id 101. onDestroyView repeats the same permission check to choose between
 * stopping the service and cancelling that notification. A back-press callback and a menu provider
 * are registered for the view's lifetime only.
 */
package app.brarario.workout

import app.brarario.workout4.BackPressAction
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityBaseBinding
import app.brarario.ForegroundService
import app.brarario.MainActivity
import app.brarario.R
import app.brarario.TrainingDatabase
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.RoutineViewModelFactory
import app.brarario.workout4.ButtonClickListener
import app.brarario.workout4.TrainingBannerAd
import app.brarario.workout4.ViewStateUpdater
import app.brarario.workout4.WorkoutViewModel
import app.table.LongPressRepeater
import kotlin.jvm.internal.Ref
import app.brarario.ChannelCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuCallback

class TrainingFragment : Fragment() {

    lateinit var binding: ActivityBaseBinding
    lateinit var application: Application
    lateinit var viewModel: WorkoutViewModel
    @JvmField var sessionHelper: AlertDialog? = null

    // Gives the button the theme's selectable background as foreground
    private fun applySelectableForeground(button: Button) {
        // A new TypedValue is used for each call; resolveAttribute with resolveRefs=true follows
        // theme references, so resourceId ends up holding the drawable resource.
        val outValue = TypedValue()
        button.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // View.setForeground exists only from API 23, which is why every caller is guarded by the
        // SDK_INT >= M check.
        button.foreground = ContextCompat.getDrawable(button.context, outValue.resourceId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_training, container, false)

        // Get viewModel
        application = requireNotNull(activity).application
        val dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao()

        val viewModelFactory = RoutineViewModelFactory(dataSource, application, 5)
        // The provider is scoped to this fragment, so the same WorkoutViewModel survives
        // configuration changes. The factory is only called when no instance exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[WorkoutViewModel::class.java]
        binding.setViewModel(viewModel)
        // Binding expressions observe LiveData only while this owner is active, and they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Tying the provider to viewLifecycleOwner removes the menu entries automatically in
        // onDestroyView.
        activity?.addMenuProvider(MenuCallback(this, 10), viewLifecycleOwner)

        // Press-and-hold handlers
        binding.buttonConfirm.setOnTouchListener(LongPressRepeater(ButtonClickListener(binding, 0)))
        binding.buttonDismiss.setOnTouchListener(LongPressRepeater(ButtonClickListener(binding, 1)))

        // Ripple foreground for the control buttons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applySelectableForeground(binding.buttonNeutral)
            applySelectableForeground(binding.buttonPrimary)
            applySelectableForeground(binding.buttonCancel)
            applySelectableForeground(binding.buttonSecondary)
        }

        // lifecycleScope belongs to the fragment, not its view, so the ad block keeps running
        // across view recreation until the fragment itself is destroyed. The inner launch runs
        // TrainingBannerAd as a child coroutine.
        lifecycleScope.launch {
            launch(block = TrainingBannerAd(this@TrainingFragment, null) as suspend CoroutineScope.() -> Unit)
        }

        // Every observer uses viewLifecycleOwner, so it is removed with the view and a recreated
        // view does not stack duplicate observers.
        viewModel.movementId.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 4), 11))
        viewModel.pauseEnabled.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 5), 11))
        viewModel.phaseVisibility.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 6), 11))

        viewModel.iconRes.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 7), 11))
        viewModel.remainingReps.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 8), 11))
        viewModel.exerciseEvent.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 0), 11))
        viewModel.weightLive.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 1), 11))
        viewModel.repsLive.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 2), 11))
        viewModel.loaded.observe(viewLifecycleOwner, CallbackAdapter(ViewStateUpdater(this, 3), 11))

        // With activity recognition granted the foreground service runs,
        // otherwise a plain notification is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context?.let {
                // ACTIVITY_RECOGNITION is a runtime permission only from API 29. Below that, the
                // condition is false and the notification branch runs.
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_GRANTED
            } == true) {
            context?.let {
                ForegroundService.startService(it)
            }
        } else {
            context?.let {
                // Notification channels exist only from API 26, so older devices skip channel
                // setup and rely on the builder's priority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = it.getString(R.string.workout_notification_channel)
                    ChannelCompat.ensureChannels()
                    val mChannel = ChannelCompat.createChannel(name)
                    mChannel.description = it.getString(R.string.workout_notification_channel_description)
                    val notificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(mChannel)
                }
                val mainIntent = Intent(it, MainActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front
                // instead of stacking a new copy.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // FLAG_IMMUTABLE exists from API 23, so it is added only there. UPDATE_CURRENT
                // refreshes the extras of an earlier PendingIntent with request code 0.
                val pendingIntent = PendingIntent.getActivity(it, 0, mainIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                val builder = NotificationCompat.Builder(it, "1001")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(it.resources, R.drawable.logo))
                    .setContentTitle(it.getString(R.string.workout_notification_channel))
                    .setContentText(it.getString(R.string.exercise_time_description))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                // Tapping removes the notification, and setSilent suppresses sound and vibration
                // even though the priority is HIGH.
                builder.setAutoCancel(true)
                builder.setSilent(true)
                val m = NotificationManagerCompat.from(it)
                // The id 101 must match the cancel(101) in onDestroyView, or the notification
                // stays after the screen closes.
                m.notify(101, builder.build())
            }
        }

        // The ObjectRef is a mutable, initially null dialog slot that BackPressAction can fill and
        // read across separate back presses.
        val onExitCallback = Ref.ObjectRef<AlertDialog?>()
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it intercepts
        // back presses only while this view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true,
            BackPressAction(onExitCallback, 3, this)
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The permission is checked again here rather than remembered. The teardown branch is
        // chosen from its state at destruction time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_GRANTED
            } == true) {
            // The context?.let calls do nothing once the fragment is detached, so no stop or
            // cancel happens in that case.
            context?.let { ForegroundService.stopService(it) }
        } else {
            context?.let {
                val manager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(101)
            }
        }
    }
}
