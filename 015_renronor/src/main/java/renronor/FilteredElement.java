/*
 * Holds an entry and a filter given at construction, and either can be replaced later through the
 * setters.
 */
package renronor;

import net.minecraft.nu;

public class FilteredElement extends BaseElement implements Marked {
	private nu entry = null;
	private net.minecraft.x filter = null;
	
	/**
	 * Routes the arguments through the setters instead of assigning the fields, so any setter
	 * override also applies here, and null is accepted.
	 */
	public FilteredElement(nu entry, net.minecraft.x filter){
		setEntry(entry);
		setFilter(filter);
	}
	
	public nu getEntry() {
		return entry;
	}
	public void setEntry(nu entry) {
		this.entry = entry;
	}
	public net.minecraft.x getFilter() {
		return filter;
	}
	public void setFilter(net.minecraft.x filter) {
		this.filter = filter;
	}
}
