/*
 * Module whose settings are static, so other code reads them without the instance: a background
 * toggle and red, green and blue channels, each 0-255 in steps of 1 with default 255. The
 * constructor adds them to the module.
 */
package FenroZa;

/** The HUD text colour and background the target HUDs read. */
public class HotbarCount extends Module {
   public static BooleanSetting showBackground = new BooleanSetting("Background", true);
   public static NumberSetting red = new NumberSetting("Red", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting green = new NumberSetting("Green", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting blue = new NumberSetting("Blue", 255.0D, 0.0D, 255.0D, 1.0D);

   public HotbarCount() {
      super("HotbarCount", Category.Render);
      this.addComponents(showBackground, red, green, blue);
   }
}
