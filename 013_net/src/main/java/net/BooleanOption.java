/*
 * Boolean setting built on Setting, with constructors for fixed or supplier-driven visibility and
 * a getValue that folds visibility into the result.
 */
package net;

import java.util.function.BooleanSupplier;

import net.minecraft.zW;

public final class BooleanOption extends Setting<Boolean> {

   public BooleanOption(String name, boolean defaultValue) {
      super(name, defaultValue);
   }

   public BooleanOption(String name, BooleanSupplier visible, boolean defaultValue) {
      super(name, visible, defaultValue);
   }

   /**
    * When ParentSetting's sentinel array is non-null only visibility is returned; otherwise true
    * needs both visible and a stored true, so a hidden option reads false.
    */
   @Override
   public Boolean getValue() {
      zW[] sentinels = ParentSetting.getSentinelArray();
      boolean visible = super.isVisible();
      if (sentinels != null) {
         return visible;
      }
      return visible && super.getValue();
   }
}
