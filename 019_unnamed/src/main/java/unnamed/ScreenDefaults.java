package unnamed;

import net.minecraft.client.j_;

public class ScreenDefaults extends j_ {

   public ScreenDefaults() {
      super.g = false;
   }
}
