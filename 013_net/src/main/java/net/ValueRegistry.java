package net;

import java.util.ArrayList;
import java.util.List;

public class ValueRegistry {
   private final List<UniformBase> entries = new ArrayList<>();

   public void tick(int index) {
      int[] table = UniformBase.getTable();
      int i = 0;

      while(i < this.entries.size()) {
         UniformBase entry = this.entries.get(i);
         entry.setIndex(index);
         ++i;
         if (table == null) {
            break;
         }
      }

   }

   public void reset() {
      int[] table = UniformBase.getTable();
      int i = 0;

      while(i < this.entries.size()) {
         this.entries.get(i).reset();
         ++i;
         if (table == null) {
            break;
         }
      }

   }

   public IntUniform addIntUniform(String name) {
      IntUniform uniform = new IntUniform(name);
      this.entries.add(uniform);
      return uniform;
   }

   public SlotTable addSlotTable(String name) {
      SlotTable uniform = new SlotTable(name);
      this.entries.add(uniform);
      return uniform;
   }

   public IntVec4Uniform addIntVec4Uniform(String name) {
      IntVec4Uniform uniform = new IntVec4Uniform(name);
      this.entries.add(uniform);
      return uniform;
   }

   public FloatUniform addFloatUniform(String name) {
      FloatUniform uniform = new FloatUniform(name);
      this.entries.add(uniform);
      return uniform;
   }

   public Vec3Uniform addVec3Uniform(String name) {
      Vec3Uniform uniform = new Vec3Uniform(name);
      this.entries.add(uniform);
      return uniform;
   }

   public Uniform4f addUniform4f(String name) {
      Uniform4f uniform = new Uniform4f(name);
      this.entries.add(uniform);
      return uniform;
   }

   public Mat4Uniform addShaderUniform(String name) {
      Mat4Uniform uniform = new Mat4Uniform(name);
      this.entries.add(uniform);
      return uniform;
   }
}
