package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.H;
import net.minecraft.client.b1;
import net.minecraft.client.d3;
import net.minecraft.client.dr;
import net.minecraft.client.ds;
import net.minecraft.client.hY;
import net.minecraft.client.hx;

/**
 * Builds a grid of option controls, one for each entry in animatedTypes, with three buttons below
 * it. Its title and labels come from strings, which the first static block decodes from text held
 * in the source file name recorded for this class.
 */
public class AnimationOptionsScreen extends ds
{
    /**
     * Assigned once, at the end of the first static block. d_3 reads the title and the labels of
     * the three bottom buttons from it by index.
     */
    private static final String[] strings;
    /**
     * Holds the two decrypted segments that the static block cuts into chunks.
     */
    private static String[] decryptedStrings;
    /**
     * Holds the parts split from the file name. initStrings sets it to null once both decrypts are
     * done, so it only works after initFileParts and only once.
     */
    private static String[] encryptedStrings;
    /**
     * Shown again when the button with id constants[16] is pressed.
     */
    private ds parent;
    protected String title;
    /**
     * Supplies each OptionSlotButton's starting value. It is written when a d3 control with an id
     * below constants[16] is clicked.
     */
    private hY options;
    private static hx[] animatedTypes;
    /**
     * Every other static member reads this table only by index, so it must be filled before any of
     * them run.
     */
    private static int[] constants;
    
    public AnimationOptionsScreen(final ds parentScreen, final hY settings) {
        this.parent = parentScreen;
        this.options = settings;
    }
    
    @Override
    public void d_3() {
        // The guard is read once, so the whole layout pass sees a single answer. When it is
        // tripped, the loop ends before any option control is added; the buttons below it stay.
        final boolean tripped = ClientFlags.isSet();
        this.title = H.a(AnimationOptionsScreen.strings[AnimationOptionsScreen.constants[0]], new Object[0]);
        // Emptying h before adding means that calling d_3 again replaces the controls instead of
        // appending a second copy of every control and button.
        this.h.clear();
        int index = AnimationOptionsScreen.constants[1];
        while (index < AnimationOptionsScreen.animatedTypes.length) {
            final hx option = AnimationOptionsScreen.animatedTypes[index];
            // index % constants[2] gives the column and index / constants[2] the row, so entries
            // fill a row left to right before moving down. For example, with C columns, entry C+1
            // lands in column 1 of row 1.
            final int buttonX = this.f / AnimationOptionsScreen.constants[2] - AnimationOptionsScreen.constants[3] + index % AnimationOptionsScreen.constants[2] * AnimationOptionsScreen.constants[4];
            final int buttonY = this.p / AnimationOptionsScreen.constants[5] + AnimationOptionsScreen.constants[6] * (index / AnimationOptionsScreen.constants[2]) - AnimationOptionsScreen.constants[7];
            // b() selects the control type. If it is true, a ScreenElement is built from the
            // option alone. If it is false, an OptionSlotButton is built that also receives the
            // option's current value from options.a_4.
            final boolean isSlider = option.b();
            if (tripped) {
                break;
            }
            if (isSlider) {
                this.h.add(new ScreenElement(option.a_3(), buttonX, buttonY, option));
            } else {
                this.h.add(new OptionSlotButton(option.a_3(), buttonX, buttonY, option, this.options.a_4(option)));
            }
            ++index;
            if (tripped) {
                break;
            }
        }
        // The two dr buttons share one y below the grid and are constants[15] apart in x. Their
        // ids, constants[8] and constants[14], are the ones a(dr) maps to the two n.ad.a calls.
        this.h.add(new dr(AnimationOptionsScreen.constants[8], this.f / AnimationOptionsScreen.constants[2] - AnimationOptionsScreen.constants[3], this.p / AnimationOptionsScreen.constants[5] + AnimationOptionsScreen.constants[9] + AnimationOptionsScreen.constants[10], AnimationOptionsScreen.constants[11], AnimationOptionsScreen.constants[12], H.a(AnimationOptionsScreen.strings[AnimationOptionsScreen.constants[13]], new Object[0])));
        this.h.add(new dr(AnimationOptionsScreen.constants[14], this.f / AnimationOptionsScreen.constants[2] - AnimationOptionsScreen.constants[3] + AnimationOptionsScreen.constants[15], this.p / AnimationOptionsScreen.constants[5] + AnimationOptionsScreen.constants[9] + AnimationOptionsScreen.constants[10], AnimationOptionsScreen.constants[11], AnimationOptionsScreen.constants[12], H.a(AnimationOptionsScreen.strings[AnimationOptionsScreen.constants[1]], new Object[0])));
        // This d3 has id constants[16]. a(dr) treats that id as the return button and uses it as
        // the upper bound for ids handled as option controls.
        this.h.add(new d3(AnimationOptionsScreen.constants[16], this.f / AnimationOptionsScreen.constants[2] + AnimationOptionsScreen.constants[17], this.p / AnimationOptionsScreen.constants[5] + AnimationOptionsScreen.constants[9] + AnimationOptionsScreen.constants[10], H.a(AnimationOptionsScreen.strings[AnimationOptionsScreen.constants[2]], new Object[0])));
    }
    
