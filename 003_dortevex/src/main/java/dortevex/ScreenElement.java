package dortevex;

/**
 * Subclass of dx that keeps the hx screen passed to its constructor and returns it from getScreen
 * for the ServerEntry interface.
 */
public class ScreenElement extends net.minecraft.client.dx implements ServerEntry {
	private net.minecraft.client.hx screen = null;
	public ScreenElement(int componentId, int xPos, int yPos, net.minecraft.client.hx par2GuiScreen) {
		super(componentId, xPos, yPos, par2GuiScreen);
		this.screen = par2GuiScreen;
	}
	@Override
	public net.minecraft.client.hx getScreen() {
		return this.screen;
	}
}
