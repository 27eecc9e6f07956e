/*
 * A list entry of type es that keeps the jU it was built with and returns it from getContext, as
 * ContextProvider requires.
 */
package unnamed;

import net.minecraft.client.jU;

public class ResourceEntry extends net.minecraft.client.es implements ContextProvider {
	private jU entry;

	public ResourceEntry(final int id, final int x, final int y, final jU entry, final String displayString) {
		super(id, x, y, entry, displayString);
		this.entry = null;
		this.entry = entry;
	}

	@Override
	public jU getContext() {
		return this.entry;
	}
}
