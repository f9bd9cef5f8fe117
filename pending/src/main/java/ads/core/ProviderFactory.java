/*
 * Builds one of two objects on demand, chosen by kind. For 0 it wraps the executor from primary in
 * an ExecutorWrapper. For any other value it builds a SyncManager from the context, a QueryConfig
 * from primary, an executor from secondary and the default listener. Each call to get builds a new
 * object.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements Provider {
  public final int kind;
    public final ContextSource contextSource;
    public final ValueSource primary;
    public final ValueSource secondary;

    public ProviderFactory(ContextSource contextSource, ValueSource primary, ValueSource secondary, int kind) {
        this.kind = kind;
        this.contextSource = contextSource;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0:
                {
                    contextSource.getContext();
                    ScheduledExecutorService service = (ScheduledExecutorService) primary.get();
                    Preferences preferences = (Preferences) this.secondary.get();
                    return new ExecutorWrapper(service);
                }

            // Every kind other than 0, negatives included, lands here, so primary must yield a
            // QueryConfig and secondary a ScheduledExecutorService or the casts throw
            // ClassCastException.
            default:
              {
                Context context = contextSource.getContext();

                QueryConfig queryConfig = (QueryConfig) primary.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.secondary.get();
                Listener listener = Defaults.listener;
                Checks.check(listener);

                return new SyncManager(context, queryConfig, scheduledExecutorService, listener);
            }

        }
    }
}
