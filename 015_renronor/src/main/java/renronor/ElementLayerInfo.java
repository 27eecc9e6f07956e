/*
 * Layer info entry that records its index; the other superclass arguments are fixed.
 */
package renronor;

import net.minecraft.client.ez;

public class ElementLayerInfo extends ez {

	int index;

	public ElementLayerInfo(int i, a side, int margin) {
		super(0, side, b.d, margin);
		index = i;
	}

}
