/*
 * Stores one boolean behind the isEnabled and setEnabled overrides, and it is false until set.
 */
package renronor;

public class LatchElement extends BaseElement {
	private boolean latched;
	
	@Override
	public boolean isEnabled(){
		return latched;
	}
	
	@Override
	public void setEnabled(boolean latched) {
		this.latched = latched;
	}
}
