/*
 * Draws a horizontal slider that edits a Marker's scale, using the marker's X position as the
 * minimum and its Y position as the maximum. handleOffset, a pixel distance from 0 to 85 along the
 * track, is the shared state. The constructor derives it from the current scale, and mouseClicked
 * and mouseReleased switch dragging on and off. Each drawWidget call moves the offset to the mouse
 * while dragging, clamps it, writes the matching scale back to the model, then draws the label,
 * value, track, fill and handle and feeds ChatUtil's hover state.
 */
package unnamed;

import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class SliderButton extends BaseScreen2 {
	public final Marker model;
	String label;
	String valueFormat;
	public double minValue;
	public double maxValue;
	public double handleOffset;
	protected boolean dragging;
	private vr handleTexture;
	/**
	 * Filled once by the static block: strings[0] goes to the handle texture's constructor and
	 * strings[1] is the format pattern used by getValueText.
	 */
	private static final String[] strings;

	// Decodes the XOR-obfuscated string constants.
	static {
		String[] values = new String[2];
		String[] target = values;
		int slot = 0;
		String encoded = "";
		int pass = -1;
		decode: while (true) {
			int currentPass = pass;
			char[] chars = encoded.toCharArray();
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
								key = 78;
								break;
							case 1:
								key = 93;
								break;
							case 2:
								key = 47;
								break;
							case 3:
								key = 24;
								break;
							default:
								key = 98;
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
					String decoded = new String(buffer).intern();
					switch (currentPass) {
						case 0:
							target[slot] = decoded;
							strings = values;
							break decode;
						default:
							target[slot] = decoded;
							target = values;
							slot = 1;
							encoded = "";
							pass = 0;
							continue decode;
					}
				}
				state = 0;
			}
		}
	}

	public SliderButton(Marker model) {
		this.handleTexture = new vr(strings[0]);
		this.model = model;
		this.label = model.getText();
		this.valueFormat = model.getText();
		this.maxValue = model.getPosY();
		this.minValue = model.getPosX();
		this.height = 25;
		// Maps the scale onto the 85-pixel track: with min 0, max 10 and scale 5, each pixel is
		// 10/85, which gives an offset of 42.5.
		this.handleOffset = (this.model.getScale() - this.minValue) / ((this.maxValue - this.minValue) / 85.0d);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button) {
		// Dragging starts only on a press inside the track band, x+15 to x+105 and y+12 to y+22
		// inclusive; a press anywhere else leaves dragging as it was.
		if (mouseX < this.x + 15) {
			return;
		}
		if (mouseX > this.x + 105) {
			return;
		}
		if (mouseY < this.y + 12) {
			return;
		}
		if (mouseY > this.y + 22) {
			return;
		}
		this.dragging = true;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int button) {
		this.dragging = false;
	}

	public String getValueText() {
		return String.format(strings[1], Double.valueOf(this.model.getScale()));
	}

	@Override
	public void drawWidget(int mouseX, int mouseY, int baseY, int mouseBtn) {
		// The third and fourth arguments act as the mouse position here, and 20 is added to the
		// horizontal one before both the parent call and the drag calculation.
		super.drawWidget(mouseX, mouseY, baseY += 20, mouseBtn);
		if (this.dragging) {
			// With x 100 and an incoming value of 150, the shifted 170 minus 117 gives an offset
			// of 53.
			this.handleOffset = baseY - (this.x + 17);
		}
		if (this.handleOffset < 0.0d) {
			this.handleOffset = 0.0d;
		}
		if (this.handleOffset > 85.0d) {
			this.handleOffset = 85.0d;
		}
		// This runs every frame, not only while dragging, so the scale is always rewritten from
		// the clamped offset; offset 85 with a range of 0 to 10 writes 10.
		this.model.setScale(this.minValue + this.handleOffset * ((this.maxValue - this.minValue) / 85.0d));
		ChatUtil.titleFont.drawString(this.label, this.x + 9, this.y + 2, -419430401);
		ChatUtil.titleFont.drawString(getValueText(), this.x + 109 - ChatUtil.titleFont.getStringWidth(getValueText()), this.y + 2, -419430401);
		DrawUtils.drawLinedBox(this.x + 15, this.y + 15, this.x + 105, this.y + 19, 1.0f, -1, Integer.MIN_VALUE, -2130706433);
		DrawUtils.drawGradientRect(this.x + 16, this.y + 16, this.x + 20 + (int) this.handleOffset, this.y + 18, -7368817, -12368054);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		drawHandle(6.0d, this.x + 12 + this.handleOffset, this.y + 10.5d);
		GL11.glScaled(0.5d, 0.5d, 0.5d);
		GL11.glScaled(2.0d, 2.0d, 2.0d);
		if (!isHovered(baseY, mouseBtn)) {
			return;
		}
		// Each hovered frame raises the shared cooldown by 2 while it is below 40, and the hover
		// text is taken from the model.
		if (ChatUtil.cooldown < 40) {
			ChatUtil.cooldown += 2;
		}
		ChatUtil.hoverText = this.model.getValue();
	}

	public boolean isHovered(int mouseX, int mouseY) {
		if (mouseX < this.x + 15) {
			return false;
		}
		if (mouseX > this.x + 105) {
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

	/**
	 * The first parameter is used as half the side length, the second as the horizontal position
	 * and the third as the vertical position. The push and pop keep the one-pixel translation from
	 * affecting later drawing.
	 */
	private void drawHandle(double x, double y, double size) {
		GL11.glPushMatrix();
		GL11.glTranslated(1.0d, 1.0d, 0.0d);
		double halfSize = x;
		DrawUtils2.setColor(-1);
		net.minecraft.client.K.M().k.a(this.handleTexture);
		DrawUtils2.drawTexturedQuad(y, size, halfSize * 2.0d, halfSize * 2.0d, 0.0d, 0.0d, 1.0d, 1.0d);
		GL11.glPopMatrix();
	}
}
