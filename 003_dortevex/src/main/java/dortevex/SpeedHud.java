/*
 * Samples how far mc.aq's aa and ac fields move on each UpdateEvent into a bounded list, and on
 * render draws text lines built from that sum, a bC value, dG ping data, coordinates, a client
 * label and a status string. The text prefixes come from a static label table that the class
 * initializer builds before any instance exists. initInts fills the constant table, initSplitNames
 * reads encrypted parts from the source file name, initStrings decrypts two source strings from
 * them, and the initializer slices those into labels. Rendering branches on Checks.getFlags, the
 * configured HudPosition and the font setting.
 */
package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.rw;

/**
 * Movement samples belong to each instance, while the label table and helper arrays are static and
 * shared by all instances.
 */
public final class SpeedHud extends HudModule
{
    /**
     * Speed samples in arrival order, oldest first; onEvent keeps the list bounded by ints[0].
     */
    private ArrayList<Double> values;
    /**
     * Previous aa and ac readings; they hold NaN until the first update so no sample is built from
     * a missing start point.
     */
    private double lastX;
    private double lastZ;
    /**
     * Decrypted text prefixes, indexed through ints; entries stay null when initialization stops
     * early.
     */
    private static final String[] labels;
    /**
     * Two decrypted source strings that the initializer slices into labels, the first from
     * decryptDes and the second from decryptXor.
     */
    private static String[] strings;
    /**
     * Encrypted parts and keys taken from the file name; initStrings sets this to null once they
     * are used.
     */
    private static String[] splitNames;
    private static int[] ints;
    
