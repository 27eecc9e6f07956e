/*
 * Provides a single-line text box that edits the note of a Tag2 model and offers a completion
 * suggestion. keyTyped only acts while focused, and mouseClicked switches the focused flag
 * together with the static typing flag. drawWidget reads the note each frame and picks a
 * suggestion from the entries reached through net.minecraft.client.K. It then draws the box, text,
 * suggestion and blinking cursor and feeds ChatUtil's hover state. Return appends the current
 * suggestion to the note.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.i1;
import net.minecraft.uz;

import org.lwjgl.input.Keyboard;

public class TextInputField2 extends BaseScreen2 {
	public final Tag2 model;
	public boolean focused;
	public static boolean typing;
	public String suggestion;
	public String text;
	/**
	 * The accepted key names: the first entry comes from the static block, and the rest are a
	 * space and empty strings.
	 */
	private String[] keyNames;
	private static final char[] validChars;
	private FloatTimer cursorTimer;
	private boolean cursorVisible;
	private static final String[] strings;

	public TextInputField2(Tag2 model) {
		this.suggestion = "";
		this.keyNames = new String[] {strings[0], " ", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		this.cursorTimer = new FloatTimer();
		this.model = model;
		this.height = 32;
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		if (!this.focused) {
			return;
		}
		// Character 22 is what Ctrl+V produces; a non-null result from aX.a_3() is appended to the
		// note, and handling then continues with the checks below.
		if (typedChar == '\u0016') {
			final String clipboard = net.minecraft.client.aX.a_3();
			if (clipboard != null) {
				model.setNote(String.valueOf(this.model.getNote()) + clipboard);
			}
		}
		if (keyCode == 1) {
			typing = false;
			this.focused = false;
			return;
		}
		// Key code 1 leaves the field without touching the note; key code 28 first commits the
		// current suggestion into the note.
		if (keyCode == 28) {
			if (this.suggestion != "") {
				model.setNote(String.valueOf(this.model.getNote()) + this.suggestion);
			}
			typing = false;
			this.focused = false;
			return;
		}
		// Key code 14 drops the last character, but only when the note is not empty.
		if (keyCode == 14 && this.model.getNote().length() > 0) {
			model.setNote(this.model.getNote().substring(0, this.model.getNote().length() - 1));
		}
		// Returns early only for a character outside validChars when the note already holds 100 or
		// more characters or the key is Backspace.
		if (String.valueOf(TextInputField2.validChars).indexOf(typedChar) < 0 && (this.model.getNote().length() >= 100 || keyCode == 14)) {
			return;
		}
		// The key name, minus strings[1], is compared case-insensitively against every keyNames
		// entry, and each match appends typedChar once, so a name that matches several entries
		// appends it that many times.
		final String keyName = Keyboard.getKeyName(keyCode).replace(strings[1], "");
		for (final String name : this.keyNames) {
			if (keyName.toLowerCase().equalsIgnoreCase(name)) {
				model.setNote(String.valueOf(this.model.getNote()) + typedChar);
			}
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button) {
		if (!isInsideField(mouseX, mouseY)) {
			return;
		}
		// Button 1 clears the note and forces focus on; any other button flips focused and typing,
		// each from its own previous value.
		if (button == 1) {
			model.setNote("");
			this.focused = true;
			TextInputField2.typing = true;
			return;
		}
		this.focused = !this.focused;
		TextInputField2.typing = !TextInputField2.typing;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int button) {
	}

	@Override
	public void drawWidget(int mouseX, int mouseY, int baseY, int mouseBtn) {
		final boolean flowFlag = BaseScreen2.flowFlag;
		super.drawWidget(mouseX, mouseY, baseY, mouseBtn);
		Iterator iterator = net.minecraft.client.K.M().v.h.iterator();
		boolean interrupted = false;
		while (iterator.hasNext()) {
			final String target = ((i1) iterator.next()).b_7().c();
			// When the flag read before the parent draw is set, the loop stops at the first entry
			// and the title is not drawn this frame.
			if (flowFlag) {
				interrupted = true;
				break;
			}
			// A note of one character or less, or an unfocused field, gets no suggestion.
			// Otherwise each entry that starts with the note replaces the suggestion, so the last
			// such entry wins; note "ab" with entry "abc" gives "c".
			if (this.model.getNote().length() <= 1 || !this.focused) {
				this.suggestion = "";
			} else if (target.startsWith(this.model.getNote())) {
				this.suggestion = target.replace(this.model.getNote(), "");
			}
		}
		if (!interrupted) {
			// The suggestion is dropped when v.a returns null for the completed text.
			if (net.minecraft.client.K.M().v.a(String.valueOf(this.model.getNote()) + this.suggestion) == null) {
				this.suggestion = "";
			}
			// Here the first two arguments give the widget's drawing position, and the last two
			// are the mouse position used for the hover test.
			ChatUtil.titleFont.drawString(this.model.getText(), mouseX + 9, mouseY + 2, -419430401);
		}
		this.text = this.model.getNote();
		// The width is measured on the full note, before it is cut to its last 16 characters for
		// display, and the suggestion is placed after that width.
		final float suggestionWidth = ChatUtil.titleFont.getStringWidth(this.text);
		ChatUtil.titleFont.getStringWidth(this.text);
		DrawUtils.drawRect(mouseX + 9, mouseY + 12, mouseX + 107, mouseY + 23, 0.5f, this.focused ? (flowFlag ? -1 : -16711685) : -1, 1023410176);
		if (this.text.length() >= 16) {
			this.text = this.text.substring(this.text.length() - 16);
		}
		ChatUtil.titleFont.drawString(this.text, mouseX + 11, mouseY + 13.5f, -1);
		ChatUtil.titleFont.drawString(this.suggestion, mouseX + 11 + suggestionWidth, mouseY + 13.5f, -1727987717);
		if (this.cursorTimer.hasElapsed(500.0f)) {
			this.cursorVisible = !this.cursorVisible;
			this.cursorTimer.reset();
		}
		if (!this.cursorVisible && this.focused) {
			ChatUtil.titleFont.drawString("", mouseX + 12 + ChatUtil.titleFont.getStringWidth(this.text), mouseY + 15.5f, -1577058305);
		}
		if (!isInsideWideField(baseY, mouseBtn)) {
			return;
		}
		// While the wide area is hovered, the shared cooldown climbs by 2 per frame below 40 and
		// the hover text comes from the model.
		if (ChatUtil.cooldown < 40) {
			ChatUtil.cooldown += 2;
		}
		ChatUtil.hoverText = this.model.getValue();
	}

	public boolean isInsideField(int mouseX, int mouseY) {
		if (mouseX < this.x + 9) {
			return false;
		}
		if (mouseX > this.x + 107) {
			return false;
		}
		if (mouseY < this.y + 12) {
			return false;
		}
		if (mouseY > this.y + 23) {
			return false;
		}
		return true;
	}

	public boolean isInsideWideField(int mouseX, int mouseY) {
		if (mouseX < this.x + 9) {
			return false;
		}
		if (mouseX > this.x + 110) {
			return false;
		}
		if (mouseY < this.y - 1) {
			return false;
		}
		if (mouseY > this.y + 30) {
			return false;
		}
		return true;
	}

	// Decodes the XOR-obfuscated string constants and loads the allowed characters.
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
								key = 126;
								break;
							case 1:
								key = 77;
								break;
							case 2:
								key = 48;
								break;
							case 3:
								key = 4;
								break;
							default:
								key = 91;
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
							validChars = uz.a;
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
}
