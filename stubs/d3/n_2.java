// Stand-in for an unknown ads SDK marker interface that both key adapters implement.
package d3;

public interface n_2 {}
