package Taltadex;

import net.minecraft.qlb;
import net.minecraft.client.wd;

import org.lwjgl.input.Keyboard;

public class TextBox extends AbstractComponent implements KeyHandler {

	protected String text;
	private int ticks;
	private boolean locked;

	public TextBox(String text) {
		this.text = "";
		this.locked = false;

		this.text = text;

		enabled = false;
	}
	
	@Override
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void repaint() {
		ticks++;
		super.repaint();
	}

	@Override
	public void onKeyTyped(char typedChar, int keyCode) {
		boolean shift = TextNode.cancelled;

		if (!isEnabled()) {
			return;
		}

		switch (typedChar) {
		case 22:
			text += wd.a_3();
			return;

		default:
			break;
		}

		switch (keyCode) {
		case Keyboard.KEY_BACK:
			if (wd.j()) {
				deleteChars(text.toCharArray().length);

				if (!shift) {
					return;
				}
			}

			deleteChars(1);

			if (!shift) {
				return;
			}

		default:
			if (qlb.a(typedChar)) {
				text += typedChar;
			}

			return;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		boolean shift = TextNode.cancelled;

		if (enabled) {
			Module2[] arrayOfModule2 = Updater.getEventBus().getModules();
			int i = arrayOfModule2.length;
			int j = 0;

			while (j < i) {
				Module2 m = arrayOfModule2[j];

				if (shift) {
					return;
				}

				if (m.isOpen() && !m.isCollapsed()) {
					Component[] arrayOfComponent = m.getComponents();
					int k = arrayOfComponent.length;

					int l = 0;

					do {
						if (l < k) {
							Component c = arrayOfComponent[l];
							boolean hand = c instanceof KeyHandler;

							if (shift) {

								break;
							}

							if (hand) {
								if (c != this) {
									c.setEnabled(false);
								}
							}

							l++;
						} else {
							break;
						}
					} while (!shift);
				}

				j++;

				if (shift) {
					break;
				}

			}
		}

		super.setEnabled(enabled);
	}

	@Override
	public void onPress() {
		setEnabled(!isEnabled());
	}

	@Override
	public void onRelease() {
		setEnabled(!isEnabled());
	}

	public void deleteChars(int chars) {
		boolean shift = TextNode.cancelled;
		String result = "";

		for (int i = 0; i < text.toCharArray().length - chars; i++) {
			result += text.charAt(i);
			if (shift) {
				return;
			}
		}

		text = result;
	}

	@Override
	public boolean isListening() {
		return ticks / 30 % 2 == 0 && isEnabled();
	}
}
