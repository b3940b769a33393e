// Stand-in for protobuf's ExtensionRegistryLite: b a new registry, c the empty one.
package d4;

import com.google.protobuf.ExtensionRegistryLite;

public class sd2 {
    public static final sd2 b = new sd2(ExtensionRegistryLite.newInstance());
    public static final sd2 c = new sd2(ExtensionRegistryLite.getEmptyRegistry());
    public final ExtensionRegistryLite registry;

    sd2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
