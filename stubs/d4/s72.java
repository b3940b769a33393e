// Stand-in for Tink's ProtoParametersSerialization; a(template) hands on to Tink's.
package d4;

import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoConversions;
import com.google.crypto.tink.proto.KeyTemplate;
import java.security.GeneralSecurityException;

public class s72 implements v72 {
    public final ProtoParametersSerialization serialization;

    s72(ProtoParametersSerialization serialization) {
        this.serialization = serialization;
    }

    public static s72 a(bb2 template) throws GeneralSecurityException {
        KeyTemplate t = template.proto;
        return new s72(ProtoParametersSerialization.create(t.getTypeUrl(), ProtoConversions.fromProto(t.getOutputPrefixType()), t.getValue()));
    }
}
