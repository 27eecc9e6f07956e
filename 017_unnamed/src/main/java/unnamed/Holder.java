/*
 * Pairs a non-null JsonStream value with its owning IndexedIterable.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface Holder<T extends JsonStream> {
   @NonNull
   T getValue();

   @NonNull
   IndexedIterable getOwner();
}
