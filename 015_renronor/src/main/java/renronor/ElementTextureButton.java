/*
 * Texture button that keeps its constructor texture and returns it through
 * TextureProvider.getTexture.
 */
package renronor;

import net.minecraft.client.ce;
import net.minecraft.client.f9.c;

public class ElementTextureButton extends ce implements TextureProvider {
	
	private c texture = null;

	public ElementTextureButton(int xPos, int yPos, int width, c texture) {
		super(xPos, yPos, width, texture);
		this.texture = texture;
	}

	@Override
	public c getTexture() {
		return texture;
	}
	
}
