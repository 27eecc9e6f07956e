/*
 * Draws the watermark at the top left of the 2D HUD. The first character of the client name is
 * drawn in the color of the chosen mode, and the rest of the name follows with the current date
 * and time in a fixed color. The format pattern and the separators come from a strings table built
 * once at class load. To build it, the constants are filled first. Packed data is then taken from
 * this class's source file name, Base64-decoded and XORed with a key. Finally it is cut into
 * chunks, and each chunk is unmasked again.
 */
package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

public final class WatermarkModule extends HudComponent {
   private static final String[] strings;
   private static String[] packedStrings;
   private static String[] fileNameParts;
   private static int[] constants;

   public WatermarkModule(HudModule module) {
      super(module);
   }

   @Override
   public void onRender2D(net.minecraft.client.b1 context) {
      int[] flow = FlowFlags.current();
      Color color = ColorUtil.toColor(this.module.red.getValue(), this.module.green.getValue(), this.module.blue.getValue());
      int argb;
      // The mode's ordinal is mapped through bZ.b to a case number: 1 selects fade, 2 selects
      // rainbow, and any other number selects the plain color.
      int mode = bZ.b[this.module.colorMode.getValue().ordinal()];
      // When FlowFlags.current() is non-null, argb just takes the mode number, and nothing is
      // drawn, because the draw below also requires flow to be null.
      if (flow != null) {
         argb = mode;
      } else {
         switch (mode) {
            case 1:
               argb = ColorUtil.fade(color, constants[0], constants[1]).getRGB();
               break;
            case 2:
               argb = ArrayListModule.rainbowColor(constants[2], constants[3]);
               break;
            default:
               argb = color.getRGB();
         }
      }

      net.minecraft.client.a4 fontRenderer;
      if (((HudModule)Client.instance.moduleManager.get(HudModule.class)).customFont.isEnabled()) {
         fontRenderer = Wrapper.mc.J;
      } else {
         fontRenderer = Wrapper.mc.ar;
      }

      boolean shadow = fontRenderer.o;
      shadow = ((HudModule)Client.instance.moduleManager.get(HudModule.class)).customFont.isEnabled();
      IngameGui guiInstance = Wrapper.mc.d;
      HudModule module = this.getModule();
      // A new formatter is built on every frame from the pattern at strings index 0 (constants[4]
      // is 0) and applied to the current time.
      String datetime = (new SimpleDateFormat(strings[constants[4]])).format(new Date()).toString();
      // constants[4] is 0 and constants[5] is 1, so ver is the first character of the client name;
      // an empty name makes substring throw.
      String ver = HudModule.clientName.substring(constants[4], constants[5]);
      if (module.watermark.isEnabled() && flow == null) {
         fontRenderer.b(ver, 2.0F, 2.0F, argb);
         // The rest of the text starts at ver's width plus constants[6], which is 2 pixels. Its
         // color, constants[7], is -1, which has every ARGB bit set.
         fontRenderer.b(HudModule.clientName.substring(constants[5]) + strings[constants[5]] + datetime + strings[constants[6]], (float)(fontRenderer.a_6(ver) + constants[6]), 2.0F, constants[7]);
      }

   }

   private static void initDecoded() {
      // Only one decoded entry exists, since constants[5] is 1. fileNameParts[0] is the data and
      // fileNameParts[1] is its key, and the parts are released once decoded.
      packedStrings = new String[constants[5]];
      packedStrings[constants[4]] = decode(fileNameParts[constants[4]], fileNameParts[constants[5]]);
      fileNameParts = null;
   }

   // the encoded data and its key are carried in the source file name
   private static void initParts() {
      // Element 0 of a fresh stack trace is this method's own frame, so its file name is this
      // class's source file.
      StackTraceElement[] elements = (new Exception()).getStackTrace();
      String fileName = elements[constants[4]].getFileName();
      // If the 'ä' or 'ü' marker is missing or the file name is null, this line throws, and the
      // catch in the static block absorbs the error.
      fileNameParts = fileName.substring(fileName.indexOf("ä") + constants[5], fileName.lastIndexOf("ü")).split("ö");
   }

