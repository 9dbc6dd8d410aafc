/*
 * Binder interface for a custom-tabs service, with a client-side Proxy that marshals each call
 * into a Parcel, sends it through the remote IBinder, and reads back a boolean. Each call writes
 * the interface descriptor first, then its arguments. warmup uses transaction code 2 and
 * newSession uses code 3.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;
    boolean newSession(CustomTabsCallback callback) throws RemoteException;
    
    abstract class Stub extends Binder implements CustomTabsService {
        public static final int defaultFlag = 0;

        public static class Proxy implements CustomTabsService {

            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = false;
                // Both parcels come from the Parcel pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Flag 0 makes the call synchronous, so reply is filled by the time transact
                    // returns; readException rethrows any exception the service reported before
                    // the int is read.
                    remote.transact(2, data, reply, defaultFlag);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallback.Stub, or this cast throws
                    // ClassCastException; the cast object is what gets written as the binder.
                    data.writeStrongBinder((CustomTabsCallback.Stub) callback);
                    remote.transact(3, data, reply, defaultFlag);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

        }
    }
}
