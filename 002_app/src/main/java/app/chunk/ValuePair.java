package app.chunk;

import lombok.Generated;

import net.minecraft.Vec3;

public class ValuePair {
   Vec3 position;
   Rotation rotation;

   public ValuePair(Vec3 position, Rotation rotation) {
      this.position = position;
      this.rotation = rotation;
   }

   @Generated
   public Vec3 getPosition(Object[] args) {
      return this.position;
   }

   @Generated
   public Rotation getRotation(Object[] args) {
      return this.rotation;
   }

   public Vec3 getVec() {
      return this.position;
   }

   public Rotation getRotation() {
      return this.rotation;
   }
}
