/*
 * Renders a list entry for a Source value. Each render call eases a hover offset, picks an icon
 * string by the value's SwitchMap index, then draws the icon with this class's own font and the
 * value's name with the shared text font, shifted by that offset. Clicking only deactivates an
 * active owner. The static initializer fills all constants and strings in a fixed order: the int
 * table, then the key list, then the string table (which drops the keys), then the icon font built
 * from one of those strings.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;

public class Expression extends BoolValue {
   /**
    * Horizontal shift added to the label's x position. Each render call moves it 0.5 toward 7
    * while hovered, or toward 0 otherwise, clamped to that range.
    */
   private float progress;
   public static final net.minecraft.client.a4 font;
   /**
    * Filled once by initStringTable; its length comes from the int table. A slot stays null if its
    * cipher step failed.
    */
   private static String[] strings;
   private static int[] ints;
   /**
    * Only live during class initialization: splitKeys fills it, and initStringTable reads it and
    * then sets it to null.
    */
   private static String[] keys;

   public Expression(Owner owner, Source source, Animation animation, Callback callback, Callback secondaryCallback) {
      super(owner, source, animation, callback, secondaryCallback);
   }

   @Override
   public void onClick() {
      if (this.owner.isActive()) {
         this.owner.deactivate();
      }

   }

   @Override
   public void render() {
      boolean disabled = Flags.isDisabled();
      net.minecraft.client.a4 textFont = BoolValue.textFont;
      if (!disabled && this.owner.isHovered(this)) {
         // Example while hovered: 6.8 becomes min(7, 7.3) = 7, and further calls leave it at 7.
         if (compareLess(this.progress, 7.0F) < 0) {
            this.progress = Math.min(7.0F, this.progress + 0.5F);
         }
      } else if (this.owner.getSelected() != this && (disabled || compareGreater(this.progress, 0.0F) != 0)) {
         this.progress = Math.max(0.0F, this.progress - 0.5F);
      }

      String icon = strings[ints[0]];
      // The value is cast to Source, so a value of another type fails here with a
      // ClassCastException.
      int index = SwitchMap.sources[((Source)this.value).ordinal()];
      if (disabled) {
         // When disabled, the offset still eases back, but neither icon nor label is drawn.
         return;
      }

      switch(index) {
      case 1:
         icon = strings[ints[1]];
         break;
      case 2:
         icon = strings[ints[2]];
         break;
      case 3:
         icon = strings[ints[3]];
         break;
      case 4:
         icon = strings[ints[4]];
         break;
      case 5:
         icon = strings[ints[5]];
         break;
      case 6:
         icon = strings[ints[6]];
         break;
      // Indexes outside 1 to 6 keep the icon string chosen before the switch.
      default:
         break;
      }

      // The icon's x position is measured back from getWidth(), not from getX(), while the label
      // below starts at getX().
      font.b(icon, this.getWidth() - ints[7], this.getY() + 5.0F, ints[8]);
      textFont.b(((Source)this.value).toString(), this.getX() + ints[3] + this.progress, this.getY() + 2.5F, ints[9]);
   }

   @Override
   public int getWidth() {
      return ints[10];
   }

   static {
      // Order matters: splitKeys and initStringTable index through ints, and initStringTable
      // consumes the keys that splitKeys produces.
      initIntTable();
      splitKeys();
      initStringTable();
      // the font resource path is stored XOR-encoded with a rotating key
      char[] chars = strings[ints[12]].toCharArray();

      for(int i = ints[0]; i < chars.length; ++i) {
         int key;
         switch(i % ints[12]) {
         case 0:
            key = ints[13];
            break;
         case 1:
            key = ints[14];
            break;
         case 2:
            key = ints[15];
            break;
         case 3:
            key = ints[16];
            break;
         case 4:
            key = ints[17];
            break;
         case 5:
            key = ints[18];
            break;
         default:
            key = ints[19];
         }

         chars[i] = (char)(chars[i] ^ (ints[11] ^ key));
      }

      String path = (new String(chars)).intern();
      // The font is assigned last, so it needs the whole string table to be ready.
      font = new CustomFontRenderer(FontLoader.load(new sP(path), 14.0F, ints[0]), ints[1] != 0, ints[1] != 0);
   }

   private static void initStringTable() {
      strings = new String[ints[7]];
      strings[ints[0]] = decryptDes(keys[ints[0]], keys[ints[1]]);
      strings[ints[1]] = decryptDes(keys[ints[2]], keys[ints[3]]);
      strings[ints[2]] = decryptBlowfish(keys[ints[4]], keys[ints[5]]);
      strings[ints[3]] = decryptXor(keys[ints[6]], keys[ints[12]]);
      strings[ints[4]] = decryptBlowfish(keys[ints[7]], keys[ints[20]]);
      strings[ints[5]] = decryptBlowfish(keys[ints[21]], keys[ints[22]]);
      strings[ints[6]] = decryptDes(keys[ints[23]], keys[ints[24]]);
      strings[ints[12]] = decryptDes(keys[ints[25]], keys[ints[14]]);
      // After this, the keys cannot be read again, so the string table cannot be rebuilt.
      keys = null;
   }

   private static void initIntTable() {
      ints = new int[26];
      ints[0] = (0x8a ^ 0x8f) << (" ".length() << " ".length()) & ~((0xc4 ^ 0xc1) << (" ".length() << " ".length()));
      ints[1] = " ".length();
      ints[2] = " ".length() << " ".length();
      ints[3] = "   ".length();
      ints[4] = " ".length() << (" ".length() << " ".length());
      ints[5] = 0xb8 ^ 0xbd;
      ints[6] = "   ".length() << " ".length();
      ints[7] = " ".length() << "   ".length();
      ints[8] = -" ".length();
      ints[9] = (445338 + 18431 - 198989 + 203633 << (" ".length() << " ".length())) + (5231315 + 1199602 - 6309346 + 6419802 << " ".length()) - (7923122 + 4992486 - 3177421 + 2207832) + (2982587 + 2307509 - 4465693 + 2617306 << (" ".length() << " ".length()));
      ints[10] = 0x19 ^ 0x58;
      ints[11] = 0x1c ^ 0x6b;
      ints[12] = 29 + 83 - 38 + 111 ^ (0x41 ^ 0x1e) << " ".length();
      ints[13] = (0xc ^ 0x35) << " ".length();
      ints[14] = 0x60 ^ 0x6f;
      ints[15] = (47 + 13 - -19 + 90 ^ (0xe0 ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
      ints[16] = (0x2d ^ 0x30) << (" ".length() << " ".length());
      ints[17] = 0xb7 ^ 0xc6;
      ints[18] = ((0x61 ^ 0x70) << " ".length() ^ (0x53 ^ 0x7c)) << "   ".length();
      ints[19] = ("   ".length() << "   ".length() ^ (0xae ^ 0x85)) << " ".length();
      ints[20] = (0x17 ^ 0x12) << (0x78 ^ 0x7d) ^ 160 + 124 - 257 + 142;
      ints[21] = (0x47 ^ 0x42) << " ".length();
      ints[22] = 0x43 ^ 0x48;
      ints[23] = "   ".length() << (" ".length() << " ".length());
      ints[24] = 0xa6 ^ 0xab;
      ints[25] = ((4 ^ 0xf) << " ".length() ^ (0xba ^ 0xab)) << " ".length();
   }

   // the encrypted strings and their keys are read from the class's source file attribute
   private static void splitKeys() {
      // The file name is read from one frame of a fresh stack trace. If that frame has no file
      // name, the substring call throws and class initialization fails.
      StackTraceElement[] trace = (new Exception()).getStackTrace();
      String fileName = trace[ints[0]].getFileName();
      // The text between the first marker character (skipping past it) and the last one is split
      // on a third marker. Each resulting piece is a cipher text or a key that initStringTable
      // picks by index.
      String joined = fileName.substring(fileName.indexOf("\u00e4") + ints[1], fileName.lastIndexOf("\u00fc"));
      keys = joined.split("\u00f6");
   }

   private static String decryptDes(String data, String key) {
      try {
         // The key is the MD5 digest of the UTF-8 key text, cut to a length taken from the int
         // table. The data is Base64-decoded before the cipher runs.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[7]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(ints[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         // Any failure is printed and turned into null, so a bad entry leaves a null slot instead
         // of stopping initialization.
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptBlowfish(String data, String key) {
      try {
         // Unlike decryptDes, the full MD5 digest is used as the Blowfish key.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(ints[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptXor(String data, String key) {
      data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = ints[0];
      char[] dataChars = data.toCharArray();
      int length = dataChars.length;

      for(int i = ints[0]; i < length; ++i) {
         char c = dataChars[i];
         // Key characters repeat cyclically by modulo. An empty key makes the modulo throw an
         // ArithmeticException.
         builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         ++keyIndex;
      }

      return builder.toString();
   }

   private static int compareLess(float first, float second) {
      // A NaN first argument yields 1, so render treats a NaN offset as not below 7.
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static int compareGreater(float first, float second) {
      // A NaN first argument yields -1, which is nonzero, so render treats a NaN offset as needing
      // to shrink.
      return first > second ? 1 : (first == second ? 0 : -1);
   }
}
