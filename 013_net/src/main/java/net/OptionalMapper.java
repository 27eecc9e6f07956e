/*
 * Contract for turning an optional Marker into an optional MappedResult.
 */
package net;

import com.google.common.base.Optional;

public interface OptionalMapper
{
	Optional<MappedResult> map(Optional<? extends Marker> input);
}
