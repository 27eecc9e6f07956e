package DorroNex;

/** Whether the skin loader loads elytra textures (the setting elytra of its config). */
public class SettingsStore {
   public static boolean isEnabled() {
      return ClientContext.config.elytra;
   }
}
