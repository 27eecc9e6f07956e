package Taltadex;

import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ComboBoxRenderer extends ComponentRenderer<OptionList> {
	private final ModuleRegistry fontProvider;
	
	ComboBoxRenderer(ModuleRegistry fontProvider) {
		super(OptionList.class);
		this.fontProvider = fontProvider;
		foreground = Color.WHITE;
		background = new Color(128, 128, 128, 192);
	}

	@Override
	protected void doRender(OptionList component) {
		int flag = ModuleRegistry.flowFlag;
		
		applyOffset(component, false);
		
		Rectangle bounds = component.getBounds();
		
		// GL SETUP
		GL11.glEnable(GL_BLEND);
		GL11.glDisable(GL_CULL_FACE);
		GL11.glDisable(GL_TEXTURE_2D);
		
		int xbuffer = 0;
		int ybuffer = 0;
		
		// CALCULATE X BUFFER
		for(String s: component.getOptionNames()) {
			int width = Math.max(xbuffer, fontProvider.getFontRenderer().b(s));
			
			if(flag != 0) {
				ybuffer = width;
				break;
			}
			
			xbuffer = width;
		}
		
		drawBack: {
			// CALCULATE Y BUFFER
			if(component.isOpen()) {
				String[] names = component.getOptionNames();
				
				for(int i = 0; i < names.length - 1; i++) {
					ybuffer += fontProvider.getFontRenderer().c + 2;
					
					if(flag != 0)
						break drawBack;
				}
				
				ybuffer += 2;
			}
			
			// DRAW BACK
			GL11.glColor4f(0, 0, 0, 0.3F);
			GL11.glBegin(GL_QUADS);
			GL11.glVertex2d(0, 0);
			GL11.glVertex2d(bounds.width, 0);
			GL11.glVertex2d(bounds.width, bounds.height + ybuffer);
			GL11.glVertex2d(0, bounds.height + ybuffer);
			GL11.glEnd();
		}
		
		// CALCULATE CURRENT MOUSE POSITION
		Point mousePos = GlUtil.getScaledMousePosition();
		Component comp = component.getParent();
		
		mouse: {
			while(comp != null) {
				mousePos.x -= comp.getX();
				mousePos.y -= comp.getY();
				comp = comp.getParent();
				
				if(flag != 0)
					break mouse;
			}
			
			GL11.glColor4f(0, 0, 0, Mouse.isButtonDown(0) ? 0.5F : 0.3F);
		}
		
		int v;
		
		selection: {
			// BACK SELECTION
			if(bounds.contains(mousePos) && Updater.getMinecraft().G != null) {
				GL11.glBegin(GL_QUADS);
				GL11.glVertex2d(0, 0);
				GL11.glVertex2d(bounds.width, 0);
				GL11.glVertex2d(bounds.width, bounds.height);
				GL11.glVertex2d(0, bounds.height);
				GL11.glEnd();
			}else if(component.isOpen() && mousePos.x >= bounds.x && mousePos.x <= bounds.x + bounds.width) { // BACK SELECTION
				String[] names = component.getOptionNames();
				v = component.getHeight();
				for(int i = 0; i < names.length; i++) {
					if(flag != 0) {
						v = i + component.getSelectedIndex();
						break selection;
					}
					
					if(i == component.getSelectedIndex())
						continue;
						
					int h = fontProvider.getFontRenderer().c + 2;
						
					if((component.getSelectedIndex() == 0 ? i == 1 : i == 0)
							|| (component.getSelectedIndex() == names.length - 1 ? i == names.length - 2 : i == names.length - 1))
						h++;
						
					if(mousePos.y >= bounds.y + v && mousePos.y <= bounds.y + v + h) {
						GL11.glBegin(GL_QUADS);
						GL11.glVertex2d(0, v);
						GL11.glVertex2d(0, v + h);
						GL11.glVertex2d(bounds.width, v + h);
						GL11.glVertex2d(bounds.width, v);
						GL11.glEnd();
						break;
					}
					
					v += h;
				}
			}
			
			v = fontProvider.getFontRenderer().c + 4;
		}
		
		GL11.glColor4f(0, 0, 0, 0.3F);
		GL11.glBegin(GL_TRIANGLES);
		if(component.isOpen()) {
			GL11.glVertex2d(xbuffer + 4 + v / 2D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v / 3D, v * 2D / 3D);
			GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v * 2D / 3D);
			
			if(flag != 0) {
				GL11.glVertex2d(xbuffer + 4 + v / 3D, v / 3D);
				GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v / 3D);
				GL11.glVertex2d(xbuffer + 4 + v / 2D, v * 2D / 3D);
			}
		}else{
			GL11.glVertex2d(xbuffer + 4 + v / 3D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v / 2D, v * 2D / 3D);
		}
		GL11.glEnd();
		
		// DRAW OUTLINE
		GL11.glLineWidth(1F);
		
		GL11.glColor4f(0, 0, 0, 1);
		
		if(component.isOpen()) {
			GL11.glBegin(GL_LINES);
			GL11.glVertex2d(2, bounds.height);
			GL11.glVertex2d(bounds.width - 2, bounds.height);
			GL11.glEnd();
		}
		
		GL11.glBegin(GL_LINES);
		GL11.glVertex2d(xbuffer + 4, 2);
		GL11.glVertex2d(xbuffer + 4, bounds.height - 2);
		GL11.glEnd();
		
		GL11.glBegin(GL_LINE_LOOP);
		if(component.isOpen()) {
			GL11.glVertex2d(xbuffer + 4 + v / 2D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v / 3D, v * 2D / 3D);
			GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v * 2D / 3D);
			
			if(flag != 0) {
				GL11.glVertex2d(xbuffer + 4 + v / 3D, v / 3D);
				GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v / 3D);
				GL11.glVertex2d(xbuffer + 4 + v / 2D, v * 2D / 3D);
			}
		}else{
			GL11.glVertex2d(xbuffer + 4 + v / 3D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v * 2D / 3D, v / 3D);
			GL11.glVertex2d(xbuffer + 4 + v / 2D, v * 2D / 3D);
		}
		
		GL11.glEnd();
		
		// DRAW TEXT
		
		GL11.glEnable(GL_TEXTURE_2D);
		
		String selLabel = component.getLabel();
		
		GL11.glColor4f(1, 1, 1, 1);
		
		fontProvider.getFontRenderer().a(selLabel, 2,
				bounds.height / 2 - fontProvider.getFontRenderer().c / 2,
				GlUtil.toArgb(component.getForeground()));
		
		if(component.isOpen()) {
			int y = bounds.height + 2;
			String[] names = component.getOptionNames();
			
			for(int i = 0; i < names.length; i++) {
				if(flag != 0) {
					GL11.glDisable(i);
					applyOffset(component, true);
					return;
				}
				
				if(i == component.getSelectedIndex())
					continue;
				
				fontProvider.getFontRenderer().a(names[i], 2, y,
						GlUtil.toArgb(component.getForeground()));
				
				y += fontProvider.getFontRenderer().c + 2;
			}
		}
		
		GL11.glEnable(GL_CULL_FACE);
		GL11.glDisable(GL_BLEND);
		
		applyOffset(component, true);
	}

	@Override
	protected Dimension computeSize(OptionList component) {
		int flag = ModuleRegistry.flowFlag;
		int maxWidth = 0;
		
		for(String s: component.getOptionNames()) {
			maxWidth = Math.max(maxWidth, fontProvider.getFontRenderer().b(s));
			
			if(flag != 0)
				break;
		}
		
		return new Dimension(maxWidth + 8 + fontProvider.getFontRenderer().c, fontProvider.getFontRenderer().c + 4);
	}

	@Override
	protected Rectangle[] computeHitboxes(OptionList component) {
		int flag = ModuleRegistry.flowFlag;
		int h = component.getHeight();
		
		if(component.isOpen()) {
			String[] names = component.getOptionNames();
			
			for(int i = 0; i < names.length; i++) {
				h += fontProvider.getFontRenderer().c + 2;
				
				if(flag != 0)
					return new Rectangle[] {
						new Rectangle(0, 0, component.getWidth(), h)
					};
			}
			
			h += 2;
		}
		
		return new Rectangle[] {
			new Rectangle(0, 0, component.getWidth(), h)
		};
	}

	@Override
	protected void onClick(OptionList component, Point mousePos, int button) {
		int flag = ModuleRegistry.flowFlag;
		
		if(button != 0)
			return;
		
		if(mousePos.x <= component.getWidth() && mousePos.y <= component.getHeight()) {
			component.setOpen(!component.isOpen());
			
			if(flag == 0)
				return;
		}
		
		if(mousePos.x <= component.getWidth() && component.isOpen()) {
			int v = component.getHeight() + 2;
			String[] names = component.getOptionNames();
			
			for(int i = 0; i < names.length; i++) {
				if(i == component.getSelectedIndex())
					continue;
				
				if(mousePos.y >= v && mousePos.y <= v + fontProvider.getFontRenderer().c) {
					component.setSelectedIndex(i);
					component.setOpen(false);
					
					if(flag == 0)
						return;
				}
				
				v += fontProvider.getFontRenderer().c + 2;
				
				if(flag != 0)
					return;
			}
		}
	}

}
