/*
 * Draws a labelled on/off box for a Label model. Releasing the mouse over the box flips the
 * model's enabled flag and logs the label text with a fixed prefix through ModCore. drawWidget
 * picks the box colours from the enabled state and from hover, and feeds ChatUtil's hover state.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public class ToggleButton2 extends BaseScreen2 {
	public final Label model;
	public boolean active;
	/**
	 * Prepended to the label text in the message logged on each toggle.
	 */
	private static final String prefix;

	public ToggleButton2(Label model) {
		this.model = model;
		this.height = 15;
	}

	public void updateState(int mouseKey) {
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseKey) {
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int button) {
		// The release position is shifted 20 left before the test, so the accepted range x+62 to
		// x+88 means x+82 to x+108 on screen, close to the box drawn from x+81 to x+108.
		if (!isInsideButton(mouseX - 20, mouseY)) {
			return;
		}
		ModCore.getInstance().logMessage(String.valueOf(prefix) + this.model.getText());
		Label label = this.model;
		boolean z = !this.model.isEnabled();
		label.setEnabled(z);
	}

	@Override
	public void drawWidget(int mouseX, int mouseY, int baseY, int mouseBtn) {
		super.drawWidget(mouseX, mouseY, baseY, mouseBtn);
		String text = "";
		int colorA = 1895759872;
		int colorB = 1889992704;
		int offset = 0;
		// Hover only counts while K.M().K is a ChatUtil instance.
		boolean insideFlag = isInsideButton(baseY, mouseBtn) && net.minecraft.client.K.M().K instanceof ChatUtil;
		if (this.model.isEnabled()) {
			colorA = 1887109017;
			colorB = 1879077659;
		}
		// All four base colours have 0x70 as their top byte, and adding Integer.MIN_VALUE sets
		// that byte's top bit, turning it into 0xF0 while hovered.
		if (insideFlag) {
			colorA += Integer.MIN_VALUE;
			colorB += Integer.MIN_VALUE;
			// While Mouse reports the current event's button as pressed, the two colours swap.
			if (Mouse.getEventButtonState()) {
				int swap = colorA;
				colorA = colorB;
				colorB = swap;
			}
		}
		ChatUtil.titleFont.drawString(this.model.getText(), mouseX + 9, mouseY + 2, -419430401);
		DrawUtils.drawLinedBox(this.x + 81 - offset, this.y + 1, this.x + 108 + offset, this.y + 11, 0.75f, -1, colorA, colorB);
		ChatUtil.titleFont.drawString(text, this.x + 94 - ChatUtil.titleFont.getStringWidth(text) / 2.0f, this.y + 2, -419430401);
		// Hovering the area from x+10 to x+95 raises the shared cooldown by 2 per frame below 40
		// and sets the hover text from the model.
		if (!isInsideExtended(baseY, mouseBtn)) {
			return;
		}
		if (ChatUtil.cooldown < 40) {
			ChatUtil.cooldown += 2;
		}
		ChatUtil.hoverText = this.model.getValue();
	}

	public boolean isInsideButton(int mouseX, int mouseY) {
		if (mouseX < this.x + 62) {
			return false;
		}
		if (mouseX > this.x + 88) {
			return false;
		}
		if (mouseY < this.y) {
			return false;
		}
		if (mouseY > this.y + 12) {
			return false;
		}
		return true;
	}

	public boolean isInsideExtended(int mouseX, int mouseY) {
		if (mouseX < this.x + 10) {
			return false;
		}
		if (mouseX > this.x + 95) {
			return false;
		}
		if (mouseY < this.y - 1) {
			return false;
		}
		if (mouseY > this.y + 12) {
			return false;
		}
		return true;
	}

	// Decodes the XOR-obfuscated string constant.
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int end = length;
		char[] buffer = chars;
		int state;
		if (length == 1) {
			state = 0;
		} else {
			state = 1;
		}
		while (true) {
			if (state == 0) {
				char[] current = buffer;
				int position = index;
				while (true) {
					char c = current[position];
					int key;
					switch (index % 5) {
						case 0:
							key = 57;
							break;
						case 1:
							key = 41;
							break;
						case 2:
							key = 14;
							break;
						case 3:
							key = 121;
							break;
						default:
							key = 31;
							break;
					}
					current[position] = (char) (c ^ key);
					index++;
					if (end != 0) {
						break;
					}
					current = buffer;
					position = end;
				}
				state = 1;
				continue;
			}
			if (end <= index) {
				prefix = new String(buffer).intern();
				break;
			}
			state = 0;
		}
	}
}
