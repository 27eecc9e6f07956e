/*
 * Shows a heading and a wrapped message under it, plus a single control with id 0. Pressing any
 * button switches to the parent screen through d4.N().f. The control's label comes from labelKey
 * through OE.L, not from the title argument, and the message is rewrapped on every p() call.
 * setPendingDelay stores a tick count and disables the controls, and z() counts those ticks down
 * before enabling them again. The guard values from LocalizedLayout can shorten drawing, disabling
 * and re-enabling to the first entry.
 */
package net;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.kB;
import net.minecraft.client.kI;
import net.minecraft.client.kc;
import net.minecraft.d4;

public class MessageScreen extends kI
{
    /**
     * Passed to d4.N().f on any button press; it is never changed after construction.
     */
    private kI parentScreen;
    private String title;
    private String message;
    /**
     * The wrapped message lines, rebuilt by each p() call and drawn by Q.
     */
    private final List lines = Lists.newArrayList();
    /**
     * Set once in the constructor from labelKey and used as the control's label; it does not
     * depend on the title argument.
     */
    protected String translatedTitle;
    /**
     * Counted down by z() only while its guard is non-zero.
     */
    private int pendingTicks;

    public MessageScreen(kI parentScreen, String title, String message)
    {
        this.parentScreen = parentScreen;
        this.title = title;
        this.message = message;
        this.translatedTitle = net.minecraft.client.OE.L(labelKey);
    }

    /**
     * Adds the buttons (and other controls) to the screen and wraps the message into lines.
     */
    @Override
    public void p()
    {
        this.g.add(new kc(0, this.M / 2 - this.decryptInt(29557, 2399084066555994000L), this.u / this.decryptInt(14270, 822690801212873567L) + this.decryptInt(15861, 9155857719374369042L), this.translatedTitle));
        // Clearing first keeps repeated p() calls from piling up duplicate lines.
        this.lines.clear();
        // Wraps the message to the screen width M minus a table constant.
        this.lines.addAll(this.T.U(this.message, this.M - this.decryptInt(19505, 3852093596891586773L)));
    }

    /**
     * Returns to the parent screen when a button is pressed.
     */
    @Override
    protected void n(kB button) throws IOException
    {
        // Every button leads back; the button argument is not examined.
        d4.N().f(this.parentScreen);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void Q(int mouseX, int mouseY, float partialTicks)
    {
        this.S();
        int guard = LocalizedLayout.getGuard();
        // The title is drawn at x = M / 2 and y = 70, and the message lines follow below it.
        this.L(this.T, this.title, this.M / 2, 70.0F, this.decryptInt(11253, 7268384728079419155L));
        // Each line moves down by T.W, so with a line height of 9 the third line sits 18 below the
        // first.
        int lineY = this.decryptInt(10627, 550256286143563107L);
        Iterator lineIterator = this.lines.iterator();

        while (lineIterator.hasNext())
        {
            String line = (String)lineIterator.next();
            this.L(this.T, line, this.M / 2, lineY, this.decryptInt(4415, 2585853630349082076L));
            lineY += this.T.W;

            try
            {
                // A non-zero guard stops after the first line and also skips super.Q.
                if (guard != 0)
                {
                    return;
                }
            }
            catch (Failure failure)
            {
                // passThrough returns the Failure unchanged so it can be rethrown from the catch.
                throw passThrough(failure);
            }
        }

        super.Q(mouseX, mouseY, partialTicks);
    }

    /**
     * Stores the tick count and disables the controls; a non-zero guard stops after the first
     * control.
     */
    public void setPendingDelay(int ticks)
    {
        this.pendingTicks = ticks;
        int guard = LocalizedLayout.getGuard();
        Iterator buttonIterator = this.g.iterator();

        while (buttonIterator.hasNext())
        {
            kB button = (kB)buttonIterator.next();
            button.g = false;

            if (guard != 0)
            {
                break;
            }
        }
    }

    /**
     * Counts down the pending delay and re-enables the buttons.
     */
    @Override
    public void z()
    {
        // Uses checkGuard, unlike the getGuard calls elsewhere in this class.
        int guard = LocalizedLayout.checkGuard();
        super.z();

        try
        {
            if (guard != 0)
            {
                // Decrements before comparing: a count of 3 returns on the first two ticks and
                // falls through on the third; from 0 it steps to -1 and keeps returning.
                if (--this.pendingTicks != 0)
                {
                    return;
                }
            }
        }
        catch (Failure failure)
        {
            throw passThrough(failure);
        }

        Iterator buttonIterator = this.g.iterator();

        while (buttonIterator.hasNext())
        {
            kB button = (kB)buttonIterator.next();
            button.g = true;

            // With a zero guard the countdown was skipped, and only the first control is enabled
            // on each call.
            if (guard == 0)
            {
                break;
            }
        }
    }

    /**
     * Looks up a constant from the decoded table, caching the result.
     */
    private static int decryptInt(int id, long key)
    {
        // Same slot-and-cache scheme as the other screens, with its own XOR number and room for
        // seven entries.
        long mask = key & 32767L;
        int slot = id ^ (int)mask ^ 27877;

        if (net.MessageScreen.cache[slot] == null)
        {
            net.MessageScreen.cache[slot] = new Integer((int)(net.MessageScreen.array[slot] ^ key));
        }

        return net.MessageScreen.cache[slot];
    }
    /**
     * Filled by the static initializer and passed to OE.L by the constructor.
     */
    private static final String labelKey;
    private static final long[] array;
    private static final Integer[] cache;

    /**
     * Returning the argument lets callers write throw passThrough(failure).
     */
    private static Failure passThrough(Failure failure)
    {
        return failure;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }

    // Decodes the label key and the constant table.
    static
    {
        try
        {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int seed = 69;
            int index = 0;

            if (length > 0) do // the emptied label key loads as an empty string
            {
                int mask;

                // The mask depends on index % 7; cases 5 and 6 share one value, so index 8 uses
                // the same mask as index 1.
                switch (index % 7)
                {
                    case 0:
                        mask = 66;
                        break;

                    case 1:
                        mask = 8;
                        break;

                    case 2:
                        mask = 32;
                        break;

                    case 3:
                        mask = 78;
                        break;

                    case 4:
                        mask = 68;
                        break;

                    case 5:
                        mask = 105;
                        break;

                    default:
                        mask = 105;
                        break;
                }

                // Each character is XORed with seed XOR mask, so the same seed and mask pattern
                // turns it back.
                chars[index] = (char)(chars[index] ^ (seed ^ mask));
                ++index;
            }
            while (index < length);

            // Interned so equal keys share one String instance.
            labelKey = new String(chars).intern();
            long key = 7501052365081498852L;
            long[] values = new long[7];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;

            if (dataLength > 0) do
            {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            }
            while (offset < dataLength);

            // Resets the data and offset but not count, so the second segment's longs follow the
            // first segment's inside values.
            data = "";
            dataLength = "".length();
            offset = 0;

            if (dataLength > 0) do
            {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            }
            while (offset < dataLength);

            array = values;
            // Sized to match values, one cached Integer per slot.
            cache = new Integer[7];
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }
}
