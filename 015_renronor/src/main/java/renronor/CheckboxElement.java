/*
 * Keeps one boolean behind isEnabled and setEnabled. It is false until setEnabled is called.
 */
package renronor;

public class CheckboxElement extends BaseElement {
	private boolean checked;
	
	@Override
	public boolean isEnabled(){
		return checked;
	}
	
	@Override
	public void setEnabled(boolean checked){
		this.checked = checked;
	}
}
