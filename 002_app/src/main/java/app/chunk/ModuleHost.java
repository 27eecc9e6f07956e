package app.chunk;

import lombok.Generated;

public abstract class ModuleHost {
   private String label;
   private static String defaultLabel;

   @Generated
   public String getLabel() {
      return this.label;
   }

   @Generated
   public void setLabel(Object[] args) {
      this.label = (String) args[0];
   }

   public static String getDefaultName() {
      return defaultLabel;
   }

   public static void reportError(String message) {
   }

   public static void setDefaultLabel(String label) {
      defaultLabel = label;
   }

   public static String getDefaultLabel() {
      return defaultLabel;
   }

   static {
      if (getDefaultLabel() != null) {
         setDefaultLabel("");
      }
   }
}
