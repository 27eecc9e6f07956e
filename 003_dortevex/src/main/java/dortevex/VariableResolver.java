/*
 * Keeps a shared list of notifications that add appends to and render draws once per call. For
 * each entry, render eases its width and position, draws a translucent backdrop, a type icon, the
 * title, the description and a shrinking bar, and removes the entry when it expires. The static
 * initializer must fill the constants table first, because every index in this class reads it. It
 * then decrypts two encoded parts with DES and Blowfish and unpacks their chunks into labels.
 * render uses labels as icon names and as the error-message prefix.
 */
package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;

public final class VariableResolver {
   /**
    * A CopyOnWriteArrayList lets render remove entries inside its for-each loop without a
    * ConcurrentModificationException. The loop keeps walking the snapshot taken when it started.
    */
   private static final List<NotificationEntry> entries;
   private static final String[] labels;
   private static String[] decryptedParts;
   private static String[] encodedParts;
   private static int[] constants;

   public static void render(net.minecraft.client.b1 graphics) {
      if (!entries.isEmpty()) {
         // constants[0] is 0 and constants[1] is 90, so the backdrop is black with alpha 90.
         int color = new Color(constants[0], constants[0], constants[0], constants[1]).getRGB();
         net.minecraft.client.b1 drawer = new net.minecraft.client.b1(net.minecraft.client.bC.a_13());
         int startX = graphics.c();
         // constants[2] is 30, which equals the per-entry step that the loop subtracts from startY
         // at its end.
         int startY = graphics.a() - constants[2];
         net.minecraft.client.bC mc = net.minecraft.client.bC.a_13();
         ModuleManager module = (ModuleManager) Client.instance.modules.getModule(ModuleManager.class);
         net.minecraft.client.a4 font = module.customFont.isEnabled() ? mc.J : mc.ar;

         for (NotificationEntry entry : entries) {
            AnimatedPosition position = entry.getPosition();
            int width = entry.getWidth();
            // An expired entry eases progress toward 0 and is dropped once progress falls below 1.
            // It is still drawn in this pass.
            if (entry.getTimer().hasReached(entry.getDuration())) {
               entry.progress = MathUtil.moveTowards(0.0, entry.progress, 0.1);
               if (entry.progress < 1.0) {
                  entries.remove(entry);
               }

               // finished entries do not take up a slot
               startY += 30;
            } else {
               // While the entry is active, progress eases toward its width and the position
               // slides toward startX - width on the current row.
               entry.progress = MathUtil.moveTowards(width, entry.progress, 0.1);
               position.animateTo(startX - width, startY, 0.15);
            }

            float x = (float)position.getX();
            float y = (float)position.getY();
            RenderUtils.drawRect(x - 13.0F, y - 1.0, drawer.c() - 1.0, y + 25.0F, color);
            RenderUtils.drawRect(x - 13.0F, y - 1.5, drawer.c() - 0.5, y + 25.5, color);
            // The icon label index depends on the type: INFO uses 1, SUCCESS uses 3, WARNING uses
            // 4 and ERROR uses 0. Any other type throws, with labels[2] as the message prefix.
            switch (entry.getType()) {
               case INFO: {
                  RenderUtils.drawTexture(new sP(labels[constants[3]]), x - 10.0F, y + 4.0F, 16.0D, 16.0D);
                  break;
               }
               case SUCCESS: {
                  RenderUtils.drawTexture(new sP(labels[constants[4]]), x - 10.0F, y + 4.0F, 16.0D, 16.0D);
                  break;
               }
               case WARNING: {
                  RenderUtils.drawTexture(new sP(labels[constants[5]]), x - 10.0F, y + 4.0F, 16.0D, 16.0D);
                  break;
               }
               case ERROR: {
                  RenderUtils.drawTexture(new sP(labels[constants[0]]), x - 10.0F, y + 4.0F, 16.0D, 16.0D);
                  break;
               }
               default: {
                  throw new IllegalStateException(labels[constants[6]] + entry.getType());
               }
            }

            long ms = entry.getTimer().getElapsed();
            // Elapsed time is capped at 2703 ms and the entry is removed at that point, so the bar
            // below is computed from at most 2703 ms.
            if (ms >= 2703L) {
               entries.remove(entry);
               ms = 2703L;
            }

            font.a(entry.getTitle(), x + 18.0F - 10.0F, y + 7.0F, constants[7]);
            font.a(entry.getDescription(), x + 18.0F - 10.0F, y + 16.0F, constants[7]);
            // The bar length is width times the fraction of the duration still left. For example,
            // with a duration of 2000 and 500 ms elapsed, the bar spans three quarters of width.
            net.minecraft.client.dD.a(x - 13.0F, y + 30.0F - 4.5F, x + width * ((double)((int)(entry.getDuration() - ms)) / entry.getDuration()), y + 30.0F - 2.0F, entry.getType().getColor());
            startY -= 30;
         }
      }
   }

