package DorroNex;

/**
 * A player's textures as a skin site gives them: the skin with its model, the cape, the elytra, and the player's
 * page on the site. Its static d() and e() are the obfuscator's guards (d false, e true on the normal path).
 */
public class FlagChecker {
   public String skinKey;
   public String model;
   public String capeKey;
   public String elytraKey;
   public String profileUrl;

   public boolean hasModel() {
      return this.skinKey != null;
   }

   /** Whether the site gave no texture. */
   public boolean isFlagged() {
      return this.skinKey == null && this.capeKey == null && this.elytraKey == null;
   }

   public void setTexture(TextureType type, String url) {
      if (ProfileMapper.isExclusive(type)) {
         this.skinKey = url;
         this.model = type.name().toLowerCase();
      } else if (type == TextureType.CAPE) {
         this.capeKey = url;
      } else {
         this.elytraKey = url;
      }
   }

   public static boolean d() {
      return false;
   }

   public static boolean e() {
      return true;
   }
}
