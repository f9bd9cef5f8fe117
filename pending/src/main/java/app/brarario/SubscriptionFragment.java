// Play Billing's own code that R8 had inlined into app/brarario/SubscriptionFragment.java: the
// isFeatureSupported check with its logging protos; the build calls BillingClient.isFeatureSupported.
import P2.T1_2;
import P2.U1_2;
import P2.W1_2;
import P2.X1_2;
import P2.Y1_2;
import P2.g1_2;
import P2.h2_2;
import P2.n0_2;
import x1.e_2;

            /**
             * billingResult ends up as either the preset x1.u_2.m result, when c() returns false,
             * or the result chosen from the j flag, which is also the one logged.
             */
            e_2 billingResult;
            if (!billingClient.c()) {
                billingResult = x1.u_2.m;
                // Only a preset result whose a field is nonzero goes to w with 2 and 5; a zero one
                // goes to y with the same 5.
                if (billingResult.a != 0) {
                    billingClient.w(2, 5, billingResult);
                } else {
                    billingClient.y(5);
                }
            } else {
                e_2 result;

                result = x1.u_2.a;
                if (billingClient.j) {
                    result = x1.u_2.l;
                } else {
                    result = x1.u_2.o;
                }

                // A nonzero a builds a U1_2 payload carrying the result's a and b values; zero
                // builds a W1_2 payload without them, which goes to m instead of l.
                if (result.a != 0) {
                    int loggerState = x1.s_2.a;
                    U1_2 clientLog;
                    // Any exception while the payload is assembled is logged under the
                    // BillingLogger tag and turned into null, so the check still yields its result
                    // and l receives null.
                    try {
                        T1_2 logEventBuilder = U1_2.r();
                        X1_2 eventBuilder = Y1_2.r();
                        eventBuilder.e(result.a);
                        String debugMessage = result.b;
                        // d() is called on each builder before a static setter writes into its p
                        // field; every write in both branches keeps that pairing.
                        eventBuilder.d();
                        Y1_2.o((Y1_2) eventBuilder.p, debugMessage);
                        eventBuilder.f(9);
                        logEventBuilder.e(eventBuilder);
                        logEventBuilder.f(5);

                        // Both branches attach the same h2_2 part, set to 2, before b() finishes
                        // the outer payload.
                        g1_2 detailsBuilder = h2_2.o();
                        detailsBuilder.d();
                        h2_2.n((h2_2) detailsBuilder.p, 2);
                        h2_2 details = (h2_2) detailsBuilder.b();
                        logEventBuilder.d();
                        U1_2.p((U1_2) logEventBuilder.p, details);
                        clientLog = (U1_2) logEventBuilder.b();
                    } catch (Exception e) {
                        n0_2.g("BillingLogger", "Unable to create logging payload", e);
                        clientLog = null;
                    }
                    billingClient.l(clientLog);
                } else {
                    int loggerState = x1.s_2.a;
                    W1_2 clientLog;
                    try {
                        g1_2 logEventBuilder = W1_2.q();
                        logEventBuilder.d();
                        W1_2.p((W1_2) logEventBuilder.p, 5);
                        g1_2 detailsBuilder = h2_2.o();
                        detailsBuilder.d();
                        h2_2.n((h2_2) detailsBuilder.p, 2);
                        h2_2 details = (h2_2) detailsBuilder.b();
                        logEventBuilder.d();
                        W1_2.n((W1_2) logEventBuilder.p, details);
                        clientLog = (W1_2) logEventBuilder.b();
                    } catch (Exception e) {
                        n0_2.g("BillingLogger", "Unable to create logging payload", e);
                        clientLog = null;
                    }
                    billingClient.m(clientLog);
                }
                billingResult = result;
            }
