/*
 * Holds one client bd object that is set at construction and can be replaced through setWidget,
 * and null is accepted.
 */
package renronor;

public class WidgetElement extends BaseElement {
	
	private net.minecraft.client.bd widget;
	
	public WidgetElement(net.minecraft.client.bd widget){
		super();
		this.widget = widget;
	}
	
	public void setWidget(net.minecraft.client.bd widget){
		this.widget = widget;
	}
	
	public net.minecraft.client.bd getWidget(){
		return widget;
	}

}
