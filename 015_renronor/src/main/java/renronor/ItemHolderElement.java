/*
 * Wraps an nu given at construction, with no setter, though the package-private field is writable
 * within renronor.
 */
package renronor;

import net.minecraft.nu;

public class ItemHolderElement extends BaseElement {
	nu item;
	
	public ItemHolderElement(nu item){
		super();
		this.item = item;
	}
	
	public nu getItem(){
		return item;
	}
}
