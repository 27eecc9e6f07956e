// ModelVisitor: holds the obfuscator's feature guard (getFeatures) that DelegatingVisitor reads; unset, so the visitors run their plain paths.
package DorroNex;

public abstract class ModelVisitor {
   private static int[] features;

   public static int[] getFeatures() {
      return features;
   }
}
