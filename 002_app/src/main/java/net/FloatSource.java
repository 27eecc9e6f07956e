/*
 * Extends ItemProvider with a single float getAmount accessor.
 */
package net;

public interface FloatSource extends ItemProvider {

    float getAmount();
}
