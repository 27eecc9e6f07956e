/*
 * Keeps one reusable object per thread that holds a context, target and source together with
 * lookups that are computed on first use and then cached. obtain hands back the calling thread's
 * instance and resets its three references. Each reset clears the cached index, meta index, entity
 * state and used bits. The float array, format, bounds, enabled slots and game reference carry
 * over from one use to the next. isEntityList and isEntity share one cached entity state, so
 * whichever of them runs first after a reset decides the result of both, and of isEntityCached.
 */
package renronor;

import java.util.BitSet;
import java.util.List;

import net.minecraft.nu;
import net.minecraft.qA;

public class ElementContext {

	/**
	 * Only obtain calls this, and only once per thread, so game is read from DisplayModes a single
	 * time and reset never refreshes it.
	 */
	private ElementContext(qA context, net.minecraft.fK target, nu source) {
		this.context = context;
		this.target = target;
		this.source = source;
		this.game = DisplayModes.getCurrent();
	}

	private qA context;

	private net.minecraft.fK target;

	private nu source;

	private net.minecraft.client.f9 game;

	/**
	 * -1 means not computed yet; if a lookup returns a negative value, it is recomputed on every
	 * call.
	 */
	private int index = -1;

	private int metaIndex = -1;

	/**
	 * -1 means unknown, 0 means not an entity and 1 means an entity.
	 */
	private int entityState = -1;

	/**
	 * Twice as long as x.d_2; reset does not clear it, so values from the previous use are still
	 * there.
	 */
	private float[] floats = new float[net.minecraft.x.d_2.length * 2];

	private BitSet usedBits = new BitSet(3);

	private net.minecraft.client.eW.b format = new net.minecraft.client.eW.b();

	private CachedPos bounds = null;

	private boolean[] enabledSlots = null;

	private static ThreadLocal instance = new ThreadLocal();

	/**
	 * Every call on the same thread returns the same object, so a second obtain call overwrites
	 * the state a caller may still be using.
	 */
	public static ElementContext obtain(qA context, net.minecraft.fK target, nu source) {

		ElementContext ele = (ElementContext) instance.get();

		if (ele == null) {
			ele = new ElementContext(context, target, source);
			instance.set(ele);
			return ele;

		}
		ele.reset(context, target, source);
		return ele;

	}

	private void reset(qA context, net.minecraft.fK target, nu source) {
		this.context = context;
		this.target = target;
		this.source = source;

		this.index = -1;

		this.metaIndex = -1;

		this.entityState = -1;

		this.usedBits.clear();

	}

	public int getIndex() {
		String marker = DisplayModes.getMarker();
		String testmark = null;

		if (index < 0) {
			// fQ targets use b_3, but when getMarker returns null the result is replaced by the
			// dc.a lookup that other targets use.
			if (target instanceof net.minecraft.fQ) {
				index = ((net.minecraft.fQ) target).b_3();
				if ((testmark == marker) && (testmark == null)) {
					index = net.minecraft.dc.a(target.c());
				}
			} else

			{
				index = net.minecraft.dc.a(target.c());
			}
		}
		return index;
	}

	public int getMetaIndex() {
		String marker = DisplayModes.getMarker();
		String testmark = null;
		if (metaIndex < 0) {
			if (target instanceof net.minecraft.fQ) {
				metaIndex = ((net.minecraft.fQ) target).d();
				if ((testmark == marker) && (testmark == null)) {
					metaIndex = target.c().c(target);
				}
			} else

			{
				metaIndex = target.c().c(target);
			}
		}
		return metaIndex;
	}

	public float[] getFloats() {
		return floats;
	}

	public BitSet getUsedBits() {
		return usedBits;
	}

	public net.minecraft.client.eW.b getFormat() {
		return format;
	}

	public boolean isEntityList(List list) {
		String marker = DisplayModes.getMarker();
		String testmark = null;

		if (entityState < 0) {
			// An empty list leaves entityState at -1, so the result is false and the list is
			// checked again on the next call.
			if (list.size() <= 0) {

			} else if (list.get(0) instanceof net.minecraft.client.eK) {
				entityState = 1;
				if ((testmark == marker) && (testmark == null)) {
					entityState = 0;
				}
			} else {
				entityState = 0;
			}
		}
		if (entityState == 1) {
			return true;

		}

		return false;
	}

	public boolean isEntity(net.minecraft.client.eJ entity) {
		String marker = DisplayModes.getMarker();
		String testmark = null;

		if (entityState < 0) {
			if (entity instanceof net.minecraft.client.eK) {
				entityState = 1;
				if ((testmark == marker) && (testmark == null)) {
					entityState = 0;
				}
			} else {
				entityState = 0;
			}
		}
		if (entityState == 1) {
			return true;
		}
		return false;

	}

	/**
	 * Computes nothing, so this returns false until isEntityList or isEntity has cached state 1.
	 */
	public boolean isEntityCached() {
		if (entityState == 1) {
			return true;
		}
		return false;
	}

	public net.minecraft.fK getTarget() {
		return target;
	}

	public CachedPos getBounds() {
		// Created on first request and kept across resets.
		if (bounds == null) {
			bounds = new CachedPos(0, 0, 0);
		}

		return bounds;

	}

	public boolean[] getEnabledSlots() {
		if (enabledSlots == null) {
			enabledSlots = new boolean[4];
		}

		return enabledSlots;
	}

}
