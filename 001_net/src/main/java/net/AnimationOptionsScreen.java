/*
 * Builds a two-column screen from a fixed list of eighteen z entries and reacts to clicks on its
 * controls. c() fills m_2 with one control per entry plus three buttons with ids 210, 211 and 200.
 * a(ay) dispatches on the clicked button's id, and a(int, int, float) draws the title before the
 * inherited drawing. Per-entry controls are built and handled only while
 * FixedTooltipLayout.getCachedLines() returns null, and c() itself may store an array there, so
 * that shared static state decides what later calls do.
 */
package net;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.cG;
import net.minecraft.client.j1;
import net.minecraft.client.ja;
import net.minecraft.client.z;
import net.minecraft.jx;

public class AnimationOptionsScreen extends aU
{
    /**
     * The order of this array fixes each control's grid cell: index i goes to column i % 2 and row
     * i / 2, so eighteen entries fill nine rows.
     */
    private static z[] animationOptions;

    private static final String[] stringTable;
    private aU parentScreen;
    protected String title;
    private j1 settings;

    // decodes the string table, stored in two blocks with their own keys
    static {
        String[] strings = new String[4];
        int stringIndex = 0;
        String stringData = "";
        int length = stringData.length();
        int chunkLength = 26;
        int index = -1;
        // Key for the first block; the second block resets this along with its data, start index
        // and chunk length.
        int key = 30;
        boolean secondBlock = false;

        while (length > 0) {
            index++;
            char[] chars = stringData.substring(index, index + chunkLength).toCharArray();
            for (int charIndex = 0; charIndex < chars.length; charIndex++) {
                // Each character is XORed with the block key combined with one of seven masks
                // chosen by its position modulo 7, so the pattern repeats every seven characters.
                int mask = switch (charIndex % 7) {
                    case 0 -> 97;
                    case 1 -> 90;
                    case 2 -> 125;
                    case 3 -> 124;
                    case 4 -> 49;
                    case 5 -> 36;
                    default -> 126;
                };
                chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
            }
            strings[stringIndex++] = new String(chars).intern();

            // The character just past each chunk holds the next chunk's length; once the first
            // block is used up the loop switches to the second block, and it stops after that one.
            if ((index += chunkLength) < length) {
                chunkLength = stringData.charAt(index);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            stringData = "";
            length = stringData.length();
            chunkLength = 27;
            index = -1;
            key = 88;
        }

        stringTable = strings;
        animationOptions = new z[] { z.ANIMATED_WATER, z.ANIMATED_LAVA, z.ANIMATED_FIRE, z.ANIMATED_PORTAL,
                z.ANIMATED_REDSTONE, z.ANIMATED_EXPLOSION, z.ANIMATED_FLAME, z.ANIMATED_SMOKE,
                z.VOID_PARTICLES, z.WATER_PARTICLES, z.RAIN_SPLASH, z.PORTAL_PARTICLES, z.POTION_PARTICLES,
                z.DRIPPING_WATER_LAVA, z.ANIMATED_TERRAIN, z.ANIMATED_TEXTURES, z.FIREWORK_PARTICLES,
                z.PARTICLES };
    }

    public AnimationOptionsScreen(aU parent, j1 gameSettings)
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

        this.title = ja.a(stringTable[0], new Object[0]);
        // Cleared first so that repeated calls to c() do not stack duplicate controls.
        this.m_2.clear();

        for (int index = 0; index < animationOptions.length; index++)
        {
            z option = animationOptions[index];
            // The two columns start at k_2 / 2 - 155 and k_2 / 2 + 5, with rows 21 apart; index 3,
            // for example, gives x = k_2 / 2 + 5 and y = l_2 / 6 + 9.
            int buttonX = this.k_2 / 2 - 155 + index % 2 * 160;
            int buttonY = this.l_2 / 6 + 21 * (index / 2) - 12;
            boolean isSlider = option.a();

            // While the shared cached lines are non-null, no entry gets a control, and only the
            // three buttons below are added.
            if (cachedLines == null)
            {
                if (!isSlider)
                    this.m_2.add(new TargetedButton(option.c(), buttonX, buttonY, option, this.settings.c(option)));
                else
                    this.m_2.add(new TargetedWidget(option.c(), buttonX, buttonY, option));
            }
        }

        // The last option row starts at l_2 / 6 + 156, so this row of buttons at l_2 / 6 + 179
        // sits below it.
        this.m_2.add(new ay(210, this.k_2 / 2 - 155, this.l_2 / 6 + 168 + 11, 70, 20, LabelTranslator.translate(stringTable[3])));
        this.m_2.add(new ay(211, this.k_2 / 2 - 155 + 80, this.l_2 / 6 + 168 + 11, 70, 20, LabelTranslator.translate(stringTable[2])));
        this.m_2.add(new aF(200, this.k_2 / 2 + 5, this.l_2 / 6 + 168 + 11, ja.a(stringTable[1], new Object[0])));

        // Storing an array here makes getCachedLines() non-null, so later calls to c() and a(ay)
        // skip their per-entry work.
        if (jx.aD() != null) FixedTooltipLayout.setCachedLines(new String[5]);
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
            // A button whose m flag is false returns before any handling, including the call at
            // the end of this method.
            if (!button.m)
                return;

            // Ids below 200 belong to entry controls; the id is mapped back through z.a so that
            // the button's k_2 is reset from settings.c after the change.
            if (button.l < 200 && button instanceof aF)
            {
                this.settings.a(((aF) button).b_5(), 1);
                button.k_2 = this.settings.c(z.a(button.l));
            }

            if (button.l == 200)
            {
                // Id 200 calls i_2.U.b() before control passes to parentScreen.
                this.i_2.U.b();
                this.i_2.a(this.parentScreen);
            }

            if (button.l == 210)
                this.i_2.U.a(true);

            if (button.l == 211)
                this.i_2.U.a(false);
        }

        // This runs after every click that passes the m check, even after id 200 has handed
        // control to parentScreen and even when cached lines are set.
        cG resolution = new cG(this.i_2);
        this.a(this.i_2, resolution.a(), resolution.b());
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
    }
}
