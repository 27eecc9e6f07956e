/*
 * Base floating panel: children stack vertically under a 15-pixel header, and the panel can be
 * dragged by its header, collapsed or closed through the arrow box on the right, and listed as a
 * 100x20 entry. Subclasses fill children in populateChildren, which the constructor calls before
 * sizing. isOverBox uses the origin recorded by the last drawEntry call, so the entry must be
 * drawn before it is hit-tested. isTopmostAt treats panels later in ChatUtil.panels as lying above
 * earlier ones.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class Panel {

	public int posX;

	public int posY;

	public int dragOffsetX;

	public int dragOffsetY;

	public int width;

	public int height;

	public int defaultWidth;

	public int contentHeight;

	public boolean collapsed;

	public boolean open;

	public boolean enabled;

	public boolean dragging;

	public String title, description;

	public vr icon;

	public ArrayList<BaseScreen> children = new ArrayList<>();

	public int lastMouseX;
	public int lastMouseY;

	public Panel(String title, String description, vr icon) {
		this.title = title;
		this.description = description;
		defaultWidth = 95;
		// This runs inside the superclass constructor, before subclass instance fields are set, so
		// overrides can rely only on static state and children.
		populateChildren();
		this.icon = icon;
		updateContentHeight();
		width = defaultWidth;
		height = contentHeight;
	}

	public void populateChildren() {
	}

	public int getKeyCode() {
		return 0;
	}

	public void updateContentHeight() {
		// With no children the panel is 24 tall; two children of height 12 give 48.
		int totalHeight = 24;
		for (BaseScreen component : children) {
			totalHeight += component.componentHeight;
		}
		contentHeight = totalHeight;
		height = contentHeight;
	}

	public void drawPanel(int mouseX, int mouseY) {
		GuiDrawUtils.drawRect(posX, posY, posX + width, posY + 15, -1946157056);
		GL11.glColor3f(255, 255, 255);
		DrawUtils3.drawTexturedQuad(icon, 4.5f, posX + 2, posY + 2.5f);
		FontRegistry.fontF.drawString(title, posX + 13.5f, posY + 0.6f, Style.SHADOW_THIN, -1, -16777216);
		if (!collapsed) {
			GuiDrawUtils.drawRect(posX, posY + 15, posX + width, posY + height - 2, -1946157056);
		}
		if (!collapsed) {
			// When expanded, the arrow box is drawn in the outline color; when collapsed, control
			// instead reaches the dark fill at the end.
			GuiDrawUtils.drawRect(posX - 15 + width, posY, posX + width, posY + 15, ModCore.getInstance().getOutlineColorA());
			int yOffset = 0;
			for (BaseScreen component : children) {
				if (BaseScreen.controlFlag) {
					return;
				}
				if ((Object) component instanceof ModuleButton) {
					component.a(posX, posY + yOffset + 15, mouseX, mouseY);
				} else {
					component.a(posX, posY + yOffset + 15, mouseX, mouseY);
				}
				// The first child starts at posY+15, and each later child starts where the
				// previous one ended.
				yOffset += component.componentHeight;
			}
			if (!BaseScreen.controlFlag) {
				return;
			}
		}
		GuiDrawUtils.drawRect(posX - 15 + width, posY, posX + width, posY + 15, -1946157056);
	}

	public void updateDrag(int mouseX, int mouseY, int button, int timeSinceLastClick) {
		if (dragging) {
			// The offsets are captured at press time, so the grab point stays under the cursor:
			// posX 100 pressed at mouse 110 gives offset -10, and mouse 150 then moves posX to
			// 140.
			posX = mouseX + dragOffsetX;
			posY = mouseY + dragOffsetY;
		}
		// keep the panel below the top bar
		if (posY < 60) {
			// Reaching the limit also ends the drag.
			dragging = false;
			posY = 60;
		}
	}

	public void mousePressed(int mouseX, int mouseY, int mouseButton) {
		// The arrow overlaps the header, so it is checked first; its toggle happens on release
		// instead.
		if (isOverArrow(mouseX, mouseY) && mouseButton == 0) {
			return;
		}
		if (isOverHeader(mouseX, mouseY) && mouseButton == 0) {
			dragging = true;
			dragOffsetX = posX - mouseX;
			dragOffsetY = posY - mouseY;
		} else {
			// Every child receives the press, even while the panel is collapsed.
			for (BaseScreen component : children) {
				component.a(mouseX, mouseY, mouseButton);
			}
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int state) {
		if (state == 0) {
			// A left release over the arrow flips collapsed, and a right release there closes the
			// panel; in both cases the children are not notified.
			if (isOverArrow(mouseX, mouseY)) {
				collapsed = !collapsed;
				return;
			}
			dragging = false;
		} else if (state == 1 && isOverArrow(mouseX, mouseY)) {
			open = false;
			return;
		}
		for (BaseScreen component : children) {
			component.b(mouseX, mouseY, state);
		}
	}

	/**
	 * All four edges are inclusive.
	 */
	public boolean isInside(int posX, int posY) {
		if (posX < this.posX) {
			return false;
		}
		if (posX > this.posX + width) {
			return false;
		}
		if (posY < this.posY) {
			return false;
		}
		if (posY > this.posY + height) {
			return false;
		}
		return true;
	}

	public boolean isOverHeader(int posX, int posY) {
		if (posX < this.posX - 3) {
			return false;
		}
		if (posX > this.posX + width + 3) {
			return false;
		}
		if (posY < this.posY) {
			return false;
		}
		if (posY > this.posY + 15) {
			return false;
		}
		return true;
	}

	public void toggleOpen(int posX, int posY, int posZ) {
		if (isOverBox(posX, posY)) {
			open = !open;
		}
	}

	public boolean isOverArrow(int posX, int posY) {
		// The arrow covers the last 15 pixels of the width, from posY+3 down to posY+15.
		if (posX < this.posX - 15 + width) {
			return false;
		}
		if (posX > this.posX + width) {
			return false;
		}
		if (posY < this.posY + 3) {
			return false;
		}
		if (posY > this.posY + 15) {
			return false;
		}
		return true;
	}

	public boolean isTopmostAt(int posX, int posY) {
		if (posX < this.posX) {
			return false;
		}
		if (posX > this.posX + width) {
			return false;
		}
		if (posY < this.posY) {
			return false;
		}
		if (posY > this.posY + height) {
			return false;
		}
		// With panels [A, B] both open and overlapping at the point, A returns false and B returns
		// true; closed panels never block.
		for (Panel panel : ChatUtil.panels) {
			if (posX < panel.posX) {
				continue;
			}
			if (posX > panel.posX + panel.width) {
				continue;
			}
			if (posY < panel.posY) {
				continue;
			}
			if (posY > panel.posY + panel.height) {
				continue;
			}
			if (ChatUtil.panels.indexOf(panel) <= ChatUtil.panels.indexOf(this)) {
				continue;
			}
			if (!panel.open) {
				continue;
			}
			return false;
		}
		return true;
	}

	public void keyTyped(char c, int keycode) {
		for (BaseScreen component : children) {
			component.a(c, keycode);
		}
	}

	public void drawEntry(int x, int y, int mouseX, int mouseY) {
		// This stores the entry origin that isOverBox and toggleOpen test against.
		lastMouseX = x;
		lastMouseY = y;
		if (open) {
			if (isOverBox(mouseX, mouseY)) {
				GuiDrawUtils.drawOutlineRect(x, y, x + 100, y + 20, 1, -16711685, -14408668, -15263977);
				ChatUtil.fontRenderer.b(title, x + 22, y + 6, -16711685);
			} else {
				ChatUtil.fontRenderer.b(title, x + 22, y + 6, -16711685);
			}
		} else if (isOverBox(mouseX, mouseY)) {
			GuiDrawUtils.drawOutlineRect(x, y, x + 100, y + 20, 1, -16711685, -14408668, -15263977);
			ChatUtil.fontRenderer.b(title, x + 22, y + 6, -5592406);
		} else {
			ChatUtil.fontRenderer.b(title, x + 22, y + 6, -5592406);
		}
		// Draws an icon for getKeyCode at the entry origin, and the title is offset 22 pixels to
		// the right of it.
		BoxRenderer.drawItemStack(x, y, getKeyCode());
		if (isOverBox(mouseX, mouseY)) {
			// Adds 2 per hovered frame while below 40, so from 0 it takes 20 frames to reach 40.
			if (ChatUtil.tooltipFade < 40) {
				ChatUtil.tooltipFade += 2;
			}
			ChatUtil.tooltipText = description;
		}
	}

	public boolean isOverBox(int mouseX, int mouseY) {
		if (mouseX < lastMouseX) {
			return false;
		}
		if (mouseX > lastMouseX + 100) {
			return false;
		}
		if (mouseY < lastMouseY) {
			return false;
		}
		if (mouseY > lastMouseY + 20) {
			return false;
		}
		return true;
	}

}
