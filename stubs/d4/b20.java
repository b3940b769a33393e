// Stand-in for the ads SDK's IAdOverlayCreator binder interface.
package d4;

import android.os.IInterface;

public interface b20 extends IInterface {}
