/*
 * Supplies a Fabric mod entry point whose initializer performs no setup.
 */
package net.fabricmc.trident_fixer;

import net.fabricmc.api.ModInitializer;

public class TridentFixer implements ModInitializer {
	@Override
	public void onInitialize() {
		// Do Nothing
	}
}
