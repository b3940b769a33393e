// Stand-in for protobuf's ByteString: i() size, c() toByteArray.
package d4;

import com.google.protobuf.ByteString;

public class ed2 {
    public final ByteString bytes;

    public ed2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int i() {
        return bytes.size();
    }

    public byte[] c() {
        return bytes.toByteArray();
    }
}
