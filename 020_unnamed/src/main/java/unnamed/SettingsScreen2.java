/*
 * Builds a settings screen whose buttons toggle or cycle static `EffectOverlay` options, and draws
 * a live preview of two sample effects using those options. `b()` lays out six option buttons with
 * ids 1 to 6, stacked 24 pixels apart, and two bottom buttons with ids 600 and 601. `a(aB)`
 * changes the matching static field and opens a fresh instance so every caption is rebuilt. Button
 * 600 saves `hudSettings` before returning to `SettingsScreen`, and 601 returns without saving.
 * Captions and preview text come from a label table filled once when the class loads.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import net.minecraft.client.aB;
import net.minecraft.client.aX;
import net.minecraft.id;
import net.minecraft.rl;
import net.minecraft.rq;
import net.minecraft.vr;
import net.minecraft.vv;

import org.lwjgl.opengl.GL11;

public class SettingsScreen2 extends aX {
    /**
     * Keyed by each entry's `a()` value; every frame puts the same two keys, so the map replaces
     * entries instead of growing.
     */
    private final Map optionEntries = Maps.newHashMap();
    /**
     * Looked up by fixed index throughout the class, so reordering the table changes which text
     * each button or row shows.
     */
    private static final String[] labels;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        // Must have at least as many slots as `encoded`, since the loop writes `decoded[index]`
        // for every encoded entry.
        String[] decoded = new String[40];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            // every entry is XOR-decoded against a repeating five-value key
            while (position < chars.length) {
                int key;
                // The key repeats every five characters, for example position 7 gives 7 % 5 = 2
                // and uses key 18.
                switch (position % 5) {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 75;
                        break;
                    case 2:
                        key = 18;
                        break;
                    case 3:
                        key = 15;
                        break;
                    default:
                        key = 116;
                        break;
                }
                // XOR with the same key is its own inverse, so running the loop twice restores the
                // input.
                chars[position] = (char) (chars[position] ^ key);
                position++;
            }
            // Interning makes equal labels the same object, which the `==` comparisons in the
            // click handler rely on.
            decoded[index] = new String(chars).intern();
        }
        labels = decoded;
    }

    @Override
    public void b() {
        this.m_2.clear();
        // Shifts both bottom buttons 16 pixels up from their height-based positions.
        int offset = -16;
        int y = 10;
        int buttonId = 1;
        // Each caption is a label followed by the field's value at build time, so it only updates
        // when a new screen instance runs `b()` again.
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[7] + EffectOverlay.active));
        y += 24;
        ++buttonId;
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[5] + EffectOverlay.edition));
        y += 24;
        ++buttonId;
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[1] + EffectOverlay.showIcons));
        y += 24;
        ++buttonId;
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[6] + EffectOverlay.compact));
        y += 24;
        ++buttonId;
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[4] + EffectOverlay.showNames));
        y += 24;
        ++buttonId;
        this.m_2.add(new aB(buttonId, this.k_2 / 2 - 100, y, labels[2] + EffectOverlay.prefix + EffectOverlay.prefix));
        y += 24;
        ++buttonId;
        // Anchored to the screen height: with the offset they sit 68 and 44 pixels above the
        // bottom edge.
        this.m_2.add(new aB(600, this.k_2 / 2 - 100, this.l_2 - 52 + offset, labels[3]));
        this.m_2.add(new aB(601, this.k_2 / 2 - 100, this.l_2 - 28 + offset, labels[0]));
    }

    @Override
    protected void a(aB button) throws IOException {
        // Dispatches on the ids assigned in `b()`; any other id falls through and does nothing.
        switch (button.l) {
            case 1:
                EffectOverlay.active = !EffectOverlay.active;
                // Opening a new instance reruns `b()` so the button caption shows the toggled
                // value; every option case ends the same way.
                i_2.a(new SettingsScreen2());
                break;
            case 2:
                // Compares by reference against the interned labels and steps to a fixed
                // successor; a value matching none of the listed labels falls to `labels[10]`.
                if (EffectOverlay.edition == labels[26]) {
                    EffectOverlay.edition = labels[19];
                } else if (EffectOverlay.edition == labels[13]) {
                    EffectOverlay.edition = labels[25];
                } else if (EffectOverlay.edition == labels[18]) {
                    EffectOverlay.edition = labels[12];
                } else if (EffectOverlay.edition == labels[14]) {
                    EffectOverlay.edition = labels[9];
                } else if (EffectOverlay.edition == labels[23]) {
                    EffectOverlay.edition = labels[8];
                } else if (EffectOverlay.edition == labels[21]) {
                    EffectOverlay.edition = labels[15];
                } else if (EffectOverlay.edition == labels[16]) {
                    EffectOverlay.edition = labels[11];
                } else if (EffectOverlay.edition == labels[20]) {
                    EffectOverlay.edition = labels[17];
                } else if (EffectOverlay.edition == labels[22]) {
                    EffectOverlay.edition = labels[24];
                } else {
                    EffectOverlay.edition = labels[10];
                }
                i_2.a(new SettingsScreen2());
                break;
            case 3:
                EffectOverlay.showIcons = !EffectOverlay.showIcons;
                i_2.a(new SettingsScreen2());
                break;
            case 4:
                EffectOverlay.compact = !EffectOverlay.compact;
                i_2.a(new SettingsScreen2());
                break;
            case 5:
                EffectOverlay.showNames = !EffectOverlay.showNames;
                i_2.a(new SettingsScreen2());
                break;
            case 6:
                // Same reference-comparison cycle for `prefix`: the first matching branch assigns
                // its successor, and the final else covers any unmatched value.
                if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else if (EffectOverlay.prefix == "") {
                    EffectOverlay.prefix = "";
                } else {
                    EffectOverlay.prefix = "";
                }
                i_2.a(new SettingsScreen2());
                break;
            case 600:
                // Options were already changed in the static fields by the earlier cases; only
                // this path writes them through `save()`.
                ModController.getInstance().getConfig().hudSettings.save();
                i_2.a(new SettingsScreen());
                break;
            case 601:
                i_2.a(new SettingsScreen());
                break;
        }
    }

    @Override
    public void f() {
        // Adds nothing beyond the parent behaviour.
        super.f();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // Read once per frame; when it is set, the loop returns at the first entry after binding
        // the texture, so neither the rows nor the buttons drawn by `super.a` appear.
        boolean skipDrawing = EffectOverlay.lastState;

        this.h();
        int middleY = this.l_2 / 2;
        int left = this.k_2 / 2 - 96;

        // The backdrop spans 100 pixels either side of centre and grows downward to 70 in compact
        // mode or 42 otherwise.
        this.a(this.k_2 / 2 - 100, middleY - 15, this.k_2 / 2 + 100, middleY + (EffectOverlay.compact ? 70 : 42), 452984831);
        this.b(this.i_2.G, this.labels[28], left, middleY - 12, -1);

        // Two fixed sample entries are rebuilt every frame, each replacing the previous frame's
        // entry under the same key.
        rq firstEffect = new rq(rl.h.I, 10, 1, false, true);
        this.optionEntries.put(firstEffect.a(), firstEffect);
        rq secondEffect = new rq(rl.q.I, 900, 0, false, true);
        this.optionEntries.put(secondEffect.a(), secondEffect);
        Collection effects = this.optionEntries.values();

        if (!effects.isEmpty()) {
            // The row pitch is 33 pixels in compact mode, otherwise 20 with names shown or 18
            // without.
            int rowHeight = EffectOverlay.compact ? 33 : (EffectOverlay.showNames ? 20 : 18);
            int step = rowHeight;

            // With more than five entries in compact mode, the rows share 132 pixels, for example
            // 7 entries give 132 / 6 = 22; the two samples never take this branch.
            if (effects.size() > 5 && EffectOverlay.compact) {
                step = 132 / (effects.size() - 1);
            }

            int rowY = middleY;
            for (rq effect : (Collection<rq>) effects) {
                // The entry's `a()` value indexes the static array `rl.a` for the object whose
                // icon and name are drawn.
                rl potion = rl.a[effect.a()];
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                this.i_2.aa().a(new vr(this.labels[33]));
                String name = "";
                if (skipDrawing) {
                    return;
                }

                if (EffectOverlay.showNames) {
                    name = vv.a(potion.f());
                    // `c()` values 1 to 9 each append a fixed label, and values above 9 append a
                    // space and `c()` + 1, for example 10 gives " 11"; 0 appends nothing.
                    if (effect.c() == 1) {
                        name = name + this.labels[34];
                        // only reachable while the flag is set, which returns above
                        if (skipDrawing) {
                            id.au_2 = !id.au_2;
                        }
                    }

                    if (effect.c() == 2) {
                        name = name + this.labels[32];
                    }

                    if (effect.c() == 3) {
                        name = name + this.labels[35];
                    }

                    if (effect.c() == 4) {
                        name = name + this.labels[36];
                    }

                    if (effect.c() == 5) {
                        name = name + this.labels[30];
                    }

                    if (effect.c() == 6) {
                        name = name + this.labels[27];
                    }

                    if (effect.c() == 7) {
                        name = name + this.labels[29];
                    }

                    if (effect.c() == 8) {
                        name = name + this.labels[38];
                    }

                    if (effect.c() == 9) {
                        name = name + this.labels[31];
                    }

                    if (effect.c() > 9) {
                        name = name + " " + (effect.c() + 1);
                    }
                }

                // Computed even when names are hidden, because the second text line uses it.
                String duration = rl.a(effect);

                if (EffectOverlay.compact) {
                    // The compact row background is a 140 by 32 region taken from texture offset
                    // (0, 166).
                    GuiDrawUtils2.drawTexturedRect(left, rowY, 0, 166, 140, 32, d);
                }

                if (potion.g()) {
                    int iconIndex = potion.h();
                    // icons sit in rows of eight 18x18 cells on the inventory texture
                    GuiDrawUtils2.drawTexturedRect(left + (EffectOverlay.compact ? 6 : 0), rowY + (EffectOverlay.compact ? 7 : 0), 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18, d);
                }

                // Text starts 18 pixels past the icon plus a 10 or 4 pixel pad, so with `left` =
                // width / 2 - 96 the compact text begins at width / 2 - 68.
                this.i_2.G.a("" + EffectOverlay.prefix + name + this.labels[39], (float) (left + (EffectOverlay.compact ? 10 : 4) + 18), rowY + (EffectOverlay.compact ? 6 : 0), 16777215);
                // The duration line sits 10 pixels below the name when names are shown, otherwise
                // 5.
                if (this.isVisible(effect, effect.b(), EffectOverlay.threshold)) {
                    this.i_2.G.a("" + EffectOverlay.altPrefix + duration + this.labels[37], (float) (left + (EffectOverlay.compact ? 10 : 4) + 18), rowY + (EffectOverlay.compact ? 6 : 0) + (EffectOverlay.showNames ? 10 : 5), 16777215);
                }

                // Advances by `step`, not `rowHeight`, so the compressed spacing from above
                // applies.
                rowY += step;
                if (skipDrawing) {
                    break;
                }
            }
        }
        // Called after the preview so the buttons draw on top of it.
        super.a(mouseX, mouseY, partialTicks);
    }

    private static int centerX(int width) {
        // Half the overlay width minus half of `width`, plus `marginX` when right-aligned; for
        // example a width of 400 and 100 give 150.
        return EffectOverlay.overlay.a() / 2 - width / 2 + (EffectOverlay.alignRight ? EffectOverlay.marginX : 0);
    }

    private static int centerY(int count, int rowHeight) {
        // Multiplies before halving, so for example a height of 300 with 4 rows of 20 gives 150 -
        // 40 = 110, plus `marginY` when bottom-aligned.
        return EffectOverlay.overlay.b() / 2 - count * rowHeight / 2 + (EffectOverlay.alignBottom ? EffectOverlay.marginY : 0);
    }

    /**
     * Ignores its arguments and returns true, so every row draws its duration line.
     */
    public boolean isVisible(rq effect, int duration, int threshold) {
        return true;
    }
}
