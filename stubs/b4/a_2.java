// Stand-in for GMS IObjectWrapper; a_3 gives a binder's local interface (Stub.asInterface) or a proxy keeping the binder.
package b4;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    class a_3 implements a_2 {
        private final IBinder binder;

        a_3(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public static a_2 X(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof a_2 ? (a_2) local : new a_3(binder);
        }
    }
}
