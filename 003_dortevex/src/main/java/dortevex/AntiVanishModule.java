package dortevex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@ModuleInfo("Anti Vanish")
public final class AntiVanishModule extends Module {
   private List uuids = new ArrayList();
   private static final String[] strings;
   private static String[] decoded;
   private static String[] keyParts;

   static {
      String[] table = new String[10];
      try {
         loadKeyParts();
         decodeStrings();
         int count = unpack(table, 0, decoded[5], 28, 6);
         unpack(table, count, decoded[6], 8, 29);
      } catch (RuntimeException hiddenStringsGone) {
         decoded = new String[7];
      }
      strings = table;
   }

   @EventHandler(InboundPacketEvent.class)
   public void onInboundPacket(InboundPacketEvent e) {
   }

   @EventHandler(MotionEvent.class)
   public final void onMotion(MotionEvent e) throws Exception {
      if (e.isPre()) {
         Iterator iterator = this.uuids.iterator();

         while(iterator.hasNext()) {
            UUID uuid = (UUID)iterator.next();
            if (Client.getNetHandler().a(uuid) != null) {
               Chat.print(this.fetchName(new Object[]{uuid}) + strings[7]);
               iterator.remove();
            }
         }
      }

   }

   private String fetchName(Object[] args) {
      UUID uuid = (UUID)args[0];
      int[] flags = Environment2.getFlags();

      try {
         URL url = new URL(strings[3] + uuid.toString());
         URLConnection uc = url.openConnection();
         uc.setRequestProperty(strings[9], strings[2]);
         try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(uc.getInputStream()))) {
         String line = null;

         while(true) {
            String input;
            if ((input = bufferedReader.readLine()) == null) {
               bufferedReader.close();
               return line;
            }

            if (flags == null) {
               return input;
            }

            if (input.contains(strings[5])) {
               line = input.split(decoded[0])[0].trim().replaceAll(strings[1], decoded[1]).replaceAll(strings[8], decoded[2]).replaceAll(strings[0], decoded[3]).replaceAll(strings[4], decoded[4]);
            }
         }
         }
      } catch (Exception e) {
         e.printStackTrace();
         return strings[6] + uuid;
      }
   }

   // Splits a packed string; every entry after the first is preceded by its length as a char.
   private static int unpack(String[] out, int index, String packed, int firstLength, int seed) {
      int length = firstLength;
      int pos = -1;
      while (true) {
         pos++;
         out[index++] = unmask(packed.substring(pos, pos + length), seed);
         pos += length;
         if (pos >= packed.length()) {
            return index;
         }
         length = packed.charAt(pos);
      }
   }

   // Second XOR pass keyed by the character position.
   private static String unmask(String s, int seed) {
      char[] chars = s.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int k;
         switch (i % 7) {
            case 0:
               k = 90;
               break;
            case 1:
               k = 122;
               break;
            case 2:
               k = 28;
               break;
            case 3:
               k = 100;
               break;
            case 4:
               k = 16;
               break;
            default:
               k = 92;
               break;
         }
         chars[i] = (char)(chars[i] ^ (seed ^ k));
      }
      return new String(chars).intern();
   }

   private static void decodeStrings() {
      decoded = new String[7];
      decoded[0] = decryptDes(keyParts[0], keyParts[1]);
      decoded[1] = decryptBlowfish(keyParts[2], keyParts[3]);
      decoded[2] = xorDecode(keyParts[4], keyParts[5]);
      decoded[3] = xorDecode(keyParts[6], keyParts[7]);
      decoded[4] = decryptBlowfish(keyParts[8], keyParts[9]);
      decoded[5] = xorDecode(keyParts[10], keyParts[11]);
      decoded[6] = decryptBlowfish(keyParts[12], keyParts[13]);
      keyParts = null;
   }

   // The encoded strings and their keys are carried in the compiled source file name.
   private static void loadKeyParts() {
      String fileName = new Exception().getStackTrace()[0].getFileName();
      keyParts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc")).split("\u00f6");
   }

   private static String decryptDes(String obj, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
         Cipher des = Cipher.getInstance("DES");
         des.init(Cipher.DECRYPT_MODE, keySpec);
         return new String(des.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String xorDecode(String obj, String key) {
      obj = new String(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder sb = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int i = 0;
      for (char c : obj.toCharArray()) {
         sb.append((char)(c ^ keyChars[i % keyChars.length]));
         i++;
      }
      return sb.toString();
   }

   private static String decryptBlowfish(String obj, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(Cipher.DECRYPT_MODE, keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
