/*
 * Adds one enabled flag to TextCache, false until setEnabled is called.
 */
package unnamed;

public class ToggleOption2 extends TextCache {

	private boolean enabled;
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
