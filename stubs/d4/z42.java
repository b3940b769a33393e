// Stand-in for the AES-GCM key manager's constants: its primitive constructor.
package d4;

public class z42 {
    public static final i72 a = new i72();
}
