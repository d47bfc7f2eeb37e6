/*
 * Carries a result callback between processes as a binder. Writing sends the existing callback, or
 * first creates a LocalResultStub that routes incoming results to this object's onReceiveResult.
 * Reading turns the binder back into a callback, so send on the received copy reaches the writer's
 * onReceiveResult.
 */
package app.telnovia.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverParcel implements Parcelable {

    public ResultCallback callback;

    public ResultReceiverParcel(Parcel parcel) {
        // A null binder leaves callback null, and send then does nothing.
        IBinder binder = parcel.readStrongBinder();
        ResultCallback received;
        if (binder == null) {
            received = null;
        } else {
            // Use the local object when in the same process, otherwise wrap the remote binder
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // queryLocalInterface returns the object itself when both sides share a process, so
            // calls skip the proxy.
            received = local != null && local instanceof ResultCallback ? (ResultCallback) local
                    : new ResultCallback.ResultCallbackStub.Proxy(binder);
        }
        callback = received;
    }

    /**
     * Empty by default; results arrive here only through LocalResultStub, so a subclass overrides
     * it to handle them.
     */
    public void onReceiveResult(int resultCode, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void send(int resultCode, Bundle bundle) {
        ResultCallback resultReceiver = callback;
        if (resultReceiver != null) {
            try {
                resultReceiver.onResult(resultCode, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Locking means concurrent writes create at most one stub and all send the same binder.
        synchronized (this) {
            if (callback == null) {
                callback = new LocalResultStub();
            }
            parcel.writeStrongBinder(callback.asBinder());
        }
    }

    public static final Creator<ResultReceiverParcel> CREATOR = new Creator<ResultReceiverParcel>() {

        @Override
        public final ResultReceiverParcel createFromParcel(Parcel parcel) {
            return new ResultReceiverParcel(parcel);
        }

        @Override
        public final ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };

    public final class LocalResultStub extends ResultCallback.ResultCallbackStub {

        @Override
        public final void onResult(int resultCode, Bundle bundle) {
            ResultReceiverParcel.this.onReceiveResult(resultCode, bundle);
        }
    }
}