    @Override
    protected void a(final dr button) {
        // A button whose n is false does nothing here, not even the refresh at the end.
        if (!button.n) {
            return;
        }
        // For a d3 with a lower id, its b_4() value is written into options. f is then re-read
        // through hx.a(button.i), which relies on hx.a mapping the id back to the same option.
        if (button.i < AnimationOptionsScreen.constants[16]) {
            if (button instanceof d3) {
                this.options.a(((d3)button).b_4(), AnimationOptionsScreen.constants[0]);
                button.f = this.options.a_4(hx.a(button.i));
            }
        }
        if (button.i == AnimationOptionsScreen.constants[16]) {
            // ad.f() runs before the parent screen is shown.
            this.n.ad.f();
            this.n.a(this.parent);
        }
        if (button.i == AnimationOptionsScreen.constants[8]) {
            this.n.ad.a(AnimationOptionsScreen.constants[0] != 0);
        }
        if (button.i == AnimationOptionsScreen.constants[14]) {
            this.n.ad.a(AnimationOptionsScreen.constants[1] != 0);
        }
        // This runs for every enabled button, including the return button. So this.a gets fresh
        // values from a new b1 even after n.a(parent) has run.
        final b1 resolution = new b1(this.n);
        this.a(this.n, resolution.c(), resolution.a());
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        // this.f() and the title come first, so anything super.a draws comes after them.
        this.f();
        this.b(this.k, this.title, this.f / AnimationOptionsScreen.constants[2], AnimationOptionsScreen.constants[18], AnimationOptionsScreen.constants[19]);
        super.a(mouseX, mouseY, partialTicks);
    }
    
