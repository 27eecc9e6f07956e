package renronor;

public class RenderElement extends BaseElement {

	private float scale;

	private net.minecraft.by renderer;
	
	private byte flags;
	
	/**
	 * Renderer and flags stay fixed after construction; only scale has a setter.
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
	
	public byte getFlags(){
		return flags;
	}
	
	
}
