/*
 * Supplies one kind of service object chosen by a type code fixed at construction. Most cases
 * build the object from the provider's Context, often together with Defaults.executor. Type 0
 * reads the remote lite SDK version string, and type 10 creates a remote session bound to the
 * shared thread manager's looper. Codes outside 0 to 25 fall through to a default context service.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

public final class ServiceFactory implements ValueProvider {
    /**
     * Selects the branch in provide; it is never changed after construction.
     */
    public final int type;
    public final ContextProvider contextProvider;

    public ServiceFactory(ContextProvider contextProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        // Most branches construct a new object on each call, so callers that need one shared
        // instance must cache it.
        switch (type) {
            case 0:
                // May return null; see getLiteSdkVersion.
                return getLiteSdkVersion();
            case 1: {
                ComponentHolder async = ComponentHolder.getInstance(contextProvider.getContext());
                // The handler and clock come from the per-Context ComponentHolder. The dispatcher
                // is built with the constant 8.
                DispatchHandler handler = (DispatchHandler) ((InstanceSource) async.handlerSource).get();
                timing.TimeSource clock = (timing.TimeSource) async.clock;
                return new TimedDispatcher(clock, 8, handler);
            }
            case 2:
                return new LooperService(contextProvider.getContext(),
                        registry.AdServices.instance.threadManager.getLooper());
            case 3:
                return new services.ContextClient(contextProvider.getContext());
            case 4:
                // Returns the holder from getInstance rather than building a fresh object.
                return LiteSdkHolder.getInstance(contextProvider.getContext());
            case 5:
                return new ContextStore(contextProvider.getContext());
            case 6:
                return new ContextMonitor(contextProvider.getContext());
            case 7:
                return new ContextReporter(contextProvider.getContext());
            case 8: {
                String packageName = contextProvider.getContext().getPackageName();
                // Fails fast if the Context reports no package name.
                Checks.checkNotNull(packageName);
                return packageName;
            }
            case 9: {
                Context context = contextProvider.getContext();
                Listener executor = Defaults.executor;
                // Defaults.executor is checked before use, so a missing executor throws here
                // rather than inside the new object.
                Checks.checkNotNull(executor);
                return new ContextExecutorTask(context, executor, 1);
            }
            case 10:
                return createSession();
            case 11:
                return new ContextCache(contextProvider.getContext());
            case 12: {
                Context context = contextProvider.getContext();
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                return new ContextExecutorService(context, executor);
            }
            case 13:
                return new ContextProbe(contextProvider.getContext());
            case 14:
                return new ContextTask(contextProvider.getContext(), 2);
            case 15:
                return new ContextJob(contextProvider.getContext(), 0);
            case 16: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 0);
            }
            case 17: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 1);
            }
            case 18: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 2);
            }
            case 19: {
                Context context = contextProvider.getContext();
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                // Cases 19 and 22 pass the Context before the executor, using a different
                // constructor than the other BackgroundTask cases.
                return new BackgroundTask(context, executor, 3);
            }
            case 20: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 4);
            }
            case 21: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 5);
            }
            case 22: {
                Context context = contextProvider.getContext();
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                return new BackgroundTask(context, executor, 6);
            }
            case 23: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 7);
            }
            case 24: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new BackgroundTask(executor, context, 8);
            }
            case 25: {
                Listener executor = Defaults.executor;
                Checks.checkNotNull(executor);
                contextProvider.getContext();
                // ExecutorTask is built from the executor and variant 4 alone.
                return new ExecutorTask(executor, 4);
            }
            default:
                // Any unlisted type, including negatives, ends here.
                return new DefaultContextService(contextProvider.getContext());
        }
    }

    public RemoteSession createSession() {
        Context context = contextProvider.getContext();
        RemoteSession session = new RemoteSession();
        // Mode 1 is set before the client exists.
        session.mode = 1;
        session.client = new RemoteServiceClient(context,
                registry.AdServices.instance.threadManager.getLooper(), session, session);
        return session;
    }

    public String getLiteSdkVersion() {
        remote.SdkVersionInfo version = null;
        remote.LiteSdkService service =
                (remote.LiteSdkService) LiteSdkHolder.getInstance(contextProvider.getContext()).service;
        if (service != null) {
            try {
                version = service.getLiteSdkVersion();
            } catch (RemoteException ignored) {
                // An unreachable service reports no version.
            }
        }
        // Null when the service is absent, when the call throws RemoteException, or when the
        // version object is null.
        return version != null ? version.versionString : null;
    }
}
