package net;

import net.minecraft.EN;
import net.minecraft.hX;

public class TextComponentConverter
implements ValueConverter {
  @Override
  public Object convert(EN input) {
    return hX.P(input.toString());
  }
}
