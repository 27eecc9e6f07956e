/*
 * Builds one ModulePanel per ModuleCategory in a row and forwards setup, drawing, presses,
 * releases and key presses to every panel before the superclass. This screen does no click-area
 * test and does not check key results, unlike the frame screen, so each panel sees every event.
 * The panel spacing adds ColorPalette.colorIndex to a table constant.
 */
package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.kI;
import net.minecraft.zW;

public final class ModuleListScreen extends kI
{
    private final List<ModulePanel> widgets = new ArrayList<>();

    public ModuleListScreen()
    {
        // When ColorPalette.getKey() is non-null, the loop adds only the first panel, calls zW.G
        // and stops.
        String key = ColorPalette.getKey();
        int index = -1;
        ModuleCategory[] categories = ModuleCategory.values();
        int count = categories.length;
        int position = 0;
        String guard = key;

        while (position < count)
        {
            ModuleCategory category = categories[position];
            // The same constant is the panel's third argument and part of the step, so with
            // constant W and colorIndex G panel k sits at base + k * (G + W).
            this.widgets.add(new ModulePanel(category, this.decryptInt(20800, 6222071783836377263L) + ++index * (ColorPalette.colorIndex + this.decryptInt(32160, 9038636922379881550L)), this.decryptInt(32160, 9038636922379881550L)));
            ++position;

            if (guard != null)
            {
                zW.G(new int[4]);
                break;
            }
        }
    }

    @Override
    public void p()
    {
        // Every panel is set up before the superclass's p().
        this.widgets.forEach(ModulePanel::init);
        super.p();
    }

    @Override
    public void Q(int mouseX, int mouseY, float partialTicks)
    {
        this.widgets.forEach((panel) ->
        {
            panel.render(mouseX, mouseY);
        });
        super.Q(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void M(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        this.widgets.forEach((panel) ->
        {
            // No position test is done here, so every panel receives the press.
            panel.mouseClicked(mouseX, mouseY, mouseButton);
        });
        super.M(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void f(int mouseX, int mouseY, int mouseButton)
    {
        String key = ColorPalette.getKey();
        this.widgets.forEach((panel) -> {
            panel.mouseReleased(mouseX, mouseY, mouseButton);
        });

        try
        {
            // A Failure from the superclass is rethrown through passThrough after the panels have
            // handled the release.
            super.f(mouseX, mouseY, mouseButton);
        }
        catch (Failure failure)
        {
            throw passThrough(failure);
        }

        // Checked only after the panels and the superclass have handled the release.
        if (zW.jk() != null)
        {
            ColorPalette.setKey("");
        }
    }

    @Override
    protected void U(char typedChar, int keyCode) throws IOException
    {
        this.widgets.forEach((panel) ->
        {
            // keyTyped's result is ignored here, so super.U always runs.
            panel.keyTyped(typedChar, keyCode);
        });
        super.U(typedChar, keyCode);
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
        // Slot comes from the id, the key's low 15 bits and this class's XOR number; it must fall
        // within the two cache entries.
        long mask = key & 32767L;
        int slot = id ^ (int)mask ^ 12783;

        if (net.ModuleListScreen.cache[slot] == null)
        {
            net.ModuleListScreen.cache[slot] = new Integer((int)(net.ModuleListScreen.array[slot] ^ key));
        }

        return net.ModuleListScreen.cache[slot];
    }

    private static Failure passThrough(Failure failure)
    {
        return failure;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
    private static final long[] array;
    private static final Integer[] cache;

    // Decodes the constant table.
    static
    {
        try
        {
            long key = 274175550438835857L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;

            // Each pass turns 8 characters into one long, with bytes packed big-endian and XORed
            // with the key.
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
            cache = new Integer[2];
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }
}
