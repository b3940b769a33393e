// Stand-in for the IAdOverlayCreator proxy that keeps its binder.
package d4;

import android.os.IBinder;

public class z10 implements b20 {
    private final IBinder binder;

    public z10(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
