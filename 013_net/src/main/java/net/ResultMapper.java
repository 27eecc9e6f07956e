package net;

import net.minecraft.EN;

public class ResultMapper implements ValueConverter {
   @Override
   public Object convert(EN source) {
      return ClassIdRegistry.getClassByName(source.M());
   }

   // The built ValueConverter's form: a location of either part's type.
   @Override
   public Object convert(net.minecraft.t3 item) {
      return convert(item instanceof EN ? (EN) item : new EN(item.toString()));
   }
}
