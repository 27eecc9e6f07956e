/*
 * Extends StateHolder with one public, reassignable dcb reference set at construction.
 */
package unnamed;

import net.minecraft.dcb;

public class ComponentHolder extends StateHolder {
	public dcb target;
	
	public ComponentHolder(dcb t) {
		target = t;
	}
}
