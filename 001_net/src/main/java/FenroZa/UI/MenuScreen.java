package FenroZa.UI;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.io.IOException;
import java.util.List;

import net.minecraft.a2;
import net.minecraft.jx;
import net.minecraft.client.aQ;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.cG;

import org.lwjgl.opengl.GL11;

import FenroZa.Client;
import FenroZa.FontRenderer;
import FenroZa.Util.ChatUtil;
import FenroZa.Util.RenderUtil;

/**
 * Screen with two button layouts chosen by mode; a left click on a button sends chat lines built
 * from the string table and label, then passes a null screen to i_2.a.
 */
public class MenuScreen extends aU {

    /**
     * Picks which buttons c() builds and which messages a(ay) sends; only 0 and 1 are handled, so
     * any other value gives an empty screen that sends nothing.
     */
    int mode = 0;
    /**
     * Kept apart from the inherited n_2 list: this class draws and hit-tests these buttons itself,
     * and c() rebuilds the list on each call.
     */
    protected List buttons = Lists.newArrayList();
    /**
     * Read from Client.instance when the screen is constructed, so the client's font manager must
     * be set up before any MenuScreen is created.
     */
    FontRenderer fontRenderer = Client.instance.fontManager.font;

    /**
     * Put into every chat line that a(ay) sends, between a leading and a trailing table string.
     */
    String label;
    public MenuScreen(int mode, String label)
    {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public void c() {
        // Height and width come from a fresh cG on each call, so the layout follows the current
        // scaled screen size.
        int j = (new cG(this.i_2)).b();
        int w = (new cG(this.i_2)).a();
        // Clearing first stops a repeat call to c() from stacking a second copy of each button.
        this.buttons.clear();
        if (mode == 0) {
            // Two columns of 95 px around the centre: with w = 480 the left column spans x 144 to
            // 239 and the right 241 to 336, a 2 px gap; with j = 270 the first row sits at y 90,
            // and rows step by 20 at height 16, leaving 4 px between them.
            this.buttons.add(new CustomButton(0, w / 2 - 96, j / 3 + 0, 95, 16, strings[30]));
            this.buttons.add(new CustomButton(1, w / 2 + 1, j / 3 + 0, 95, 16, strings[26]));
            this.buttons.add(new CustomButton(2, w / 2 - 96, j / 3 + 20, 95, 16, strings[1]));
            this.buttons.add(new CustomButton(3, w / 2 + 1, j / 3 + 20, 95, 16, strings[33]));
            this.buttons.add(new CustomButton(4, w / 2 - 96, j / 3 + 40, 95, 16, strings[43]));
            this.buttons.add(new CustomButton(5, w / 2 + 1, j / 3 + 40, 95, 16, strings[27]));
        }
        if (mode == 1) {
            this.buttons.add(new CustomButton(0, w / 2 - 96, j / 3 + 0, 95, 16, strings[22]));
            this.buttons.add(new CustomButton(1, w / 2 + 1, j / 3 + 0, 95, 16, strings[40]));
            this.buttons.add(new CustomButton(2, w / 2 - 96, j / 3 + 20, 95, 16, strings[23]));
            this.buttons.add(new CustomButton(3, w / 2 + 1, j / 3 + 20, 95, 16, strings[39]));
            this.buttons.add(new CustomButton(4, w / 2 - 96, j / 3 + 40, 95, 16, strings[4]));
            this.buttons.add(new CustomButton(5, w / 2 + 1, j / 3 + 40, 95, 16, strings[0]));
            this.buttons.add(new CustomButton(6, w / 2 - 96, j / 3 + 60, 95, 16, strings[3]));
            this.buttons.add(new CustomButton(7, w / 2 + 1, j / 3 + 60, 95, 16, strings[9]));
            this.buttons.add(new CustomButton(8, w / 2 - 96, j / 3 + 80, 95, 16, strings[42]));
            this.buttons.add(new CustomButton(9, w / 2 + 1, j / 3 + 80, 95, 16, strings[12]));
            // Width 192 spans both columns plus the gap (144 to 336 for w = 480), so the last mode
            // 1 button fills the whole row.
            this.buttons.add(new CustomButton(10, w / 2 - 96, j / 3 + 100, 192, 16, strings[11]));
        }
        // Called after the list is built, so the superclass runs its own setup once this screen's
        // buttons exist.
        super.c();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // Order sets layering: background and buttons first, then the footer, then the inherited
        // components on top.
        drawButtons(mouseX, mouseY, partialTicks);
        drawFooter(mouseX, mouseY, partialTicks);
        drawComponents(mouseX, mouseY, partialTicks);
    }
    public void drawButtons(int mouseX, int mouseY, float partialTicks) {
        final cG info = new cG(this.i_2);
        // Covers the whole scaled screen with dark grey at alpha 120 before the buttons are drawn,
        // so they stand out from what lies behind.
        RenderUtil.drawRect(0.0, 0.0, info.a(), info.b(), new Color(30, 30, 30, 120).getRGB());
        for (int i = 0; i < this.buttons.size(); i++) {
            ay button = (ay)this.buttons.get(i);
            button.a(this.i_2, mouseX, mouseY);
        }
    }
    public void drawComponents(int mouseX, int mouseY, float partialTicks) {
        // Draws each entry of the inherited n_2 list; these are separate from this class's buttons
        // list.
        for (int i = 0; i < this.n_2.size(); i++) {
            aQ component = (aQ)this.n_2.get(i);
            component.a(this.i_2, mouseX, mouseY);
        }
    }
    public void drawFooter(int mouseX, int mouseY, float partialTicks) {
        int height = (new cG(this.i_2)).b();
        int width = (new cG(this.i_2)).a();
        GL11.glPushMatrix();
        // Left footer text at x 4, 10 px above the bottom edge, with a2.RED placed between its two
        // parts so the second part takes that formatting.
        fontRenderer.b(new StringBuilder(strings[10]).append(a2.RED).append(strings[41]).toString(), 4, (height - 10), new Color(233, 233, 233).getRGB());
        // The x position is the width minus the measured width of strings[24] minus 2, so the text
        // sits against the right edge by that measure.
        fontRenderer.b(strings[17], (width - fontRenderer.b(strings[24]) - 2), (height - 10), new Color(233, 233, 233).getRGB());
        // Resets the GL colour to opaque white so later drawing is not tinted by the footer
        // colour.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
        // Checked every frame: whenever jx.aD() is non-null the status is reset through
        // FenroZa.Setting.setStatus.
        if(jx.aD() != null) FenroZa.Setting.setStatus("");
    }

    /**
     * Adds 16777216 (0x01000000) as the alpha byte; r = 255, g = 0, b = 0 gives 33488896, which is
     * 0x01FF0000. Components above 255 spill into the next channel.
     */
    public int packArgb(int r, int g, int b) {
        return 16777216+(r<<16)+(g<<8)+b;
    }
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        int height = (new cG(this.i_2)).b();
        int width = (new cG(this.i_2)).a();
        // Only the left button triggers; every button that reports a hit at the cursor is
        // recorded, gets i_2.ak() and is dispatched, and the superclass still sees the click
        // afterwards.
        if (mouseButton== 0) {
            for (int i = 0; i < this.buttons.size(); i++) {
                ay button = (ay)this.buttons.get(i);
                if (button.c(this.i_2, mouseX, mouseY)) {
                    // Stores the pressed button in the inherited field before dispatch.
                    q_2 = button;
                    button.a(this.i_2.ak());
                    a(button);
                }
            }
        }
        super.a(mouseX, mouseY, mouseButton);
    }



