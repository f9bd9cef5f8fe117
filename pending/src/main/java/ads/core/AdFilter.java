/*
 * Tests whether a transaction and configuration match, and creates an ad asynchronously.
 */
package ads.core;

import future.ResultFuture;

public interface AdFilter {

    boolean matches(AdTransaction transaction, AdConfiguration configuration);

    ResultFuture createAdAsync(AdTransaction transaction, AdConfiguration configuration);

}
