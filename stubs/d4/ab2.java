// Stand-in for Tink's KeyTemplate proto builder: n type URL, o value, m output prefix type.
package d4;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public class ab2 extends ce2 {

    ab2() {
        super(new bb2(KeyTemplate.getDefaultInstance()), m -> new bb2(((bb2) m).proto));
    }

    private bb2 edit() {
        l();
        return (bb2) m;
    }

    public void n(String typeUrl) {
        bb2 t = edit();
        t.proto = t.proto.toBuilder().setTypeUrl(typeUrl).build();
    }

    public void o(ed2 value) {
        bb2 t = edit();
        t.proto = t.proto.toBuilder().setValue(value.bytes).build();
    }

    public void m(OutputPrefixType type) {
        bb2 t = edit();
        t.proto = t.proto.toBuilder().setOutputPrefixType(type).build();
    }
}
