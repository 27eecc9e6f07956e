package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

@ModuleInfo("Damage Color")
@Alias("damagecolor")
public final class DamageColorModule extends Module {
   public static final ColorSetting DAMAGE_COLOR;
   private static String[] decoded;
   private static String[] keyParts;

   static {
      try {
         loadKeyParts();
         decodeStrings();
      } catch (RuntimeException hiddenStringsGone) {
         decoded = new String[]{""};
      }
      DAMAGE_COLOR = new ColorSetting(unmask(decoded[0], 104), new Color(255, 0, 0, 76));
   }

   public DamageColorModule() {
      this.setSettings(new Setting[]{DAMAGE_COLOR});
   }

   private static void decodeStrings() {
      decoded = new String[1];
      decoded[0] = xorDecode(keyParts[0], keyParts[1]);
      keyParts = null;
   }

   // The encoded strings and their keys are carried in the compiled source file name.
   private static void loadKeyParts() {
      String fileName = new Exception().getStackTrace()[0].getFileName();
      keyParts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc")).split("\u00f6");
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

   // Second XOR pass keyed by the character position.
   private static String unmask(String s, int seed) {
      char[] chars = s.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int k;
         switch (i % 7) {
            case 0:
               k = 80;
               break;
            case 1:
               k = 116;
               break;
            case 2:
               k = 53;
               break;
            case 3:
               k = 26;
               break;
            case 4:
               k = 75;
               break;
            case 5:
               k = 102;
               break;
            default:
               k = 51;
               break;
         }
         chars[i] = (char)(chars[i] ^ (seed ^ k));
      }
      return new String(chars).intern();
   }
}
