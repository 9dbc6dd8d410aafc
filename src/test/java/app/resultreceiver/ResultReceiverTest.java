/*
 * Parcels a ResultReceiver, rebuilds it through CREATOR, then sends a hand-built binder
 * transaction to the copy and checks that the result code and Bundle arrive at the original's
 * onReceiveResult.
 */
package app.resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultReceiverTest {

    @Test
    public void resultSentThroughTheParceledCopyReachesTheOriginal() throws Exception {
        Bundle[] received = new Bundle[1];
        int[] code = new int[1];
        ResultReceiver original = new ResultReceiver(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                received[0] = resultData;
            }
        };

        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Within one process the copy carries the very same receiver object, so a call made on the
        // copy reaches the original.
        assertSame(original.receiver, copy.receiver);

        Bundle data = new Bundle();
        data.putString("score", "8/10");
        Parcel call = Parcel.obtain();
        // The call is laid out by hand: interface token, result code 5, a 1 that marks a Bundle as
        // present, then the Bundle itself.
        call.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        call.writeInt(5);
        call.writeInt(1);
        data.writeToParcel(call, 0);
        // Transaction code 1, sent one-way, so no reply parcel is passed.
        copy.receiver.asBinder().transact(1, call, null, IBinder.FLAG_ONEWAY);
        call.recycle();

        assertEquals(5, code[0]);
        assertEquals("8/10", received[0].getString("score"));
    }
}