   /**
    * Decodes the input from Base64 as UTF-8, then XORs each char with the key char at its position
    * modulo the key length; with a 3-char key, the fourth char reuses key[0].
    */
   private static String decode(String encoded, String key) {
      int i = 0;
      StringBuilder b = new StringBuilder();
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      char[] keyChars = key.toCharArray();
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for(int index = constants[4]; index < length; ++index) {
         char c = chars[index];
         b.append((char)(c ^ keyChars[i % keyChars.length]));
         ++i;
      }

      return b.toString();
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = (102 ^ 127) << (" ".length() << " ".length());
      constants[1] = "   ".length() << (" ".length() << " ".length());
      constants[2] = ((106 ^ 85) << " ".length() ^ (242 ^ 149)) << ((41 ^ 34) << (" ".length() << " ".length()) ^ (26 ^ 49));
      constants[3] = -((41 ^ 46) << " ".length() ^ " ".length());
      constants[4] = (37 ^ 34) << " ".length() & ~((74 ^ 77) << " ".length());
      constants[5] = " ".length();
      constants[6] = " ".length() << " ".length();
      constants[7] = -" ".length();
      constants[8] = "   ".length();
      constants[9] = 51 + 83 - 72 + 125 ^ (215 ^ 136) << " ".length();
      constants[10] = (151 ^ 152) << "   ".length();
      constants[11] = 10 ^ 127 ^ (22 ^ 47) << " ".length();
      constants[12] = 76 + 37 - 63 + 85 ^ (64 ^ 69) << (145 ^ 148);
      constants[13] = (78 ^ 67) << (" ".length() << " ".length());
      constants[14] = (219 ^ 194) << " ".length();
      constants[15] = 183 ^ 152;
      constants[16] = ((190 ^ 163) << (" ".length() << " ".length()) ^ (113 ^ 12)) << "   ".length();
   }

   static {
      // Every index in this class is read from constants, so initConstants has to run before
      // anything else in this block.
      initConstants();
      // The table has constants[8] = 3 slots, and any slot that decoding never reaches stays null.
      String[] result = new String[constants[8]];
      try {
      initParts();
      initDecoded();
      // the packed text is a run of length-prefixed chunks, each XOR-masked
      int count = constants[4];
      String packed = packedStrings[constants[4]];
      int packedLength = packed.length();
      int chunkLength = constants[9];
      // position starts at -1, so the first ++position lands on 0. The first chunk length is
      // constants[9], and each later length is the char that follows the previous chunk.
      int position = constants[7];

      while(true) {
         int mask = constants[10];
         ++position;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();

         for(int index = constants[4]; index < chars.length; ++index) {
            int key;
            // constants[11] is 7, which matches the six cases plus default, so the seven keys
            // repeat; index 8 gives 8 % 7 = 1 and uses constants[12].
            switch(index % constants[11]) {
            case 0:
               key = constants[9];
               break;
            case 1:
               key = constants[12];
               break;
            case 2:
               key = constants[13];
               break;
            case 3:
               key = constants[1];
               break;
            case 4:
               key = constants[14];
               break;
            case 5:
               key = constants[15];
               break;
            default:
               key = constants[16];
            }

            chars[index] = (char)(chars[index] ^ (mask ^ key));
         }

         // count grows by one per chunk; a fourth chunk would overflow the 3-slot table, and the
         // catch below absorbs the resulting exception.
         result[count++] = (new String(chars)).intern();
         // The loop ends once position reaches the packed length. Otherwise the char at position
         // becomes the next chunk length, and the ++position at the top of the loop steps past it.
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }

         break;
      }
      } catch (RuntimeException hiddenStringsGone) {
      }
      // strings is assigned even when decoding fails partway, so entries that were never filled
      // read as null.
      strings = result;
   }
}
