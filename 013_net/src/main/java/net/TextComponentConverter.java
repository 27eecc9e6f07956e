package net;

import net.minecraft.EN;
import net.minecraft.hX;

public class TextComponentConverter
implements ValueConverter {
  @Override
  public Object convert(EN input) {
    return hX.P(input.toString());
  }

  // The built ValueConverter's form: a location of either part's type.
  @Override
  public Object convert(net.minecraft.t3 item) {
    return convert(item instanceof EN ? (EN) item : new EN(item.toString()));
  }
}
