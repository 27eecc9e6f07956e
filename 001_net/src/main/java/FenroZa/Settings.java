/*
 * Theme module whose settings are static, so readers reach them without the instance, while the
 * constructor adds all thirteen to the module. Palette turns red, green and blue channels, or hue,
 * saturation and brightness, into AWT colours. getInstance finds the module through the client's
 * module manager.
 */
package FenroZa;

import java.awt.Color;

/** The theme module: the accent and cycling colours and the key/CPS HUD style the HUD pieces read. */
public class Settings extends Module {
   public static final Palette colors = new Palette();
   /**
    * The same Palette object as colors.
    */
   public static final Palette colorProvider = colors;
   public static NumberSetting accentRed = new NumberSetting("Accent red", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting accentGreen = new NumberSetting("Accent green", 255.0D, 0.0D, 255.0D, 1.0D);
   public static NumberSetting accentBlue = new NumberSetting("Accent blue", 255.0D, 0.0D, 255.0D, 1.0D);
   public static BooleanSetting accentBorder = new BooleanSetting("Accent border", true);
   public static BooleanSetting accentFill = new BooleanSetting("Accent fill", false);
   public static BooleanSetting border = new BooleanSetting("Border", true);
   /**
    * Hue, saturation and brightness run from 0 to 1 in steps of 0.01, the range Color.getHSBColor
    * takes.
    */
   public static NumberSetting colorHue = new NumberSetting("Hue", 0.5D, 0.0D, 1.0D, 0.01D);
   public static NumberSetting colorSaturation = new NumberSetting("Saturation", 0.8D, 0.0D, 1.0D, 0.01D);
   public static NumberSetting colorBrightness = new NumberSetting("Brightness", 0.8D, 0.0D, 1.0D, 0.01D);
   public static BooleanSetting colorOutline = new BooleanSetting("Outline colour", true);
   public static BooleanSetting colorBackground = new BooleanSetting("Background", true);
   public static BooleanSetting outline = new BooleanSetting("Outline", true);
   /**
    * Chooses among the PressLevel values, starting at low.
    */
   public static EnumSetting displayMode = new EnumSetting("Display", PressLevel.values(), PressLevel.low);

   public Settings() {
      super("Settings", Category.Module);
      this.addComponents(accentRed, accentGreen, accentBlue, accentBorder, accentFill, border, colorHue, colorSaturation,
            colorBrightness, colorOutline, colorBackground, outline, displayMode);
   }

   /**
    * The module manager is created in Client.start, so this needs start to have run first.
    */
   public static Settings getInstance() {
      return (Settings) Client.instance.getModuleManager().getModule(Settings.class);
   }

   /** Turns the colour settings into colours. */
   public static class Palette {
      /**
       * Each channel is cast to int by truncation, so 254.9 gives 254. Color throws
       * IllegalArgumentException for a channel outside 0-255.
       */
      public Color toColor(float red, float green, float blue) {
         return new Color((int) red, (int) green, (int) blue);
      }

      public Color getColor(float hue, float saturation, float brightness) {
         return Color.getHSBColor(hue, saturation, brightness);
      }
   }
}
