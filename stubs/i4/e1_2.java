// Stand-in for an ads SDK object that wraps an Executor.
package i4;

import java.util.concurrent.Executor;

public class e1_2 {
    public final Executor a;

    public e1_2(Executor executor) {
        a = executor;
    }
}
