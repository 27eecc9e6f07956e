package app.chunk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;

import tech.NavenLoader.Naven;

/**
 * Saves and loads two integer values for each component of the ComponentsModule, one text line per
 * component holding its name and both numbers. Reading matches lines to components by name and
 * sets both val and defaultVal. When ModuleConfigIO.getFlags() returns null, both loops stop after
 * their first item.
 */
public class ModuleValuesIO extends ConfigHandler {
   /**
    * Decoded once at class load and handed to the ConfigHandler constructor.
    */
   private static final String moduleName = unpack("");

   public ModuleValuesIO() {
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
               key = 56;
               break;
            case 1:
               key = 9;
               break;
            case 2:
               key = 80;
               break;
            case 3:
               key = 17;
               break;
            case 4:
               key = 79;
               break;
            case 5:
               key = 68;
               break;
            default:
               key = 126;
               break;
         }

         // Each char is XORed with 23 ^ key; for positions 0, 7, 14 and so on that is 23 ^ 56 =
         // 47. Applying the same XOR twice restores the input.
         chars[index] = (char)(chars[index] ^ (23 ^ key));
         index++;
      }

      // Interning returns the JVM's canonical instance for equal text.
      return new String(chars).intern();
   }

   @Override
   public void read(Object[] input) throws IOException {
      BufferedReader reader = (BufferedReader)input[0];
      String[] flags = ModuleConfigIO.getFlags();
      ComponentsModule module = (ComponentsModule)Naven.getInstance()
            .getModuleManager()
            .getModule(new Object[]{ComponentsModule.class});

      String valueLine;
      while((valueLine = reader.readLine()) != null) {
         // The limit of 3 caps the result at three parts, so any further separators stay in the
         // last part.
         String[] parts = valueLine.split("", 3);
         if (flags == null || parts.length == 3) {
            String valueName = parts[0];
            // A non-numeric field throws NumberFormatException out of read, and later lines are
            // not processed.
            int val1 = Integer.parseInt(parts[1]);
            int val2 = Integer.parseInt(parts[2]);

            for(Component component : module.components) {
               apply: {
                  if (flags != null) {
                     if (!component.getName(new Object[0]).equals(valueName)) {
                        break apply;
                     }

                     // Assigning defaultVal along with val makes the loaded number the new default
                     // as well as the current value.
                     component.getPrimaryValue(new Object[0]).val = component.getPrimaryValue(new Object[0]).defaultVal = val1;
                  }

                  // With null flags the name check and primary value are skipped, and only the
                  // secondary value of the first component is set.
                  component.getSecondaryValue(new Object[0]).val = component.getSecondaryValue(new Object[0]).defaultVal = val2;
               }

               if (flags == null) {
                  break;
               }
            }

            if (flags == null) {
               break;
            }
         }
      }
   }

   @Override
   public void write(Object[] input) throws IOException {
      BufferedWriter writer = (BufferedWriter)input[0];
      String[] flags = ModuleConfigIO.getFlags();
      Iterator iterator = ((ComponentsModule)Naven.getInstance()
            .getModuleManager()
            .getModule(new Object[]{ComponentsModule.class})).components.iterator();

      while(iterator.hasNext()) {
         Component value = (Component)iterator.next();
         String valueName = value.getName(new Object[0]);
         // Both values are cast to int, so any fractional part is dropped; this matches parseInt
         // on read.
         String line = valueName + "" + (int)value.getPrimaryValue(new Object[0]).val + "" + (int)value.getSecondaryValue(new Object[0]).val + "\n";
         writer.write(line);
         if (flags == null) {
            break;
         }
      }
   }
}
