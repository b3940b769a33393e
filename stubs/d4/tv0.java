// Stand-in for an unknown ads SDK marker interface.
package d4;

public interface tv0 {}
