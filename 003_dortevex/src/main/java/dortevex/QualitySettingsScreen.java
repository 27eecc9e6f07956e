/*
 * Builds a settings screen that lays out one button per entry of the static features array in a
 * grid, adds a closing button, passes option clicks to the resolver, and draws a title, the
 * buttons and tooltips. Static setup runs in a fixed order: initNums fills nums, initParts reads
 * two strings from a stack frame's file name, initStrings decrypts one using the other as the key,
 * and the loop splits the result into the strs pool that supplies labels. features is assigned
 * last. After construction, d_3 builds the buttons, a(dr) handles clicks and a(int, int, float)
 * draws.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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

public class QualitySettingsScreen extends ds
{
    /**
     * This screen is reopened when the closing button is pressed.
     */
    private ds parent;
    protected String title;
    /**
     * a_4 supplies an option button's label, and a receives the change when that button is
     * clicked.
     */
    private hY resolver;

    /**
     * Assigned once at the end of the static block; a feature's position in the array also fixes
     * its grid cell.
     */
    private static hx[] features;
    private TooltipRenderer renderer;

    public QualitySettingsScreen(ds parent, hY resolver)
    {
        // The renderer keeps a reference to this screen and later receives the element list h on
        // each draw.
        renderer = new TooltipRenderer(this, new BoundsOverlayRenderer());
        this.parent = parent;
        this.resolver = resolver;
    }

    @Override
    public void d_3()
    {
        // If the static block failed part way, strs entries can be null here.
        title = H.a(strs[nums[0]], new Object[nums[1]]);

        // Read once before the loop; when false, the loop stops on its first pass and only the
        // closing button is added.
        boolean animState = ClientState.isReady();
        // Clearing first means calling d_3 again rebuilds the list rather than appending
        // duplicates.
        h.clear();
        for (int i = nums[1], k = features.length; i < k; i++)
        {
            hx feature = features[i];
            // i % nums[2] gives the column and i / nums[2] the row, so consecutive features fill a
            // row before the next row starts, offset from f and p.
            int x = f / nums[2] - nums[3] + i % nums[2] * nums[4];
            int y = p / nums[5] + nums[6] * (i / nums[2]) - nums[7];

            // b() decides between a plain ScreenElement and an OptionSlotButton, which also gets
            // its current label from the resolver.
            boolean slider = feature.b();
            // Leaves the screen without option buttons when the state check fails
            if (!animState) break;

            if (slider)
            {
                h.add(new ScreenElement(feature.a_3(), x, y, feature));
            }
            else
            {
                h.add(new OptionSlotButton(feature.a_3(), x, y, feature, resolver.a_4(feature)));
            }
        }

        // The id nums[8] is the value a(dr) compares against to recognise this closing button.
        h.add(new dr(nums[8], f / nums[2] - nums[9], p / nums[5] + nums[10] + nums[11], H.a(strs[nums[1]], new Object[nums[1]])));
    }

    @Override
    protected void a(dr button)
    {
        // Clicks on buttons whose n flag is false change nothing.
        if (!button.n)
        {
            return;
        }

        // Ids below nums[8] are option buttons; only d3 instances update the resolver, then the
        // label is reread through hx.a(button.i).
        if (button.i < nums[8])
        {
            if (button instanceof d3)
            {
                resolver.a(((d3) button).b_4(), nums[0]);
                button.f = resolver.a_4(hx.a(button.i));
            }
        }
        else if (button.i == nums[8])
        {
            n.ad.f();
            n.a(parent);
        }

        // Runs after either branch, including the closing button, for every id except AA_LEVEL's
        // ordinal.
        if (button.i != hx.AA_LEVEL.ordinal())
        {
            b1 opt = new b1(n);
            a(n, opt.c(), opt.a());
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // Tooltips are rendered last so they are drawn over the title and the elements drawn by
        // the superclass.
        f();
        b(k, title, f / nums[2], nums[12], nums[13]);
        super.a(mouseX, mouseY, partialTicks);
        renderer.render(mouseX, mouseY, h);
    }

    /**
     * Receives the pool even when decoding threw, so its unfilled slots stay null.
     */
    private static final String[] strs;
    private static String[] decodedStrings;
    private static String[] parts;
    private static int[] nums;

    static {
        initNums();
        // Only nums[2] slots exist; a bundle with more chunks overflows the array, and that
        // exception is swallowed by the catch below.
        String[] pool = new String[nums[2]];
        try {
        initParts();
        initStrings();

        int current = nums[1];

        // The decrypted bundle holds length-prefixed, xor-masked strings
        String bundle = decodedStrings[nums[1]];
        int length = bundle.length();

        // code is the length of the next chunk; each later chunk's length is read from the single
        // character just before it.
        int code = nums[14], index = nums[15];
        out:
        do {
            index++;
            String encryptedData = bundle.substring(index, index + code);
            int size = nums[15];
            char[] chars = encryptedData.toCharArray();
            // Each character is xored with j combined with a constant picked by its position
            // modulo nums[17], so the same input character decodes differently at different
            // positions.
            for (int j = nums[16], l = chars.length, i = nums[1]; i < l; i++)
            {
                char ndata = chars[i];
                switch (i % nums[17])
                {
                    case 0:
                    {
                        ndata ^= j ^ nums[2];
                        break;
                    }
                    case 1:
                    {
                        ndata ^= j ^ nums[0];
                        break;
                    }
                    case 2:
                    {
                        ndata ^= j ^ nums[18];
                        break;
                    }
                    case 3:
                    {
                        ndata ^= j ^ nums[19];
                        break;
                    }
                    case 4:
                    {
                        ndata ^= j ^ nums[20];
                        break;
                    }
                    case 5:
                    {
                        ndata ^= j ^ nums[21];
                        break;
                    }
                    default:
                    {
                        ndata ^= j ^ nums[22];
                        break;
                    }
                }
                chars[i] = ndata;
            }
            String value = new String(chars);

            pool[current++] = value.intern();

            // Moves index onto the length character of the next chunk, or past the end when the
            // bundle is used up.
            index += code - nums[1];

            if (index < length)
            {
                code = bundle.charAt(index);
                continue;
            }
            break out;
        } while (true);
        } catch (RuntimeException hiddenStringsGone) {
        }

        strs = pool;

        // The order here sets each feature's grid cell.
        features = new hx[]{hx.MIPMAP_LEVELS, hx.MIPMAP_TYPE, hx.AF_LEVEL, hx.AA_LEVEL, hx.CLEAR_WATER,
                hx.RANDOM_MOBS, hx.BETTER_GRASS, hx.BETTER_SNOW, hx.CUSTOM_FONTS, hx.CUSTOM_COLORS,
                hx.CONNECTED_TEXTURES, hx.NATURAL_TEXTURES, hx.CUSTOM_SKY, hx.CUSTOM_ITEMS, hx.CUSTOM_GUIS};
    }

    private static void initStrings()
    {
        decodedStrings = new String[nums[0]];
        // The first part is the Base64 ciphertext and the second is the key text.
        decodedStrings[nums[1]] = decrypt(parts[nums[1]], parts[nums[0]]);

        // parts is released once decrypted; initStrings can't be repeated.
        parts = null;
    }

    // Reads the encrypted data and its key from this class's source file name
    private static void initParts()
    {
        // If the name lacks the ä or ü markers, substring can throw, which the static block's
        // catch absorbs.
        String className = new Exception().getStackTrace()[nums[1]].getFileName();

        parts = className.substring(
                className.indexOf("ä") + nums[0],
                className.lastIndexOf("ü")).split("ö");
    }

    /**
     * MD5 of the key text gives a 16-byte Blowfish key; any failure prints a stack trace and
     * returns null, and reading that null's length then throws, leaving the pool empty.
     */
    private static String decrypt(String data, String algo)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("MD5");
            SecretKeySpec key = new SecretKeySpec(sha.digest(algo.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static void initNums()
    {
        // Must run before the try block, since every later static step and instance method indexes
        // nums.
        nums = new int[30];

        nums[0] = " ".length();
        nums[1] = "   ".length()& ~"   ".length();
        nums[2] = " ".length()<<" ".length();
        nums[3] = ((0x60 ^ 0x57)<<" ".length()) + (0xda ^ 0x87) - (0x10 ^ 0x6d) + (0x79 ^ 0x34);
        nums[4] = (0x6e ^ 0x6b)<<(0x6c ^ 0x69);
        nums[5] = "   ".length()<<" ".length();
        nums[6] = 0x4a ^ 0x5f;
        nums[7] = "   ".length()<<(" ".length()<<" ".length());
        nums[8] = (0x89 ^ 0x90)<<"   ".length();
        nums[9] = ((0xa4 ^ 0xb1)<<(" ".length()<<" ".length()) ^ (0x44 ^ 0x9))<<(" ".length()<<" ".length());
        nums[10] = (0x20 ^ 0x35)<<"   ".length();
        nums[11] = 0x82 ^ 0xb7 ^ (0x78 ^ 0x67)<<" ".length();
        nums[12] = "   ".length()<<"   ".length() ^ (0x7d ^ 0x6a);
        nums[13] = (1869363 + 2899197 - 1077447 + 227472<<" ".length()) + (9126980 + 1361588 - 4846822 + 8677099) - (837071 + 3436208 - -14409 + 2185807<<" ".length()) + (1297190 + 2578467 - 3607959 + 3516397<<" ".length());
        nums[14] = " ".length()<<"   ".length();
        nums[15] = -" ".length();
        nums[16] = 0xe7 ^ 0x8c;
        nums[17] = 0x1b ^ 0x1c;
        nums[18] = (0xb7 ^ 0x90)<<" ".length();
        nums[19] = " ".length()<<(" ".length()<<(" ".length()<<" ".length()));
        nums[20] = ((0x27 ^ 0x78)<<" ".length() ^ 80 + 132 - 175 + 132)<<" ".length();
        nums[21] = 0x1f ^ 0x48;
        nums[22] = 0x14 ^ 0xb;
        nums[23] = "   ".length();
        nums[24] = " ".length()<<(" ".length()<<" ".length());
        nums[25] = 0xb1 ^ 0xaa ^ (0x89 ^ 0x86)<<" ".length();
        nums[26] = 0xa9 ^ 0xa0;
        nums[27] = ((0xde ^ 0xc3)<<" ".length() ^ (0x3 ^ 0x3c))<<" ".length();
        nums[28] = (0xe5 ^ 0xc2)<<" ".length() ^ (0xcf ^ 0x8c);
        nums[29] = (0xeb ^ 0xc4 ^ (0x4f ^ 0x4a)<<"   ".length())<<" ".length();
    }
}
