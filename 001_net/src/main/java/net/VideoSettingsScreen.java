/*
 * Shows a two-column page of buttons for the seventeen settings in the static table, tied to a j1
 * options object. c() rebuilds the m_2 list, and the click handler a(button) steps an option
 * through options.a and refreshes the button text. The draw method paints the title and the
 * buttons, then lets the tooltip renderer draw over them. Both c() and the click handler take a
 * different path when FixedTooltipLayout has cached lines.
 */
package net;

import net.minecraft.client.j1;
import net.minecraft.client.ja;

public class VideoSettingsScreen extends net.minecraft.client.aU
{
    private net.minecraft.client.aU parentScreen;
    protected String title;
    private j1 options;
    private TooltipRenderer list;
    private static net.minecraft.client.z[] settings;
    private static final String[] stringKeys;
    
    static {
        // Decodes the obfuscated string table.
        final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int index = 0;
        final String encoded = "";
        final int length = encoded.length();
        char chunkLength = '\b';
        int offset = -1;
        while (length > 0) {
            ++offset;
            final char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int charCount = chars.length;
            int seed = 115;
            int pos = 0;
            while (true) {
                final int remaining = charCount;
                final char[] array = chars;
                final int currentSeed = seed;
                charCount = remaining;
                if (remaining <= pos) {
                    break;
                }
                int key = 0;
                switch (pos % 7) {
                    case 0: {
                        key = 40;
                        break;
                    }
                    case 1: {
                        key = 56;
                        break;
                    }
                    case 2: {
                        key = 60;
                        break;
                    }
                    case 3: {
                        key = 4;
                        break;
                    }
                    case 4: {
                        key = 111;
                        break;
                    }
                    case 5: {
                        key = 31;
                        break;
                    }
                    default: {
                        key = 51;
                        break;
                    }
                }
                array[pos] = (char)(array[pos] ^ (currentSeed ^ key));
                ++pos;
            }
            final String intern = new String(chars).intern();
            final int decodedCount = charCount;
            decoded[index++] = intern;
            if ((offset += chunkLength) < length) {
                chunkLength = encoded.charAt(offset);
            }
            else {
                break;
            }
        }
        stringKeys = decoded;
        // Order matters: the index in this array sets each button's grid cell, so seventeen
        // entries fill nine rows and EMISSIVE_TEXTURES, at index 16, sits alone in the left
        // column.
        VideoSettingsScreen.settings = new net.minecraft.client.z[] { net.minecraft.client.z.MIPMAP_LEVELS, net.minecraft.client.z.MIPMAP_TYPE, net.minecraft.client.z.AF_LEVEL, net.minecraft.client.z.AA_LEVEL, net.minecraft.client.z.CLEAR_WATER, net.minecraft.client.z.RANDOM_ENTITIES, net.minecraft.client.z.BETTER_GRASS, net.minecraft.client.z.BETTER_SNOW, net.minecraft.client.z.CUSTOM_FONTS, net.minecraft.client.z.CUSTOM_COLORS, net.minecraft.client.z.CONNECTED_TEXTURES, net.minecraft.client.z.NATURAL_TEXTURES, net.minecraft.client.z.CUSTOM_SKY, net.minecraft.client.z.CUSTOM_ITEMS, net.minecraft.client.z.CUSTOM_ENTITY_MODELS, net.minecraft.client.z.CUSTOM_GUIS, net.minecraft.client.z.EMISSIVE_TEXTURES };
    }
    
    public VideoSettingsScreen(final net.minecraft.client.aU parentScreen, final j1 options) {
        // The renderer gets this screen and a new FixedTooltipLayout; the draw method passes it
        // the button list each frame.
        this.list = new TooltipRenderer(this, new FixedTooltipLayout());
        this.parentScreen = parentScreen;
        this.options = options;
    }
    
    @Override
    public void c() {
        final String[] cachedLines = FixedTooltipLayout.getCachedLines();
        this.title = ja.a(VideoSettingsScreen.stringKeys[1], new Object[0]);
        final boolean b = cachedLines != null;
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        this.m_2.clear();
        int i = 0;
        if (!b) {
            while (i < VideoSettingsScreen.settings.length) {
                final net.minecraft.client.z option = VideoSettingsScreen.settings[i];
                // With k_2 = 320 and l_2 = 240, i = 0 lands at (5, 28), i = 1 at (165, 28) and i =
                // 16 at (5, 196): the columns are 160 apart and the rows 21 apart.
                final int x = this.k_2 / 2 - 155 + i % 2 * 160;
                final int y = this.l_2 / 6 + 21 * (i / 2) - 12;
                // When option.a() is true, the TargetedWidget form is used; otherwise a
                // TargetedButton is built that also takes options.c(option).
                final boolean usesWidget = option.a();
                if (!usesWidget) {
                    this.m_2.add(new TargetedButton(option.c(), x, y, option, this.options.c(option)));
                }
                else {
                    this.m_2.add(new TargetedWidget(option.c(), x, y, option));
                }
                ++i;
            }
        }
        // The id 200 button is added even when the option grid was skipped; at the sizes above it
        // sits at (60, 219), below the last row.
        this.m_2.add(new net.minecraft.client.ay(200, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11, ja.a(VideoSettingsScreen.stringKeys[0], new Object[0])));
    }
    
    @Override
    protected void a(final net.minecraft.client.ay button) {
        final String[] cachedLines = FixedTooltipLayout.getCachedLines();
        boolean b = button.m;
        // With no cached lines, a button whose m flag is clear is ignored. With cached lines, both
        // id branches are skipped and only the final call runs.
        if (cachedLines == null && !b) {
            return;
        }
        // Ids under 200 are option buttons. For an aF, the option from b_5() is stepped by 1, then
        // the button's k_2 is reset from options.c for the option whose id matches button.l.
        if (cachedLines == null && button.l < 200) {
            b = (button instanceof net.minecraft.client.aF);
            if (b) {
                this.options.a(((net.minecraft.client.aF)button).b_5(), 1);
                button.k_2 = this.options.c(net.minecraft.client.z.a(button.l));
            }
        }
        // Id 200 calls i_2.U.b() before handing i_2 the parent screen.
        if (cachedLines == null && button.l == 200) {
            this.i_2.U.b();
            this.i_2.a(this.parentScreen);
        }
        // A click whose id equals AA_LEVEL's ordinal skips this call. Every other click, including
        // id 200, calls this.a with i_2 and the two values of a cG built from i_2.
        if (cachedLines != null || button.l != net.minecraft.client.z.AA_LEVEL.ordinal()) {
            final net.minecraft.client.cG resolution = new net.minecraft.client.cG(this.i_2);
            this.a(this.i_2, resolution.a(), resolution.b());
        }
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        // Order sets layering: i() and the title come first, super draws the buttons, and the
        // tooltip renderer draws last, over them.
        this.i();
        this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
        this.list.a(mouseX, mouseY, this.m_2);
    }
}
