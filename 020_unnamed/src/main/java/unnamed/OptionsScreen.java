/*
 * Builds and runs an options screen for a HUD overlay: it lays out twelve setting buttons in two
 * columns, two sliders and two bottom buttons, each labelled from the static HudSettings fields. A
 * click is dispatched by button id in a(aB), which flips a boolean or steps a string choice and
 * then opens a fresh OptionsScreen. Slider values are written back only when the mouse is
 * released. Each frame it draws a preview of four item overlays laid out by the current list mode,
 * alignment and spacing. Button 600 saves hudSettings before opening SettingsScreen, while 601
 * opens it without saving.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.aB;
import net.minecraft.client.aX;
import net.minecraft.client.cJ;
import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.n9;
import net.minecraft.vg;

/**
 * Every label and mode string comes from the shared strings table, so mode comparisons work on
 * those interned instances.
 */
public class OptionsScreen extends aX {

    /**
     * Holds the button under the cursor from mouse-down until the matching mouse-up, then is
     * cleared.
     */
    private aB pressedButton;
    private Slider sliderRight;
    private Slider sliderLeft;
    /**
     * Static list whose widths getTotalEntryWidth adds up; it starts empty, so that sum starts at
     * zero.
     */
    private static java.util.List<TextOverlay> entries;
    /**
     * Built once when the class loads from K.M() and its r and s fields; getButtonX and getButtonY
     * read its a() and b() for their edges.
     */
    private static cJ layoutHelper;
    private static final String[] strings;
    static {
        String[] ss = new String[63];
        // every entry is decoded with a repeating five-character XOR key
        for (int i = 0; i < ss.length; i++) {
            String s = "";
            char[] ac = s.toCharArray();
            for (int j = 0; j < ac.length; j++) {
                int l = ac[j];
                char c;
                switch(j % 5) {
                case 0: 
                    c = '=';
                    break;

                case 1: 
                    c = 'M';
                    break;

                case 2: 
                    c = 'd';
                    break;

                case 3: 
                    c = '/';
                    break;

                default: 
                    c = '<';
                    break;
                }
                ac[j] = (char)(l ^ c);
            }

            // Interning matters because the mode-cycling code compares strings with ==, which only
            // matches the identical instance.
            ss[i] = (new String(ac)).intern();
        }
        strings = ss;
        entries = new ArrayList<>();
        layoutHelper = new cJ(net.minecraft.client.K.M(), net.minecraft.client.K.M().r, net.minecraft.client.K.M().s);
    }

