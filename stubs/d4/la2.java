// Stand-in for Tink's AesGcmSivKeyFormat proto; hands on to Tink's message.
package d4;

import com.google.crypto.tink.proto.AesGcmSivKeyFormat;

public class la2 {
    AesGcmSivKeyFormat proto;

    la2(AesGcmSivKeyFormat proto) {
        this.proto = proto;
    }

    public static ce2 G() {
        return new ce2(new la2(AesGcmSivKeyFormat.getDefaultInstance()), m -> new la2(((la2) m).proto));
    }

    public static void J(la2 message, int keySize) {
        message.proto = message.proto.toBuilder().setKeySize(keySize).build();
    }

    public ed2 a() {
        return new ed2(proto.toByteString());
    }
}
