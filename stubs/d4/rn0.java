// Stand-in for a consumer (a player ListenerSet.Event): invoke(listener).
package d4;

public interface rn0 {
    void e_3(Object o);
}
