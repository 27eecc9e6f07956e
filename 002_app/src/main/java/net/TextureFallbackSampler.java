/*
 * Uses ActiveRenderer's selection for the position, asking the fallback to sample only when
 * nothing was selected and a fallback exists.
 */
package net;

import net.minecraft.Context;
import net.minecraft.Level;
import net.minecraft.Position;
import net.minecraft.SampleResult;

class TextureFallbackSampler implements ColorProvider {
	
	@Override
	public int sampleWithFallback(Level level, Position pos, Context ctx) {
		SampleResult primary = ActiveRenderer.select(pos, ctx);
		
		if(ActiveRenderer.fallback != null && primary == SampleResult.NONE) {
			return ActiveRenderer.fallback.sample(primary, ctx);
		} else {
			return primary.resolve(ctx);
		}
	}
	
	@Override
	public boolean isDirect() {
		// Reports that colours are not supplied directly.
		return false;
	}
}
