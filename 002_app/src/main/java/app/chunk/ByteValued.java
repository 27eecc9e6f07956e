/*
 * Stores one byte fixed at construction and hands it out through getByte.
 */
package app.chunk;

import net.minecraft.ArrayUtil2;

public abstract class ByteValued implements Marker2, ByteSupplier {
  private final byte byteValue;
  
  protected ByteValued(byte byteValue) {
    int flag = AbstractToggle.checkState();
    this.byteValue = byteValue;
    if (flag != 0)
      ArrayUtil2.setFlags(new int[3]); 
  }
  
  @Override
  public byte getByte(Object[] args) {
    // Ignores args, so each call returns the same byte.
    return this.byteValue; 
  }
}
