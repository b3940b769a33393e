// Stand-in for Tink's ProtoKeySerialization: a type URL, c value, e output prefix type, f id requirement.
package d4;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.internal.ProtoConversions;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import java.security.GeneralSecurityException;

public class r72 implements v72 {
    public final ProtoKeySerialization serialization;
    public final String a;
    public final ed2 c;
    public final OutputPrefixType e;
    public final Integer f;

    public r72(ProtoKeySerialization serialization) {
        this.serialization = serialization;
        a = serialization.getTypeUrl();
        c = new ed2(serialization.getValue());
        e = serialization.getOutputPrefixType();
        f = serialization.getIdRequirementOrNull();
    }

    /** keyMaterialType is the proto enum's ordinal + 1 (5 = REMOTE). */
    public static r72 a(String typeUrl, ed2 value, int keyMaterialType, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        return new r72(ProtoKeySerialization.create(typeUrl, value.bytes, ProtoConversions.fromProto(KeyMaterialType.values()[keyMaterialType - 1]), prefix, id));
    }
}
