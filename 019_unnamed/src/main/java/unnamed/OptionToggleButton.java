/*
 * Keeps the option it was built with and returns it as its context through ContextProvider.
 */
package unnamed;

import net.minecraft.client.eA;
import net.minecraft.client.jU;

public class OptionToggleButton extends eA implements ContextProvider {

	private jU option = null;
	
	public OptionToggleButton(int id, int x, int y, jU option) {
		super(id, x, y, option);
		this.option = option;
	}
	
	@Override
	public jU getContext() {
		return option;
	}
}
