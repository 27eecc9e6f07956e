/*
 * Declares a readable and writable boolean enabled state as a getter and setter pair.
 */
package renronor;

public interface Toggleable {
	boolean isEnabled();
	void setEnabled(boolean enabled);
}
