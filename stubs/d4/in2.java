// Stand-in for an unknown ads SDK source object, passed to the key adapters' constructors.
package d4;

public interface in2 {}
