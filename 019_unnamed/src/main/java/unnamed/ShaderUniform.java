/*
 * Keeps one named uniform and caches its location for the last program it was given. Subclasses
 * respond to a program change through onProgramSet.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class ShaderUniform {
   private String name;
   private int program;
   private int location;

   public ShaderUniform(String name) {
      this.program = -1;
      this.location = -1;
      this.name = name;
   }

   public void setProgram(int program) {
      String[] shared = Setting2.getSharedStrings();
      ShaderUniform uniform = this;
      if (shared != null) {
         // Both fields start at -1, so the first real program always queries the location. Passing
         // the same program again returns early, without a new query or callback.
         if (uniform.program == program) {
            return;
         }

         this.program = program;
         this.location = ARBShaderObjects.glGetUniformLocationARB(program, this.name);
         uniform = this;
      }

      uniform.onProgramSet();
   }

   protected abstract void onProgramSet();

   public String getName() {
      return this.name;
   }

   public int getProgram() {
      return this.program;
   }

   public int getLocation() {
      return this.location;
   }

   /**
    * A location of -1, from the constructor or from glGetUniformLocationARB when the name is not
    * an active uniform, counts as invalid.
    */
   public boolean isLocationValid() {
      String[] shared = Setting2.getSharedStrings();
      int value = this.location;
      if (shared != null) {
         if (value >= 0) {
            return true;
         }

         value = 0;
      }

      return (value & 1) != 0;
   }
}
