// Stand-in for the ads SDK's holder of its shared background executor.
package d4;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class ir {
    public static Executor c() {
        return ForkJoinPool.commonPool();
    }
}
