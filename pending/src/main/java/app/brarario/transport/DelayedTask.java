// Library code that R8 merged into app/brarario/transport/DelayedTask.java: the imports and the
// cases of run() of Material's text field, carousel and side sheet, core's activity recreation,
// EmojiCompat's font loader, the fragment and lifecycle internals and MotionLayout. The real
// libraries serve it, so it stays here for good.
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import emoji.EmojiMetadata;
import app.brarario.startup.AppStartup;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import menu.LifecycleOwner;

            /**
             * Shows the target's end icon without checking any condition first.
             */
            case 0:
                ((ListSource) this.target).setIconVisible(true);
                break;
            case 1:
                /**
                 * Reads whether the popup is showing when this task runs and stores that result,
                 * so the icon and the dropdownShowing flag both match the popup.
                 */
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.updateDropdownIcon(popupShowing);
                dropdownDelegate.dropdownShowing = popupShowing;
                break;
            case 2:
                ((TextInputLayout) this.target).r_3.requestLayout();
                break;
            case 3:
                ((viewstate.ViewRefresher) this.target).refresh();
                break;
            case 4:
                /**
                 * Recreates the activity unless it is already finishing. Below API 28 a reflective
                 * route is tried first: on API 26 and 27 it needs relaunchMethod, and on every
                 * level below 28 it needs one of the two stop methods.
                 */
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < 28) {
                        boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method method = content.RecreateHelper.relaunchMethod;
                        if (!legacyRelaunch || method != null) {
                            if (content.RecreateHelper.stopMethod != null || content.RecreateHelper.legacyStopMethod != null) {
                                try {
                                    // Both the token and the main thread object are read from the
                                    // activity by reflection. If either is null, or a read throws,
                                    // control drops to the plain recreate() below.
                                    Object token = content.RecreateHelper.tokenField.get(activity);
                                    if (token != null) {
                                        Object mainThread = content.RecreateHelper.mainThreadField.get(activity);
                                        if (mainThread != null) {
                                            Application application = activity.getApplication();
                                            // The callbacks are registered before the relaunch,
                                            // and a task carrying them and the token is posted to
                                            // the main handler, so that task runs after this call
                                            // returns.
                                            content.RecreateCallbacks callbacks = new content.RecreateCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = content.RecreateHelper.mainHandler;
                                            handler.post(new tasks.PostedTask(callbacks, token, 4, false));
                                            try {
                                                if (legacyRelaunch) {
                                                    // The argument list must match the reflected
                                                    // method's parameters exactly. A mismatch makes
                                                    // invoke throw, the catch below absorbs it, and the
                                                    // fallback recreate() runs.
                                                    method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                                // Returning here skips the fallback below, so a
                                                // successful relaunch does not recreate the activity
                                                // a second time.
                                                return;
                                            } finally {
                                                // This post sits in finally, so the task carrying
                                                // the application and callbacks is queued even when
                                                // the relaunch throws.
                                                handler.post(new tasks.PostedTask(application, callbacks, 5, false));
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // Reached when the reflective route is unavailable or has failed.
                        activity.recreate();
                    } else {
                        activity.recreate();
                    }
                }
                break;
            case 5:
                work.TaskRunner taskRunner = (work.TaskRunner) this.target;
                taskRunner.getClass();
                ((executors.SerialExecutor) taskRunner.executor).execute(new Setting2(taskRunner, 5));
                break;
            case 6:
                ((CarouselLayoutManager) this.target).s0();
                break;
            case 7:
                ((screens.BaseActivity) this.target).invalidateOptionsMenu();
                break;
            case 8:
                screens.DeferredRunnable deferredRunnable = (screens.DeferredRunnable) this.target;
                Runnable runnable = deferredRunnable.pending;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run() returns, so a runnable that completes
                    // is not run again; one that throws stays set.
                    deferredRunnable.pending = null;
                }
                break;
            case 9:
                screens.ActivityDelegate.applyPending((screens.ActivityDelegate) this.target);
                break;
            case 10:
                support.FontLoader fontLoader = (support.FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    // With no callback left there is nobody to report to, so the font is not
                    // fetched at all.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    fonts.FontInfo fontInfo = fontLoader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception, which the outer catch
                    // reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata emojiMetadata;
                    try {
                        // Each beginSection is closed in its own finally, which keeps the trace
                        // sections balanced even when building the typeface or the metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        AppStartup appStartup = fontLoader.config;
                        Context context = fontLoader.context;
                        appStartup.getClass();
                        fonts.FontInfo[] fontInfos = {fontInfo};
                        Typeface typeface = typefaces.TypefaceFactory.instance.create(context, fontInfos, 0);
                        MappedByteBuffer buffer = files.Interpolator.mapFile(fontLoader.context, fontInfo.uri);
                        // Both the typeface and the mapped font file are needed: the metadata is
                        // read from the buffer, and the typeface is stored with it.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new EmojiMetadata(typeface, reader.CursorColumns.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was being fetched; a null callback simply drops the result.
                    synchronized (fontLoader.lock) {
                        loading.LoadCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    // cleanup() runs on both the success path and the failure path.
                    fontLoader.cleanup();
                } catch (Throwable throwable) {
                    synchronized (fontLoader.lock) {
                        loading.LoadCallback failureCallback = fontLoader.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(throwable);
                        }
                    }
                    fontLoader.cleanup();
                }
                break;
            case 11:
                menu.BaseFragment baseFragment = (menu.BaseFragment) this.target;
                LifecycleOwner lifecycleOwner = baseFragment.viewLifecycle;
                Bundle bundle = baseFragment.savedState;
                /**
                 * The saved bundle is handed to the view lifecycle's state controller and then
                 * dropped, so it is not restored twice.
                 */
                lifecycleOwner.stateController.restore(bundle);
                baseFragment.savedState = null;
                break;
            case 13:
                lifecycle.AppLifecycleDispatcher dispatcher = (lifecycle.AppLifecycleDispatcher) this.target;
                h4.f_2.e(dispatcher, "this$0");
                /**
                 * Pause is sent before stop, and stop is sent only once pause has been sent. With
                 * resumedCount 0 and startedCount 0 both events go out in this run; with
                 * resumedCount 1 and pauseSent false, neither does.
                 */
                int resumedCount = dispatcher.resumedCount;
                lifecycle.LifecycleTracker tracker = dispatcher.tracker;
                if (resumedCount == 0) {
                    dispatcher.pauseSent = true;
                    tracker.handleEvent(lifecycle.LifecycleEvent.ON_PAUSE);
                }
                if (dispatcher.startedCount == 0 && dispatcher.pauseSent) {
                    tracker.handleEvent(lifecycle.LifecycleEvent.ON_STOP);
                    dispatcher.stopSent = true;
                }
                break;
            case 14:
                View view = (View) this.target;
                ((InputMethodManager) content.ContextHelper.getService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                break;
            case 15:
                holders.ObjectTriple triple = (holders.ObjectTriple) this.target;
                /**
                 * The triple holds the controller first, the motion target second and the view
                 * third. A null controller makes this task do nothing.
                 */
                motion.MotionController controller = (motion.MotionController) triple.first;
                if (controller != null) {
                    controller.apply((motion.MotionTarget) triple.second, (View) triple.third, true);
                }
                break;
            default:
                tasks.StateSettler settler = (tasks.StateSettler) this.target;
                settler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                helper.DragHelper dragHelper = sideSheetBehavior.w;
                /**
                 * While the drag helper is still settling, settle() is called again with the same
                 * target state. Once it stops, the target state is passed to w only when the
                 * behavior's v field equals 2.
                 */
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState);
                } else if (sideSheetBehavior.v == 2) {
                    sideSheetBehavior.w(settler.targetState);
                }
                break;