    static {
        // Every later step indexes constants, so this call must come first. decoded is sized up
        // front to constants[20] entries.
        initConstants();
        final String[] decoded = new String[AnimationOptionsScreen.constants[20]];
        try {
        // initFileParts must run before initStrings, which reads encryptedStrings and then clears
        // it.
        initFileParts();
        initStrings();
        // Both decrypted segments hold length-prefixed chunks, each XOR-decoded with its segment's key
        int count = AnimationOptionsScreen.constants[1];
        String source = AnimationOptionsScreen.decryptedStrings[AnimationOptionsScreen.constants[1]];
        int sourceLength = source.length();
        int chunkLength = AnimationOptionsScreen.constants[21];
        int chunkKey = AnimationOptionsScreen.constants[23];
        // Each chunk begins one past position. With position p and length L, the chunk covers p+1
        // to p+L, and the length of the next chunk is the char at p+L+1.
        int position = AnimationOptionsScreen.constants[22];
        boolean lastSegment = false;
        while (true) {
            ++position;
            // If a length runs past the end of the segment, substring throws, and the catch below
            // ends decoding.
            final char[] chars = source.substring(position, position + chunkLength).toCharArray();
            for (int charIndex = AnimationOptionsScreen.constants[1]; charIndex < chars.length; ++charIndex) {
                int n;
                // The per-char mask cycles through constants[26] to constants[32] by charIndex %
                // constants[25]. Each char is then XORed with the mask combined with the segment's
                // chunkKey.
                switch (charIndex % AnimationOptionsScreen.constants[25]) {
                    case 0: {
                        n = AnimationOptionsScreen.constants[26];
                        break;
                    }
                    case 1: {
                        n = AnimationOptionsScreen.constants[27];
                        break;
                    }
                    case 2: {
                        n = AnimationOptionsScreen.constants[28];
                        break;
                    }
                    case 3: {
                        n = AnimationOptionsScreen.constants[29];
                        break;
                    }
                    case 4: {
                        n = AnimationOptionsScreen.constants[30];
                        break;
                    }
                    case 5: {
                        n = AnimationOptionsScreen.constants[31];
                        break;
                    }
                    default: {
                        n = AnimationOptionsScreen.constants[32];
                        break;
                    }
                }
                chars[charIndex] = (char)(chars[charIndex] ^ (chunkKey ^ n));
            }
            // intern() makes equal decoded strings share one instance.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < sourceLength) {
                // The next chunk's length is the numeric value of this char, not a digit parsed
                // from text.
                chunkLength = source.charAt(position);
                continue;
            }
            if (lastSegment) {
                break;
            }
            // After the first segment runs out, the loop restarts once on the second segment with
            // its own starting length and key. lastSegment stops the loop after that second pass.
            source = AnimationOptionsScreen.decryptedStrings[AnimationOptionsScreen.constants[0]];
            sourceLength = source.length();
            chunkLength = AnimationOptionsScreen.constants[24];
            chunkKey = AnimationOptionsScreen.constants[15];
            position = AnimationOptionsScreen.constants[22];
            lastSegment = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        strings = decoded;
    }
    
    private static void initStrings()
    {
        decryptedStrings = new String[constants[2]];
        decryptedStrings[constants[1]] = decrypt(encryptedStrings[constants[1]], encryptedStrings[constants[0]]);
        decryptedStrings[constants[0]] = decrypt(encryptedStrings[constants[2]], encryptedStrings[constants[13]]);
        encryptedStrings = null;
    }
    
    private static void initFileParts()
    {
        // This is the file name stored in the class file for this frame, not a path on disk.
        String fileName = new Exception().getStackTrace()[constants[1]].getFileName();
        // Takes the text after the first "ä" (skipping constants[0] chars) up to the last "ü",
        // then splits it on "ö". If either marker is missing, substring throws, and the static
        // block's catch absorbs it.
        encryptedStrings = fileName.substring(fileName.indexOf("ä") + constants[0],fileName.lastIndexOf("ü")).split("ö");
    }
    
    private static String decrypt(String encoded, String key)
    {
    	try 
    	{
    		// The MD5 digest of the key text is cut to constants[24] bytes to form the DES key.
    		SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[24]), "DES");
    		// A bare "DES" name takes the provider's default mode and padding, which is ECB with
    		// PKCS5 padding on the standard JDK providers.
    		Cipher cipher = Cipher.getInstance("DES");
    		// The cipher's opmode is taken from constants[2].
    		cipher.init(constants[2], keySpec);      
    		// The input is read as Base64, and the resulting bytes are read back as UTF-8 text.
    		return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    	} catch (Exception e) 
    	{
    		// Any failure prints its stack trace and returns null. The caller's next length() call
    		// then throws into the static block's catch.
    		e.printStackTrace();
    	}
    	return null;
    }
    
    private static void initConstants()
    {
        // Each slot is computed once, at class load, and never changes afterward.
        AnimationOptionsScreen.constants = new int[40];
        AnimationOptionsScreen.constants[0] = " ".length();
        AnimationOptionsScreen.constants[1] = (0x3C ^ 0x7D) & ~(0xC2 ^ 0x83);
        AnimationOptionsScreen.constants[2] = " ".length() << " ".length();
        AnimationOptionsScreen.constants[3] = 56 + 113 - 67 + 53;
        AnimationOptionsScreen.constants[4] = (40 + 104 - 127 + 174 ^ (0x41 ^ 0x1c) << " ".length()) << ((0x4c ^ 0x47) << "   ".length() ^ (0x72 ^ 0x2f));
        AnimationOptionsScreen.constants[5] = "   ".length() << " ".length();
        AnimationOptionsScreen.constants[6] = (0x43 ^ 0x6a) << (" ".length() << " ".length()) ^ 82 + 31 - -8 + 56;
        AnimationOptionsScreen.constants[7] = "   ".length() << (" ".length() << " ".length());
        AnimationOptionsScreen.constants[8] = (4 ^ 0x6d) << " ".length();
        AnimationOptionsScreen.constants[9] = ((0x2e ^ 0x3d) << " ".length() ^ (0x16 ^ 0x25)) << "   ".length();
        AnimationOptionsScreen.constants[10] = 0xcd ^ 0xc6;
        AnimationOptionsScreen.constants[11] = (" ".length() << ("   ".length() << " ".length()) ^ (0x68 ^ 0xb)) << " ".length();
        AnimationOptionsScreen.constants[12] = (0xbe ^ 0xbb) << (" ".length() << " ".length());
        AnimationOptionsScreen.constants[13] = "   ".length();
        AnimationOptionsScreen.constants[14] = ((0x17 ^ 0x18) << (" ".length() << " ".length())) + (" ".length() << (" ".length() << " ".length())) - (0x4e ^ 0x6f) + ((0x3e ^ 0x13) << (" ".length() << " ".length()));
        AnimationOptionsScreen.constants[15] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        AnimationOptionsScreen.constants[16] = (0x59 ^ 0x40) << "   ".length();
        AnimationOptionsScreen.constants[17] = (0xbd ^ 0x92) << (" ".length() << " ".length()) ^ 122 + 149 - 133 + 47;
        AnimationOptionsScreen.constants[18] = 0x95 ^ 0xc0 ^ (0xb5 ^ 0x98) << " ".length();
        AnimationOptionsScreen.constants[19] = 7334331 + 16220769 - 8605215 + 1827330;
        AnimationOptionsScreen.constants[20] = " ".length() << (" ".length() << " ".length());
        AnimationOptionsScreen.constants[21] = 0xf ^ 0x14;
        AnimationOptionsScreen.constants[22] = -" ".length();
        AnimationOptionsScreen.constants[23] = 0xb ^ 0x40;
        AnimationOptionsScreen.constants[24] = " ".length() << "   ".length();
        AnimationOptionsScreen.constants[25] = 0xd ^ 0xa;
        AnimationOptionsScreen.constants[26] = (57 + 84 - 46 + 50 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        AnimationOptionsScreen.constants[27] = 108 + 160 - 231 + 210 ^ (0x35 ^ 0x30) << (0x63 ^ 0x66);
        AnimationOptionsScreen.constants[28] = 0x7b ^ 0x60 ^ (0x9b ^ 0xa0) << " ".length();
        AnimationOptionsScreen.constants[29] = (0xf7 ^ 0x92) << " ".length() ^ 54 + 11 - -81 + 31;
        AnimationOptionsScreen.constants[30] = (0x3c ^ 0x17) << " ".length();
        AnimationOptionsScreen.constants[31] = ((1 ^ 0x24) << " ".length() ^ (0x68 ^ 0x2f)) << " ".length();
        AnimationOptionsScreen.constants[32] = (0x6b ^ 0x42) << " ".length();
        AnimationOptionsScreen.constants[33] = ((0x42 ^ 0x6b) << " ".length() ^ (0x4c ^ 0x17)) << " ".length();
        AnimationOptionsScreen.constants[34] = 0x29 ^ 0x22 ^ " ".length() << " ".length();
        AnimationOptionsScreen.constants[35] = (0x60 ^ 0x65) << " ".length();
        AnimationOptionsScreen.constants[36] = 0x9a ^ 0x97;
        AnimationOptionsScreen.constants[37] = (0xAA ^ 0xAD) << " ".length();
        AnimationOptionsScreen.constants[38] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        AnimationOptionsScreen.constants[39] = 0x51 ^ 0x40;
    }
    
    static {
        // The order of this array sets each option's grid cell and the order of its control in h.
        // This block runs after the first static block, which never reads this array.
        AnimationOptionsScreen.animatedTypes = new hx[] { hx.ANIMATED_WATER, hx.ANIMATED_LAVA, hx.ANIMATED_FIRE, hx.ANIMATED_PORTAL, hx.ANIMATED_REDSTONE, hx.ANIMATED_EXPLOSION, hx.ANIMATED_FLAME, hx.ANIMATED_SMOKE, hx.VOID_PARTICLES, hx.WATER_PARTICLES, hx.RAIN_SPLASH, hx.PORTAL_PARTICLES, hx.POTION_PARTICLES, hx.DRIPPING_WATER_LAVA, hx.ANIMATED_TERRAIN, hx.ANIMATED_TEXTURES, hx.FIREWORK_PARTICLES, hx.PARTICLES };
    }
}
