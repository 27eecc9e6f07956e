package FenroZa;

import FenroZa.UI.OverlayPanel;
import net.minecraft.client.main.Main;

public class Launcher {
   public static OverlayPanel ui = null;
   private static int[] cache;

   static {
      if (getCache() != null) {
         setCache(new int[4]);
      }
   }

   public static void main(String[] args) {
      ui = new OverlayPanel();
      Main.main(args);
   }

   public static void setCache(int[] cache) {
      Launcher.cache = cache;
   }

   public static int[] getCache() {
      return cache;
   }
}
