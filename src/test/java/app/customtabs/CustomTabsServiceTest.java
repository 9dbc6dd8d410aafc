/*
 * Checks the CustomTabsService proxy against an in-process Binder. The fake service checks the
 * interface name, answers transaction 2 by comparing the long it reads with 7 and transaction 3 by
 * comparing the binder it reads with the expected callback, then writes a no-exception header and
 * the boolean as an int. A second test makes the binder write an exception and expects the proxy
 * to throw it.
 */
package app.customtabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTabsServiceTest {

    /** A local service: warmup answers true for flags 7, newSession for the callback it expects. */
    static class Service extends Binder {
        /**
         * Set after the proxy is built; only a newSession call carrying this exact binder returns
         * true.
         */
        CustomTabsCallback expected;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws a SecurityException if the proxy wrote a different interface
            // name.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            boolean result = code == 2 ? data.readLong() == 7 : code == 3 && data.readStrongBinder() == expected;
            // The no-exception header comes before the result because the proxy reads the
            // exception status first.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }
    }

    @Test
    public void proxySendsWarmupAndNewSessionToTheService() throws Exception {
        Service service = new Service();
        // A local Binder's transact calls its onTransact directly, so no real service has to be
        // bound.
        CustomTabsService proxy = new CustomTabsService.Stub.Proxy(service);
        service.expected = new CustomTabsCallback.Stub() {};

        assertTrue(proxy.warmup(7));
        assertFalse(proxy.warmup(0));
        // In-process, readStrongBinder gives back the same callback object, so the identity check
        // succeeds.
        assertTrue(proxy.newSession(service.expected));
        assertFalse(proxy.newSession(new CustomTabsCallback.Stub() {}));
    }

    @Test(expected = SecurityException.class)
    public void anExceptionWrittenByTheServiceIsRethrown() throws Exception {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy reads this written exception and rethrows it as a SecurityException.
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        new CustomTabsService.Stub.Proxy(failing).warmup(0);
    }
}
