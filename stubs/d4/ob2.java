// Stand-in for Tink's KmsAeadKeyFormat proto; hands on to Tink's message.
package d4;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;

public class ob2 {
    KmsAeadKeyFormat proto;

    ob2(KmsAeadKeyFormat proto) {
        this.proto = proto;
    }

    public static ce2 E() {
        return new ce2(new ob2(KmsAeadKeyFormat.getDefaultInstance()), m -> new ob2(((ob2) m).proto));
    }

    public static void J(ob2 message, String keyUri) {
        message.proto = message.proto.toBuilder().setKeyUri(keyUri).build();
    }

    public String I() {
        return proto.getKeyUri();
    }
}
