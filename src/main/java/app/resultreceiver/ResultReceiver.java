/*
 * Parcelable that carries a result callback across processes as a binder. Writing it creates a
 * LocalReceiver on first use, and incoming transactions on that receiver end in onReceiveResult.
 * Reading it back yields that same local object when the binder is in this process, or a Proxy
 * around the remote binder otherwise.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {

    public class LocalReceiver extends ResultReceiverCallback.Stub {

        public LocalReceiver() {
        }

        // Hands an incoming result over to the enclosing receiver.
        void deliverResult(int resultCode, Bundle resultData) {
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {

        @Override
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public ResultReceiverCallback receiver;

    /**
     * queryLocalInterface returns the local object only for an in-process binder attached under
     * the same descriptor; any other binder is wrapped in a Proxy.
     */
    public ResultReceiver(Parcel parcel) {
        ResultReceiverCallback callback;
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            callback = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (localInterface instanceof ResultReceiverCallback) {
                callback = (ResultReceiverCallback) localInterface;
            } else {
                callback = new ResultReceiverCallback.Stub.Proxy(binder);
            }
        }
        this.receiver = callback;
    }

    /**
     * Does nothing here; LocalReceiver routes every delivered result to it.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share a single LocalReceiver, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
