/*
 * Wraps several Ro entry points so that other code can see whether a pass is running and which
 * target or holder it last handled. G, k, E and B set the rendering flag before the superclass
 * call and clear it afterwards. G, k and B also record their target, while d and V record the
 * holder. currentTarget and currentHolder are never cleared, so their getters return the last
 * value seen even after rendering ends.
 */
package net;

import net.minecraft.E3;
import net.minecraft.Qk;
import net.minecraft.S2;
import net.minecraft.Wf;
import net.minecraft.client.Ro;
import net.minecraft.client.mS;
import net.minecraft.client.yf;
import net.minecraft.client.z0;
import net.minecraft.lv;
import net.minecraft.zW;

public class TargetAwareRenderer extends Ro {
	/** The guard value the block cache reads (IndexedBlockCache): unset. */
	private static String currentKey;

	public static String getCurrentKey() {
		return currentKey;
	}

	/**
	 * Set true just before each wrapped superclass call in G, k, E and B, and false just after it
	 * returns.
	 */
	private boolean rendering = false;
	private net.minecraft.Pg currentTarget = null;
	private zW currentHolder = null;
	
	public TargetAwareRenderer(z0 client, mS manager) {
		super(client, manager);
	}
	
	@Override
	public boolean G(net.minecraft.Pg target, E3 context) {
		rendering = true;
		currentTarget = target;
		boolean result = super.G(target, context);
		rendering = false;
		return result;
	}
	
	@Override
	public boolean k(net.minecraft.Pg target, E3 context) {
		rendering = true;
		currentTarget = target;
		boolean result = super.k(target, context);
		rendering = false;
		return result;
	}
	   
	/**
	 * Unlike G, k and B, this call leaves currentTarget unchanged.
	 */
	@Override
	public boolean E(Wf activeRenderInfoIn, Qk frustumIn, S2 posIn) {	      
		rendering = true;
		boolean result = super.E(activeRenderInfoIn, frustumIn, posIn);
		rendering = false;
		return result;
	}
	
	@Override
	public boolean B(yf info, net.minecraft.client.T5 view, S2 pos, net.minecraft.Pg target, E3 context, net.minecraft.PO extra)
	{
		rendering = true;
		currentTarget = target;
		boolean result = super.B(info, view, pos, target, context, extra);
		
		rendering = false;
		
		return result;
	}
	
	@Override
	public boolean d(Wf info, zW holder)
	{
		this.currentHolder = holder;
		return super.d(info, holder);
	}
	
	@Override
	public boolean V(Wf info, zW holder, lv extra)
	{
		this.currentHolder = holder;
		return super.V(info, holder, extra);
	}

	public boolean isRendering() {
		return rendering;
	}
	
	public net.minecraft.Pg getCurrentTarget() {
		return currentTarget;
	}

	public zW getCurrentHolder() {
		return currentHolder;
	}
}
