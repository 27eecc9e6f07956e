package app.chunk;

import lombok.Generated;

import net.minecraft.Location;

public class ValuePair {
   Location position;
   Rotation rotation;

   public ValuePair(Location position, Rotation rotation) {
      this.position = position;
      this.rotation = rotation;
   }

   @Generated
   public Location getPosition(Object[] args) {
      return this.position;
   }

   @Generated
   public Rotation getRotation(Object[] args) {
      return this.rotation;
   }
}
