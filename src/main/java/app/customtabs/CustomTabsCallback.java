package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface through which the custom tabs service calls back into a session; newSession
 * sends the local stub as a strong binder.
 */
public interface CustomTabsCallback extends IInterface {
    /**
     * Subclasses supply the callbacks. The descriptor string must match the one the service uses.
     */
    abstract class Stub extends Binder implements CustomTabsCallback {

        public Stub() {
            // Registering the local interface lets queryLocalInterface return this object within
            // the same process.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself.
            return this;
        }
    }
}
