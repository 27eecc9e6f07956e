package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public class ElementRenderer extends ComponentRenderer {
	private final Theme parent;
	
	ElementRenderer(Theme theme) {
		super(BaseElement.class);
		parent = theme;
		
		foreground = Color.WHITE;
		background = new Color(128, 128, 128, 128);
	}

	protected void renderElement(BaseElement comp) {
		if (comp.getParent() != null)
			return;
		Rectangle bounds = comp.getArea();
		applyOffset(comp, false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		GlUtil2.setColor(comp.getBackgroundColor());
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(0.0D, 0.0D);
		GL11.glVertex2d(bounds.width, 0.0D);
		GL11.glVertex2d(bounds.width, bounds.height);
		GL11.glVertex2d(0.0D, bounds.height);
		GL11.glEnd();
		
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		applyOffset(comp, true);
	}

	protected Dimension measureElement(BaseElement comp) {
		int verb = Theme.flag;
		Component[] comps = comp.getChildren();
		Rectangle[] bounds = new Rectangle[comps.length];
		Tag[][] tags = new Tag[comps.length][];
		for (int i = 0; i < comps.length; i++) {
			Component comp2 = comps[i];
			RendererFactory font = comp2.getFont();
			ComponentUI renderer = font.getRenderer(comp2);
			Dimension dim = renderer.getSize(comp2);
			if (verb != 0)
				return dim;
			bounds[i] = new Rectangle(0, 0, dim.width, dim.height);
			tags[i] = comp.getConstraints(comp2);
			if (verb != 0)
				break;
		}
		Dimension result = comp.getLayoutManager().computePreferredSize(bounds, tags);
		return result;
	}

	@Override
	protected Dimension computeSize(Component comp) {
		return measureElement((BaseElement) comp);
	}

	@Override
	protected void doRender(Component comp) {
		renderElement((BaseElement) comp);
	}
}
