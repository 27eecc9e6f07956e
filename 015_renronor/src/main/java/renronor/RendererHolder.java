/*
 * Holds a renderer and builds a model from it on first request; setRenderer drops the cached model
 * so the next getModel call builds a new one for the new renderer.
 */
package renronor;

public class RendererHolder {

	private net.minecraft.client.e5 renderer;

	private net.minecraft.client.fm.b model;

	public net.minecraft.client.e5 getRenderer() {
		return renderer;
	}

	public void setRenderer(net.minecraft.client.e5 renderer) {
		this.renderer = renderer;
		this.model = null;
	}

	public net.minecraft.client.fm.b getModel() {
		if (model == null) {
			model = new net.minecraft.client.fm.b(renderer, null, 0);
		}

		return model;
	}

}
