// Stand-in for GMS Tasks Continuation: then(task).
package o4;

public interface a_2 {
    Object i(g_2 task);
}