    @Override
    public void b() {

		// When flowFlag is non-zero, the au_2 flag on id is flipped once at the end of each layout
		// pass.
		int flowFlag = TextOverlay.flowFlag;

		// Clears the previous buttons so that a repeated layout pass, for example after a resize,
		// does not leave stale buttons behind.
		this.m_2.clear();

		// The columns are 148 wide and start at the centre minus 150 and at the centre, leaving a
		// two-pixel gap; rows are 20 tall and 24 apart.
		int xBase = k_2 / 2 - 150;
		int y = 10;
		int btnWidth = 148;
		int btnHeight = 20;
		int buttonId = 1;


		/**			Left Buttons				*/
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[52] + HudSettings.firstToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[46] + HudSettings.listMode));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[45] + HudSettings.wideSpacing));		y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[40] + HudSettings.fourthToggle));		y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[50] + HudSettings.fifthToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[41] + HudSettings.sixthChoice));	y += 24;

		/**			Right Buttons				*/
		y = 10;
		xBase = k_2 / 2;

		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[42] + HudSettings.seventhChoice));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[51] + HudSettings.eighthToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[48] + HudSettings.ninthToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[44] + HudSettings.tenthToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[39] + HudSettings.eleventhToggle));	y += 24;
		m_2.add(new aB(buttonId++, xBase, y, btnWidth, btnHeight,strings[43] + HudSettings.alignMode));	y += 24;

		/**			Sliders						*/
		m_2.add(sliderLeft	= new Slider(60, k_2 / 2 - 150, y, btnWidth, 20, strings[49], 0.0F, (l_2 - 8), HudSettings.xOffset, true));
		m_2.add(sliderRight	= new Slider(61, k_2 / 2, y, btnWidth, 20, strings[53], 0.0F, (l_2 - 8), HudSettings.yOffset, true));

		/**			Bottom buttons				*/
		int l = l_2 - 52;
		int yShift = -16;

		m_2.add(new aB(600, k_2 / 2 - 100, l + yShift, strings[38]));
		m_2.add(new aB(601, k_2 / 2 - 100, l_2 - 28 + yShift, strings[47]));

		if(flowFlag != 0) {
			id.au_2 = !id.au_2;
		}
	}

    @Override
    protected void a(int mx, int my, int m) {
		if(m == 0) {
			for(int i = 0; i < m_2.size(); i++) {
				aB bb = (aB)m_2.get(i);

				if(bb.c(i_2, mx, my)) {
                    pressedButton = bb;
					a(bb);
				}
			}
		}
	}

    @Override
    protected void b(int mx, int my, int m) {
		if(pressedButton != null && m == 0) {
            pressedButton.a(mx, my);
            handleButtonAction(pressedButton);
            pressedButton = null;
        }
    }

    protected void handleButtonAction(aB bb) {
		if(bb instanceof Slider) {
			a(bb);
		}
	}

    @Override
    protected void a(aB bb) {

		int flowFlag = TextOverlay.flowFlag;

		// The ids match those given in b(). With flowFlag zero, each case ends at its break;
		// otherwise control falls through into the next case.
		switch(bb.l) {

			case 1:
			HudSettings.firstToggle = (!HudSettings.firstToggle);
			// Replaces this screen with a new instance, whose b() builds the labels from the
			// updated values.
			i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;


			case 2:
			// Steps listMode: strings[0] becomes strings[15], strings[18] becomes strings[21], and
			// any other value becomes strings[19]. With flowFlag non-zero, a match does not stop
			// the later checks.
			cycleListMode: {
				if(HudSettings.listMode == strings[0]) {
					HudSettings.listMode = strings[15];
					if(flowFlag == 0) break cycleListMode;

				}if(HudSettings.listMode == strings[18]){
					HudSettings.listMode = strings[21];
					if(flowFlag == 0) break cycleListMode;
				}
				HudSettings.listMode = strings[19];
			}

			i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;

			case 3:
				System.out.println(HudSettings.firstToggle);
				HudSettings.wideSpacing = !HudSettings.wideSpacing;
				i_2.a(new OptionsScreen());

			if(flowFlag == 0) break;
			case 4:
				HudSettings.fourthToggle = !HudSettings.fourthToggle;
				i_2.a(new OptionsScreen());

			if(flowFlag == 0) break;
			case 5:
				HudSettings.fifthToggle = !HudSettings.fifthToggle;
				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;

			case 6:
				// Same pattern for sixthChoice, with three mapped values and strings[24] as the
				// fallback.
				cycleSixth: {
					if(HudSettings.sixthChoice == strings[13]) {
						HudSettings.sixthChoice = strings[2];
						if(flowFlag == 0) break cycleSixth;

					}if(HudSettings.sixthChoice == strings[33]) {
						HudSettings.sixthChoice = strings[27];
						if (flowFlag == 0) break cycleSixth;
					}if(HudSettings.sixthChoice == strings[3]) {
						HudSettings.sixthChoice = strings[26];
						if(flowFlag == 0) break cycleSixth;
					}

				  HudSettings.sixthChoice = strings[24];
				}

				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;
			case 7:
				// For seventhChoice, strings[9] maps to strings[25] and strings[11] maps to
				// strings[5]; anything else becomes strings[29].
				cycleSeventh: {
					if(HudSettings.seventhChoice == strings[9]) {
						HudSettings.seventhChoice = strings[25];

						if(flowFlag == 0) break cycleSeventh;

					}if(HudSettings.seventhChoice == strings[11]) {
						HudSettings.seventhChoice = strings[5];
						if(flowFlag == 0) break cycleSeventh;
					}
					HudSettings.seventhChoice = strings[29];
				}
				i_2.a(new OptionsScreen());

			if(flowFlag == 0) break;
			case 8:
				HudSettings.eighthToggle = !HudSettings.eighthToggle;
				i_2.a(new OptionsScreen());
			if (flowFlag == 0) break;
			case 9:
				HudSettings.ninthToggle = !HudSettings.ninthToggle;
				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;

			case 10:
				HudSettings.tenthToggle = !HudSettings.tenthToggle;
				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;
			case 11:
				HudSettings.eleventhToggle = !HudSettings.eleventhToggle;
				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;

			case 12:
				// Steps alignMode through nine mapped pairs. An unmatched or non-interned value
				// falls to strings[12].
				cycleAlignMode: {
					if(HudSettings.alignMode == strings[10]) {
						HudSettings.alignMode = strings[34];
						if(flowFlag == 0) break cycleAlignMode;


					}if(HudSettings.alignMode == strings[28]){
						HudSettings.alignMode = strings[32];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[7]) {
						HudSettings.alignMode = strings[8];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[4]){
						HudSettings.alignMode = strings[30];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[20]) {
						HudSettings.alignMode = strings[14];
						if(flowFlag == 0) break cycleAlignMode;

					}if(HudSettings.alignMode == strings[22]) {
						HudSettings.alignMode = strings[16];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[35]){
						HudSettings.alignMode = strings[6];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[1]){
						HudSettings.alignMode = strings[17];
						if(flowFlag == 0) break cycleAlignMode;
					}if(HudSettings.alignMode == strings[31]) {
						HudSettings.alignMode = strings[23];
						if (flowFlag == 0) break cycleAlignMode;
					}
					HudSettings.alignMode = strings[12];
				}
				i_2.a(new OptionsScreen());
			if(flowFlag == 0) break;

			case 13:
				i_2.a(new OptionsScreen());

			if(flowFlag == 0) break;

			// The slider value is copied without reopening the screen, so the slider keeps its
			// position.
			case 60:
				HudSettings.xOffset = sliderLeft.getValue();

				if(flowFlag == 0) break;

			case 61:
				HudSettings.yOffset = sliderRight.getValue();
			if(flowFlag == 0) break;
			case 600:
				ModController.getInstance().getConfig().hudSettings.save(); // ModManager/getConfigHolder().config in the first commit: the suite's ModController, its overlay file

				i_2.a(new SettingsScreen()); // GuiScreenOpen in the first commit: the suite's settings screen

			if(flowFlag == 0) break;

			case 601:
			i_2.a(new SettingsScreen());
		}
		}


    @Override
    public void f() {

		super.f();

	}
    @Override
    public void a(int mx, int my, float partialTicks) {

		// The background is drawn first, and super.a at the end draws the buttons over the
		// preview.
		h();

		int alpha = vg.c(0.5D) & 255;
		int y = l_2 / 2;
		int x = k_2 / 2 - 190;
		int w = 200;

		// The panel spans 200 pixels either side of the centre, from 15 above mid-height to 80
		// below it.
		a( (k_2 / 2) - w, y - 15, (k_2 / 2) + w, y + 80, 452984831);

		y += 3;

		b(i_2.G, strings[62], x, y - 12, -1);

		// The four preview overlays are rebuilt on every frame from fixed item ids 314 to 317,
		// each with size 16 by 16.
		java.util.List<TextOverlay> list = new ArrayList<>();

		list.add(new TextOverlay(new n9(mL.a(314)), 16, 16, 2, true));
		list.add(new TextOverlay(new n9(mL.a(315)), 16, 16, 2, true));
		list.add(new TextOverlay(new n9(mL.a(316)), 16, 16, 2, true));
		list.add(new TextOverlay(new n9(mL.a(317)), 16, 16, 2, true));

		if( list.size() > 0) {
			// In the vertical layout each row moves down 18 pixels when wideSpacing is on and 16
			// when it is off, so the four rows take 72 or 64 pixels.
			int heightTweek = HudSettings.wideSpacing ? 18 : 16;
			int widthTweek = 0;
			// listMode is compared ignoring case, so a value that matches neither strings[60] nor
			// strings[61] draws no preview.
			if(HudSettings.listMode.equalsIgnoreCase(strings[60])) {

				for(Iterator<TextOverlay> it = list.iterator(); it.hasNext(); y += heightTweek) {

					int o = 0;

					if(HudSettings.alignMode.toLowerCase().contains(strings[59])) {
						o = 0;
					}

					TextOverlay overlay = it.next();

					overlay.draw(x + o, y);
				}

			}else if(HudSettings.listMode.equalsIgnoreCase(strings[61])) {

				getTotalEntryWidth();

				// In the horizontal layout, widthTweek adds up the widths drawn so far. For widths
				// 16, 16 and 16, the x offsets are 0, 16 and 32.
				for(Iterator<TextOverlay> it = list.iterator(); it.hasNext();) {

					TextOverlay overlay = it.next();
					int i = 0;

					// When the alignment contains strings[58], each overlay is shifted right by
					// its own width as well as by the running total.
					if(HudSettings.alignMode.toLowerCase().contains(strings[58])) {
						i = overlay.getWidth();
					}

					overlay.draw(i + x + widthTweek, y);

					widthTweek += overlay.getWidth();
				}
			}
		}

		super.a(mx, my, partialTicks);
	}

    // 019's copy (left out) labels the shader options' values for its buttons (VideoSettingButton) with these: 001's
    // Translator, the labels of the same options on 001's button.
    public static String getOnOffLabel(boolean on) {
        return net.Translator.toText(on);
    }

    public static String getOnOffLabel(int value) {
        return net.Translator.toText(value);
    }

    public static String getOnOffLabel(float value) {
        return net.Translator.toText(value);
    }

    /**
     * The scale and on/off labels share Translator.toText, while the multiplier label uses
     * toHandDepthText.
     */
    public static String getScaleLabel(float value) {
        return net.Translator.toText(value);
    }

    public static String getMultiplierLabel(float value) {
        return net.Translator.toHandDepthText(value);
    }

    /**
     * For a centred layout with a() = 400 and width 100, this gives 150, plus xOffset when
     * applyXOffsetWhenCentred is set. For right alignment it measures xOffset in from the right
     * edge, giving 300 − xOffset. Otherwise xOffset is the left position.
     */
    private static int getButtonX(int width) {

		if(HudSettings.alignMode.toLowerCase().contains(strings[36])) {
			if(HudSettings.applyXOffsetWhenCentred) {
				return (layoutHelper.a() / 2 - width / 2) + HudSettings.xOffset;
			}

			return (layoutHelper.a() / 2 - width / 2);
		}

		if(HudSettings.alignMode.toLowerCase().contains(strings[37])) {
			return (layoutHelper.a() - width - HudSettings.xOffset);
		}

		return HudSettings.xOffset;
	}

    /**
     * Adds up the width of every entry and returns 0 for an empty list.
     */
    private static int getTotalEntryWidth() {

		int totalWidth = 0;

		for(Iterator<TextOverlay> it = entries.iterator(); it.hasNext();) {

			TextOverlay overlay = it.next();

			totalWidth += overlay.getWidth();
		}

		return totalWidth;
	}

    /**
     * height × rIndex is the block's total height. With b() = 300, height 10 and rIndex 3, the
     * centred result is 150 − 15 = 135. The centre test uses contains, while the other three need
     * an exact case-insensitive match.
     */
    private static int getButtonY(int height, int rIndex) {

		if(HudSettings.alignMode.toLowerCase().contains(strings[56])) {

			if(HudSettings.applyYOffsetWhenCentred) {
				return (layoutHelper.b() / 2 - height * rIndex / 2) + HudSettings.yOffset;
			}
			return (layoutHelper.b() / 2 - height * rIndex / 2);

		}if(HudSettings.alignMode.equalsIgnoreCase(strings[55])) {

			return (layoutHelper.b() - height * rIndex) - HudSettings.yOffset;
		}if(HudSettings.alignMode.equalsIgnoreCase(strings[57])) {

			return (layoutHelper.b() - height * rIndex) - HudSettings.yOffset;
		}if(HudSettings.alignMode.equalsIgnoreCase(strings[54])) {

			// Only this alignment measures from the bottom edge using altYOffset instead of
			// yOffset.
			return (layoutHelper.b() - height * rIndex) - HudSettings.altYOffset;
		}

		return HudSettings.yOffset;
	}
}
