// Stand-in for a media player's MediaCodecInfo: a is the codec name.
package d4;

public class zq2 {
    public final String a;

    public zq2(String name) {
        a = name;
    }
}
