// Stand-in for protobuf's InvalidProtocolBufferException; the real one is its cause.
package d4;

import java.io.IOException;

public class te2 extends IOException {
    te2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
