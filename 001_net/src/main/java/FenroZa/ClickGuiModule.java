package FenroZa;

import FenroZa.UI.ClickGui;

public class ClickGuiModule extends Module {
   private static final String NAME;
   private static final int[] MASK = new int[]{50, 7, 62, 109, 125, 93, 101};

   static {
      // XORs each char with the key and a position mask.
      char[] chars = "".toCharArray();

      for (int i = 0; i < chars.length; i++) {
         chars[i] = (char)(chars[i] ^ (56 ^ MASK[i % 7]));
      }

      NAME = new String(chars).intern();
   }

   public ClickGuiModule() {
      super(NAME, Category.Render);
   }

   @Override
   public void onEnable() {
      mc.a(new ClickGui());
      this.setEnabled(false);
   }
}
