// Stand-in for a Tink serializer/parser object that a proto-serialization class holds.
package d4;

public class f72 {}
