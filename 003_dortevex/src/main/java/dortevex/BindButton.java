/*
 * Renders one module row of a click GUI and handles its input. The row shows the module name, an
 * on/off switch and the module's key-bind label. Clicks on the switch toggle the module, clicks on
 * the bind label start listening for a key, and clicks elsewhere on the row select the module.
 * While listening, the next key typed becomes the bind. A static initializer first builds an int
 * table, then reads encoded string tables from a stack frame's source file name, decrypts them
 * with DES, Blowfish or a repeating XOR, and XOR-decodes length-prefixed chunks into the labels
 * array.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.lwjgl.input.Keyboard;

/**
 * Every index, colour channel, step and boolean result in this class is read from the constants
 * table, so initConstants must run before anything else touches the class.
 */
public class BindButton extends Environment {

    /**
     * The panel's selected module decides the name colour, and a click on the row can set it.
     */
    private ModulePanel panel;
    private ClickScreen screen;
    private Module module;
    /**
     * Paces the hover counter so it changes at most once per elapsed interval, not once per frame.
     */
    private Timer timer = new Timer();

    /**
     * Hover counter that rises toward constants[1] while the mouse is over the row and falls back
     * toward zero otherwise.
     */
    private int ticks = 0;
    /**
     * Set by a click on the bind label and cleared by the next key typed, so exactly one keystroke
     * is captured per click.
     */
    private boolean listening = false;

    /**
     * Label texts decoded from the XOR chunks, each interned.
     */
    private static final String[] labels;
    private static String[] strings;
    /**
     * Raw data and key pairs that only exist between readEncodedStrings and decodeStrings.
     */
    private static String[] encoded;
    private static int[] constants;

