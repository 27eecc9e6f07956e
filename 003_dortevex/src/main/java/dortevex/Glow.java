package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@ModuleName("Glow")
public final class Glow extends Module
{
    public static final MouseTrigger mouseTrigger;
    public static final ColorSetting glowColor;
    public static final ColorSetting outlineColor;
    private static String[] decryptedStrings;
    private static String[] fileNameParts;
    private static int[] constants;
    
    public Glow() {
        final Setting[] settings = new Setting[Glow.constants[0]];
        settings[Glow.constants[1]] = Glow.mouseTrigger;
        settings[Glow.constants[2]] = Glow.glowColor;
        settings[Glow.constants[3]] = Glow.outlineColor;
        this.addSettings(settings);
    }
    
    @EventHandler(UpdateEvent.class)
    public final void onUpdate() {
        Client.game.aB = (Glow.constants[1] != 0);
    }
    
    private static void decryptStrings() {
        Glow.decryptedStrings = new String[Glow.constants[2]];
        Glow.decryptedStrings[Glow.constants[1]] = decrypt(Glow.fileNameParts[Glow.constants[1]], Glow.fileNameParts[Glow.constants[2]]);
        Glow.fileNameParts = null;
    }
    
    // The encrypted data and its key are embedded in the source file name
    private static void readFileNameParts() {
        final String fileName = new Exception().getStackTrace()[Glow.constants[1]].getFileName();
        Glow.fileNameParts = fileName.substring(fileName.indexOf("ä") + Glow.constants[2], fileName.lastIndexOf("ü")).split("ö");
    }
    
    private static String decrypt(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), Glow.constants[20]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Glow.constants[3], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    static {
        initConstants();
        final String[] array = new String[Glow.constants[0]];
        try {
        readFileNameParts();
        decryptStrings();
        int n = Glow.constants[1];
        final String s = Glow.decryptedStrings[Glow.constants[1]];
        final int length = s.length();
        int partLength = Glow.constants[4];
        int index = Glow.constants[5];
        // Each part is XOR-masked; after the first, every part is prefixed by its length
        while (true) {
            final int mask = Glow.constants[6];
            ++index;
            final char[] array2 = s.substring(index, index + partLength).toCharArray();
            for (int i = Glow.constants[1]; i < array2.length; ++i) {
                final char c = array2[i];
                int n6;
                switch (i % Glow.constants[6]) {
                    case 0: {
                        n6 = Glow.constants[7];
                        break;
                    }
                    case 1: {
                        n6 = Glow.constants[8];
                        break;
                    }
                    case 2: {
                        n6 = Glow.constants[9];
                        break;
                    }
                    case 3: {
                        n6 = Glow.constants[10];
                        break;
                    }
                    case 4: {
                        n6 = Glow.constants[11];
                        break;
                    }
                    case 5: {
                        n6 = Glow.constants[12];
                        break;
                    }
                    default: {
                        n6 = Glow.constants[13];
                        break;
                    }
                }
                array2[i] = (char)(c ^ (mask ^ n6));
            }
            array[n++] = new String(array2).intern();
            if ((index += partLength) < length) {
                partLength = s.charAt(index);
                continue;
            }
            break;
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        mouseTrigger = new MouseTrigger(array[Glow.constants[3]], 3.0, 0.5, 5.0, 0.5);
        glowColor = new ColorSetting(array[Glow.constants[1]], new Color(Glow.constants[14], Glow.constants[15], Glow.constants[16], Glow.constants[17]));
        outlineColor = new ColorSetting(array[Glow.constants[2]], new Color(Glow.constants[17], Glow.constants[18], Glow.constants[18], Glow.constants[19]));
    }
    
    private static void initConstants() {
        (constants = new int[21])[0] = "   ".length();
        Glow.constants[1] = (0xC ^ 0x17) & ~(0x49 ^ 0x52);
        Glow.constants[2] = " ".length();
        Glow.constants[3] = " ".length() << " ".length();
        Glow.constants[4] = (1 ^ 6) << " ".length();
        Glow.constants[5] = -" ".length();
        Glow.constants[6] = 0x26 ^ 0x21;
        Glow.constants[7] = (0x92 ^ 0x95) << (" ".length() << " ".length());
        Glow.constants[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Glow.constants[9] = (2 ^ 0x37) << " ".length();
        Glow.constants[10] = (17 + 140 - 42 + 46 ^ (0x2E ^ 0x77) << " ".length()) << " ".length();
        Glow.constants[11] = 0xF5 ^ 0x88;
        Glow.constants[12] = 0x1B ^ 0x34;
        Glow.constants[13] = (41 + 23 - 1 + 80 ^ "   ".length() << ("   ".length() << " ".length()));
        Glow.constants[14] = 105 + 6 - 63 + 79;
        Glow.constants[15] = (30 + 62 - -15 + 70 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        Glow.constants[16] = (0xAF ^ 0xA6) << "   ".length();
        Glow.constants[17] = ("   ".length() << ("   ".length() << " ".length())) + ((0x99 ^ 0x86) << "   ".length()) - ((0x7C ^ 0x57) << "   ".length()) + (102 + 108 - 173 + 122);
        Glow.constants[18] = ((0x7A ^ 0x7D) << (" ".length() << (" ".length() << " ".length())) ^ (0xDD ^ 0xB4)) << " ".length();
        Glow.constants[19] = ((0x42 ^ 3) << " ".length() ^ 76 + 37 - 43 + 71) << "   ".length();
        Glow.constants[20] = " ".length() << "   ".length();
    }
}
