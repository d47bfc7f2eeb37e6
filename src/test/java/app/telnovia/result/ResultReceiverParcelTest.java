/*
 * Round-trips a ResultReceiverParcel through a Parcel and sends results along two routes, checking
 * that both reach the one onReceiveResult.
 */
package app.telnovia.result;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverParcelTest {
    @Test
    public void resultComesBackThroughParcelledReceiver() throws Exception {
        int[] received = {0};
        Parcel parcel = Parcel.obtain();
        // The receiver is built from a parcel that holds only a null binder.
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        ResultReceiverParcel receiver = new ResultReceiverParcel(parcel) {
            public void onReceiveResult(int resultCode, Bundle bundle) {
                received[0] += resultCode + bundle.getInt("k");
            }
        };
        parcel = Parcel.obtain();
        // writeToParcel puts a binder in the new parcel. Both the copy from CREATOR and a Proxy
        // over that binder reach the original receiver.
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle bundle = new Bundle();
        bundle.putInt("k", 1);
        ResultReceiverParcel.CREATOR.createFromParcel(parcel).send(2, bundle);
        parcel.setDataPosition(0);
        new ResultCallback.ResultCallbackStub.Proxy(parcel.readStrongBinder()).onResult(4, bundle);
        // 2+1 from send and 4+1 from onResult add up to 8.
        assertEquals(8, received[0]);
    }
}
