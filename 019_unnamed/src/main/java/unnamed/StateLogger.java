// Stands in for the helper ModelVariantLoader copies a baked model with (not in the first commit): only the member it calls.
package unnamed;

import net.minecraft.client.hj;

public class StateLogger {
	/** A copy of a baked model: its quads in a list of their own. */
	public static hj copySnapshot(hj model) {
		hj copy = new hj();
		copy.quads.addAll(model.quads);
		return copy;
	}
}
