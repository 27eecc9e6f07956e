/*
 * Builds one ClickGuiFrame per ModuleCategory and lays the frames out in a row, with each x offset
 * taken from the constant table and a fixed y of 10. Drawing, mouse presses and key presses are
 * handed to the frames first and then to the superclass. The static initializer fills the constant
 * table before creating the shared GuiConfig and renderer. Every frame uses that renderer's width
 * for its click area. decryptInt reads array and cache, so the static initializer must finish
 * before any instance is built.
 */
package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.Pg;
import net.minecraft.zW;
import net.minecraft.client.Bd;
import net.minecraft.client.kB;
import net.minecraft.client.kI;

public final class ClickGuiScreen extends kI
{
    /**
     * Created once in the static initializer and shared by all instances.
     */
    public static final GuiConfig sharedConfig;
    /**
     * Its getWidth() gives the click-area width for every frame, whatever the frame's own size.
     */
    public static Measurements renderer;
    private final List<ClickGuiFrame> items = new ArrayList();

    public ClickGuiScreen()
    {
        // Starts at -1 so the pre-increment gives the first frame index 0: frame k sits at base +
        // k * step, so the third category lands at base + 2 * step.
        int index = -1;
        ModuleCategory[] categories = ModuleCategory.values();
        int count = categories.length;
        // When Pg.T() returns non-null, the loop adds only the first frame, calls zW.G and stops.
        String[] guard = Pg.T();
        int position = 0;

        while (position < count)
        {
            ModuleCategory category = categories[position];
            this.items.add(new ClickGuiFrame(category, this.decryptInt(19830, 8319780148941601883L) + (++index * this.decryptInt(6410, 5073934519805798438L)), 10.0F));
            ++position;

            if (guard != null)
            {
                zW.G(new int[3]);
                break;
            }
        }
    }

    @Override
    public void p()
    {
        new Bd(this.D);
    }

    @Override
    public void Q(int mouseX, int mouseY, float partialTicks)
    {
        // Frames draw in list order, all before the superclass call.
        this.items.forEach((item) ->
        {
            item.render(mouseX, mouseY);
        });
        super.Q(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void M(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        this.items.forEach((item) ->
        {
            String[] guard = Pg.T();

            try
            {
                // A frame gets the click only when kI.p accepts its x and y, the renderer width
                // and its height; a non-null guard passes the click to every frame untested.
                if (guard != null || kI.p(item.getX(), item.getY(), mouseX, mouseY, renderer.getWidth(), item.getHeight()))
                {
                    item.mouseClicked(mouseX, mouseY, mouseButton);
                }
            }
            catch (Throwable throwable)
            {
                // forEach's lambda cannot throw the checked IOException, so any throwable is
                // rethrown unchanged through sneakyThrow.
                throw sneakyThrow(throwable);
            }
        });
        // Runs after every frame has seen the press.
        super.M(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void n(kB button) throws IOException
    {
        super.n(button);
    }

    @Override
    protected void U(char typedChar, int keyCode) throws IOException
    {
        // A non-null guard breaks out on the first frame without calling super.U, then falls
        // through to the zW.jk() check.
        String[] guard = Pg.T();
        Iterator itemIterator = this.items.iterator();

        while (true)
        {
            if (itemIterator.hasNext())
            {
                ClickGuiFrame item = (ClickGuiFrame)itemIterator.next();

                if (guard != null)
                {
                    break;
                }

                // An item that does not accept the key ends the key handling here.
                if (!item.keyTyped(typedChar, keyCode))
                {
                    return;
                }

                continue;
            }

            // Reached only when every frame returned true from keyTyped.
            super.U(typedChar, keyCode);
            break;
        }

        // Skipped when a frame rejects the key, because that path returns early.
        if (zW.jk() != null)
        {
            Pg.k(new String[4]);
        }
    }

    @Override
    public boolean l()
    {
        return false;
    }

    /**
     * Looks up a constant from the decoded table, caching the result.
     */
    private static int decryptInt(int id, long key)
    {
        // The low 15 bits of the key, the id and a per-class number are XORed to give the slot,
        // which must fall within the two cache entries; the first lookup of a slot stores
        // array[slot] ^ key truncated to int, and later lookups of that slot return the cached
        // value whatever key they pass.
        long mask = key & 32767L;
        int slot = id ^ (int)mask ^ 28972;

        if (net.ClickGuiScreen.cache[slot] == null)
        {
            net.ClickGuiScreen.cache[slot] = new Integer((int)(net.ClickGuiScreen.array[slot] ^ key));
        }

        return net.ClickGuiScreen.cache[slot];
    }

    /**
     * The cast to the type parameter T lets a checked throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
    /**
     * Holds one long per 8-character chunk of the encoded data; the static initializer sizes it
     * for two.
     */
    private static final long[] array;
    private static final Integer[] cache;

    // Decodes the constant table, then creates the shared config and renderer.
    static
    {
        try
        {
            long key = 6737939324020057928L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;

            // The do-while runs only when the data is non-empty, and each pass consumes 8
            // characters into one long.
            if (dataLength > 0) do
            {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs the 8 bytes big-endian, so byte 0 is the most significant; masking with
                // 0xff stops negative bytes from sign-extending over the higher bytes before the
                // XOR with the key.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            }
            while (offset < dataLength);

            array = values;
            cache = new Integer[2];
            // Created after array and cache are set.
            sharedConfig = new GuiConfig();
            renderer = new ColorStyle();
        }
        catch (Throwable throwable)
        {
            // Any failure during class setup is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }
}
