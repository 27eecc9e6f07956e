/*
 * Stores one boolean behind isEnabled and setEnabled, and it starts false.
 */
package renronor;

public class SwitchElement extends BaseElement {
	private boolean on;
	
	@Override
	public boolean isEnabled(){
		return on;
	}
	
	@Override
	public void setEnabled(boolean on) {
		this.on = on;
	}
}
