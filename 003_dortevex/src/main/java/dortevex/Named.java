/*
 * Interface for types that report a name string through name().
 */
package dortevex;

public interface Named {
	public String name();
}