    static {
        // initInts must run first, because every index below, including the sizes of labels2 and
        // strings, is read from ints.
        initInts();
        final String[] labels2 = new String[SpeedHud.ints[15]];
        try {
        // Any RuntimeException from here on, such as the null from a failed decryptDes reaching
        // source.length(), leaves labels2 only partly filled.
        initSplitNames();
        initStrings();
        // Decrypts the label table in two passes, one per encrypted source string
        int count = SpeedHud.ints[1];
        String source = SpeedHud.strings[SpeedHud.ints[1]];
        int length = source.length();
        int chunkLength = SpeedHud.ints[10];
        // Starting at -1 means the ++index at the top of the loop lands on 0 for the first chunk.
        // With a first chunk length of 5, the first label is source[0..5), index becomes 5,
        // charAt(5) gives the next length, and the next chunk starts at 6.
        int index = SpeedHud.ints[16];
        int key = SpeedHud.ints[17];
        boolean secondPass = false;
        while (true) {
            ++index;
            final char[] charArray = source.substring(index, index + chunkLength).toCharArray();
            for (int pos = SpeedHud.ints[1]; pos < charArray.length; ++pos) {
                final int salt;
                // The salt changes with the character's position inside the chunk, so the same
                // character decodes differently at different offsets; cases 0 to 5 and the default
                // give seven salts.
                switch (pos % SpeedHud.ints[8]) {
                    case 0:
                        salt = SpeedHud.ints[20];
                        break;
                    case 1:
                        salt = SpeedHud.ints[21];
                        break;
                    case 2:
                        salt = SpeedHud.ints[22];
                        break;
                    case 3:
                        salt = SpeedHud.ints[23];
                        break;
                    case 4:
                        salt = SpeedHud.ints[24];
                        break;
                    case 5:
                        salt = SpeedHud.ints[25];
                        break;
                    default:
                        salt = SpeedHud.ints[26];
                        break;
                }
                charArray[pos] = (char)(charArray[pos] ^ (key ^ salt));
            }
            // Interning lets equal labels share one instance; a label past the end of the array
            // throws, and the catch ends the loop.
            labels2[count++] = new String(charArray).intern();
            // Each further chunk is prefixed by its own length character
            if ((index += chunkLength) < length) {
                chunkLength = source.charAt(index);
                continue;
            }
            if (secondPass) {
                break;
            }
            // The second source keeps filling the same array from count onward, with its own first
            // length and key.
            source = SpeedHud.strings[SpeedHud.ints[4]];
            length = source.length();
            chunkLength = SpeedHud.ints[18];
            index = SpeedHud.ints[16];
            key = SpeedHud.ints[19];
            secondPass = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Assigned even after a failure, so the final field is always set.
        labels = labels2;
    }
    
    /**
     * The module starts with no samples, so the first update only records a position.
     */
    public SpeedHud(final ModuleManager manager) {
        super(manager);
        this.values = new ArrayList<Double>();
        this.lastX = Double.NaN;
        this.lastZ = Double.NaN;
    }
    
    /**
     * Returns the total of all stored samples; an empty list gives 0.0.
     */
    public double getAverage() {
        double sum = 0.0;
        for (final Double value : this.values) {
            sum += value;
        }
        return sum;
    }
    
    @EventHandler(UpdateEvent.class)
    public void onEvent(final UpdateEvent event) {
        // A sample needs both previous readings, so the first update after construction adds
        // nothing.
        if (!Double.isNaN(this.lastX) && !Double.isNaN(this.lastZ)) {
            final double abs = Math.abs(this.lastX - SpeedHud.mc.aq.aa);
            final double abs2 = Math.abs(this.lastZ - SpeedHud.mc.aq.ac);
            // Distance over the aa and ac changes, doubled; for example, changes of 0.3 and 0.4
            // give 0.5, which is stored as 1.0.
            final double speed = Math.sqrt(abs * abs + abs2 * abs2) * 2.0;
            this.values.add(speed);
            // One entry is dropped once the list grows past ints[0], so getAverage always sums a
            // bounded window.
            if (this.values.size() > SpeedHud.ints[0]) {
                this.values.remove(SpeedHud.ints[1]);
            }
        }
        // Recorded on every call, including the first, so the next update measures against this
        // one.
        this.lastX = SpeedHud.mc.aq.aa;
        this.lastZ = SpeedHud.mc.aq.ac;
    }
    
    @Override
    public void onRender(final net.minecraft.client.b1 b1) {
        final ModuleManager manager = this.getManager();
        int y = b1.a();
        final HudFont hudFont = Client.instance.hudFont;
        final net.minecraft.client.a4 fontRenderer = Client.instance.fontRenderer;
        boolean minecraftFont = fontRenderer.o;
        minecraftFont = manager.minecraftFont.isEnabled();
        // A non-null result switches the method to a second drawing path and uses colorMode itself
        // as the color.
        final int[] flags = Checks.getFlags();
        final Color baseColor = ColorUtil.toColor(this.manager.red.getValue(), this.manager.green.getValue(), this.manager.blue.getValue());
        // bZ.b maps the enum ordinal to the case number used by the switch below.
        final int colorMode = bZ.b[((AnimationMode)this.manager.colorMode.getValue()).ordinal()];
        int color;
        if (flags != null) {
            color = colorMode;
        }
        else {
            // Case 1 fades the configured color, case 2 takes ArrayListModule's rainbow value, and
            // anything else uses the plain configured color.
            switch (colorMode) {
                case 1: {
                    color = ColorUtil.fade(baseColor, SpeedHud.ints[2], SpeedHud.ints[3]).getRGB();
                    break;
                }
                case 2: {
                    color = ArrayListModule.rainbowColor(SpeedHud.ints[5], SpeedHud.ints[6]);
                    break;
                }
                default: {
                    color = baseColor.getRGB();
                    break;
                }
            }
        }
        final String[] labels = SpeedHud.labels;
        final String fpsText = labels[SpeedHud.ints[7]] + net.minecraft.client.bC.b_6();
        final net.minecraft.client.dG playerInfo = net.minecraft.client.bC.a_13().a_9().a(SpeedHud.mc.aq.a_28());
        final String pingText;
        // Ping text has three forms: the prefix alone when flags is set, the prefix plus
        // labels[ints[4]] when no dG entry is found, and otherwise the prefix, the dG value and a
        // suffix.
        if (flags != null) {
            pingText = labels[SpeedHud.ints[8]];
        }
        else if (Objects.isNull(playerInfo)) {
            pingText = labels[SpeedHud.ints[8]] + labels[SpeedHud.ints[4]];
        }
        else {
            pingText = labels[SpeedHud.ints[8]] + (String.valueOf(playerInfo.c()) + labels[SpeedHud.ints[9]]);
        }
        final StringBuilder sb3 = new StringBuilder();
        final String coordsText = sb3.append(labels[SpeedHud.ints[10]]).append(rw.b(SpeedHud.mc.aq.aa)).append(labels[SpeedHud.ints[11]]).append(rw.b(SpeedHud.mc.aq.Q)).append(labels[SpeedHud.ints[12]]).append(rw.b(SpeedHud.mc.aq.ac)).toString();
        // rw.a receives the summed samples and ints[9], which is 2.
        final String speedText = labels[SpeedHud.ints[13]] + rw.a(this.getAverage(), SpeedHud.ints[9]);
        final String labelText = labels[SpeedHud.ints[14]] + ClientInfo.label;
        final String statusText = labels[SpeedHud.ints[1]] + Core.instance.getStatus();
        final int offset = SpeedHud.ints[10];
        // bZ.a maps the HudPosition ordinal; without flags, 1 draws the full layout, 2 draws only
        // fpsText right-aligned, and anything else draws nothing.
        final int position = bZ.a[((HudPosition)manager.position.getValue()).ordinal()];
        if (flags == null) {
            switch (position) {
                case 1: {
                    break;
                }
                case 2: {
                    final int width = b1.c();
                    fontRenderer.b(fpsText, width - fontRenderer.a_6(fpsText) - 2.0f, y - SpeedHud.ints[10], color);
                    return;
                }
                default: {
                    return;
                }
            }
            // When mc.ae is a d7, the whole block moves down 14 and the ping line goes 35 below
            // the row instead of 10 above it.
            if (SpeedHud.mc.ae instanceof net.minecraft.client.d7) {
                y += 14;
            }
            // The Minecraft-font path draws everything, including the right-side texts, and then
            // returns. Otherwise hudFont draws the left texts and falls through to the shared
            // right-side calls.
            if (minecraftFont) {
                fontRenderer.b(fpsText, 3.0f, y - offset, color);
                fontRenderer.b(coordsText, fontRenderer.a_6(fpsText) + SpeedHud.ints[14], y - offset, color);
                if (SpeedHud.mc.ae instanceof net.minecraft.client.d7) {
                    fontRenderer.b(pingText, 3.0f, y - offset + 35.0f, color);
                }
                else {
                    fontRenderer.b(pingText, 3.0f, y - offset - 10.0f, color);
                }
                // labelText is right-aligned against b1.c(), and statusText sits to its left by
                // subtracting both widths.
                fontRenderer.b(labelText, b1.c() - fontRenderer.a_6(labelText) - SpeedHud.ints[9], y - offset, color);
                fontRenderer.b(statusText, b1.c() - fontRenderer.a_6(labelText) - fontRenderer.a_6(statusText) - SpeedHud.ints[14], y - offset, color);
                return;
            }
            hudFont.drawString(fpsText, 3.0f, y - offset, color);
            hudFont.drawString(coordsText, hudFont.getStringWidth(fpsText) + SpeedHud.ints[14], y - offset, color);
            if (SpeedHud.mc.ae instanceof net.minecraft.client.d7) {
                hudFont.drawString(pingText, 3.0f, y - offset + 35.0f, color);
            }
            else {
                hudFont.drawString(pingText, 3.0f, y - offset - 10.0f, color);
            }
        }
        else {
            // When flags is set, the ping line is always drawn at +35, and also at -10 when
            // position is 0.
            if (position == 0) {
                hudFont.drawString(pingText, 3.0f, y - offset - 10.0f, color);
            }
            hudFont.drawString(pingText, 3.0f, y - offset + 35.0f, color);
        }
        hudFont.drawString(labelText, b1.c() - hudFont.getStringWidth(labelText) - SpeedHud.ints[9], y - offset, color);
        hudFont.drawString(statusText, b1.c() - hudFont.getStringWidth(labelText) - hudFont.getStringWidth(statusText) - SpeedHud.ints[14], y - offset, color);
        // Only the flags path adds fpsText at the right edge after the shared texts.
        if (flags == null) {
            return;
        }
        final int width = b1.c();
        fontRenderer.b(fpsText, width - fontRenderer.a_6(fpsText) - 2.0f, y - SpeedHud.ints[10], color);
    }
    
    /**
     * Needs initSplitNames first: the parts at ints[1] and ints[4] feed decryptDes, and parts 2
     * and 3 feed decryptXor.
     */
    private static void initStrings() {
        SpeedHud.strings = new String[SpeedHud.ints[9]];
        SpeedHud.strings[SpeedHud.ints[1]] = decryptDes(SpeedHud.splitNames[SpeedHud.ints[1]], SpeedHud.splitNames[SpeedHud.ints[4]]);
        SpeedHud.strings[SpeedHud.ints[4]] = decryptXor(SpeedHud.splitNames[SpeedHud.ints[9]], SpeedHud.splitNames[SpeedHud.ints[7]]);
        // After this the raw parts are no longer held, so a second call to initStrings would fail
        // on the null.
        SpeedHud.splitNames = null;
    }
    
    // The encrypted parts and their keys are read from the source file name
    private static void initSplitNames() {
        // The source file name comes from the frame at ints[1] in a fresh exception's stack trace.
        // A name without the end marker makes substring throw, and the static block catches that.
        final String fileName = new Exception().getStackTrace()[SpeedHud.ints[1]].getFileName();
        SpeedHud.splitNames = fileName.substring(fileName.indexOf("\u00e4") + SpeedHud.ints[4], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    private static String decryptDes(final String s, final String s2) {
        try {
            // The DES key is the first ints[13] bytes (8) of the MD5 digest of s2's UTF-8 bytes,
            // the key size DES requires.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), SpeedHud.ints[13]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // Mode ints[9] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(SpeedHud.ints[9], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure is printed and returns null, which the static initializer then hits when
            // it reads the string's length.
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Base64-decodes s, then XORs each character with the characters of s2 in turn, repeating s2
     * as needed; an empty s2 makes the modulo throw ArithmeticException.
     */
    private static String decryptXor(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = SpeedHud.ints[1];
        final char[] array = s.toCharArray();
        final int length = array.length;
        for (int i = SpeedHud.ints[1]; i < length; ++i) {
            final char c = array[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return sb.toString();
    }
    
    private static void initInts() {
        // Sized for the 27 indices used across the class; each entry is a fixed constant.
        SpeedHud.ints = new int[27];
        SpeedHud.ints[0] = (99 + 124 - 221 + 179 ^ (0x55 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        SpeedHud.ints[1] = (0x41 ^ 0x1e ^ (0x8d ^ 0xaa) << " ".length()) << " ".length() & ((70 + 68 - 125 + 134 ^ (0x75 ^ 0x34) << " ".length()) << " ".length() ^ -" ".length());
        SpeedHud.ints[2] = (0x37 ^ 0x2a ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        SpeedHud.ints[3] = "   ".length() << (" ".length() << " ".length());
        SpeedHud.ints[4] = " ".length();
        SpeedHud.ints[5] = (0xc ^ 0x15) << (0xa3 ^ 0xa4);
        SpeedHud.ints[6] = -(135 + 125 - 172 + 77 ^ (0x6e ^ 0x3b) << " ".length());
        SpeedHud.ints[7] = "   ".length();
        SpeedHud.ints[8] = 0x3f ^ 0x38;
        SpeedHud.ints[9] = " ".length() << " ".length();
        SpeedHud.ints[10] = 3 ^ 0x5e ^ (0x83 ^ 0x96) << (" ".length() << " ".length());
        SpeedHud.ints[11] = 0x1c ^ 0x19;
        SpeedHud.ints[12] = " ".length() << (" ".length() << " ".length());
        SpeedHud.ints[13] = " ".length() << "   ".length();
        SpeedHud.ints[14] = "   ".length() << " ".length();
        SpeedHud.ints[15] = (3 ^ 6) << " ".length();
        SpeedHud.ints[16] = -" ".length();
        SpeedHud.ints[17] = (0x37 ^ 0x20) << " ".length();
        SpeedHud.ints[18] = (0x38 ^ 0x51 ^ (0x84 ^ 0xb3) << " ".length()) << " ".length();
        SpeedHud.ints[19] = 50 + 80 - 14 + 17 ^ (0x42 ^ 0x57) << "   ".length();
        SpeedHud.ints[20] = (0x87 ^ 0xba) << " ".length() ^ (0x1d ^ 8);
        SpeedHud.ints[21] = ((0x37 ^ 0x16) << " ".length() ^ (0xed ^ 0x8a)) << " ".length();
        SpeedHud.ints[22] = (0x95 ^ 0x88) << (" ".length() << " ".length());
        SpeedHud.ints[23] = (0x78 ^ 0x77) << "   ".length() ^ (0xee ^ 0xc5);
        SpeedHud.ints[24] = (29 + 182 - 119 + 109 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
        SpeedHud.ints[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 0x67);
        SpeedHud.ints[26] = (0x2f ^ 0x54) << " ".length() ^ 104 + 130 - 197 + 144;
    }
}