   /**
    * Chooses the font the same way render does. The new entry is drawn from the next render call
    * onward.
    */
   public static void add(String title, String description, Icon type) {
      net.minecraft.client.bC mc = net.minecraft.client.bC.a_13();
      ModuleManager module = (ModuleManager) Client.instance.modules.getModule(ModuleManager.class);
      net.minecraft.client.a4 font = module.customFont.isEnabled() ? mc.J : mc.ar;
      entries.add(new NotificationEntry(title, description, type, font));
   }

   static {
      initConstants();
      // constants[8] is 5, so five labels can be stored. Slots that are never filled stay null.
      String[] decoded = new String[constants[8]];
      // A RuntimeException from anywhere in this block is swallowed. Examples are a null part left
      // by a failed decrypt or a substring that runs out of range. In that case labels keeps
      // whatever chunks were decoded before the failure.
      try {
      readSource();
      decodeStrings();
      int count = constants[0];
      // Part 0 starts with a chunk length of 28 and uses key 16. Part 1 starts with 24 and uses
      // key 72.
      int[] firstLengths = {constants[9], constants[11]};
      int[] keys = {constants[10], constants[12]};

      // each part is a sequence of length-prefixed chunks; the first chunk's length is fixed
      for (int part = constants[0]; part < constants[6]; part++) {
         String source = decryptedParts[part];
         int length = firstLengths[part];
         int pos = constants[0];

         while (true) {
            char[] chars = source.substring(pos, pos + length).toCharArray();

            for (int j = constants[0]; j < chars.length; j++) {
               int mask;
               // The mask cycles with period 7 over a chunk's character index: 115, 11, 121, 39,
               // 90, 4, 7. Each character is XORed with key ^ mask, so index 0 of part 0 uses 16 ^
               // 115 = 99.
               switch (j % constants[13]) {
                  case 0:
                     mask = constants[14];
                     break;
                  case 1:
                     mask = constants[15];
                     break;
                  case 2:
                     mask = constants[16];
                     break;
                  case 3:
                     mask = constants[17];
                     break;
                  case 4:
                     mask = constants[1];
                     break;
                  case 5:
                     mask = constants[5];
                     break;
                  default:
                     mask = constants[13];
               }

               chars[j] = (char)(chars[j] ^ (keys[part] ^ mask));
            }

            // Each chunk becomes one interned label. Labels are stored in order across both parts
            // through the shared count.
            decoded[count++] = new String(chars).intern();
            pos += length;
            // Reaching the end of the source ends the part. A length that points past the end
            // instead throws inside substring, which the catch above absorbs.
            if (pos >= source.length()) {
               break;
            }

            length = source.charAt(pos);
            pos++;
         }
      }
      } catch (RuntimeException hiddenStringsGone) {
      }

      labels = decoded;
      // Assigned last; a failed decode of the hidden strings leaves them empty.
      entries = new CopyOnWriteArrayList<>();
   }

   private static void decodeStrings() {
      // Part 0 is the DES decryption of encodedParts[0] keyed by encodedParts[1]. Part 1 is the
      // Blowfish decryption of encodedParts[2] keyed by encodedParts[3]. Clearing encodedParts
      // afterwards means this method works only once.
      decryptedParts = new String[constants[6]];
      decryptedParts[constants[0]] = decryptDes(encodedParts[constants[0]], encodedParts[constants[3]]);
      decryptedParts[constants[3]] = decryptBlowfish(encodedParts[constants[6]], encodedParts[constants[4]]);
      encodedParts = null;
   }

   // the packed data sits in the source file name between 'ä' and 'ü', separated by 'ö'
   private static void readSource() {
      // Stack frame 0 is readSource itself, so getFileName returns this class's source file name.
      // Adding 1 to the start index skips the opening marker character.
      String fileName = (new Exception()).getStackTrace()[constants[0]].getFileName();
      encodedParts = fileName.substring(fileName.indexOf("\u00e4") + constants[3], fileName.lastIndexOf("\u00fc")).split("\u00f6");
   }

   private static String decryptBlowfish(String obj, String key) {
      try {
         // The key is the 16-byte MD5 digest of the key string. Mode constants[6] is 2, which is
         // Cipher.DECRYPT_MODE. The data is Base64-decoded, decrypted and read as UTF-8. Any
         // failure prints the stack trace and returns null.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(constants[6], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptDes(String obj, String key) {
      try {
         // DES takes only the first 8 bytes (constants[18]) of the MD5 digest as its key.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[6], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Fills the fixed index table that every other member of this class reads. It runs first in the
    * static initializer.
    */
   private static void initConstants() {
      constants = new int[19];
      constants[0] = 0;
      constants[1] = 90;
      constants[2] = 30;
      constants[3] = 1;
      constants[4] = 3;
      constants[5] = 4;
      constants[6] = 2;
      constants[7] = -1;
      constants[8] = 5;
      constants[9] = 28;
      constants[10] = 16;
      constants[11] = 24;
      constants[12] = 72;
      constants[13] = 7;
      constants[14] = 115;
      constants[15] = 11;
      constants[16] = 121;
      constants[17] = 39;
      constants[18] = 8;
   }
}
