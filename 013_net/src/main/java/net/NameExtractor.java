/*
 * Implements NameMapper for D2 by returning whatever its r() call gives.
 */
package net;

import net.minecraft.D2;

final class NameExtractor
implements NameMapper<D2> {
  @Override
  public String getName(D2 response) {
    return response.r();
  }
}
