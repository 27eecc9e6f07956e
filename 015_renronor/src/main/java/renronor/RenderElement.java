/*
 * Holds two separate groups of fields, each filled by its own constructor: a renderer, scale and
 * flags, or an entity, stage and step height.
 */
package renronor;

public class RenderElement extends BaseElement {

	private float scale;

	private net.minecraft.by renderer;
	
	private byte flags;
	
	/**
	 * Leaves entity, stage and stepHeight at null, 0 and 0.0, and the other constructor likewise
	 * leaves renderer, scale and flags at their defaults.
	 */
	public RenderElement(net.minecraft.by renderer, float scale, byte flags){
		this.renderer = renderer;
		this.scale = scale;
		this.flags = flags;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public net.minecraft.by getRenderer() {
		return renderer;
	}
	
	/**
	 * Flags and renderer have no setters, so only this constructor assigns them.
	 */
	public byte getFlags(){
		return flags;
	}

	private net.minecraft.by entity;

	private int stage;

	private float stepHeight;

	/** The step event: stage 0 before the entity moves (the step height may be raised), 1 after. */
	public RenderElement(net.minecraft.by entity, int stage, float stepHeight) {
		this.entity = entity;
		this.stage = stage;
		this.stepHeight = stepHeight;
	}

	public net.minecraft.by getEntity() {
		return entity;
	}

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public float getStepHeight() {
		return stepHeight;
	}

	public void setStepHeight(float stepHeight) {
		this.stepHeight = stepHeight;
	}
}
