// Stand-in for an ads SDK internal object with three no-argument callbacks.
package app.task;

public interface w_2 {
    void q0();

    void i4();

    void D3();
}
