/*
 * Stores one boolean behind isEnabled and setEnabled, and it is false until set.
 */
package renronor;

public class ToggleElement extends BaseElement {
	private boolean enabled;
	
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
