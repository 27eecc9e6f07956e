package app.chunk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import net.minecraft.u90edu660eu6770_yf;

/**
 * Saves Bypass's posX, posY, width and height as four lines of integers, one per line, and reads
 * them back in the same order. A failed read keeps whatever values were set before the failing
 * line.
 */
public class SettingsIO extends ConfigHandler {
   /**
    * Decoded once at class load and passed to ConfigHandler as this handler's name.
    */
   private static final String moduleName = unpack("");

   public SettingsIO() {
      super(moduleName);
   }

   // XOR-decodes a packed name, one key per position modulo 7
   private static String unpack(String text) {
      char[] chars = text.toCharArray();
      int index = 0;

      while (index < chars.length) {
         int key;
         switch (index % 7) {
            case 0:
               key = 17;
               break;
            case 1:
               key = 18;
               break;
            case 2:
               key = 122;
               break;
            case 3:
               key = 51;
               break;
            case 4:
               key = 40;
               break;
            case 5:
               key = 33;
               break;
            default:
               key = 78;
               break;
         }

         // Each char is XORed with 69 ^ key, where the key cycles through seven values by
         // position; running it twice returns the input.
         chars[index] = (char)(chars[index] ^ (69 ^ key));
         index++;
      }

      return new String(chars).intern();
   }

   @Override
   public void read(Object[] input) throws IOException {
      BufferedReader reader = (BufferedReader)input[0];

      try {
         // The read order must match the write order below, because lines carry no labels.
         Bypass.posX = Integer.parseInt(reader.readLine());
         Bypass.posY = Integer.parseInt(reader.readLine());
         Bypass.width = Integer.parseInt(reader.readLine());
         Bypass.height = Integer.parseInt(reader.readLine());
      } catch (Exception e) {
         // a missing or malformed line leaves the remaining values unchanged
      }
   }

   @Override
   public void write(Object[] input) throws IOException {
      BufferedWriter writer = (BufferedWriter)input[0];
      // Each value is cast to int before writing, so a fractional part is lost on save.
      writer.write((int)Bypass.posX + "\n");
      writer.write((int)Bypass.posY + "\n");
      writer.write((int)Bypass.width + "\n");
      ModuleConfigIO.getFlags();
      writer.write((int)Bypass.height + "\n");
      // When that call returns null, ModuleConfigIO's flags are replaced with a five-element
      // array; nothing written above depends on it.
      if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
         ModuleConfigIO.setFlags(new String[5]);
      }
   }
}
