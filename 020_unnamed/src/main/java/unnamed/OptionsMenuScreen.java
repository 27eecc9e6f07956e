/*
 * Builds a settings screen whose controls mirror static fields of HudOverlay2. b() rebuilds the
 * buttons and sliders from those fields. a(button) changes a field according to the button id.
 * After most changes it passes a fresh OptionsMenuScreen to i_2.a, whose b() then builds labels
 * from the updated values. A mouse press dispatches any button under the cursor right away and
 * remembers it. The release dispatches that button again only if it is a Slider, so slider values
 * are stored once the drag ends.
 */
package unnamed;

import net.minecraft.vg;
import net.minecraft.vr;

public class OptionsMenuScreen extends net.minecraft.client.aX
{
	private net.minecraft.client.aB selectedButton;
	private Slider secondSlider;
	private Slider firstSlider;
	public static int skipCheck;

	private static final String[] stringTable = new String[29];

	static {
		// Entries are stored XOR-encoded with a key that repeats every five characters
		String[] encoded = new String[] {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "" };
		// Each decoded entry is interned, which matters because a(button) compares mode values
		// with == on references.
		for (int aInt = 0; aInt < encoded.length; aInt++) {
			char[] charArray = encoded[aInt].toCharArray();
			for (int i = 0; i < charArray.length; i++) {
				int key;
				// The key cycles with the character index, for example index 7 gives 7 % 5 = 2 and
				// so key 16.
				switch (i % 5) {
					case 0:
						key = 29;
						break;
					case 1:
						key = 79;
						break;
					case 2:
						key = 16;
						break;
					case 3:
						key = 84;
						break;
					default:
						key = 71;
						break;
				}
				charArray[i] = (char) (charArray[i] ^ key); // decode
			}
			stringTable[aInt] = (new String(charArray)).intern();
		}
	}

	@Override
	public void b() {
		// Rows sit 24 apart from 10, giving y = 10, 34, 58, 82 and 106 for the five rows.
		int btnY = 10, btnId = 1;
		int yOffsetAnchor = -16;

		// Clearing first keeps repeated calls of b() from stacking duplicate controls.
		this.m_2.clear();
		this.m_2.add(new net.minecraft.client.aB(btnId, this.k_2 / 2 - 100, btnY, stringTable[27] + HudOverlay2.active));

		btnY += 24;
		btnId++;
		m_2.add(new net.minecraft.client.aB(btnId, k_2 / 2 - 100, btnY, stringTable[26] + HudOverlay2.mode));

		btnY += 24;
		btnId++;
		m_2.add(new net.minecraft.client.aB(btnId, k_2 / 2 - 100, btnY, stringTable[23] + HudOverlay2.text + HudOverlay2.text));

		btnY += 24;
		btnId++;
		// Sliders use fixed ids 60 and 61 so the switch in a(button) can find them, with a range
		// of 0.0F to l_2 and the current margin as their start value.
		this.m_2.add(this.firstSlider = new Slider(60, k_2 / 2 - 100, btnY, 200, 20, stringTable[22], 0.0F, l_2, HudOverlay2.topMargin, true));
		
		btnY += 24;
		this.m_2.add(this.secondSlider = new Slider(61, k_2 / 2 - 100, btnY, 200, 20,  stringTable[28], 0.0F, l_2, HudOverlay2.smallMargin, true));

		// Both bottom buttons hang from l_2, at l_2 - 116 and l_2 - 92.
		this.m_2.add(
				new net.minecraft.client.aB(600, this.k_2 / 2 - 100, this.l_2 - 100 + yOffsetAnchor, stringTable[25]));
		this.m_2.add(
				new net.minecraft.client.aB(601, this.k_2 / 2 - 100, this.l_2 - 76 + yOffsetAnchor, stringTable[24]));
	}

