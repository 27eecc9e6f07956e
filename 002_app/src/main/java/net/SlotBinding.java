/*
 * Pairs a request owner with a callback and a mutable hidden flag that starts false; owner and
 * callback are fixed once constructed.
 */
package net;

public class SlotBinding {
	private RequestInfo owner = null;
	private RequestCallback style = null;
	private boolean hidden = false;
	
	public SlotBinding(RequestInfo owner, RequestCallback style){
		this.owner = owner;
		this.style = style;
	}
	
	public RequestInfo getOwner() {
		return owner;
	}

	public RequestCallback getStyle() {
		return style;
	}
	
	public boolean isHidden() {
		return hidden;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
