/*
 * Carries one result code and an optional Bundle across a binder. Proxy writes the interface
 * token, the code, a 0 or 1 null flag and then the bundle; ResultCallbackStub reads them back in
 * that same order and calls onResult. Both sides must keep this layout. The calls are one-way, so
 * a proxy's onResult returns without waiting for the receiver.
 */
package app.telnovia.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that carries one result (a code and a Bundle) back to its owner.
 */
public interface ResultCallback extends IInterface {
    /**
     * Both ends must use the same token; enforceInterface rejects a call whose written token
     * differs.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void onResult(int resultCode, Bundle bundle) throws RemoteException;

    /** The receiving side: a binder that unpacks each call and hands it to onResult. */
    abstract class ResultCallbackStub extends Binder implements ResultCallback {
        public ResultCallbackStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process return
            // this object rather than a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                // Any other code, including the system's own interface transactions, goes to
                // Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // The flag mirrors Proxy: 0 gives a null bundle, any other value reads a Bundle from
            // the parcel.
            onResult(resultCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        /** The sending side for a binder of another process: each result is one one-way call. */
        public static final class Proxy implements ResultCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int resultCode, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (bundle == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    }
                    // The reply parcel is null because a one-way call returns none.
                    remote.transact(FIRST_CALL_TRANSACTION, data, null, FLAG_ONEWAY);
                } finally {
                    // Recycled in finally, so the parcel goes back to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
