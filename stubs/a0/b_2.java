// Stand-in for an unknown shrunk type used only as a dummy constructor-argument type.
package a0;

public interface b_2 {}
