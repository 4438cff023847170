package v0;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a_2 extends IInterface {
    void D(String[] tables) throws RemoteException;

    /**
     * Binder stub whose descriptor string must match the interface token written by the proxy.
     */
    abstract class a_3 extends Binder implements a_2 {
        public static final int a;

        static {
            a = 0;
        }

        public a_3() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Receives the one-way call the proxy sends and hands the tables to D
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            D(data.createStringArray());
            return true;
        }

        // Returns the local implementation if there is one, else a proxy over the binder
        public static a_2 f(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A same-process binder returns its own implementation here, so calls skip parcelling.
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface != null && localInterface instanceof a_2) {
                return (a_2) localInterface;
            }
            return new a_4(binder);
        }

        public static class a_4 implements a_2 {
            public IBinder a;

            public a_4(IBinder remote) {
                this.a = remote;
            }

            @Override
            public void D(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    // One-way call
                    if (!this.a.transact(1, parcel, null, 1)) {
                        int ignored = a_2.a_3.a;
                    }
                } finally {
                    // The parcel is recycled on every path, including when transact throws
                    // RemoteException.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return a;
            }
        }
    }
}
