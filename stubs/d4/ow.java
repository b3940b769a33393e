// Stand-in for a media player's listener: onPlayerError(error).
package d4;

public interface ow {
    void V(Object error);
}
