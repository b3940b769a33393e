// Stand-in for an unknown ads SDK marker interface that LegacyKmsAdapter implements.
package i4;

public interface c1_2 {}
