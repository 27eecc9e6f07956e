/*
 * Options screen laying nine game options out in a two-column grid, with two more buttons, ids 210
 * and 200, below. Pressing an option button calls gameOptions.b with the option and 1, then
 * relabels the button from gameOptions.c. Button 200 calls t.p.e() and shows parentScreen; 210
 * calls t.p.e() and shows a k1 built with this screen. The result of that step comes back through
 * a(boolean, int): true calls t.p.d(), and either way this screen is shown again. Button texts and
 * the title come from a label table built once at class load.
 */
package unnamed;

import net.minecraft.awa;
import net.minecraft.client.dc;
import net.minecraft.client.id;
import net.minecraft.client.ig;
import net.minecraft.client.jc;
import net.minecraft.client.js;
import net.minecraft.client.jv;
import net.minecraft.client.k1;

public class OptionsScreen2 extends jv {
    private TooltipRenderer optionList;

    private jv parentScreen;

    protected String title;

    private dc gameOptions;

    /**
     * The order sets each option's grid cell: index i goes to column i % 2 and row i / 2.
     */
    private static id[] optionIds = new id[]{
            id.LAGOMETER,
            id.PROFILER,
            id.WEATHER,
            id.TIME,
            id.USE_FULLSCREEN,
            id.FULLSCREEN_MODE,
            id.SHOW_FPS,
            id.AUTOSAVE_TICKS,
            id.ANAGLYPH
    };

    /**
     * Slots 0 to 3 are passed to ig.a: 3 for the title, 1 and 2 for the bottom buttons, 0 for the
     * k1 text.
     */
    static private final String[] labels = decodeLabels();

    public OptionsScreen2(jv parentScreen, dc gameOptions) {
        this.optionList = new TooltipRenderer(this);
        this.parentScreen = parentScreen;
        this.gameOptions = gameOptions;
    }

    @Override
    public void o() {
        this.title = ig.a(labels[3]);

        awa[] entitiesArray = SystemProps.getMarkers();

        // Cleared first so running o() again rebuilds the buttons rather than adding duplicates.
        this.r.clear();

        for (int i = 0; i < optionIds.length; ++i) {
            final id option = optionIds[i];
            // With g = 400 and i = 3, x = 200 - 155 + 160 = 205 and y = p / 6 + 21 - 12.
            final int x = this.g / 2 - 155 + i % 2 * 160;
            final int y = this.p / 6 + 21 * (i / 2) - 12;

            final boolean toggle = option.d();

            if (entitiesArray == null) {
                break;
            }

            // An option for which d() is true gets an ItemSlot; any other gets an ItemButton
            // showing its current value.
            if (toggle) {
                this.r.add(new ItemSlot(option.e(), x, y, option));
            } else {
                this.r.add(new ItemButton(option.e(), x, y, option, this.gameOptions.c(option)));
            }

            if (entitiesArray == null) {
                break;
            }
        }

        // Both bottom buttons start at g / 2 - 100; button 210 sits 44 pixels above button 200,
        // which is at p / 6 + 179.
        this.r.add(new js(210, this.g / 2 - 100, this.p / 6 + 168 + 11 - 44, ig.a(labels[1])));
        this.r.add(new js(200, this.g / 2 - 100, this.p / 6 + 168 + 11, ig.a(labels[2])));
    }

    @Override
    protected void a(js button) {
        if (button.h) {
            // Ids below 200 belong to the option buttons, and the instanceof check guards the cast
            // to jc.
            if (button.f < 200 && button instanceof jc) {
                this.gameOptions.b(((jc) button).b_4(), 1);
                // The option is recovered from the button's f through id.a before its new value is
                // read.
                button.o = this.gameOptions.c(id.a(button.f));
            }

            if (button.f == 200) {
                this.t.p.e();
                this.t.a(this.parentScreen);
            }


            if (button.f == 210) {
                this.t.p.e();

                // Built with labels[0] as its text, an empty second string and the id 9999.
                k1 dialog = new k1(this, ig.a(labels[0]), "", 9999);

                this.t.a(dialog);
            }
        }
    }

    @Override
    public void a(boolean result, int id) {
        if (result) {
            this.t.p.d();
        }

        // Runs on both answers, so this screen is always shown again.
        this.t.a(this);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // Draw order is f(), then the title centred at g / 2 and y 15, then the superclass
        // widgets, then tooltips last so they lie over the buttons.
        this.f();

        this.a(this.k, this.title, this.g / 2, 15, 16777215);

        super.a(mouseX, mouseY, partialTicks);

        this.optionList.renderTooltip(mouseX, mouseY, this.r);
    }

    /**
     * The second unpack continues filling slots at the index where the first stopped.
     */
    private static String[] decodeLabels() {
        String[] decoded = new String[4];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = unpack("", 22, 108, decoded, 0);
        unpack("", 8, 19, decoded, count);
        return decoded;
    }

    // Decodes the length-prefixed chunks of a packed string table
    private static int unpack(String packed, int firstLength, int key, String[] out, int index) {
        int length = firstLength;
        int pos = 0;
        if (packed.isEmpty()) return index; // emptied table: nothing to decode
        while (true) {
            out[index++] = decode(packed.substring(pos, pos + length), key);
            pos += length;
            if (pos >= packed.length()) {
                return index;
            }
            length = packed.charAt(pos);
            pos++;
        }
    }

    /**
     * XORs each char with key combined with a mask that cycles through seven values by position,
     * then interns the result.
     */
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 127;
                    break;
                case 1:
                    mask = 36;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 39;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 28;
                    break;
                default:
                    mask = 106;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        } while (++i < chars.length);
        return new String(chars).intern();
    }
}
