// Stand-in for an unknown ads SDK owner type, passed to a LegacyKmsAdapter constructor.
package i4;

public interface d1_2 {}
