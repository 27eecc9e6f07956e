/*
 * Builds a two-column options screen: init lays out one control per entry of a fixed option list
 * plus a return button, the action handler passes a clicked option to the settings object and
 * refreshes that button's label, and rendering draws the background, centered title, buttons and
 * then tooltips. Layout numbers and array indices all come from the shared int table, which the
 * static initializer fills first because the label decoding reads it too. The two labels are
 * decoded at class load from text embedded in the class's own source file name.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class VideoSettingsScreen extends net.minecraft.client.ds {

    /**
     * Screen shown again when the return button is pressed.
     */
    private net.minecraft.client.ds parentScreen;
    protected String title;
    /**
     * Read for each option button's label and written when an option button is clicked.
     */
    private net.minecraft.client.hY settings;
    /**
     * Shared by all instances; array order fixes each option's grid cell.
     */
    private static net.minecraft.client.hx[] entries;
    private TooltipRenderer tooltipRenderer = new TooltipRenderer(this, new BoundsOverlayRenderer());

    public VideoSettingsScreen(net.minecraft.client.ds parent, net.minecraft.client.hY options) {
        parentScreen = parent;
        settings = options;
    }

    @Override
    public void d_3() { //initGui
        // Checked once per init. A nonzero value stops the loop before any control is added; the
        // return button is still added.
        final int flag = ClientFlags.isSet() ? 1 : 0;
        title = net.minecraft.client.H.a(labels[constants[0]], new Object[constants[0]]);
        int stop = flag;
        // Clearing first means a repeated init rebuilds the list instead of adding duplicate
        // buttons.
        h.clear();

        for (int index = constants[0]; index < entries.length; ++index) {
            net.minecraft.client.hx option = entries[index];
            // Two columns 160 apart: with f = 320, index 3 gives x = 160 - 155 + 1 * 160 = 165.
            final int x = f / constants[1] - constants[2] + index % constants[1] * constants[3];
            // Rows are 21 apart: index 3 is row 1, so y = p / 6 + 21 - 12 = p / 6 + 9.
            final int y = p / constants[4] + constants[5] * (index / constants[1]) - constants[6];

            boolean slider = option.b();
            if (stop != 0) {
                break;
            }

            // When b() is false the button is an OptionSlotButton labelled with the option's
            // current value from the settings; otherwise a ScreenElement is used.
            if (!slider) {
                h.add(new OptionSlotButton(option.a_3(), x, y, option, settings.a_4(option)));
            }
            else {
                h.add(new ScreenElement(option.a_3(), x, y, option));
            }

            if (stop != 0) {
                break;
            }
        }

        // Id 200 marks the return button, placed at x = f / 2 - 100, y = p / 6 + 179, below the
        // last row (index 16, y = p / 6 + 156), and labelled with labels[1].
        h.add(new net.minecraft.client.dr(constants[7], f / constants[1] - constants[8], p / constants[4] + constants[9] + constants[10], net.minecraft.client.H.a(labels[constants[11]], new Object[constants[0]])));
    }

    @Override
    protected void a(net.minecraft.client.dr par1GuiButton) {
        // Clicks on disabled buttons do nothing.
        if (!par1GuiButton.n) {
            return;
        }

        // Ids below 200 are option buttons; only d3 instances pass their option and the value 1 to
        // the settings, after which the label is reread for the option that hx.a maps the id to.
        if (par1GuiButton.i < constants[7]) {
            if (par1GuiButton instanceof net.minecraft.client.d3) {
                settings.a(((net.minecraft.client.d3)par1GuiButton).b_4(), constants[11]);
                par1GuiButton.f = settings.a_4(net.minecraft.client.hx.a(par1GuiButton.i));
            }
        }

        if (par1GuiButton.i == constants[7]) {
            // ad.f() runs before the screen switches back to the parent.
            this.n.ad.f();
            this.n.a(parentScreen);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        f();
        // Title centered at x = f / 2, y = 15, in color 16777215 (0xFFFFFF).
        b(k, title, f / constants[1], constants[12], constants[13]);
        super.a(mouseX, mouseY, partialTicks);
        // Drawn after the buttons so tooltips appear on top of them.
        tooltipRenderer.render(mouseX, mouseY, h);
    }

    private static String[] labels;
    private static int[] constants;
    private static String[] decoded;
    private static String[] encoded;

    static {
        initConstants();

        // Two slots: index 0 is the title, index 1 the return button label.
        String[] label = new String[constants[1]];
        try {
        initEncoded();

        initDecoded();

        // the labels are stored as length-prefixed, xor-masked chunks of one decoded string
        int index = constants[0];
        final String enc = decoded[constants[0]];
        final int length = enc.length();
        int m = constants[14];
        // The first chunk is 23 chars long; starting at -1 makes the pre-increment land on index
        // 0.
        int off = constants[15];

        while (true) {
            final int xorCode = constants[16];
            // For later chunks this skips the char that held the chunk's length.
            off++;
            final String temp = enc.substring(off, off + m);
            final char[] chars = temp.toCharArray();

            for (int i = constants[0], total = chars.length; i < total; i++) {
                int key;
                // Each char is XORed with 17 and a key picked from a seven-entry cycle by its
                // position in the chunk.
                switch (i % constants[17]) {
                    case 0:
                        key = constants[18];
                        break;
                    case 1:
                        key = constants[19];
                        break;
                    case 2:
                        key = constants[20];
                        break;
                    case 3:
                        key = constants[1];
                        break;
                    case 4:
                        key = constants[18];
                        break;
                    case 5:
                        key = constants[21];
                        break;
                    default:
                        key = constants[22];
                        break;
                }
                chars[i] ^= xorCode ^ key;
            }

            label[index++] = new String(chars).intern();

            if ((off += m) >= length) {
                break;
            }
            // The char right after a chunk gives the next chunk's length.
            m = enc.charAt(off);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }

        final net.minecraft.client.hx[] temp = {
                net.minecraft.client.hx.CLOUDS,
                net.minecraft.client.hx.CLOUD_HEIGHT,
                net.minecraft.client.hx.TREES,
                net.minecraft.client.hx.RAIN,
                net.minecraft.client.hx.SKY,
                net.minecraft.client.hx.STARS,
                net.minecraft.client.hx.SUN_MOON,
                net.minecraft.client.hx.SHOW_CAPES,
                net.minecraft.client.hx.FOG_FANCY,
                net.minecraft.client.hx.FOG_START,
                net.minecraft.client.hx.TRANSLUCENT_BLOCKS,
                net.minecraft.client.hx.HELD_ITEM_TOOLTIPS,
                net.minecraft.client.hx.DROPPED_ITEMS,
                net.minecraft.client.hx.ENTITY_SHADOWS,
                net.minecraft.client.hx.SWAMP_COLORS,
                net.minecraft.client.hx.SMOOTH_BIOMES,
                net.minecraft.client.hx.VIGNETTE,
        };
        labels = label;
        entries = temp;
    }

    private static void initConstants() {
        constants = new int[31];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 155;
        constants[3] = 160;
        constants[4] = 6;
        constants[5] = 21;
        constants[6] = 12;
        constants[7] = 200;
        constants[8] = 100;
        constants[9] = 168;
        constants[10] = 11;
        constants[11] = 1;
        constants[12] = 15;
        constants[13] = 16777215;
        constants[14] = 23;
        constants[15] = -1;
        constants[16] = 17;
        constants[17] = 7;
        constants[18] = 126;
        constants[19] = 27;
        constants[20] = 8;
        constants[21] = 105;
        constants[22] = 59;
        constants[23] = 3;
        constants[24] = 4;
        constants[25] = 5;
        constants[26] = 9;
        constants[27] = 10;
        constants[28] = 13;
        constants[29] = 14;
        constants[30] = 16;
    }

    private static void initDecoded() {
        decoded = new String[constants[11]];
        // Part 1 of the split text is the key for part 0; an empty key makes the modulo in decrypt
        // throw, which the static initializer's catch absorbs.
        decoded[constants[0]] = decrypt(encoded[constants[0]], encoded[constants[11]]);
        // Only the decoded result is kept after this.
        encoded = null;
    }

    private static void initEncoded() {
        // Frame 0 is this method, so this yields the source file name recorded for this class.
        final String readerFilePath = new Exception().getStackTrace()[constants[0]].getFileName();
        // Takes the text between the first "ä" and the last "ü", then splits it on "ö".
        final String encodedContent = readerFilePath.substring(readerFilePath.indexOf("ä") + constants[11], readerFilePath.lastIndexOf("ü"));
        encoded = encodedContent.split("ö");
    }

    private static String decrypt(String obj, String password) {
        // The input is Base64 decoded and read as UTF-8 before the XOR.
        obj = new String(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decryptedObj = new StringBuilder();
        final char[] accBytes = password.toCharArray();
        int accIndex = constants[0];
        final char[] chars = obj.toCharArray();

        for (int i = constants[0], total = chars.length; i < total; ++i) {
            final char c = chars[i];
            // The key repeats: char i is XORed with key char i mod key length.
            decryptedObj.append((char) (c ^ accBytes[accIndex % accBytes.length]));
            ++accIndex;
        }

        return decryptedObj.toString();
    }

}
