// Stand-in for protobuf's Protobuf schema registry singleton.
package d4;

public class wf2 {
    public static final wf2 c = new wf2();
}
