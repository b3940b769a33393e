// Stand-in for Tink's KeyTemplate proto; E() gives its builder.
package d4;

import com.google.crypto.tink.proto.KeyTemplate;

public class bb2 {
    KeyTemplate proto;

    bb2(KeyTemplate proto) {
        this.proto = proto;
    }

    public static ab2 E() {
        return new ab2();
    }
}
