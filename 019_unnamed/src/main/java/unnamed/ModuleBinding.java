package unnamed;

import net.minecraft.q5;
import net.minecraft.xS;

public class ModuleBinding extends TextCache {

   private net.minecraft.cZ primary;
   private q5 secondary;
   private xS tertiary;

   public ModuleBinding(net.minecraft.cZ primary, q5 secondary, xS tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public net.minecraft.cZ getPrimary() {
      return this.primary;
   }

   public q5 getSecondary() {
      return this.secondary;
   }

   public xS getTertiary() {
      return this.tertiary;
   }

   public void setPrimary(net.minecraft.cZ primary) {
      this.primary = primary;
   }

   public void setSecondary(q5 secondary) {
      this.secondary = secondary;
   }

   public void setTertiary(xS tertiary) {
      this.tertiary = tertiary;
   }
}
