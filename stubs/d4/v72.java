// Stand-in for Tink's Serialization (a key's or parameters' proto form).
package d4;

public interface v72 {}
