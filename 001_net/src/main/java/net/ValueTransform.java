/*
 * Declares one operation that maps a raw Guava Optional to another raw Optional.
 */
package net;

import com.google.common.base.Optional;

public interface ValueTransform {
    Optional transform(Optional value);
}
