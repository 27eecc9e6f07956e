/*
 * Declares a single-method contract that maps a resource identifier to an object of any type.
 */
package net;

import net.minecraft.ResourceId;

public interface Converter {
    Object convert(ResourceId resourceId);
}
