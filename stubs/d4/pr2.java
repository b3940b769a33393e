// Stand-in for a media player's codec score provider.
package d4;

public interface pr2 {
    int e(Object codecInfo);
}
