// Stand-in for GMS Tasks Task: getResult().
package o4;

public interface g_2 {
    Object k();
}
