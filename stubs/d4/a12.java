// Stand-in for a future callback: onSuccess(result), onFailure(error).
package d4;

public interface a12 {
    void g(Object result);

    void k(Throwable error);
}
