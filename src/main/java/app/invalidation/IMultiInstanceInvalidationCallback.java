/*
 * Binder interface with one call, onInvalidation, which carries a list of table names between
 * processes. Stub is the receiving side: it checks the interface token and hands the unpacked
 * string array to the implementation. Proxy is the sending side: it writes the same token and the
 * array and sends them one-way, so the caller never waits for the receiver. asInterface chooses
 * between a local implementation and a Proxy.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;

    /**
     * Binder stub whose descriptor string must match the interface token written by the proxy.
     */
    abstract class Stub extends Binder implements IMultiInstanceInvalidationCallback {
        /**
         * This is the only transaction code the interface uses, and Stub and Proxy must agree on
         * it.
         */
        public static final int TRANSACTION_onInvalidation = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Receives the one-way call the proxy sends and hands the tables to onInvalidation
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code, including the system's own, goes to Binder's default handling.
            if (code != TRANSACTION_onInvalidation) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException if the caller wrote a different token, before any table
            // name is read; the array is then read in the order the proxy wrote it, and no reply
            // is written.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            onInvalidation(data.createStringArray());
            return true;
        }

        // Returns the local implementation if there is one, else a proxy over the binder
        public static IMultiInstanceInvalidationCallback asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // A same-process binder returns its own implementation here, so calls skip parcelling.
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface instanceof IMultiInstanceInvalidationCallback) {
                return (IMultiInstanceInvalidationCallback) localInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements IMultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onInvalidation(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    // One-way call
                    this.remote.transact(TRANSACTION_onInvalidation, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled on every path, including when transact throws
                    // RemoteException.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so a proxy that is passed on still points at the
                // original receiver.
                return remote;
            }
        }
    }
}
