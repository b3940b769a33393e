// Stand-in for a supplier (Tink's ThrowingSupplier): get().
package d4;

public interface j72 {
    Object a_5();
}
