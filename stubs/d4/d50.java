// Stand-in for the ads SDK's IRewardedAdCreator binder interface and its proxy that keeps its binder.
package d4;

import android.os.IBinder;
import android.os.IInterface;

public class d50 implements IInterface {
    private final IBinder binder;

    public d50(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
