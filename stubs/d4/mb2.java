// Stand-in for Tink's KmsAeadKey proto; hands on to Tink's message.
package d4;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.protobuf.InvalidProtocolBufferException;

public class mb2 {
    KmsAeadKey proto;

    mb2(KmsAeadKey proto) {
        this.proto = proto;
    }

    public static mb2 H(ed2 value, sd2 registry) throws te2 {
        try {
            return new mb2(KmsAeadKey.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new te2(e);
        }
    }

    public int E() {
        return proto.getVersion();
    }

    public ob2 I() {
        return new ob2(proto.getParams());
    }

    public static ce2 F() {
        return new ce2(new mb2(KmsAeadKey.getDefaultInstance()), m -> new mb2(((mb2) m).proto));
    }

    public static void K(mb2 message, ob2 params) {
        message.proto = message.proto.toBuilder().setParams(params.proto).build();
    }

    public ed2 a() {
        return new ed2(proto.toByteString());
    }
}
