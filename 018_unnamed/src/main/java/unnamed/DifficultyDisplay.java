/*
 * Draws a HUD panel with two 14-pixel rows. The first row shows three numeric fields of y, cut to
 * whole numbers and labelled. The second shows the name of the current difficulty with its first
 * letter in upper case, plus a label chosen by a switch. Each render sets the panel height from
 * the rows drawn. The first render calls StatsTracker.refresh once.
 */
package unnamed;

import net.minecraft.nv;

public class DifficultyDisplay extends BaseHudElement
{
    /**
     * Stays false until the first render, so the refresh runs only once for each instance.
     */
    boolean hasLoaded;
    private static final String[] strings;
    
    // Decodes the XOR-encoded string table.
    static {
        final String[] encoded = { "", "", "", "", "", "", "", "", "", "" };
        final String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            final char[] c = encoded[index].toCharArray();
            int b = 0;
            while (b < c.length) {
                // Uses the same five-position repeating XOR as the other tables, with a different
                // key for each position.
                c[b] ^= ((b % 5 == 0) ? 'T' : ((b % 5 == 1) ? ')' : ((b % 5 == 2) ? 'G' : ((b % 5 == 3) ? 'I' : 'H'))));
                ++b;
            }
            decoded[index] = new String(c).intern();
        }
        strings = decoded;
    }
    
    public DifficultyDisplay(final Frame parent, final int x, final int y, final int width, final String category, final String setting) {
        super(parent, x, y, width, category, setting);
        this.hasLoaded = false;
        // The panel is never narrower than ClickGui.panelWidth, even when the parent frame is
        // narrower.
        this.width = Math.max(ClickGui.panelWidth, parent.width);
        // This is only a starting value; render replaces it with the real height of the rows.
        this.height = ClickGui.panelWidth;
        this.title = DifficultyDisplay.strings[9];
        this.scrollable = false;
    }
    
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final boolean click) {
    }
    
    @Override
    public void render(final int actualMouuseX, final int actualMouseY) {
        final boolean areWeHitting = BaseHudElement.bypass;
        int offset = this.y;
        final int height = Client.fontRenderer.c;
        // Each value is cast to int, which cuts toward zero: 12.7 shows as 12 and -3.4 as -3.
        final String difficulty = String.valueOf(DifficultyDisplay.strings[4]) + (int)Client.getMinecraft().y.m + " " + DifficultyDisplay.strings[7] + (int)Client.getMinecraft().y.n + " " + DifficultyDisplay.strings[6] + (int)Client.getMinecraft().y.o_2;
        RenderUtils.drawRect(this.x, offset, this.width, 14.0F, ClickGui.backgroundColor);
        // Text is placed at offset + 7 - height / 2, which centres it in the 14-pixel row: with a
        // height of 9 and a row starting at 20, it is drawn at 22.5.
        Client.fontRenderer.b(difficulty, this.x + 2, offset + 7 - height / 2.0f, 16777215);
        offset += 14;
        final net.minecraft.de diff = Client.getMinecraft().mb().qb();
        // Entry 5 is the default label, used when the mapped index is not 1 to 4.
        String dif = DifficultyDisplay.strings[5];
        // Goes through DifficultySwitchMap from the enum ordinal to a case number. When
        // areWeHitting is false, each case sets its own label and stops.
        switch (DifficultySwitchMap.facingIndex[diff.ordinal()]) {
            case 1: {
                dif = DifficultyDisplay.strings[8];
                if (!areWeHitting) {
                    break;
                }
                nv.vb = !nv.vb;
            }
            case 2: {
                dif = DifficultyDisplay.strings[1];
                if (!areWeHitting) {
                    break;
                }
            }
            case 3: {
                dif = DifficultyDisplay.strings[0];
                if (!areWeHitting) {
                    break;
                }
            }
            case 4: {
                dif = DifficultyDisplay.strings[2];
                break;
            }
            default: {
                break;
            }
        }
        RenderUtils.drawRect(this.x, offset, this.width, 14.0F, ClickGui.backgroundColor);
        // The first letter is made upper case and the rest is kept: "easy" becomes "Easy".
        Client.fontRenderer.b(String.valueOf(diff.toString().substring(0, 1).toUpperCase()) + diff.toString().substring(1) + DifficultyDisplay.strings[3] + dif + "", this.x + 2, offset + 7 - height / 2.0f, 16777215);
        offset += 14;
        // With two rows this is always 28.
        this.height = offset - this.y;
        if (!this.hasLoaded) {
            this.hasLoaded = true;
            StatsTracker.refresh();
        }
    }
}
