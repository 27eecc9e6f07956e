/*
 * Module with static settings read without the instance: a background toggle and red, green and
 * blue channels, 0-255 in steps of 1, default 255. The constructor adds them.
 */
package FenroZa;

/** The text overlay colour and style. */
public class HudSettings extends Module {
   public static BooleanSetting showBackground = new BooleanSetting("Background", true);
   public static NumberSetting red = new NumberSetting("Red", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting green = new NumberSetting("Green", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting blue = new NumberSetting("Blue", 255.0D, 0.0D, 255.0D, 1.0D);

   public HudSettings() {
      super("HudSettings", Category.Render);
      this.addComponents(showBackground, red, green, blue);
   }
}
