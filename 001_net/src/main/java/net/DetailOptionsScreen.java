/*
 * Lays out a two-column screen of eighteen z entries with a single button of id 200, following the
 * animation screen's grid. Unlike that screen, it has no extra buttons and makes no call after a
 * click. Per-entry controls are created and handled only while FixedTooltipLayout.getCachedLines()
 * returns null. Drawing ends with tooltipRenderer, which holds this screen and its own
 * FixedTooltipLayout.
 */
package net;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.j1;
import net.minecraft.client.ja;
import net.minecraft.client.z;

public class DetailOptionsScreen extends aU
{
    /**
     * The order sets each control's grid cell: index i goes to column i % 2 and row i / 2.
     */
    private static z[] detailOptions;

    private static final String[] stringTable;
    private aU parentScreen;
    protected String title;
    private j1 settings;

    // decodes the string table
    static {
        String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int stringIndex = 0;
        String stringData = "";
        int length = stringData.length();
        // Length of the first chunk; any later length is read from the character just after the
        // previous chunk.
        int chunkLength = 8;
        int index = -1;
        int key = 116;

        while (length > 0) {
            index++;
            char[] chars = stringData.substring(index, index + chunkLength).toCharArray();
            for (int charIndex = 0; charIndex < chars.length; charIndex++) {
                // Same position-modulo-7 mask scheme as the animation screen, but with its own
                // masks and key.
                int mask = switch (charIndex % 7) {
                    case 0 -> 125;
                    case 1 -> 9;
                    case 2 -> 36;
                    case 3 -> 63;
                    case 4 -> 107;
                    case 5 -> 117;
                    default -> 92;
                };
                chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
            }
            strings[stringIndex++] = new String(chars).intern();

            if ((index += chunkLength) < length) {
                chunkLength = stringData.charAt(index);
                continue;
            }
            // There is only one block here, so the loop ends as soon as its data is used up.
            break;
        }

        stringTable = strings;
        detailOptions = new z[] { z.CLOUDS, z.CLOUD_HEIGHT, z.TREES, z.RAIN, z.SKY, z.STARS, z.SUN_MOON,
                z.SHOW_CAPES, z.FOG_FANCY, z.FOG_START, z.TRANSLUCENT_BLOCKS, z.HELD_ITEM_TOOLTIPS,
                z.DROPPED_ITEMS, z.ENTITY_SHADOWS, z.VIGNETTE, z.ALTERNATE_BLOCKS, z.SWAMP_COLORS,
                z.SMOOTH_BIOMES };
    }

    public DetailOptionsScreen(aU parent, j1 gameSettings)
    {
        this.parentScreen = parent;
        this.settings = gameSettings;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void c()
    {
        String[] cachedLines = FixedTooltipLayout.getCachedLines();
        this.title = ja.a(stringTable[1], new Object[0]);
        // Cleared first so that repeated calls do not duplicate controls.
        this.m_2.clear();

        for (int index = 0; index < detailOptions.length; index++)
        {
            z option = detailOptions[index];
            int buttonX = this.k_2 / 2 - 155 + index % 2 * 160;
            // Same grid as the animation screen; for index 17, x = k_2 / 2 + 5 and y = l_2 / 6 +
            // 156.
            int buttonY = this.l_2 / 6 + 21 * (index / 2) - 12;
            boolean isSlider = option.a();

            if (cachedLines == null)
            {
                if (!isSlider)
                    this.m_2.add(new TargetedButton(option.c(), buttonX, buttonY, option, this.settings.c(option)));
                else
                    this.m_2.add(new TargetedWidget(option.c(), buttonX, buttonY, option));
            }
        }

        // The only non-entry button, placed at k_2 / 2 - 100; its id 200 is the one a(ay) handles
        // by returning to parentScreen.
        this.m_2.add(new ay(200, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11, ja.a(stringTable[0], new Object[0])));
    }

    /**
     * Fired when a control is clicked.
     */
    @Override
    protected void a(ay button)
    {
        String[] cachedLines = FixedTooltipLayout.getCachedLines();

        if (cachedLines == null)
        {
            if (!button.m)
                return;

            // Entry controls only: the id is mapped back through z.a so that the button's k_2 is
            // refreshed from settings.c after the change.
            if (button.l < 200 && button instanceof aF)
            {
                this.settings.a(((aF) button).b_5(), 1);
                button.k_2 = this.settings.c(z.a(button.l));
            }

            if (button.l == 200)
            {
                // Calls i_2.U.b() before control passes to parentScreen; unlike the animation
                // screen, nothing else runs after this.
                this.i_2.U.b();
                this.i_2.a(this.parentScreen);
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.i();
        this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
        // Runs after the inherited drawing and is given the current m_2 list.
        this.tooltipRenderer.renderTooltip(mouseX, mouseY, this.m_2);
    }

    /**
     * Created per instance during construction, holding a reference to this screen.
     */
    private TooltipRenderer tooltipRenderer = new TooltipRenderer(this, new FixedTooltipLayout());
}
