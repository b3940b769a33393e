// Stand-in for protobuf's GeneratedMessageLite.Builder: m the message being built, l() copies it before a change, j() builds.
package d4;

import java.util.function.UnaryOperator;

public class ce2 {
    public Object m;
    private final UnaryOperator<Object> copy;

    ce2(Object message, UnaryOperator<Object> copy) {
        m = message;
        this.copy = copy;
    }

    /**
     * This copies on every call, whereas protobuf copies only once after a build.
     */
    public void l() {
        m = copy.apply(m);
    }

    public Object j() {
        return m;
    }
}
