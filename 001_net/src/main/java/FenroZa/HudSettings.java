package FenroZa;

/** The text overlay colour and style: the registered HotbarCount's settings (the same four), under the name
 * TextOverlayModule reads; no line registers this module. */
public class HudSettings extends Module {
   public static BooleanSetting showBackground = HotbarCount.showBackground;
   public static NumberSetting red = HotbarCount.red;
   public static NumberSetting green = HotbarCount.green;
   public static NumberSetting blue = HotbarCount.blue;

   public HudSettings() {
      super("HudSettings", Category.Render);
      this.addComponents(showBackground, red, green, blue);
   }
}
