/*
 * Builds a settings screen that lays out a fixed set of game options as a grid of controls plus
 * two extra buttons, and reacts to clicks on them. The static initializer must run first: it fills
 * the int table that every layout value and button id reads, rebuilds the screen's text into
 * messages and strings from data carried in the class's own source-file name, and fills options.
 * d_3 rebuilds the control list h, a(dr) handles clicks, and a(boolean, int) receives the answer
 * from the confirm screen that a(dr) opens and brings this screen back.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class GameOptionsScreen
        extends net.minecraft.client.ds
        implements net.minecraft.client.a1 {
    /**
     * Screen that n.a switches back to when the ints[13] button is pressed.
     */
    private net.minecraft.client.ds parent;
    /**
     * Set on each d_3 call and drawn centred at the top by the render method.
     */
    protected String title;
    /**
     * Holds the option values: controls read their labels from it, and clicks cycle entries in it.
     */
    private net.minecraft.client.hY settings;
    /**
     * Filled once by the static initializer; array order sets each option's grid cell in d_3.
     */
    private static net.minecraft.client.hx[] options;
    /**
     * Draws tooltips for the controls in h after the rest of the screen is rendered.
     */
    private TooltipRenderer list = new TooltipRenderer(this, new BoundsOverlayRenderer());
    
    // FIELDS FOR STRING OBFUSCATION
    private static final String[] messages;
    
    /**
     * Slot ints[0] is used directly as the confirm screen's second line; slots ints[14] and
     * ints[1] are the two block sources unpacked into messages.
     */
    private static String[] strings;
    
    /**
     * Pieces of the source-file name, consumed in pairs by the three decoders and then set to
     * null.
     */
    private static String[] parts;
    
    /**
     * Every layout offset, button id, array index and decoder setting in the class is read from
     * this table, so changing one entry changes every use of that slot.
     */
    private static int[] ints;
    // END OF FIELDS FOR STRING OBFUSCATION

    public GameOptionsScreen(net.minecraft.client.ds parentScreen, net.minecraft.client.hY gameSettings) {
        parent = parentScreen;
        settings = gameSettings;
    }

    @Override
    public void d_3() {
        // Rebuilt on every call, so the title follows the text that H.a returns at that moment.
        title = net.minecraft.client.H.a(messages[ints[0]], new Object[ints[0]]);
        boolean stopEarly = ClientFlags.isSet();
        h.clear();
        // Each option takes a grid cell: the column comes from index % ints[1] and the row from
        // index / ints[1], both offset from the centre of the screen size f by p.
        for (int index = ints[0]; index < options.length; ++index) {
            net.minecraft.client.hx option = options[index];
            int buttonX = f / ints[1] - ints[2] + index % ints[1] * ints[3];
            int buttonY = p / ints[4] + ints[5] * (index / ints[1]) - ints[6];
            // When true, the option gets a ScreenElement; otherwise it gets an OptionSlotButton
            // labelled with its current value from settings.
            boolean isSlider = option.b();
            // When the flag is set, this leaves the loop, adding no option controls but still
            // adding both extra buttons below.
            if (stopEarly) break;
            if (!isSlider) {
                h.add(new OptionSlotButton(option.a_3(), buttonX, buttonY, option, settings.a_4(option)));
                continue;
            }
            h.add(new ScreenElement(option.a_3(), buttonX, buttonY, option));
        }
        // Both extra buttons share an x position and differ in y by ints[11], and their ids
        // ints[7] and ints[13] are what a(dr) checks.
        h.add(new net.minecraft.client.dr(ints[7], f / ints[1] - ints[8], p / ints[4] + ints[9] + ints[10] - ints[11], net.minecraft.client.H.a(messages[ints[12]], new Object[ints[0]])));
        h.add(new net.minecraft.client.dr(ints[13], f / ints[1] - ints[8], p / ints[4] + ints[9] + ints[10], net.minecraft.client.H.a(messages[ints[14]], new Object[ints[0]])));
    }

    @Override
    protected void a(net.minecraft.client.dr button) {
        // Clicks on a button whose n flag is false do nothing.
        if (!button.n) return;
        // Ids below ints[13] belong to option controls; only d3 buttons change a setting here.
        if (button.i < ints[13]) {
            if (!(button instanceof net.minecraft.client.d3)) return;
            settings.a(( (net.minecraft.client.d3)button ).b_4(), ints[14]);
            // The label is read back from settings after the change, and the option is looked up
            // again from the button id through hx.a.
            button.f = settings.a_4(net.minecraft.client.hx.a(button.i));
            return;
        }
        // Returns to the parent screen; the ints[7] check below runs too, but with a different id
        // it returns at once.
        if (button.i == ints[13]) {
            n.ad.f();
            n.a(parent);
        }
        if (button.i != ints[7]) return;
        n.ad.f();
        // Passes this screen as the callback, so the answer arrives in a(boolean, int) with
        // ints[15] as the id.
        net.minecraft.client.eY confirmScreen = new net.minecraft.client.eY(this, net.minecraft.client.H.a(messages[ints[1]], new Object[ints[0]]), strings[ints[0]], ints[15]);
        n.a(confirmScreen);
    }

    @Override
    public void a(boolean confirmed, int id) {
        // n.ad.b() runs only on a yes answer; either way control comes back to this screen.
        if (confirmed) {
            n.ad.b();
        }
        n.a(this);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        f();
        // Order matters: background first, then the title, then the inherited controls, then
        // tooltips over them.
        b(k, title, f / ints[1], ints[16], ints[17]);
        super.a(mouseX, mouseY, partialTicks);
        list.render(mouseX, mouseY, h);
    }

    static {
        ints = new int[33];
        Exception ex = new Exception();
        StackTraceElement[] steArr = ex.getStackTrace();
        try {
        // The file name of this initializer's frame carries the data: the text between the first
        // "ä" and the last "ü" is split on "ö". If the name is missing or lacks the markers, the
        // exception is caught and parts stays null.
        String cn = steArr[0].getFileName();
        String dcn = cn.substring(cn.indexOf("ä") + 1, cn.lastIndexOf("ü"));
        parts = dcn.split("ö");
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Each entry is computed from string lengths, shifts and hex literals instead of being
        // written as a literal.
        ints[0] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length()) & (((0x8c ^ 0x89) << (0x1d ^ 0x18) ^ 134 + 19 - 127 + 165) << " ".length() & ((0x18 ^ 0x63 ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()) ^ - " ".length());
        ints[1] = -((-" ".length() << " ".length()));
        ints[2] = (0x25 ^ 0x36) + (" ".length() << (" ".length() << " ".length())) - -(0xe4 ^ 0xb2) + ((0x66 ^ 0x71) << " ".length());
        ints[3] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x61)) << ((0x36 ^ 0x25) << "   ".length() ^ 20 + 62 - -25 + 50);
        ints[4] = "   ".length() << " ".length();
        ints[5] = (0x1d ^ 0x30) << (" ".length() << " ".length()) ^ 103 + 38 - 62 + 82;
        ints[6] = "   ".length() << (" ".length() << " ".length());
        ints[7] = (0x5d ^ 0x34) << " ".length();
        ints[8] = ((0x93 ^ 0xb6) << " ".length() ^ (0xcb ^ 0x98)) << (" ".length() << " ".length());
        ints[9] = ((0xd3 ^ 0xc2) << (" ".length() << " ".length()) ^ (0xc ^ 0x5d)) << "   ".length();
        ints[10] = 0xce ^ 0xc5;
        ints[11] = ((0x22 ^ 0x33) << " ".length() ^ (0x66 ^ 0x4f)) << (" ".length() << " ".length());
        ints[12] = "   ".length();
        ints[13] = (0x34 ^ 0x25 ^ " ".length() << "   ".length()) << "   ".length();
        ints[14] = " ".length();
        ints[15] = 8431 + 8961 - 10213 + 2820;
        ints[16] = 0x19 ^ 0x16;
        ints[17] = 79008 + 61719 - 73448 + 30134 + (94520 + 33460 - -590994 + 240503) - -(1176650 + 2798538 - 807970 + 553661) + (1785265 + 4216779 - 2200087 + 2197766 << " ".length());
        ints[18] = " ".length() << (" ".length() << " ".length());
        ints[19] = -" ".length();
        ints[20] = (0x6d ^ 0x66) << " ".length();
        ints[21] = ((0x53 ^ 0x56) << "   ".length() & ~((0xc1 ^ 0xc4) << "   ".length()) ^ (0xa5 ^ 0xa2)) << " ".length();
        ints[22] = 0x4a ^ 0x4d;
        ints[23] = (0x6e ^ 7 ^ (0x31 ^ 0x26) << (" ".length() << " ".length())) << " ".length();
        ints[24] = (5 ^ 0x3e) << " ".length();
        ints[25] = " ".length() << ("   ".length() << " ".length()) ^ (0x18 ^ 0x11);
        ints[26] = (0x35 ^ 0x30) << (0x63 ^ 0x66) ^ 128 + 89 - 167 + 85;
        ints[27] = 0xb ^ 0x34 ^ (0x96 ^ 0x8d) << (" ".length() << " ".length());
        ints[28] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ints[29] = (0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()));
        ints[30] = (0x9e ^ 0xa9) << " ".length() ^ (0x21 ^ 0x46);
        ints[31] = 0x66 ^ 0x63;
        ints[32] = " ".length() << "   ".length();
        strings = new String[ints[12]];
        String[] tmpArr = new String[ints[18]];
        try {
        // Three sources are rebuilt, each from a pair of parts: a Blowfish decrypt, a
        // repeating-key xor and a DES decrypt. A null parts, a failed decrypt or any later runtime
        // error is caught below, leaving the remaining messages entries null.
        strings[ints[0]] = decryptBlowfish(parts[ints[0]], parts[ints[14]]);
        strings[ints[14]] = xorDecode(parts[ints[1]], parts[ints[12]]);
        strings[ints[1]] = decryptDes(parts[ints[18]], parts[ints[31]]);
        parts = null;
        // Each source holds length-prefixed blocks; every block is xor-masked with a per-source key
        int tmpArrIndex = ints[0];
        String currentString = strings[ints[14]];
        int strLen = currentString.length();
        int strIndex2 = ints[19];
        int strBlockSize = ints[5];
        int strKey = ints[5];
        int strCondition1 = ints[19];
        // Each pass first steps the index forward by one, which skips the length char read at the
        // end of the previous pass, then takes strBlockSize chars as one block.
        while (true) {
            strIndex2++;
            String tempStr = currentString.substring(strIndex2, strIndex2 + strBlockSize);
            char[] charArray = tempStr.toCharArray();
            int len = charArray.length;
            int k = ints[0];
            while (len > k) {
                char c = charArray[k];
                int i2 = 0;
                // The mask for each char is strKey xored with one of seven table values, picked by
                // the char's position in the block.
                switch (k % ints[22]) {
                    case 0: {
                        i2 = ints[23];
                        break;
                    }
                    case 1: {
                        i2 = ints[24];
                        break;
                    }
                    case 2: {
                        i2 = ints[25];
                        break;
                    }
                    case 3: {
                        i2 = ints[26];
                        break;
                    }
                    case 4: {
                        i2 = ints[27];
                        break;
                    }
                    case 5: {
                        i2 = ints[28];
                        break;
                    }
                    default: {
                        i2 = ints[29];
                        break;
                    }
                }
                char c2 = (char)(c ^ (strKey ^ i2));
                charArray[k] = c2;
                k++;
            }
            String tempStr2 = new String(charArray).intern();
            tmpArr[tmpArrIndex++] = tempStr2;
            strIndex2 += strBlockSize;
            // While data remains, the char at the new index gives the next block's length.
            if (strIndex2 < strLen) {
                strBlockSize = currentString.charAt(strIndex2);
                continue;
            }
            // After the first source runs out, the state switches to the second source with its
            // own first block size and key; strCondition1 ensures the loop ends when that one runs
            // out too.
            if (strCondition1 == ints[0]) {
                break;
            }
            currentString = strings[ints[1]];
            strLen = currentString.length();
            strBlockSize = ints[20];
            strIndex2 = ints[19];
            strKey = ints[21];
            strCondition1 = ints[0];
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        messages = tmpArr;
        // Nine options are assigned, each at an index taken from the int table.
        options = new net.minecraft.client.hx[ints[30]];
        options[ints[0]] = net.minecraft.client.hx.LAGOMETER;
        options[ints[14]] = net.minecraft.client.hx.PROFILER;
        options[ints[1]] = net.minecraft.client.hx.SHOW_FPS;
        options[ints[12]] = net.minecraft.client.hx.AUTOSAVE_TICKS;
        options[ints[18]] = net.minecraft.client.hx.WEATHER;
        options[ints[31]] = net.minecraft.client.hx.TIME;
        options[ints[4]] = net.minecraft.client.hx.USE_FULLSCREEN;
        options[ints[22]] = net.minecraft.client.hx.FULLSCREEN_MODE;
        options[ints[32]] = net.minecraft.client.hx.ANAGLYPH;
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] keyHash = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
            // DES takes the first ints[32] bytes of the MD5 digest of the key as its key.
            byte[] keyBytes = Arrays.copyOf(keyHash, ints[32]);
            secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Cipher.getInstance with a bare algorithm name uses the provider's default mode and
            // padding, so the input must have been encrypted with those same defaults.
            cipher.init(ints[1], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] keyHash = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the whole MD5 digest of the key is used as the Blowfish key.
            secretKeySpec = new SecretKeySpec(keyHash, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[1], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        // The input is Base64-decoded to UTF-8 text first, and the xor then runs on chars, not
        // bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int i = ints[0];
        while (i < length) {
            char c = encodedChars[i];
            // The key repeats: char i is xored with key char i % key length.
            stringBuilder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return stringBuilder.toString();
    }
}
