package net;

import net.minecraft.EN;

public class ResultMapper implements ValueConverter {
   @Override
   public Object convert(EN source) {
      return ClassIdRegistry.getClassByName(source.M());
   }
}
