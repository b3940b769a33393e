// Stand-in for an ads SDK function turning a binder into its creator interface (asInterface).
package d4;

public interface go0 {
    Object e_4(Object binder);
}
