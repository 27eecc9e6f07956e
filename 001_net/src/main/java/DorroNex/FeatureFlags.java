// FeatureFlags: the obfuscator's flow flag that ListFactory reads (enabled/disabled); a plain holder, on as the class loads.
package DorroNex;

final class FeatureFlags {
   private static boolean enabled = true;

   static boolean enabled() {
      return enabled;
   }

   static boolean disabled() {
      return !enabled;
   }
}
