package net;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.Qa;
import net.minecraft.client.kB;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;

public class EnumSlider extends kB {
    /**
     * decodeConstant XORs one entry with its long argument and keeps the low 32 bits.
     */
    private static final long[] keyLongs;
    /**
     * Holds each decodeConstant result after its first computation, one slot per table entry.
     */
    private static final Integer[] constantCache;
    /**
     * Set equal to progress after each update.
     */
    private float sliderValue;
    public boolean dragging;
    private final ProtocolOption[] options;
    /**
     * Selected index is (int)(progress * (options.length - 1)); with 5 options and progress 0.6
     * this gives (int)2.4 = 2.
     */
    private float progress;

    public EnumSlider(int x, int y, int id,int buttonWidth ,int height) {
        super(x, y, id, Math.max(buttonWidth, EnumSlider.decodeConstant(31099, 7418252501443511674L)), height, "");
        // Counts the matching option's index from the end, as (n - k) / n, and uses the unreversed
        // order from a fresh values() call; with n = 4 and k = 1 this gives 0.75.
        this.sliderValue = (float)(ProtocolOption.values().length - Arrays.asList(ProtocolOption.values()).indexOf(ProtocolOption.fromVersion(EnumSlider.decodeConstant(24308, 4459561672856806143L)))) / (float)ProtocolOption.values().length;
        this.options = ProtocolOption.values();
        // Arrays.asList is backed by the array, so reversing the list reverses options in place.
        List<ProtocolOption> reversedOptions = Arrays.asList(options);
        Collections.reverse(reversedOptions);
        this.progress = sliderValue;
        this.E = options[(int)(this.progress * (options.length - 1))].getProtocol().getName();
    }

    @Override
    public void E(z0 mc,int i,int v){
        super.E(mc,i,v);
    }

    @Override
    protected int e(boolean mouseOver) {
        return 0;
    }

    @Override
    protected void T(z0 mc, int mouseX, int mouseY) {
        // Drawing and drag tracking both happen only while l is set.
        if (this.l) {
            if (this.dragging) {
                // Mouse x is measured from n + 4 and divided by M minus a decoded amount.
                this.progress = (float)(mouseX - (this.n + 4)) / (float)(this.M - EnumSlider.decodeConstant(9194, 1323194676596006895L));
                this.progress = Qa.V(this.progress, 0.0f, 1.0f);
                this.sliderValue = this.progress;
                this.E = this.options[(int)(this.progress * (this.options.length - 1))].getProtocol().getName();
                // The version is pushed on every frame of a drag, not only when the mouse is
                // released.
                GameAccess.getInstance().setVersion(options[(int)(this.progress * (this.options.length - 1))].getProtocol().getVersion());
            }
            mc.x().T(R);
            yJ.Q(1.0f, 1.0f, 1.0f, 1.0f);
            // Both draw calls use the same x offset derived from progress; the second one starts 4
            // to the right.
            this.w(this.n + (int)(this.progress * (float)(this.M - EnumSlider.decodeConstant(9194, 1323194676596006895L))), this.C, 0, EnumSlider.decodeConstant(6261, 763040964268975221L), 4, EnumSlider.decodeConstant(467, 1204557472490651095L));
            this.w(this.n + (int)(this.progress * (float)(this.M - EnumSlider.decodeConstant(9194, 1323194676596006895L))) + 4, this.C, EnumSlider.decodeConstant(25311, 6665320285498842841L), EnumSlider.decodeConstant(17444, 9027678985405478951L), 4, EnumSlider.decodeConstant(4289, 2079895395342281926L));
        }
    }

    @Override
    public boolean I(z0 mc, int mouseX, int mouseY) {
        // The selection changes and the drag starts only when the superclass accepts the press.
        if (super.I(mc, mouseX, mouseY)) {
            this.progress = (float)(mouseX - (this.n + 4)) / (float)(this.M - EnumSlider.decodeConstant(6216, 3724906659969524810L));
            this.progress = Qa.V(this.progress, 0.0f, 1.0f);
            this.sliderValue = this.progress;
            this.E = this.options[(int)(this.progress * (this.options.length - 1))].getProtocol().getName();
            GameAccess.getInstance().setVersion(options[(int)(this.progress * (this.options.length - 1))].getProtocol().getVersion());
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void j(int mouseX, int mouseY) {
        // Ending the drag leaves the last selected option and version in place.
        this.dragging = false;
    }

    public void setSelected(int ver) {
        // Uses the constructor's index-from-end formula, so it lands back on the option for ver.
        // Unlike a drag, it does not notify GameAccess.
        this.sliderValue = (float)(ProtocolOption.values().length - Arrays.asList(ProtocolOption.values()).indexOf(ProtocolOption.fromVersion(ver))) / (float)ProtocolOption.values().length;
        this.progress = sliderValue;
        this.E = this.options[(int)(this.progress * (this.options.length - 1))].getProtocol().getName();
    }

    private static int decodeConstant(final int i, final long j) {
        // The index must fall in 0..8 because both tables have 9 slots; any other value throws an
        // array index exception.
        final int intValue = i ^ (int)(j & 32767L) ^ 0x7C03;
        if (EnumSlider.constantCache[intValue] == null) {
            EnumSlider.constantCache[intValue] = (int) ((EnumSlider.keyLongs[intValue] ^ j) & 4294967295L);
        }
        return EnumSlider.constantCache[intValue];
    }

    // Builds the key table from two encoded strings, eight bytes per entry.
    static {
        try {
            final long key = 2569395642732884017L;
            long[] keyLongs2 = new long[9];
            int n2 = 0;
            String values = "";
            int length = "".length();
            int n = 0;
            boolean secondPart = false;
            while (length > 0) {
                final byte[] bytes = values.substring(n, n += 8).getBytes("");
                // Packs the eight bytes big-endian, with byte 0 as the highest, then XORs the
                // result with key.
                keyLongs2[n2++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
                // When the first string is used up, the loop switches to the second string once;
                // it stops when the second string is used up.
                if (n >= length) {
                    if (secondPart) {
                        break;
                    }
                    secondPart = true;
                    values = "";
                    length = "".length();
                    n = 0;
                }
            }
            keyLongs = keyLongs2;
            constantCache = new Integer[9];
        } catch (UnsupportedEncodingException e) {
            // An encoding failure makes class initialization fail.
            throw new ExceptionInInitializerError(e);
        }
    }
}
