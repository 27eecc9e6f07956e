package DorroNex;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.Map;

/** Maps a skin API's texture names to texture types, and addresses to the game's profile textures. */
public class ProfileMapper {
   /** The type a texture name stands for (any case), or null for a name it doesn't know. */
   public static TextureType typeOf(String name) {
      for (TextureType type : TextureType.values()) {
         if (type.name().equalsIgnoreCase(name)) {
            return type;
         }
      }
      return null;
   }

   /** Whether a profile holds one texture of this type at most: a skin, of one model. */
   public static boolean isExclusive(TextureType type) {
      return type == TextureType.DEFAULT || type == TextureType.SLIM;
   }

   public static MinecraftProfileTexture toTexture(String url, Map metadata) {
      return new MinecraftProfileTexture(url);
   }
}
