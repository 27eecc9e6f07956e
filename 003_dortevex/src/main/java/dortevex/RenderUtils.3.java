package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.f1;

public class RenderUtils
{
    /*====================================================Integers====================================================*/
    public static final int MODE_NORMAL;
    public static final int MODE_ADDITIVE;
    public static final int MODE_INVERT;
    public static final int MODE_MULTIPLY;
    public static final int MODE_ADD;
    public static final int MODE_SUBTRACT;
    public static final int MODE_SCREEN;
    public static final int MODE_OVERLAY;
    public static final int MODE_PLAIN;
    public static final int MODE_DEFAULT;
    /*================================================================================================================*/
    private static final String[] keywords;
    private static String[] decodedStrings;
    private static String[] encodedStrings;
    private static int[] constants;

    static
    {
        initConstants();
        loadEncodedStrings();
        decodeStrings();
        MODE_INVERT = RenderUtils.constants[4];
        MODE_PLAIN = RenderUtils.constants[3];
        MODE_DEFAULT = RenderUtils.constants[0];
        MODE_MULTIPLY = RenderUtils.constants[5];
        MODE_SUBTRACT = RenderUtils.constants[6];
        MODE_SCREEN = RenderUtils.constants[7];
        MODE_NORMAL = RenderUtils.constants[1];
        MODE_ADD = RenderUtils.constants[2];
        MODE_ADDITIVE = RenderUtils.constants[0];
        MODE_OVERLAY = RenderUtils.constants[9];
        String[] strings = new String[RenderUtils.constants[16]];

        int index = RenderUtils.constants[1];

        // Both decoded strings hold length-prefixed, xor-encrypted keywords
        String el;
        int len = (el = RenderUtils.decodedStrings[RenderUtils.constants[1]]).length();
        int inc = RenderUtils.constants[6];
        int pos = RenderUtils.constants[17];

        outer:
        while (true)
        {
            int key = RenderUtils.constants[18];
            pos++;
            String temp = el.substring(pos, pos + inc);
            int mode = RenderUtils.constants[17];

            while (true)
            {
                char[] chars = temp.toCharArray();
                int length = chars.length;

                for (int charsIn = RenderUtils.constants[1]; charsIn < length; charsIn++)
                {
                    int mask;
                    switch (charsIn % RenderUtils.constants[9])
                    {
                        case 0:
                            mask = RenderUtils.constants[20];
                            break;
                        case 1:
                            mask = RenderUtils.constants[21];
                            break;
                        case 2:
                            mask = RenderUtils.constants[22];
                            break;
                        case 3:
                            mask = RenderUtils.constants[23];
                            break;
                        case 4:
                            mask = RenderUtils.constants[24];
                            break;
                        case 5:
                            mask = RenderUtils.constants[8];
                            break;
                        default:
                            mask = RenderUtils.constants[5];
                            break;
                    }
                    chars[charsIn] = (char) (chars[charsIn] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();

                switch (mode)
                {
                    case 0:
                        strings[index++] = decoded;
                        if ((pos += inc) < len)
                        {
                            inc = el.charAt(pos);
                            break;
                        }
                        break outer;
                    default:
                        strings[index++] = decoded;
                        if ((pos += inc) < len)
                        {
                            inc = el.charAt(pos);
                            continue outer;
                        }
                        len = (el = RenderUtils.decodedStrings[RenderUtils.constants[0]]).length();
                        inc = RenderUtils.constants[3];
                        pos = RenderUtils.constants[17];
                        break;
                }
                key = RenderUtils.constants[19];
                pos++;
                temp = el.substring(pos, pos + inc);
                mode = RenderUtils.constants[1];
            }
        }
        keywords = strings;
    }

    public static int parseMode(String str)
    {
        if (str == null)
            return constants[0];
        str = str.toLowerCase().trim();
        if (str.equals(keywords[constants[1]]))
            return constants[1];
        if (str.equals(keywords[constants[2]]))
            return constants[0];
        if (str.equals(keywords[constants[3]]))
            return constants[4];
        if (str.equals(keywords[constants[0]]))
            return constants[5];
        if (str.equals(keywords[constants[5]]))
            return constants[2];
        if (str.equals(keywords[constants[6]]))
            return constants[6];
        if (str.equals(keywords[constants[7]]))
            return constants[7];
        if (str.equals(keywords[constants[8]]))
            return constants[9];
        if (str.equals(keywords[constants[4]]))
            return constants[3];
        Checks.log(keywords[constants[9]] + str);
        return constants[0];
    }

    public static void applyColor(int colorType, float opacity)
    {
        boolean disabled = Platform.isDisabled();
        if (disabled)
            return;
        switch (colorType)
        {
            case 0:
                f1.F();
                f1.C();
                f1.a(constants[10], constants[11]);
                f1.a(1.0f, 1.0f, 1.0f, opacity);
                if (!disabled)
                    break;
            case 1:
                f1.F();
                f1.C();
                f1.a(constants[10], constants[0]);
                f1.a(1.0f, 1.0f, 1.0f, opacity);
                if (!disabled)
                    break;
            case 2:
                f1.F();
                f1.C();
                f1.a(constants[12], constants[1]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 3:
                f1.F();
                f1.C();
                f1.a(constants[13], constants[11]);
                f1.a(opacity, opacity, opacity, opacity);
                if (!disabled)
                    break;
            case 4:
                f1.F();
                f1.C();
                f1.a(constants[0], constants[0]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 5:
                f1.F();
                f1.C();
                f1.a(constants[1], constants[14]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 6:
                f1.F();
                f1.C();
                f1.a(constants[0], constants[14]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 7:
                f1.F();
                f1.C();
                f1.a(constants[13], constants[15]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 8:
                f1.D();
                f1.q();
                f1.a(1.0f, 1.0f, 1.0f, opacity);
        }
        f1.o();
    }

    public static void applyColor(float opacity)
    {
        f1.F();
        f1.C();
        f1.a(constants[10], constants[0]);
        f1.a(1.0f, 1.0f, 1.0f, opacity);
    }

    private static void decodeStrings()
    {
        decodedStrings = new String[constants[4]];

        decodedStrings[constants[1]] = decryptXor(encodedStrings[constants[1]], encodedStrings[constants[0]]);
        decodedStrings[constants[0]] = decryptDes(encodedStrings[constants[4]], encodedStrings[constants[5]]);

        encodedStrings = null;
    }

    // The encoded strings are packed into the source file name of this class
    private static void loadEncodedStrings()
    {
        final String className = new Exception().getStackTrace()[constants[1]].getFileName();
        encodedStrings =
                className.substring(className.indexOf("\u00e4") + constants[0], className.lastIndexOf("\u00fc"))
                        .split("\u00f6");
    }

    private static String decryptXor(final String str, final String password)
    {
        String output = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        final StringBuilder stringBuilder = new StringBuilder();

        char[] array = password.toCharArray();
        int index = constants[1];

        final char[] charArray2;
        final int length2 = (charArray2 = output.toCharArray()).length;
        int length;
        for (int i = constants[1]; i < length2; ++i)
        {
            length = charArray2[i];
            stringBuilder.append((char) (length ^ array[index % array.length]));
            ++index;
        }

        return stringBuilder.toString();
    }

    private static String decryptDes(final String encStr, final String encKey)
    {
        try
        {
            SecretKeySpec secretKeySpec =
                    new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                                    .digest(encKey.getBytes(StandardCharsets.UTF_8)), constants[3]),
                            "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(constants[4], secretKeySpec);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(encStr.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initConstants()
    {
        constants = new int[25];
        constants[0] = " ".length();
        constants[1] = (" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())) ^ (0x59 ^ 0x34)) << " ".length() & ((0x59 ^ 0x34) << " ".length() ^ -" ".length());
        constants[2] = (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length() << "   ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xb4 ^ 0xb1);
        constants[7] = ("   ".length() << " ".length());
        constants[8] = 0x60 ^ 0x69;
        constants[9] = 0x3f ^ 0x38;
        constants[10] = 1006 - 621 << " ".length();
        constants[11] = 78 + 216 - 231 + 708;
        constants[12] = 756 - 499 + 530 - 12;
        constants[13] = 1175 - 788 << " ".length();
        constants[14] = (0x180 << " ".length()) + " ".length();
        constants[15] = "   ".length() << (" ".length() << "   ".length());
        constants[16] = ((0x38 ^ 0x4f) << " ".length() ^ (0x17 ^ 0xfc)) << " ".length();
        constants[17] = -" ".length();
        constants[18] = (0x64 ^ 0x77) << " ".length();
        constants[19] = (0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0x57 ^ 0x76) << " ".length();
        constants[21] = (0x3c ^ 0x3b) << (105 + 115 - 157 - 58) ^ 162 + 128 - 287 + 174;
        constants[22] = ((0x5e ^ 0x1c) << " ".length() ^ 136 + 7 - 10 + 22) << (" ".length() << " ".length());
        constants[23] = (15 + 68 + 40 + 118) ^ (18 + 3 - -80 - 18) << " ".length();
        constants[24] = (0x69 ^ 0x64) << (" ".length() << " ".length()) ^ (68 + 131 - 190 - 6);
    }
}