    static {
        // Must come first because every later step, including the size of split, indexes into
        // constants.
        initConstants();
        // labels are stored XOR-masked in two chunked sources that fill one array
        String[] split = new String[BindButton.constants[11]];
        try {
        readEncodedStrings();
        decodeStrings();
        // Write position in split, advanced once per decoded chunk.
        int decodedIndex = BindButton.constants[0];
        // The first chunk source is itself one of the strings decrypted by decodeStrings.
        String source = strings[BindButton.constants[14]];
        int sourceLength = source.length();
        int chunkSize = BindButton.constants[9];
        int offset = BindButton.constants[15];
        boolean lastSource = false;
        while (true) {
            // The counter part of the mask is reset for every chunk, so each chunk is decoded on
            // its own.
            int ctr = BindButton.constants[16];
            // Steps past the length character that precedes each chunk, so substring starts at the
            // chunk's first data character.
            offset++;
            String chunk = source.substring(offset, offset + chunkSize);
            char[] charArray = chunk.toCharArray();
            for (int currentCharIndex = BindButton.constants[0]; currentCharIndex < charArray.length; currentCharIndex++) {
                char currentCharCode = charArray[currentCharIndex];
                int n;
                // The mask for each character cycles by its position in the chunk, using
                // constants[14] as the cycle length.
                switch (currentCharIndex % BindButton.constants[14]) {
                    case 0: {
                        n = BindButton.constants[18];
                        break;
                    }
                    case 1: {
                        n = BindButton.constants[19];
                        break;
                    }
                    case 2: {
                        n = BindButton.constants[20];
                        break;
                    }
                    case 3: {
                        n = BindButton.constants[21];
                        break;
                    }
                    case 4: {
                        n = BindButton.constants[22];
                        break;
                    }
                    case 5: {
                        n = BindButton.constants[23];
                        break;
                    }
                    default: {
                        n = BindButton.constants[24];
                        break;
                    }
                }
                // Each character is XORed with the chunk counter and its position value together;
                // applying the same XOR again gives back the input.
                charArray[currentCharIndex] = (char) (currentCharCode ^ (ctr ^ n));
            }
            split[decodedIndex++] = new String(charArray).intern();
            offset += chunkSize;
            // When the current source runs out, the loop switches once to the second source.
            // lastSource stops it after that one, so exactly two sources are read. More chunks
            // than split has slots throws, and the labels and strings are then empty.
            if (offset < sourceLength) {
                // Chunks after the first take their length from the character found at the current
                // offset.
                chunkSize = source.charAt(offset);
                continue;
            }
            if (lastSource) {
                break;
            }
            // A null from a failed decrypt makes length() throw here, and the labels and strings
            // are then empty.
            source = strings[BindButton.constants[17]];
            sourceLength = source.length();
            chunkSize = BindButton.constants[9];
            offset = BindButton.constants[15];
            lastSource = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
            // Any runtime failure in the block, including a division by zero in decodeXor on an
            // empty key, leaves every label and string as an empty string so drawing still works.
            Arrays.fill(split, "");
            strings = new String[BindButton.constants[25]];
            Arrays.fill(strings, "");
        }
        // Assigned once, after the try, so the final field is set on both the normal and the
        // failure path.
        labels = split;
    }

    /**
     * Only stores references; position and size go to the Environment superclass.
     */
    public BindButton(World mc, ModulePanel moduleRenderer, ClickScreen function,
            Module module, double x, double y, double width, double height, Frame dependent) {

        super(mc, x, y, width, height, dependent);
        this.panel = moduleRenderer;
        this.screen = function;
        this.module = module;
    }

    @Override
    public void draw(double x, double y) {
        // Coordinates are kept relative to the FloatOperation origin; mouseClicked adds the origin
        // back to test hits in screen space.
        this.x = x - FloatOperation.getOriginX();
        String[] flags = ClickScreen.getFlags();
        this.y = y - FloatOperation.getOriginY();

        if (flags != null) {
            // Without flags the hover counter is never updated.
            if (timer.hasPassed(50.0)) {
                if (isMouseOver(new Object[BindButton.constants[0]])) {
                    if (ticks < BindButton.constants[1]) {
                        ticks += BindButton.constants[2];
                    }
                } else if (ticks > 0) {
                    ticks -= BindButton.constants[2];
                }
                timer.reset();
            }
        }

        // Picks a colour by comparing the selected module by reference.
        int color = this.panel.getSelectedModule() == this.module
                ? BindButton.constants[4]
                : BindButton.constants[5];

        Fonts.primary.drawString(strings[BindButton.constants[0]] + this.module.getName(), x + 5.0, y + 7.0, FloatOperation.rgb(BindButton.constants[0], BindButton.constants[0], BindButton.constants[0]));

        // Track of the switch; its rectangle is the same one mouseClicked tests for toggling.
        RenderUtils.drawRect(x + this.width - 25.0, y + 4.0, x + this.width - 5.0, y + 12.0, FloatOperation.rgb(BindButton.constants[0], BindButton.constants[6], BindButton.constants[6]));

        if (flags != null) {
            // The knob sits in the right half of the track when the module is enabled and in the
            // left half otherwise.
            if (this.module.isEnabled()) {
                // draw slider on right side
                RenderUtils.drawRect(x + this.width - 14.0, y + 5.0, x + this.width - 6.0, y + 11.0, FloatOperation.rgb(BindButton.constants[1], BindButton.constants[7], BindButton.constants[1]));
            } else {
                // draw slider on left side
                RenderUtils.drawRect(x + this.width - 24.0, y + 5.0, x + this.width - 16.0, y + 11.0, FloatOperation.rgb(BindButton.constants[8], BindButton.constants[1], BindButton.constants[1]));
            }
        }

        // A key code of zero means no bind, so a fallback label is shown instead of a key name.
        String name = this.module.getBind().getKey() != 0 ? Keyboard.getKeyName(this.module.getBind().getKey()) : labels[BindButton.constants[0]];
        // Without flags only the name and the switch track are drawn.
        if (flags == null) {
            return;
        }
        if (this.listening) {
            name = labels[BindButton.constants[3]];
        }
        // Right-aligns the bind label by subtracting its measured width from the row's right edge
        // minus five.
        Fonts.secondary.drawString(strings[BindButton.constants[3]] + name + strings[BindButton.constants[9]], x + this.width - 5.0 - Fonts.secondary.getStringWidth(strings[BindButton.constants[10]] + name + strings[BindButton.constants[11]]), y + 16.5, FloatOperation.rgb(BindButton.constants[1], BindButton.constants[1], BindButton.constants[1]));

    }

    @Override
    public boolean mouseClicked(int mouseButton) {

        // Built the same way as in draw so the clickable area follows the label's current width.
        String name = this.module.getBind().getKey() != 0 ? Keyboard.getKeyName(this.module.getBind().getKey()) : labels[BindButton.constants[9]];
        if (this.listening) {
            name = labels[BindButton.constants[10]];
        }
        // Tests run from the smallest area to the whole row; the row rectangle contains the other
        // two, so this order gives the switch and the bind label precedence.
        if (FloatOperation.isHovered(
                FloatOperation.getOriginX() + this.x + this.width - 25.0,
                FloatOperation.getOriginX() + this.x + this.width - 5.0,
                FloatOperation.getOriginY() + this.y + 4.0,
                FloatOperation.getOriginY() + this.y + 12.0)) {
            this.module.toggle(BindButton.constants[0] != 0);
            return BindButton.constants[3] != 0;
        } else if (FloatOperation.isHovered(
                FloatOperation.getOriginX() + this.x + this.width - 7.0 - Fonts.secondary.getStringWidth(strings[BindButton.constants[12]] + name + strings[BindButton.constants[13]]),
                FloatOperation.getOriginX() + this.x + this.width - 3.0,
                FloatOperation.getOriginY() + this.y + 14.5,
                FloatOperation.getOriginY() + this.y + 24.0)) {
            // Starts capturing; keyTyped handles the next key.
            this.listening = (BindButton.constants[3] != 0);
            return BindButton.constants[3] != 0;
        } else {
            // Any click inside the row that missed the switch and the label lands here.
            if (FloatOperation.isHovered(
                    FloatOperation.getOriginX() + this.x,
                    FloatOperation.getOriginX() + this.x + this.width,
                    FloatOperation.getOriginY() + this.y,
                    FloatOperation.getOriginY() + this.y + this.height)) {
                // A module with no settings is never made the selected one.
                if (!this.module.getSettings().isEmpty()) {
                    this.panel.setSelectedModule(this.module);
                }
                return BindButton.constants[3] != 0;
            } else {
                return BindButton.constants[0] != 0;
            }
        }
    }

    @Override
    public boolean keyTyped(char typedChar, int keyCode) {

        // Keys are ignored unless a bind click came first.
        if (this.listening) {
            // One key code clears the bind to constants[0] instead of storing itself; listening
            // ends in both branches.
            if (keyCode == BindButton.constants[3]) {
                this.module.getBind().setKey(BindButton.constants[0]);
                this.listening = (BindButton.constants[0] != 0);
            } else {
                this.module.getBind().setKey(keyCode);
                this.listening = (BindButton.constants[0] != 0);
            }
            return BindButton.constants[3] != 0;
        }
        return BindButton.constants[0] != 0;
    }

    /**
     * Each entry is decrypted from a data and key pair taken from encoded; a failed decrypt leaves
     * null in that slot.
     */
    private static void decodeStrings() {
        strings = new String[BindButton.constants[25]];
        strings[BindButton.constants[0]] = decryptDes(encoded[BindButton.constants[0]], encoded[BindButton.constants[3]]);
        strings[BindButton.constants[3]] = decryptDes(encoded[BindButton.constants[9]], encoded[BindButton.constants[10]]);
        strings[BindButton.constants[9]] = decryptDes(encoded[BindButton.constants[11]], encoded[BindButton.constants[12]]);
        strings[BindButton.constants[10]] = decryptDes(encoded[BindButton.constants[13]], encoded[BindButton.constants[14]]);
        // Only this entry uses Blowfish; two others use decodeXor and the rest use DES.
        strings[BindButton.constants[11]] = decryptBlowfish(encoded[BindButton.constants[17]], encoded[BindButton.constants[25]]);
        strings[BindButton.constants[12]] = decryptDes(encoded[BindButton.constants[26]], encoded[BindButton.constants[27]]);
        strings[BindButton.constants[13]] = decodeXor(encoded[BindButton.constants[28]], encoded[BindButton.constants[29]]);
        strings[BindButton.constants[14]] = decodeXor(encoded[BindButton.constants[30]], encoded[BindButton.constants[20]]);
        strings[BindButton.constants[17]] = decryptDes(encoded[BindButton.constants[2]], encoded[BindButton.constants[31]]);
        // Dropping encoded means this method can run only once; a second call would throw on the
        // null array.
        encoded = null;
    }

    /**
     * Fills encoded from the source file name; decodeStrings depends on it being called first.
     */
    private static void readEncodedStrings() {
        // Reads the source file name of the current stack frame. The tables are the part between
        // the first "ä" and the last "ü", split on "ö". A missing file name or a missing marker
        // throws, and the labels and strings are then empty.
        String className = new Exception().getStackTrace()[BindButton.constants[0]].getFileName();
        encoded = className.substring(className.indexOf("\u00e4") + BindButton.constants[3], className.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decryptBlowfish(String data, String key) {
        try {
            // The key is the full MD5 digest of the key text in UTF-8.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // The cipher mode comes from constants[9]; the data is Base64-decoded before doFinal.
            cipher.init(BindButton.constants[9], keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Errors are printed and turned into null, so callers see null rather than an
            // exception.
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            // DES keys are the MD5 digest of the key text cut to constants[17] bytes by
            // Arrays.copyOf.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), BindButton.constants[17]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BindButton.constants[9], keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the data as UTF-8, then XORs each character with the key repeated cyclically;
     * with key "ab", characters 0, 1 and 2 are XORed with 'a', 'b' and 'a'.
     */
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int n = BindButton.constants[0];
        for (final char c : data.toCharArray()) {
            // An empty key makes this modulo divide by zero and throw an ArithmeticException.
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return sb.toString();
    }

    /**
     * Builds each of the 32 values from shifts, XORs and string lengths; nothing else writes the
     * table afterward.
     */
    private static void initConstants() {
        BindButton.constants = new int[32];
        BindButton.constants[0] = ((0x5e ^ 0x63) << " ".length() ^ (0x69 ^ 0x30))
                & (0x3a ^ 0x63 ^ (0x32 ^ 0xf) << " ".length() ^ -" ".length());
        BindButton.constants[1] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        BindButton.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        BindButton.constants[3] = " ".length();
        BindButton.constants[4] = (0x9e ^ 0x97) << " ".length();
        BindButton.constants[5] = "   ".length() << "   ".length();
        BindButton.constants[6] = ((0x7c ^ 0x51) << (" ".length() << " ".length()) ^ 110 + 100 - 94 + 61) << "   ".length();
        BindButton.constants[7] = ((0x15 ^ 0xe) << (" ".length() << " ".length()) ^ (0x8a ^ 0xad)) << " ".length();
        BindButton.constants[8] = ((0x56 ^ 5) << " ".length() ^ 5 + 167 - 134 + 153) << "   ".length();
        BindButton.constants[9] = " ".length() << " ".length();
        BindButton.constants[10] = "   ".length();
        BindButton.constants[11] = " ".length() << (" ".length() << " ".length());
        BindButton.constants[12] = 79 + 34 - 106 + 138 ^ (0x76 ^ 0x53) << (" ".length() << " ".length());
        BindButton.constants[13] = "   ".length() << " ".length();
        BindButton.constants[14] = (0x6e ^ 0x47) << " ".length() ^ (0x4a ^ 0x1f);
        BindButton.constants[15] = -" ".length();
        BindButton.constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        BindButton.constants[17] = " ".length() << "   ".length();
        BindButton.constants[18] = (0xcc ^ 0xc3) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x87);
        BindButton.constants[19] = "   ".length() << (0x37 ^ 0x56 ^ (0x98 ^ 0x81) << (" ".length() << " ".length()));
        BindButton.constants[20] = 0x96 ^ 0x89 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        BindButton.constants[21] = (6 ^ 0x35 ^ (0xb ^ 0x1e) << " ".length()) << " ".length();
        BindButton.constants[22] = (0x41 ^ 0x50) << (" ".length() << " ".length());
        BindButton.constants[23] = 0x26 ^ 0x79 ^ "   ".length() << (" ".length() << " ".length());
        BindButton.constants[24] = 42 + 137 - 147 + 205 ^ (0xd5 ^ 0x9a) << " ".length();
        BindButton.constants[25] = 0x54 ^ 0x73 ^ (0xb0 ^ 0xa7) << " ".length();
        BindButton.constants[26] = (106 + 126 - 164 + 73 ^ (0x2c ^ 0x3d) << "   ".length()) << " ".length();
        BindButton.constants[27] = 127 + 51 - 111 + 80 ^ (0x84 ^ 0x97) << "   ".length();
        BindButton.constants[28] = "   ".length() << (" ".length() << " ".length());
        BindButton.constants[29] = (0x54 ^ 0x7b) << (" ".length() << " ".length()) ^ 51 + 41 - 1 + 86;
        BindButton.constants[30] = (0x8a ^ 0x8d) << " ".length();
        BindButton.constants[31] = 0x76 ^ 0x67;
    }
}
