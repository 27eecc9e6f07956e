/*
 * Narrows the setter to a final set that passes a possibly null value on to the parent class's
 * set.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class NullableAdapter<T> extends AbstractAdapter<T> implements Setter<T> {


   @Override
   public final void set(@Nullable T value) {
      super.set(value);
   }
}
