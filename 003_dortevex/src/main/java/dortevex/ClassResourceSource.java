/*
 * Supplies resources from this class's classpath, takes its name from the shared GameSettings
 * value, and needs no cleanup on close.
 */
package dortevex;

import java.io.InputStream;

public class ClassResourceSource implements ResourceSource {
   @Override
   public void close() {
   }

   @Override
   public InputStream open(String name) {
      return ClassResourceSource.class.getResourceAsStream(name);
   }

   @Override
   public String getName() {
      return GameSettings.resourceName;
   }

   @Override
   public boolean exists(String name) {
      // Gives the same answer for every name without looking the resource up, so open can still
      // return null for a name reported as present.
      return constants[0] != 0;
   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (115 ^ 102) << " ".length() & ~ ((108 ^ 121) << " ".length());
   }

   static {
      initConstants();
   }
}