	@Override
	protected void a(net.minecraft.client.aB button) {
		// skipCheck is read once so the whole switch sees one value.
		int i = skipCheck;

		// While skipCheck is set, each case falls through to the next one
		switch (button.l) {
			case 1:
				HudOverlay2.active = !HudOverlay2.active;
				i_2.a(new OptionsMenuScreen());
				if (i == 0)
					return;
			case 2: // mode
				// A mode not found in the chain falls to the final else and gets stringTable[5],
				// so an unmatched value still lands on a known entry.
				if (HudOverlay2.mode == stringTable[16]) HudOverlay2.mode = stringTable[17];
				else if (HudOverlay2.mode == stringTable[2]) HudOverlay2.mode = stringTable[1];
				else if (HudOverlay2.mode == stringTable[6]) HudOverlay2.mode = stringTable[7];
				else if (HudOverlay2.mode == stringTable[14]) HudOverlay2.mode = stringTable[9];
				else if (HudOverlay2.mode == stringTable[11]) HudOverlay2.mode = stringTable[18];
				else if (HudOverlay2.mode == stringTable[0]) HudOverlay2.mode = stringTable[15];
				else if (HudOverlay2.mode == stringTable[10]) HudOverlay2.mode = stringTable[3];
				else if (HudOverlay2.mode == stringTable[12]) HudOverlay2.mode = stringTable[8];
				else if (HudOverlay2.mode == stringTable[4]) HudOverlay2.mode = stringTable[13]; 
				else HudOverlay2.mode = stringTable[5];
				i_2.a(new OptionsMenuScreen());
				if (i == 0)
					return;
			case 3: // text
				if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else if (HudOverlay2.text == "") HudOverlay2.text = "";
				else HudOverlay2.text = "";
				i_2.a(new OptionsMenuScreen());
				if (i == 0)
					return;
			case 4:
				HudOverlay2.hudVisible = !HudOverlay2.hudVisible;
				i_2.a(new OptionsMenuScreen());
				if (i == 0)
					return;
			case 60: // Sliders
				// This runs on press and again from handleSlider on release, so the last store
				// uses the slider's position after the drag.
				HudOverlay2.topMargin = this.firstSlider.getValue();
				if (i == 0)
					return;
			case 61:
				HudOverlay2.smallMargin = this.secondSlider.getValue();
				if (i == 0)
					return;
			case 600:
				// The config is saved before leaving, while id 601 leaves without saving.
				ModController.getInstance().getConfig().hudSettings.save();
				i_2.a(new SettingsScreen());
				if (i == 0)
					return;
			case 601:
				i_2.a(new SettingsScreen());
				break;
		}
	}

	@Override
	protected void a(int mouseX, int mouseY, int clickEvent) {
		// Only clickEvent 0 is handled, and when buttons overlap, selectedButton keeps the last
		// one hit while each hit button is dispatched.
		if (clickEvent == 0) {
			for (int o = 0; o < this.m_2.size(); ++o) {
				final net.minecraft.client.aB button = (net.minecraft.client.aB) this.m_2.get(o);
				if (button.c(this.i_2, mouseX, mouseY)) {
					this.selectedButton = button;
					this.a(button);
				}
			}
		}
	}

	@Override
	protected void b(int mouseX, int mouseY, int state) {
		// selectedButton is reset afterwards so a later release cannot replay the same button.
		if (this.selectedButton != null && state == 0) {
			this.selectedButton.a(mouseX, mouseY);
			this.handleSlider(this.selectedButton);
			this.selectedButton = null;
		}
	}

	/**
	 * Non-slider buttons already acted on press, so only a Slider is dispatched a second time
	 * here.
	 */
	protected void handleSlider(net.minecraft.client.aB guibutton) {
		if (guibutton instanceof Slider) {
			this.a(guibutton);
		}
	}

	@Override
	public void f() {
		super.f();
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		this.h();
		// The value is masked to 0..255 and picks the texture column, for example a = 200 gives u
		// = 72 with v offset by 12 inside the row.
		int a = vg.c(0.5) & 0xFF;
		int y = l_2 / 2, x = k_2 / 2 - 35;

		// A translucent panel 200 wide and 30 tall, centred on the middle of the screen.
		a(k_2 / 2 - 100, y - 15, k_2 / 2 + 100, y + 15, 0x1AFFFFFF);
		b(this.i_2.G, stringTable[20], x, y - 12, -1);
		i_2.aa().a(new vr(stringTable[21]));

		if (a < 128) {
			DrawUtils3.drawTexturedRectUV(x, y, a, HudOverlay2.row * 24, 65, 12);
		} else {
			DrawUtils3.drawTexturedRectUV(x, y, a - 128, HudOverlay2.row * 24 + 12, 65, 12);
		}
		// The lower-cased text is drawn twice, at y + 1 and at y + 5 with a suffix, both at x +
		// 32.
		String labelText = "" + HudOverlay2.text.toLowerCase() + "";
		i_2.G.a(labelText, x + 32, y + 1, 0xFFFFFF);
		i_2.G.a("" + HudOverlay2.text.toLowerCase() + stringTable[19], x + 32, y + 5, 0xFFFFFF);

		// Calling super last draws the buttons over the panel and label.
		super.a(mouseX, mouseY, partialTicks);
	}

}
