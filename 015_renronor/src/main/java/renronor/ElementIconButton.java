/*
 * Icon button that keeps the texture it was built with and returns it through
 * TextureProvider.getTexture.
 */
package renronor;

import net.minecraft.client.cd;
import net.minecraft.client.f9.c;

public class ElementIconButton extends cd implements TextureProvider {
	
	private c texture = null;

	public ElementIconButton(int xPos, int yPos, int width, c texture, String name) {
		super(xPos, yPos, width, texture, name);
		this.texture = texture;
	}

	@Override
	public c getTexture() {
		return texture;
	}
	
}
