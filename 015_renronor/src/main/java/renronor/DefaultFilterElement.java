/*
 * Holds an entry and a filter that are both null after construction and change only through the
 * setters.
 */
package renronor;

import net.minecraft.nu;

public class DefaultFilterElement extends BaseElement implements Marked {
	private nu entry = null;
	private net.minecraft.x filter = null;

	/**
	 * Passes each field's own null value to its setter, so a subclass overriding the setters sees
	 * null here.
	 */
	public DefaultFilterElement() {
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
