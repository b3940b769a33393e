// Stand-in for Tink's PrimitiveConstructor object.
package d4;

public class i72 {}
