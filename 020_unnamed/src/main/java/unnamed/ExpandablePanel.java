package unnamed;

import java.util.ArrayList;

import net.minecraft.client.K;
import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class ExpandablePanel extends BaseScreen2 {
	public ArrayList<BaseScreen2> children = new ArrayList<>();
	
	public boolean expanded;
	public String title;
	
	private static final String[] labels;
	private vr iconExpanded; // expand
	private vr iconCollapsed; // collapse
	
	public ExpandablePanel(String title) {
		this.iconExpanded = new vr(labels[1]);
		this.iconCollapsed = new vr(labels[0]);
		this.populate();
		this.title = title;
	}

	/** For a panel whose populate() reads fields it sets after this: it calls populate() itself then. */
	protected ExpandablePanel(String title, boolean later) {
		this.iconExpanded = new vr(labels[1]);
		this.iconCollapsed = new vr(labels[0]);
		this.title = title;
	}

	public void populate() {
		// subclasses add their child elements here
	}

	@Override
	public void mouseClicked(int x, int y, int button) {
		if (this.expanded) {
			for (BaseScreen2 elem : this.children) {
				elem.mouseClicked(x, y, button);
			}
		}

		if (this.isMouseOver(x, y)) {
			this.expanded = !this.expanded;
			updateHeight();
			ChatUtil.findModule(title).getKeyStates();
		}
	}

	@Override
	public void mouseReleased(int x, int y, int button) {
		if (this.expanded) {
			for (BaseScreen2 elem : this.children) {
				elem.mouseReleased(x, y, button);
			}
		}
	}

	public void updateHeight() {
		int newHeight = 4;
		if (this.expanded) {
			for (BaseScreen2 elem : this.children) {
				newHeight += elem.height;
			}
		} else {
			newHeight = 0;
		}
		this.height = newHeight;
	}

	@Override
	public void keyTyped(char key, int extra) {
		for (BaseScreen2 element : this.children) {
			element.keyTyped(key, extra);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, int itemHeight, int slidePosition) {
		final boolean stopped = BaseScreen2.stopped;
		super.drawScreen(mouseX, mouseY, itemHeight, slidePosition);
		if (this.expanded) {
			int iconX = mouseX + 7;
			int iconY = mouseY - 14;
			int iconWidth = 5;
			drawIcon(iconWidth, iconX, iconY, true);

			// background
			DrawUtils.drawRect((double) (posX + 3), (double) posY, (double) (posX + 113), (double) (posY + height - 3), 0x99191A1C);

			int offset = -20;
			for (int i = 0; i < this.children.size(); i++) {
				BaseScreen2 elem = children.get(i);
				if (stopped) {
					return;
				}
				if (elem instanceof SearchScreen) {
					posX += 6;
					posY += 3;
				}
				if (elem instanceof SearchableListScreen) {
					posX += 6;
					posY += 3;
				}
				elem.drawScreen(posX, posY + offset + 22, itemHeight - 20, slidePosition);
				offset += elem.height;
				if (stopped) {
					break;
				}
			}
			if (!stopped) {
				return;
			}
		}
		int iconX = mouseX + 6;
		int iconY = mouseY - 14;
		int iconWidth = 5;
		drawIcon(iconWidth, iconX, iconY, false);
	}

	public boolean isMouseOver(int x, int y) {
		if (x < posX + 2 || x > posX + 10) {
			return false;
		}
		if (y < posY - 14 || y > posY - 6) {
			return false;
		}
		return true;
	}

	private void drawIcon(double iconWidth, double iconX, double iconY, boolean collapse) {
		GL11.glPushMatrix();
		GL11.glTranslated(1, 1, 0);
		double size = iconWidth;
		DrawUtils2.setColor(0xFFFFFFFF);
		if (collapse) {
			K.M().k.a(this.iconExpanded);
			iconX -= 1.5;
		} else {
			K.M().k.a(this.iconCollapsed);
		}
		DrawUtils2.drawTexturedQuad(iconX, iconY, 2 * size, 2 * size, 0, 0, 1, 1);
		GL11.glPopMatrix();
	}

	// decodes the XOR-encoded labels
	static {
		final String[] encoded = { "", "" };
		final String[] decoded = new String[2];
		for (int n = 0; n < encoded.length; n++) {
			final char[] charArray = encoded[n].toCharArray();
			final int length = charArray.length;
			int i = 0;
			while (i < length) {
				final char c = charArray[i];
				final char c2;
				switch (i % 5) {
				case 0: {
					c2 = 'G';
					break;
				}
				case 1: {
					c2 = '\u000b';
					break;
				}
				case 2: {
					c2 = 'z';
					break;
				}
				case 3: {
					c2 = '\n';
					break;
				}
				default: {
					c2 = '(';
					break;
				}
				}
				charArray[i] = (char) (c ^ c2);
				++i;
				if (i >= length) {
					break;
				}
			}
			decoded[n] = new String(charArray).intern();
		}
		labels = decoded;
	}

}
