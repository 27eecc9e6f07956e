/*
 * Passes 0, the configs, gY.PADDING and the padding to iP's constructor, and keeps a slot number.
 */
package unnamed;

import net.minecraft.client.gY;
import net.minecraft.client.iP;

public class PaddedWidget extends iP
{
	int slot;
	
	public PaddedWidget(int slot, net.minecraft.client.bE configs, int padding)
	{
		super(0, configs, gY.PADDING, padding);
		this.slot = slot;
	}
}
