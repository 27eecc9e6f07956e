package FenroZa.UI;

import FenroZa.FontRenderer;
import net.minecraft.client.K;

/** The icon font the buttons draw with, and the game's texture manager, as the screens reach them. */
public class Fonts {
   public static FontRenderer iconFont = FontRenderer.create("SansSerif", 20);

   public static K.Textures getTextureManager() {
      return K.ad();
   }
}
