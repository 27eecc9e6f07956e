/*
 * Defines a module with a numeric texture setting and a style setting, whose tag text joins the
 * chosen texture number with a counter that advances on update events. Its labels are not kept as
 * literals. The static initializer fills an integer table, cuts encrypted parts out of the
 * recorded source file name, decrypts them with Blowfish, DES or a repeating XOR, and unpacks two
 * of the results into the string table. The constructor and getTag read that table, so they rely
 * on the static initializer having run, which class loading ensures. On update, the counter steps
 * when the timer reports 80 elapsed and wraps at a limit picked by the texture value.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.l3;
import net.minecraft.n3;
import net.minecraft.sP;
import net.minecraft.t_;

@ModuleInfo("Capes")
@ModuleKey("cape")
public final class CapeModule extends Module {
   public final IntSetting texture;
   public final EnumSetting style;
   /**
    * Starts at 0, is advanced and wrapped in onUpdate, and is shown in getTag.
    */
   private int count;
   private final Timer timer;
   /**
    * Created empty in the static initializer; no other code in this class reads or writes it.
    */
   public static List entries;
   /**
    * Decoded text table; the constructor reads slots 2 and 1, and getTag reads slots 4 and 0.
    */
   private static final String[] strings;
   /**
    * Six decrypted blobs; slots 4 and 5 feed the string table, and slot 0 is appended directly in
    * getTag.
    */
   private static String[] decrypted;
   private static String[] encryptedParts;
   /**
    * Filled by initConstants before any other step; most indexes and limits in the class are read
    * from it.
    */
   private static int[] constants;

   // Builds the string table by xor-decoding the length-prefixed parts of two decrypted blobs
   static {
      initConstants();
      // Five slots, since constants[13] evaluates to 39 ^ 34 = 5.
      String[] decoded = new String[constants[13]];
      try {
      loadEncryptedParts();
      decryptParts();
      // Writing starts at slot 0 and reading starts in decrypted[4]. Its first part has length 4
      // and no prefix, and position starts at -1 so the increment below lands on 0.
      int decodedCount = constants[3];
      String data;
      int dataLength = (data = decrypted[constants[4]]).length();
      int partLength = constants[4];
      int position = constants[14];

      outer:
      while(true) {
         int key = constants[15];
         // Every later part is preceded by one char holding its length, and this increment steps
         // past that char.
         ++position;
         String part = data.substring(position, position + partLength);
         // Mode -1 takes the default branch, which keeps reading the first blob with key
         // constants[15].
         int mode = constants[14];

         while(true) {
            char[] chars = part.toCharArray();
            int index = constants[3];

            while(index < chars.length) {
               char c = chars[index];
               int mask;
               // constants[18] is 85 ^ 82 = 7, so the masks repeat every seven chars, and char 7
               // reuses the mask of char 0.
               switch(index % constants[18]) {
               case 0:
                  mask = constants[19];
                  break;
               case 1:
                  mask = constants[20];
                  break;
               case 2:
                  mask = constants[21];
                  break;
               case 3:
                  mask = constants[2];
                  break;
               case 4:
                  mask = constants[22];
                  break;
               case 5:
                  mask = constants[23];
                  break;
               default:
                  mask = constants[24];
               }

               chars[index] = (char)(c ^ (key ^ mask));
               ++index;
            }

            String value = (new String(chars)).intern();
            switch(mode) {
            case 0:
               decoded[decodedCount++] = value;
               // After each store, position lands on the next length char, or past the end, which
               // finishes the second blob and the whole table.
               if ((position += partLength) < dataLength) {
                  partLength = data.charAt(position);
                  break;
               }

               break outer;
            default:
               decoded[decodedCount++] = value;
               if ((position += partLength) < dataLength) {
                  partLength = data.charAt(position);
                  continue outer;
               }

               // Once the first blob is used up, reading moves to decrypted[5], whose first part
               // has length (48 ^ 53) ^ 34 = 39. It switches to key constants[17] and mode 0, so
               // the rest of that blob takes case 0.
               dataLength = (data = decrypted[constants[13]]).length();
               partLength = constants[16];
               position = constants[14];
            }

            key = constants[17];
            ++position;
            part = data.substring(position, position + partLength);
            mode = constants[3];
         }
      }

      } catch (RuntimeException hiddenStringsGone) {
         // This branch is reached on a missing marker in the file name, too few parts, a null blob
         // or a length past the end. decrypted becomes an empty five-slot array, and strings keeps
         // whatever was decoded before the failure.
         decrypted = new String[constants[13]];
      }
      strings = decoded;
      entries = new ArrayList<>();
   }

   public CapeModule() {
      // The arguments after the name are 1, 1, 15 and 1, because constants[2] evaluates to 101 ^
      // 106 = 15.
      this.texture = new IntSetting(strings[constants[0]], constants[1], constants[1], constants[2], constants[1]);
      this.style = new EnumSetting(strings[constants[1]], CapeStyle.AESTHETIC);
      this.count = constants[3];
      // Two slots, with style first and texture second.
      Setting[] settings = new Setting[constants[0]];
      settings[constants[3]] = this.style;
      settings[constants[1]] = this.texture;
      this.addSettings(settings);
      this.timer = new Timer();
   }

   public sP getTag() {
      return new sP(new StringBuilder().append(strings[constants[4]]).append(this.texture.getValue()).append(decrypted[constants[3]]).append(this.count).append(strings[constants[3]]).toString());
   }

   public static void init() {
   }

   public static boolean isValid(String value) {
      return true;
   }

   @EventHandler(
      UpdateEvent.class
   )
   public void onUpdate(UpdateEvent event) throws Exception {
      // A null result here keeps the counter at 0, as the else branch shows.
      t_[] flowState = net.minecraft.h1.b_6();
      try {
         boolean elapsed = this.timer.hasElapsed(80L);
         if (flowState != null) {
            if (elapsed) {
               // The counter steps by one only when the interval has passed, and the timer
               // restarts from that moment.
               this.count += constants[1];
               this.timer.reset();
            }

            // Each selected value wraps the counter at its own limit; unknown values reset it
            int selected = this.texture.getValue();
            // The limits are 14 for value 1, 22 for 3, 3 for 5, 10 and 11, 9 for 7, 9 and 12, 31
            // for 8, 10 for 13, 11 for 14 and 8 for 15. For example, value 5 runs 0, 1, 2 and
            // resets on reaching 3, while values 2, 4 and 6 hit the default and stay at 0.
            switch(selected) {
            case 1:
               if (this.count >= constants[6]) {
                  this.count = constants[3];
               }
               break;
            case 3:
               if (this.count >= constants[7]) {
                  this.count = constants[3];
               }
               break;
            case 5:
            case 10:
            case 11:
               if (this.count >= constants[5]) {
                  this.count = constants[3];
               }
               break;
            case 7:
            case 9:
            case 12:
               if (this.count >= constants[8]) {
                  this.count = constants[3];
               }
               break;
            case 8:
               if (this.count >= constants[9]) {
                  this.count = constants[3];
               }
               break;
            case 13:
               if (this.count >= constants[10]) {
                  this.count = constants[3];
               }
               break;
            case 14:
               if (this.count >= constants[11]) {
                  this.count = constants[3];
               }
               break;
            case 15:
               if (this.count >= constants[12]) {
                  this.count = constants[3];
               }
               break;
            default:
               this.count = constants[3];
            }
         } else {
            this.count = constants[3];
         }

         // This runs on both branches above; when t_.n_2() is false, h1.b receives a new four-slot
         // array.
         if (!t_.n_2()) {
            net.minecraft.h1.b(new t_[constants[4]]);
         }
      } catch (n3 exception) {
         // propagate hands back the same object, so the caught n3 is rethrown unchanged.
         throw propagate(exception);
      }
   }

   public boolean isAllowed(l3 target) {
      return true;
   }

   private static Exception propagate(Exception exception) {
      return exception;
   }

   private static void decryptParts() {
      // Parts are taken in pairs, (0,1) through (10,11), as data and key; slot 4 uses the XOR
      // routine on parts 8 and 9.
      decrypted = new String[constants[25]];
      decrypted[constants[3]] = decryptBlowfish(encryptedParts[constants[3]], encryptedParts[constants[1]]);
      decrypted[constants[1]] = decryptDes(encryptedParts[constants[0]], encryptedParts[constants[5]]);
      decrypted[constants[0]] = decryptBlowfish(encryptedParts[constants[4]], encryptedParts[constants[13]]);
      decrypted[constants[5]] = decryptDes(encryptedParts[constants[25]], encryptedParts[constants[18]]);
      decrypted[constants[4]] = decryptXor(encryptedParts[constants[12]], encryptedParts[constants[8]]);
      decrypted[constants[13]] = decryptBlowfish(encryptedParts[constants[10]], encryptedParts[constants[11]]);
      // The parts are dropped after use, so a second call would hit a null array.
      encryptedParts = null;
   }

   // The encrypted parts sit in the source file name between 'ä' and 'ü', separated by 'ö'
   private static void loadEncryptedParts() {
      // Stack frame 0 is this method, so the name is the file recorded for this class.
      String fileName = (new Exception()).getStackTrace()[constants[3]].getFileName();
      // With no 'ä' or 'ü' in the name, substring(0, -1) throws, and the static initializer
      // catches it.
      encryptedParts = fileName.substring(fileName.indexOf("ä") + constants[1], fileName.lastIndexOf("ü")).split("ö");
   }

   private static String decryptDes(String data, String key) {
      try {
         // The 16-byte MD5 digest is cut to its first 8 bytes, the key length DES takes.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(constants[0], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static String decryptXor(String data, String key) {
      data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = constants[3];
      char[] dataChars = data.toCharArray();
      int length = dataChars.length;
      int index = constants[3];

      while(length > index) {
         char c = dataChars[index];
         // The key repeats: with a 3-char key, data char 4 is XORed with key char 1.
         result.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         ++index;
         ++keyIndex;
      }

      return result.toString();
   }

   private static String decryptBlowfish(String data, String key) {
      try {
         // Unlike the DES routine, this keeps all 16 digest bytes as the key.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(constants[0], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static void initConstants() {
      constants = new int[26];
      // Values come from string lengths (" " is 1, "   " is 3) combined with xor, shifts and sums,
      // where sums bind before shifts and shifts bind before xor. This entry is 1 << 1 = 2.
      constants[0] = " ".length() << " ".length();
      constants[1] = " ".length();
      constants[2] = 108 ^ 9 ^ (28 ^ 41) << " ".length();
      // Both sides reduce to 41 and its bitwise complement, so the AND yields 0, the index used
      // for first slots and resets.
      constants[3] = ((54 ^ 121) << " ".length() ^ 54 + 70 - 57 + 116) & ((84 ^ 83) << (" ".length() << " ".length()) ^ (23 ^ 34) ^ -" ".length());
      constants[4] = " ".length() << (" ".length() << " ".length());
      constants[5] = "   ".length();
      constants[6] = ((85 ^ 24) << " ".length() ^ 89 + 68 - 120 + 120) << " ".length();
      constants[7] = ((108 ^ 117) << (" ".length() << " ".length()) ^ (171 ^ 196)) << " ".length();
      constants[8] = 109 ^ 100;
      constants[9] = 63 ^ 32;
      constants[10] = ((113 ^ 46) << " ".length() ^ 144 + 16 - 0 + 27) << " ".length();
      constants[11] = 202 ^ 193;
      constants[12] = " ".length() << "   ".length();
      constants[13] = 124 ^ 91 ^ (126 ^ 111) << " ".length();
      // The -1 start lets the first increment in the decoding loop reach index 0.
      constants[14] = -" ".length();
      constants[15] = (161 ^ 166) << (" ".length() << " ".length());
      constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ 53 ^ 34;
      constants[17] = ((2 ^ 87) << " ".length() ^ 56 + 79 - 42 + 48) << " ".length();
      constants[18] = 63 ^ 106 ^ (138 ^ 163) << " ".length();
      constants[19] = 19 ^ 60;
      constants[20] = " ".length() << ("   ".length() << " ".length());
      constants[21] = 1 ^ 48;
      constants[22] = (39 ^ 20) << " ".length();
      constants[23] = 108 ^ 23 ^ (184 ^ 169) << (" ".length() << " ".length());
      constants[24] = (112 + 109 - 92 + 10 ^ (35 ^ 100) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[25] = "   ".length() << " ".length();
   }
}
