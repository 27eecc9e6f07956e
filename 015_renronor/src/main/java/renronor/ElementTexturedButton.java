/*
 * Button that carries an Element2 texture alongside its id, bounds and name, readable through
 * getTexture.
 */
package renronor;

import net.minecraft.client.cb;

public class ElementTexturedButton extends cb {
	
	private Element2 texture = null;

	public ElementTexturedButton(int id, int xPos, int yPos, int width, int height, Element2 texture, String name) {
		super(id, xPos, yPos, width, height, name);
		this.texture = texture;
	}

	public Element2 getTexture() {
		return texture;
	}
	
}
