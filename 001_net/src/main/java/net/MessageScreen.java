package net;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.ja;
import net.minecraft.r_;

public class MessageScreen extends aU
{
    private aU parentScreen;

    /** First line of text.  */
    private String title;

    /** Message text, wrapped into lines below the title.  */
    private String message;
    private final List lines = Lists.newArrayList();

    /** Text for the OK(Done) button on the GUI.  */
    protected String doneLabel;

    /** Ticks left until the buttons are enabled again.  */
    private int enableDelay;

    private static final String labelKey;

    // decodes the label key
    static {
        char[] chars = "".toCharArray();
        int key = 32;

        for (int index = 0; index < chars.length; index++) {
            int mask = switch (index % 7) {
                case 0 -> 59;
                case 1 -> 121;
                case 2 -> 10;
                case 3 -> 4;
                case 4 -> 16;
                case 5 -> 33;
                default -> 118;
            };
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        labelKey = new String(chars).intern();
    }

    public MessageScreen(aU parent, String titleText, String messageText)
    {
        this.parentScreen = parent;
        this.title = titleText;
        this.message = messageText;
        this.doneLabel = ja.a(labelKey, new Object[0]);
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void c()
    {
        this.m_2.add(new aF(0, this.k_2 / 2 - 74, this.l_2 / 6 + 96, this.doneLabel));
        this.lines.clear();
        this.lines.addAll(this.p.c(this.message, this.k_2 - 50));
    }

    /**
     * Fired when a control is clicked.
     */
    @Override
    protected void a(ay button) throws IOException
    {
        r_.af().a(this.parentScreen);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        String[] cachedLines = FixedTooltipLayout.getCachedLines();
        this.i();
        this.a(this.p, this.title, this.k_2 / 2, 70, 16777215);
        int lineY = 90;
        for (Object o : lines)
        {
            String line = (String) o;

            this.a(this.p, line, this.k_2 / 2, lineY, 16777215);
            lineY += this.p.c;
        }

        if (cachedLines == null)
            super.a(mouseX, mouseY, partialTicks);
    }

    public void disableButtons(int delay)
    {
        this.enableDelay = delay;
        for (Object o : m_2)
        {
            ((ay) o).m = false;
        }
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public void g()
    {
        String[] cachedLines = FixedTooltipLayout.getCachedLines();
        super.g();

        if (cachedLines != null || --this.enableDelay == 0)
        {
            for (Object o : m_2)
            {
                ((ay) o).m = true;
            }
        }
    }
}
