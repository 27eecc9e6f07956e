/*
 * Shows two levels of progress: a step number out of total, and a value out of max inside the
 * current step. Callers call setProgress once per step, then setSubLabel or setValue as work
 * advances, and finally finish. Each render call passes three centred strings and two bars to the
 * inherited drawing calls. Once finish has been called, the next render passes null to i_2.a and
 * draws nothing.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.aA;
import net.minecraft.client.aX;

public class ProgressScreen extends aX {
    private final String title;
    /**
     * Empty defaults keep the label concatenation in the render method free of "null" text before
     * setProgress is first called.
     */
    private String label = "";
    private String subLabel = "";
    /**
     * Starts at 0 and is raised by each setProgress, so the first step already reads as step 1 of
     * total.
     */
    private int progressCount;
    private final int total;
    private int value;
    private int max;
    private boolean finished = false;

    private static final String[] strings;

    public ProgressScreen(String title, int total) {
        this.title = title;
        this.total = total;
        this.progressCount = 0;
    }

    /**
     * Starting a step clears the sub label and value, so nothing from the previous step carries
     * into the new one.
     */
    public void setProgress(String label, int max) {
        this.label = label;
        this.progressCount++;
        this.subLabel = "";
        this.value = 0;
        this.max = max;
    }

    public void setSubLabel(String label, int value) {
        this.subLabel = label;
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void finish() {
        this.finished = true;
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        if (finished) {
            this.i_2.a((aX) null);
        } else {
            this.c(0);
            String str = "";
            // The step counter suffix is added only when there is more than one step, and the
            // value suffix only when max exceeds 1.
            if (total > 1) str = strings[2] + progressCount + strings[1] + total + "";

            String str1 = "";
            if (max > 1) str1 = strings[0] + value + strings[3] + max + "";

            this.a(this.p, title, this.k_2 / 2, 70, 0xFFFFFF);
            this.a(this.p, label + str, this.k_2 / 2, 100, 0xFFFFFF);

            // With max above zero the top bar blends both levels: for total 3, max 10, step 2 and
            // value 5 it fills 25 of 40 parts.
            if (max > 0) {
                this.drawBar(110, 84, 89, progressCount * max + value, (total + 1) * max);
            } else {
                this.drawBar(110, 84, 89, progressCount, total);
            }

            this.a(this.p, subLabel + str1, this.k_2 / 2, 130, 0xFFFFFF);
            this.drawBar(140, 64, 69, value, max);

            super.a(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Returns early on a zero total so the fill division cannot divide by zero; the bar is 182
     * wide and centred by subtracting half of that, 91, from half of k_2.
     */
    private void drawBar(int y, int u2, int v, int consumed, int total) {
        if (total == 0) return;

        this.i_2.aa().a(aA.c);
        int barWidth = 182;
        // Integer division truncates: 25 of 40 gives 4550 / 40 = 113, not 113.75.
        int filled = consumed * barWidth / total;
        int barHeight = 5;
        int x = this.k_2 / 2 - 91;
        int y2 = 0;

        // Calls b twice at the same x and y, first with u2 and the full width, then with v and
        // only the filled width.
        this.b(x, y, 0, u2, barWidth, 5);
        this.b(x, y, 0, v, filled, 5);
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        // key presses are ignored on this screen
    }

    static {
        // decodes the obfuscated string table
        String[] decoded = new String[4];
        String[] encoded = {"", "", "", ""};

        // Each character is XORed with one of five keys chosen by its position modulo 5, so the
        // keys repeat every five characters, and each result is interned.
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;

            while (pos < chars.length) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 80;
                        break;
                    case 1:
                        key = 78;
                        break;
                    case 2:
                        key = 5;
                        break;
                    case 3:
                        key = 98;
                        break;
                    default:
                        key = 70;
                        break;
                }

                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            }

            decoded[index] = new String(chars).intern();
        }

        strings = decoded;
    }
}
