// Stand-in for Tink's util.Bytes: b() toByteArray.
package d4;

import com.google.crypto.tink.util.Bytes;

public class qc2 {
    public final Bytes bytes;

    public qc2(Bytes bytes) {
        this.bytes = bytes;
    }

    public byte[] b() {
        return bytes.toByteArray();
    }
}
