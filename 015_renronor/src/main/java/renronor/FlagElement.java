/*
 * Pairs a public boolean flag with a public state of type dc, and only the flag has accessors.
 */
package renronor;

public class FlagElement extends BaseElement {
	
	public boolean flag;
	public net.minecraft.dc state;
	
	public FlagElement(boolean flag, net.minecraft.dc state){
		super();
		this.flag = flag;
		this.state = state;
	}
	
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	
	public boolean isFlag(){
		return flag;
	}
	
	
}
