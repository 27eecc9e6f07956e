/*
 * Pairs an EnumBase constant with the WidgetScreen that owns it; onTick is overridden to do
 * nothing.
 */
package unnamed;

class EnumConstantBody extends EnumBase {
	final WidgetScreen owner;
	EnumConstantBody(WidgetScreen owner, String name, int ordinal, int x1, int y1, int x2){
		super(name, ordinal, x1, y1, x2);
		this.owner = owner;
	}
	
	@Override
	public void onTick(){
		
	}
}
