// Stand-in for Tink's Parameters, the base of the parameter stand-ins.
package d4;

public abstract class k22 {}
