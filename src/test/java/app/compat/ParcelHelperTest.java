/*
 * Checks that ParcelHelper.readBinderInterface, given a parcel holding a strong binder, returns
 * the interface attached locally to that binder when there is one, and otherwise a wrapper whose
 * asBinder gives back the same binder.
 */
package app.compat;

import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import b4.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelHelperTest {

    private static a_2 read(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds the parcel so the read starts at the binder just written.
        parcel.setDataPosition(0);
        return ParcelHelper.readBinderInterface(parcel);
    }

    @Test
    public void readBinderInterfaceGivesLocalInterfaceOrProxy() {
        Binder binder = new Binder();
        assertSame(binder, read(binder).asBinder());
        a_2 local = () -> binder;
        binder.attachInterface(local, "com.google.android.gms.dynamic.IObjectWrapper");
        assertSame(local, read(binder));
    }
}
