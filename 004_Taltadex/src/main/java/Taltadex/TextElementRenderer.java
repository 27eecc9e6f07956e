package Taltadex;

import java.awt.Color;
import java.awt.Dimension;

import org.lwjgl.opengl.GL11;

/**
 * ComponentRenderer for components that draw a text label
 */
public class TextElementRenderer extends ComponentRenderer {

	private final ModuleRegistry fontRenderer;

	TextElementRenderer(final ModuleRegistry fontRenderer) {
		super(ValueHolder.class);
		this.fontRenderer = fontRenderer;

		/* init default colors */
		this.foreground = Color.WHITE;
		this.background = new Color(128, 128, 128, 128);
	}

	protected void renderElement(final ValueHolder component) {
		this.applyOffset(component, false);
		/* determine where to position text horizontally and vertically */
		int textX, textY;
		switch (component.getDefault()) {
			case CENTER:
				textX = component.getWidth() / 2 - this.fontRenderer.getFontRenderer().b(component.getLabel()) / 2;
				break;
			case RIGHT:
				textX = component.getWidth() - this.fontRenderer.getFontRenderer().b(component.getLabel()) - 2;
				break;
			default:
				textX = 2;
		}
		switch (component.getCurrent()) {
			case TOP:
				textY = 2;
				break;
			case BOTTOM:
				textY = component.getHeight() - this.fontRenderer.getFontRenderer().c - 2;
				break;
			default:
				textY = component.getHeight() / 2 - this.fontRenderer.getFontRenderer().c / 2;
		}
		/* prep rendering */
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.fontRenderer.getFontRenderer().a(component.getLabel(), textX, textY, GlUtil.toArgb(component.getForeground()));
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		this.applyOffset(component, true);
	}

	protected Dimension measure(final ValueHolder textElement) {
		return new Dimension(fontRenderer.getFontRenderer().b(textElement.getLabel()) + 4,
				fontRenderer.getFontRenderer().c + 4);
	}

	@Override
	protected Dimension computeSize(final Component textElement) {
		return measure((ValueHolder) textElement);
	}

	@Override
	protected void doRender(final Component component) {
		this.renderElement((ValueHolder) component);
	}
}
