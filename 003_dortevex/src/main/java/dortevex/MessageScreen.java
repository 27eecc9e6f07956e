package dortevex;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public class MessageScreen extends net.minecraft.client.ds
{
    private net.minecraft.client.ds parent;
    private String name;
    private String description;
    private final List lines = Lists.newArrayList();
    protected String label;
    private int ticks;
    private static final String LABEL_KEY;
    private static String[] strings;
    private static String[] encodedParts;
    private static int[] numbers;
    
    private static void initNumbers() {
        (MessageScreen.numbers = new int[19])[0] = (0x9b ^ 0xc6) & ~(0x35 ^ 0x68);
        MessageScreen.numbers[1] = " ".length() << " ".length();
        MessageScreen.numbers[2] = (0x7a ^ 0x23 ^ (0x57 ^ 0x48) << (" ".length() << " ".length())) << " ".length();
        MessageScreen.numbers[3] = "   ".length() << " ".length();
        MessageScreen.numbers[4] = "   ".length() << (0x5f ^ 0x64 ^ (0x8a ^ 0x95) << " ".length());
        MessageScreen.numbers[5] = ((0x7e ^ 0x49) << " ".length() ^ (0x5f ^ 0x28)) << " ".length();
        MessageScreen.numbers[6] = (112 + 94 - 157 + 88 ^ (0x2e ^ 0x7b) << " ".length()) << " ".length();
        MessageScreen.numbers[7] = 8184410 + 5153589 - 10151907 + 6174021 + (63416 + 635291 - 409674 + 825162)
                - -(442556 + 886625 - 197099 + 631664) + (3191384 + 393640 - 725161 + 1679298);
        MessageScreen.numbers[8] = (6 ^ 0x49 ^ (0x41 ^ 0x70) << " ".length()) << " ".length();
        MessageScreen.numbers[9] = " ".length();
        MessageScreen.numbers[10] = (6 ^ 0xb ^ " ".length() << " ".length()) << " ".length();
        MessageScreen.numbers[11] = -" ".length();
        MessageScreen.numbers[12] = 0x7e ^ 0x79;
        MessageScreen.numbers[13] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        MessageScreen.numbers[14] = 0x2b ^ 0x74 ^ (0x64 ^ 0x7b) << (" ".length() << " ".length());
        MessageScreen.numbers[15] = (0xad ^ 0xa8) << " ".length();
        MessageScreen.numbers[16] = (130 + 181 - 231 + 129 ^ (8 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        MessageScreen.numbers[17] = 0xda ^ 0xa3;
        MessageScreen.numbers[18] = ((0xcd ^ 0x82) << " ".length() ^ 152 + 108 - 235 + 144) << " ".length();
    }
    
    /**
     * Base64-decodes the data as UTF-8, then XORs each char with the key, repeating the key as
     * needed. An empty key throws ArithmeticException from the modulo.
     */
    private static String xorDecode(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = MessageScreen.numbers[0];
        final char[] dataChars = data.toCharArray();
        final int length = dataChars.length;
        int i = MessageScreen.numbers[0];
        while (i < length) {
            sb.append((char)(dataChars[i] ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return sb.toString();
    }
    
    // The encoded data is carried in this class's source file name
    private static void readEncodedParts() {
        final String fileName = new Exception().getStackTrace()[MessageScreen.numbers[0]].getFileName();
        MessageScreen.encodedParts = fileName.substring(fileName.indexOf("\u00e4") + MessageScreen.numbers[9], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    /**
     * The parts array is dropped once decoded, so this can only run once per class load.
     */
    private static void decodeStrings() {
        (MessageScreen.strings = new String[MessageScreen.numbers[9]])[MessageScreen.numbers[0]] = xorDecode(MessageScreen.encodedParts[MessageScreen.numbers[0]], MessageScreen.encodedParts[MessageScreen.numbers[9]]);
        MessageScreen.encodedParts = null;
    }
    
    static {
        // This must run first, because every later step indexes into numbers.
        initNumbers();
        final int seed = MessageScreen.numbers[10];
        char[] chars = {};
        try {
        readEncodedParts();
        decodeStrings();
        chars = MessageScreen.strings[MessageScreen.numbers[0]].toCharArray();
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Second pass: each character is mixed with a key chosen by its position
        for (int i = MessageScreen.numbers[0]; i < chars.length; ++i) {
            int key;
            // numbers[12] is 7 (0x7e ^ 0x79), so position 6 falls to the default branch and reuses
            // the case 2 key.
            switch (i % MessageScreen.numbers[12]) {
                case 0:
                    key = MessageScreen.numbers[13];
                    break;
                case 1:
                    key = MessageScreen.numbers[14];
                    break;
                case 2:
                    key = MessageScreen.numbers[15];
                    break;
                case 3:
                    key = MessageScreen.numbers[16];
                    break;
                case 4:
                    key = MessageScreen.numbers[17];
                    break;
                case 5:
                    key = MessageScreen.numbers[18];
                    break;
                default:
                    key = MessageScreen.numbers[15];
                    break;
            }
            chars[i] = (char)(chars[i] ^ (seed ^ key));
        }
        LABEL_KEY = new String(chars).intern();
    }
    
    /**
     * The label comes from a lookup with an empty argument array (numbers[0] is 0).
     */
    public MessageScreen(final net.minecraft.client.ds parent, final String name, final String description) {
        this.parent = parent;
        this.name = name;
        this.description = description;
        this.label = net.minecraft.client.H.a(MessageScreen.LABEL_KEY, new Object[MessageScreen.numbers[0]]);
    }
    
    @Override
    public void d_3() {
        this.h.add(new net.minecraft.client.d3(MessageScreen.numbers[0], this.f / MessageScreen.numbers[1] - MessageScreen.numbers[2], this.p / MessageScreen.numbers[3] + MessageScreen.numbers[4], this.label));
        this.lines.clear();
        this.lines.addAll(this.k.a_7(this.description, this.f - MessageScreen.numbers[5]));
    }
    
    @Override
    protected void a(final net.minecraft.client.dr button) throws IOException {
        Checks.getInstance().a(this.parent);
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        this.f();
        this.b(this.k, this.name, this.f / MessageScreen.numbers[1], MessageScreen.numbers[6], MessageScreen.numbers[7]);
        final boolean enabled = Platform.isEnabled();
        int lineY = MessageScreen.numbers[8];
        final Iterator<String> iterator = this.lines.iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            this.b(this.k, s, this.f / MessageScreen.numbers[1], lineY, MessageScreen.numbers[7]);
            // Each wrapped line is drawn one this.k.z step below the previous one, starting at
            // numbers[8].
            lineY += this.k.z;
            if (enabled) {
                return;
            }
        }
        super.a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * numbers[0] is 0, so every current button is disabled until the countdown in e() reaches
     * zero.
     */
    public void setButtonDelay(final int ticks) {
        this.ticks = ticks;
        for (final net.minecraft.client.dr button : (List<net.minecraft.client.dr>) this.h) {
            button.n = MessageScreen.numbers[0] != 0;
        }
    }
    
    @Override
    public void e() {
        final boolean enabled = Platform.isEnabled();
        super.e();
        // The buttons are enabled again once the delay has run out
        if (!enabled && (this.ticks -= MessageScreen.numbers[9]) != 0) {
            return;
        }
        for (final net.minecraft.client.dr button : (List<net.minecraft.client.dr>) this.h) {
            button.n = MessageScreen.numbers[9] != 0;
            if (enabled) {
                break;
            }
        }
    }
}
