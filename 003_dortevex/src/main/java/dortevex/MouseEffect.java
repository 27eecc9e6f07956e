/*
 * Renders and edits a numeric MouseTrigger setting as a horizontal slider, with its name on the
 * left and its rounded value on the right. A click marks the component active and binds three
 * handlers through BoolOperation. Two of them move the value by the setting's increment, passing
 * the result through rw.a with the setting's min and max; the third ends editing. The static
 * initialiser fills the constants table and recovers two strings from segments of the class's
 * recorded source file name by DES and Blowfish decryption. It then xor-decodes one of them into
 * valueFormat, which getPreferredWidth uses to size the widest value text.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.BiConsumer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.a4;
import net.minecraft.client.dD;
import net.minecraft.rw;
import net.minecraft.t_;

public class MouseEffect extends BoolValue
{
    /**
     * Set by onClick and cleared by the third binding; render uses it for the highlight and the
     * bar and text colours.
     */
    private boolean active;
    /**
     * Built once in the static block and interned; getPreferredWidth passes it to String.format
     * with the setting's maximum.
     */
    private static final String valueFormat;
    /**
     * Holds the recovered strings: one is inserted between the name and the formatted maximum when
     * measuring the width, and the other is the source for valueFormat.
     */
    private static String[] strings;
    /**
     * Segments cut from the source file name, needed only during class loading and set back to
     * null once both strings are decrypted.
     */
    private static String[] encryptedParts;
    private static int[] constants;
    
    public MouseEffect(final Owner owner, final MouseTrigger mouseTrigger, final Animation animation, final Callback callback, final Callback callback2) {
        super(owner, mouseTrigger, animation, callback, callback2);
    }
    
    @Override
    public void onClick() {
        // The component is marked active before the old bindings are cleared and the new ones are
        // registered.
        this.active = (MouseEffect.constants[0] != 0);
        BoolOperation.clear();
        // the bound keys step the value down, step it up, or end editing
        BoolOperation.bind(this, MouseEffect.constants[1], (BiConsumer<Integer, Animation>)((integer, animation) -> ((MouseTrigger)this.setting).setValue(rw.a(((MouseTrigger)this.setting).getValue() - ((MouseTrigger)this.setting).getIncrement(), ((MouseTrigger)this.setting).getMin(), ((MouseTrigger)this.setting).getMax()))));
        // Adds the increment instead; e.g. with value 9.5, increment 1, min 0 and max 10, the raw
        // sum 10.5 goes to rw.a together with the bounds 0 and 10.
        BoolOperation.bind(this, MouseEffect.constants[2], (BiConsumer<Integer, Animation>)((integer, animation) -> ((MouseTrigger)this.setting).setValue(rw.a(((MouseTrigger)this.setting).getValue() + ((MouseTrigger)this.setting).getIncrement(), ((MouseTrigger)this.setting).getMin(), ((MouseTrigger)this.setting).getMax()))));
        BoolOperation.bind(this, MouseEffect.constants[3], (BiConsumer<Integer, Animation>)((integer, animation) -> {
            // Resets the flag, unbinds this component, then calls release, in that order.
            this.active = (MouseEffect.constants[6] != 0);
            BoolOperation.unbind(this);
            BoolOperation.release();
        }));
    }
    
    @Override
    public void render() {
        final boolean enabled = this.state.isEnabled();
        final a4 font = MouseEffect.fontRenderer;
        // The enabled state as 0 or 1, which the colour choices below test instead of the boolean.
        final int guard = enabled ? 1 : 0;
        final int x = this.getX();
        final int y = this.getY();
        final int width = this.getWidth();
        final int height = this.getHeight();
        int barColor;
        // When active and enabled, the row behind the slider is filled, inset by one pixel at each
        // end, and the filled part of the bar uses constants[5].
        if (guard != 0 && this.active) {
            dD.a(x + 1.0f, y, x + width - 1.0f, y + height, MouseEffect.constants[4]);
            barColor = MouseEffect.constants[5];
            if (guard == 0) {
                t_.b((t_.n_2() ? MouseEffect.constants[0] : MouseEffect.constants[6]) != 0);
                barColor = MouseEffect.constants[7];
            }
        }
        else if (guard != 0) {
            barColor = MouseEffect.constants[7];
        }
        else {
            // When disabled, the bar colour is just 0 or 1 from the active flag.
            barColor = this.active ? 1 : 0;
        }
        final MouseTrigger mouseTrigger = (MouseTrigger)this.setting;
        // Pixels per unit of the setting: the track width (component width minus constants[8])
        // divided by the value range; e.g. a 100-pixel track over 0 to 10 gives 10 pixels per
        // unit.
        final double scale = (width - MouseEffect.constants[8]) / (mouseTrigger.getMax() - mouseTrigger.getMin());
        // The full track is drawn first in constants[12], so the filled part on the next line is
        // painted over it.
        dD.a(x + MouseEffect.constants[9], y + MouseEffect.constants[10], x + width - MouseEffect.constants[9], y + MouseEffect.constants[11], MouseEffect.constants[12]);
        // The filled length is scale times (value minus min); with the example above, a value of 4
        // fills 40 pixels from x plus constants[9].
        dD.a(x + MouseEffect.constants[9], y + MouseEffect.constants[10], x + MouseEffect.constants[9] + scale * (float)mouseTrigger.getValue().doubleValue() - scale * ((MouseTrigger)this.setting).getMin(), y + MouseEffect.constants[11], barColor);
        // Rounds to one decimal: 3.14159 times 10 is 31.4159, Math.round gives 31, and dividing by
        // 10.0f gives 3.1.
        final String valueText = String.valueOf(Math.round(mouseTrigger.getValue() * 10.0) / 10.0f);
        final String name = mouseTrigger.getName();
        final float textX = (float)(x + MouseEffect.constants[9]);
        final float textY = (float)(y + MouseEffect.constants[13]);
        int textColor;
        if (guard != 0) {
            textColor = (this.active ? MouseEffect.constants[5] : MouseEffect.constants[14]);
        }
        else {
            textColor = this.active ? 1 : 0;
        }
        font.b(name, textX, textY, textColor);
        // The value text is right-aligned by subtracting its measured width and constants[13] from
        // the right edge, and it gets the same colour rule as the name.
        font.b(valueText, (float)(x + width - font.a_6(valueText) - MouseEffect.constants[13]), (float)(y + MouseEffect.constants[13]), (guard != 0) ? (this.active ? MouseEffect.constants[5] : MouseEffect.constants[14]) : (this.active ? 1 : 0));
    }
    
    @Override
    public int getPreferredWidth() {
        // Measures the name, the recovered string at constants[6] and the maximum formatted with
        // valueFormat, then adds constants[15], so the row fits the largest value the setting
        // allows.
        return MouseEffect.fontRenderer.a_6(((MouseTrigger)this.setting).getName() + MouseEffect.strings[MouseEffect.constants[6]] + String.format(MouseEffect.valueFormat, ((MouseTrigger)this.setting).getMax())) + MouseEffect.constants[15];
    }
    
    static {
        // The constants come first because loading, decryption and the xor loop below all index
        // into them.
        initConstants();
        try {
        // Loading must come before decryption, which reads encryptedParts and then sets it to
        // null.
        loadEncryptedParts();
        decryptStrings();
        } catch (RuntimeException hiddenStringsGone) {
            // Any RuntimeException while loading or decrypting, such as a missing file name or
            // missing marker characters, leaves a two-entry array so the lookups that follow still
            // have an array to index.
            MouseEffect.strings = new String[] {"", ""};
        }
        // xor-decode the format string used for the maximum value
        final int salt = MouseEffect.constants[16];
        final char[] chars = MouseEffect.strings[MouseEffect.constants[0]].toCharArray();
        for (int i = MouseEffect.constants[6]; i < chars.length; ++i) {
            int key;
            // The key cycles through seven values: remainders 0 to 5 of the position modulo
            // constants[15] use constants[17] to constants[22], and any other remainder uses
            // constants[23].
            switch (i % MouseEffect.constants[15]) {
                case 0:
                    key = MouseEffect.constants[17];
                    break;
                case 1:
                    key = MouseEffect.constants[18];
                    break;
                case 2:
                    key = MouseEffect.constants[19];
                    break;
                case 3:
                    key = MouseEffect.constants[20];
                    break;
                case 4:
                    key = MouseEffect.constants[21];
                    break;
                case 5:
                    key = MouseEffect.constants[22];
                    break;
                default:
                    key = MouseEffect.constants[23];
                    break;
            }
            // Each character is xored with salt xor key, so applying the same step again with the
            // same position restores the input.
            chars[i] = (char)(chars[i] ^ (salt ^ key));
        }
        valueFormat = new String(chars).intern();
    }
    
    // the encrypted parts are stored in the source file name, between the marker characters
    private static void loadEncryptedParts() {
        // The frame at index constants[6] of a fresh stack trace supplies the source file name
        // recorded in this class's debug information; StackTraceElement.getFileName returns null
        // when that attribute is absent.
        final String fileName = new Exception().getStackTrace()[MouseEffect.constants[6]].getFileName();
        // The text after the first marker character (skipped by adding constants[0]) and before
        // the last occurrence of a second marker is split on a third marker into the parts that
        // decryptStrings reads by index.
        MouseEffect.encryptedParts = fileName.substring(fileName.indexOf("\u00e4") + MouseEffect.constants[0], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    private static void decryptStrings() {
        // The array size comes from constants[24]; each decrypt call pairs a cipher-text part with
        // a key part and fills entry constants[6] or constants[0].
        MouseEffect.strings = new String[MouseEffect.constants[24]];
        MouseEffect.strings[MouseEffect.constants[6]] = decryptDes(encryptedParts[MouseEffect.constants[6]], encryptedParts[MouseEffect.constants[0]]);
        MouseEffect.strings[MouseEffect.constants[0]] = decryptBlowfish(encryptedParts[MouseEffect.constants[24]], encryptedParts[MouseEffect.constants[9]]);
        // The parts are dropped once both strings have been produced.
        MouseEffect.encryptedParts = null;
    }
    
    /**
     * The key is the MD5 digest of the UTF-8 key text; the input is Base64-decoded, decrypted with
     * the cipher mode from constants[24] and read as UTF-8. Any exception is printed and null is
     * returned, and the caller stores that null unchanged.
     */
    private static String decryptBlowfish(final String s, final String key) {
        try {
            final SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(MouseEffect.constants[24], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String s, final String key) {
        try {
            // Same scheme as decryptBlowfish, except that the MD5 digest is cut to constants[25]
            // bytes before it becomes the DES key.
            final SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), MouseEffect.constants[25]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(MouseEffect.constants[24], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Entries serve as binding ids, drawing colours, pixel offsets, array indexes and xor keys;
     * indexes are shared by render, onClick and the static decoder, so one change affects every
     * use.
     */
    private static void initConstants() {
        (constants = new int[26])[0] = " ".length();
        MouseEffect.constants[1] = (" ".length() << (0x86 ^ 0x81)) + (6 + 127 - 70 + 88)
                - ((0xef ^ 0xc6) << (" ".length() << " ".length())) + ((0xa8 ^ 0xa3) << "   ".length());
        MouseEffect.constants[2] = 132 + 42 - 90 + 121;
        MouseEffect.constants[3] = ((0x94 ^ 0xbf) << " ".length() ^ (0x1d ^ 0x4c)) << (" ".length() << " ".length());
        MouseEffect.constants[4] = -(1680083 + 1656201 - 2416209 + 1496002 + (5717397 + 4106301 - 1707667 + 406636)
                - (514173 + 931090 - -715139 + 61461) + (2088045 + 167291 - -1449779 + 160570 << " ".length()));
        MouseEffect.constants[5] = -" ".length();
        MouseEffect.constants[6] = (0x95 ^ 0x92) << " ".length() & ~((0x67 ^ 0x60) << " ".length());
        MouseEffect.constants[7] = -((41674 + 22232 - 24685 + 50642 << " ".length()) + (158072 + 93636 - -41795 + 258986)
                - -(1304305 + 522783 - 469176 + 1466798) + (643209 + 25303 - -896934 + 601621));
        MouseEffect.constants[8] = "   ".length() << " ".length();
        MouseEffect.constants[9] = "   ".length();
        MouseEffect.constants[10] = 7 ^ 0xe;
        MouseEffect.constants[11] = (0x19 ^ 0x1c) << " ".length();
        MouseEffect.constants[12] = -(1056324605 + 1343165879 - 1566903634 + 603937598);
        MouseEffect.constants[13] = " ".length() << (" ".length() << " ".length());
        MouseEffect.constants[14] = -((195414 + 125419 - 203096 + 116720 << (" ".length() << " ".length()))
                + (326859 + 124048 - 170033 + 180449) - (281848 + 338264 - 518189 + 246598)
                + (470554 + 851106 - 949974 + 814647));
        MouseEffect.constants[15] = 0x8b ^ 0x8c;
        MouseEffect.constants[16] = (59 + 38 - 49 + 91 ^ (0xbd ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        MouseEffect.constants[17] = (138 + 112 - 248 + 143 ^ (0xe5 ^ 0xa2) << " ".length()) << " ".length();
        MouseEffect.constants[18] = 0x60 ^ 0x7d ^ (0xbc ^ 0xa3) << " ".length();
        MouseEffect.constants[19] = ((8 ^ 0x1b) << (" ".length() << " ".length()) ^ (8 ^ 0x4d)) << " ".length();
        MouseEffect.constants[20] = "   ".length() << (0x7e ^ 0x7b);
        MouseEffect.constants[21] = " ".length() << ("   ".length() << " ".length());
        MouseEffect.constants[22] = 0x42 ^ 0x25;
        MouseEffect.constants[23] = 76 + 77 - 90 + 160 ^ (0xd5 ^ 0x9e) << " ".length();
        MouseEffect.constants[24] = " ".length() << " ".length();
        MouseEffect.constants[25] = " ".length() << "   ".length();
    }
}
