/*
 * Boolean property built on Property2 whose starting value is never null. The constructors and
 * factories turn a null or missing initial value into false. setTrue and setFalse go through set,
 * while toggle writes the value field directly. TRUE and FALSE are supplied through
 * LazySupplier.resettable, each wrapping a ConstantBoolean.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class BooleanSetting2 extends Property2<Boolean> {
   private static final LazySupplier<BooleanSetting2> FALSE;
   private static final LazySupplier<BooleanSetting2> TRUE;

   public BooleanSetting2(@Nullable Boolean initialValue) {
      // Only Boolean.TRUE gives true; null and false both give false, and the null check comes
      // before unboxing.
      super(initialValue != null && initialValue);
   }

   public BooleanSetting2() {
      this(false);
   }

   public static @NonNull BooleanSetting2 of(@Nullable Boolean initialValue) {
      return new BooleanSetting2(initialValue);
   }

   public static @NonNull BooleanSetting2 create() {
      return new BooleanSetting2();
   }

   public static BooleanSetting2 getTrue() {
      return TRUE.get();
   }

   public static BooleanSetting2 getFalse() {
      return FALSE.get();
   }

   public void setTrue() {
      set(true);
   }

   public void setFalse() {
      set(false);
   }

   public void toggle() {
      // A null value counts as false, so toggling null gives true; this assignment does not go
      // through set.
      value = value == null || !value;
   }

   static {
      TRUE = LazySupplier.resettable(() -> {
         return new ConstantBoolean(true);
      });
      FALSE = LazySupplier.resettable(() -> {
         return new ConstantBoolean(false);
      });
   }
}
