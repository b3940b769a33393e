// Stand-in for Tink's AesGcmKey proto; hands on to Tink's message.
package d4;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.InvalidProtocolBufferException;

public class ea2 {
    final AesGcmKey proto;

    ea2(AesGcmKey proto) {
        this.proto = proto;
    }

    public static ea2 H(ed2 value, sd2 registry) throws te2 {
        try {
            return new ea2(AesGcmKey.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new te2(e);
        }
    }

    public int E() {
        return proto.getVersion();
    }

    public ed2 I() {
        return new ed2(proto.getKeyValue());
    }
}
