/*
 * A mode setting that keeps a fixed array of option strings and an index into it, and reports
 * itself as ValueType.MODE. setIndex stores the new index and then passes this setting to the
 * change callback given at construction.
 */
package app.chunk;

import java.util.function.Consumer;
import java.util.function.Supplier;

import lombok.Getter;

import net.minecraft.u90edu660eu6770_yf;

public class ConfigStore extends Setting {
   @Getter
   private final String[] options;
   @Getter
   private final Consumer<Setting> onChange;
   @Getter
   private int index;

   public ConfigStore(ModuleHost host, String name, String[] options, int index, Consumer<Setting> onChange, Supplier<Boolean> supplier) {
      super(host, name, supplier);
      this.onChange = onChange;
      this.options = options;
      this.index = index;
      // Construction raises BooleanSetting's shared state counter by one whenever this static
      // lookup returns null.
      if(u90edu660eu6770_yf.郭明杰_z_3() == null) {
         BooleanSetting.setStateFlag(BooleanSetting.getStateFlag() + 1);
      }

   }

   public boolean matches(String value) {
      return this.getCurrentOption().equalsIgnoreCase(value);
   }

   @Override
   public ValueType getMode() {
      return ValueType.MODE;
   }

   @Override
   public ConfigStore copy() {
      // Returns the same instance, so any change made through the copy also changes this setting.
      return this;
   }

   public String getCurrentOption() {
      // There is no bounds check, so an index outside the options array throws
      // ArrayIndexOutOfBoundsException here and in matches.
      return this.options[this.index];
   }

   public void setIndex(int value) {
      this.index = value;
      if(BooleanSetting.getGuardFlag() != 0 || this.onChange != null) {
         this.onChange.accept(this);
      }

   }

   public String[] getOptions(Object[] args) {
      return this.options;
   }

   public int getIndex(Object[] args) {
      return this.index;
   }

   public void setIndex(Object[] args) {
      this.setIndex((int) (Integer) args[0]);
   }
}
