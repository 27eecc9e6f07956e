/*
 * Declares getLabel, which each implementing type uses to return its String label.
 */
package unnamed;

public interface Labeled
{
	String getLabel();
}