    @Override
    protected void a(ay button) throws IOException {
        // Each button id picks one chat line; the extra line after the id checks is sent on every
        // dispatch in this mode, even for an id with no match.
        if (this.mode == 0) {
            if (button.l == 0) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[15]).append(label).append(strings[5]).toString());
            }
            if (button.l == 1) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[2]).append(label).append(strings[37]).toString());
            }
            if (button.l == 2) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[2]).append(label).append(strings[25]).toString());
            }
            if (button.l == 3) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[2]).append(label).append(strings[16]).toString());
            }
            if (button.l == 4) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[2]).append(label).append(strings[14]).toString());
            }
            if (button.l == 5) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[2]).append(label).append(strings[18]).toString());
            }
            // Sent after the id-specific line, so each mode 0 click sends two lines in this order.
            ChatUtil.minecraft.B.b(new StringBuilder(strings[38]).append(label).toString());
        }
        if (this.mode == 1) {
            if (button.l == 0) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[7]).append(label).append(strings[21]).toString());
            }
            if (button.l == 1) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[29]).toString());
            }
            if (button.l == 2) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[32]).toString());
            }
            if (button.l == 3) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[35]).toString());
            }
            if (button.l == 4) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[31]).toString());
            }
            if (button.l == 5) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[36]).toString());
            }
            if (button.l == 6) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[28]).toString());
            }
            if (button.l == 7) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[6]).toString());
            }
            if (button.l == 8) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[20]).toString());
            }
            if (button.l == 9) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[34]).toString());
            }
            if (button.l == 10) {
                ChatUtil.minecraft.B.b(new StringBuilder(strings[13]).append(label).append(strings[19]).toString());
            }
            ChatUtil.minecraft.B.b(new StringBuilder(strings[8]).append(label).toString());
        }
        // A null screen goes to i_2.a only after all lines are sent; the superclass then gets the
        // button.
        this.i_2.a((aU) null);
        super.a(button);
    }

    private float offsetX, offsetY;
    private float scaleX, scaleY;
    /**
     * Filled once by the static block; the indexes used above run from 0 to 43, which matches the
     * 44 slots.
     */
    private static final String[] strings;
    // Decodes the XOR-encrypted string table.
    static {
        // Every slot is pre-filled, so an index never reached by the decoder reads as a filled
        // string and never as null.
        final String[] mcStrings = new String[44]; java.util.Arrays.fill(mcStrings, "");
        int mcStringsOffset = 0;
        String mcString = "";
        int mcStringLen = mcString.length();
        // Doubles as the length of the next chunk; the first chunk is taken to be 4 chars long.
        char mcStringChar = 4;
        int i = -1;
        nextString:
        while (true) {
            // With no source text, the pre-filled array is published as the table and the loop
            // stops before any substring call.
            if (mcString.isEmpty()) { strings = mcStrings; break; }
            int xorKey = 121;
            i++;
            // A chunk runs from i for mcStringChar chars; the char just after it holds the length
            // of the following chunk.
            String mcStringCryptPart = mcString.substring(i, i + mcStringChar);
            int stage = -1;
            while (true) {
                char[] mcStringCryptPartChars = mcStringCryptPart.toCharArray();
                for (int so = 0; so < mcStringCryptPartChars.length; so++) {
                    char b = mcStringCryptPartChars[so];
                    int padCount;
                    // The pad depends on the char's position mod 7 and is combined with xorKey;
                    // for position 9, 9 % 7 = 2 picks 38, and 121 ^ 38 = 95 is the value XORed in.
                    switch (so % 7) {
                        case 0:
                            padCount = 18;
                            break;
                        case 1:
                            padCount = 44;
                            break;
                        case 2:
                            padCount = 38;
                            break;
                        case 3:
                            padCount = 13;
                            break;
                        case 4:
                            padCount = 13;
                            break;
                        case 5:
                            padCount = 81;
                            break;
                        default:
                            padCount = 105;
                            break;
                    }
                    mcStringCryptPartChars[so] = (char) (b ^ (xorKey ^ padCount));
                }
                // Interning lets equal decoded entries share one instance.
                String decoded = new String(mcStringCryptPartChars).intern();
                // Stage -1 marks the first chunk read with key 121; stage 0 marks chunks read
                // later in the same pass with key 20.
                switch (stage) {
                    case 0:
                        mcStrings[mcStringsOffset++] = decoded;
                        // Moving i past the chunk lands on the next length char; when i reaches
                        // the end, the table is published and both loops exit.
                        if ((i += mcStringChar) < mcStringLen) {
                            mcStringChar = mcString.charAt(i);
                            break;
                        }
                        strings = mcStrings;
                        break nextString;
                    default:
                        mcStrings[mcStringsOffset++] = decoded;
                        // While the source has more, the next length is read and the outer loop
                        // restarts, which sets xorKey back to 121 and stage back to -1.
                        if ((i += mcStringChar) < mcStringLen) {
                            mcStringChar = mcString.charAt(i);
                            continue nextString;
                        }
                        // At the end of this source, decoding switches to a second source whose
                        // first chunk is 5 chars, starting again from i = -1.
                        mcString = "";
                        mcStringLen = mcString.length();
                        mcStringChar = 5;
                        i = -1;
                        break;
                }
                // The chunk read next in this inner loop uses key 20 and stage 0, so it is handled
                // by the first case.
                xorKey = 20;
                i++;
                mcStringCryptPart = mcString.substring(i, i + mcStringChar);
                stage = 0;
            }
        }
    }
}
