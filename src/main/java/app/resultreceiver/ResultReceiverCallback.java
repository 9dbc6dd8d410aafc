/*
 * Binder interface for delivering a result code and an optional Bundle. Stub unpacks incoming
 * transactions and hands them to ResultReceiver.LocalReceiver. Proxy only wraps a remote binder
 * and returns it from asBinder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {
    abstract class Stub extends Binder implements ResultReceiverCallback {
        public static final int defaultFlag = 0;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface-descriptor query is answered with the descriptor string.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Only transaction 1 carries a result; any other code goes to Binder's default
            // handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface rejects data written under a different descriptor. The payload is
            // read in the order it was written and passed to LocalReceiver, so every Stub here
            // must be a LocalReceiver or the cast throws ClassCastException.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            Bundle resultData;
            // A nonzero int means a Bundle follows; zero means the result has no data.
            if (data.readInt() != 0) {
                resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
                resultData = null;
            }
            ((ResultReceiver.LocalReceiver) this).deliverResult(resultCode, resultData);
            return true;
        }

        public Stub() {
            // attachInterface lets queryLocalInterface return this object, which is how
            // ResultReceiver's parcel constructor avoids creating a Proxy in-process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ResultReceiverCallback {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
