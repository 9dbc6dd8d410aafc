/*
 * Runs the failure path of UrlLoadFailureLogger under Robolectric and checks both effects: an
 * error log under the tag "Ads" that names the URL and the error, and a null result handed to the
 * callback.
 */
package app.net.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import j.e.b.b.h.a.ic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlLoadFailureLoggerTest {

    @Test
    public void failureIsLoggedWithUrlAndErrorThenCallbackGetsNull() {
        // Starts as "unset" so the null check proves the callback ran with null, rather than never
        // being called.
        Object[] results = {"unset"};
        ic error = new ic() {
            @Override
            public String toString() {
                return "timeout";
            }
        };
        new UrlLoadFailureLogger("https://ads.example/a", result -> results[0] = result).a(error);

        assertEquals("Failed to load URL: https://ads.example/a\ntimeout", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertNull(results[0]);
    }
}
