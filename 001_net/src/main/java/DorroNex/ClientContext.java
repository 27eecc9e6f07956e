package DorroNex;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The skin loader's main class: its folder (setting skins.dir), log, JSON and settings, and the look-up of a
 * player's textures through the skin sites of its load list. The setting skins.api gives the list a skin API site
 * (e.g. http://localhost:8082/), asked first.
 */
public class ClientContext {
   public static File baseDir = new File(System.getProperty("skins.dir", "skins"));
   public static final FileLogger logger = new FileLogger();
   public static final Gson gson = new Gson();
   public static final Config config = new Config();
   /** What each player's look-up found, by name. */
   public static final Map<String, CachedTextures> profiles = new ConcurrentHashMap<>();

   static {
      CacheFiles.cacheDir = new File(baseDir, "cache");
      String api = System.getProperty("skins.api");
      if (api != null) {
         SkinRequest site = new SkinRequest();
         site.type = ModHost.CustomSkinAPI;
         site.path = api;
         config.loadlist.add(site);
      }
   }

   /** The loader's settings: the skin sites asked in turn, transparent skin parts, animated textures, elytras. */
   public static class Config {
      public final List<SkinRequest> loadlist = new ArrayList<>();
      public boolean transparentSkins;
      public boolean enabled = true;
      public boolean elytra;
   }

   /** Asks each site of the load list in turn; the first that has textures for the player gives them (null: none). */
   public static FlagChecker lookupProfile(GameProfile profile) {
      CachedTextures cached = profiles.computeIfAbsent(profile.getName(), name -> new CachedTextures());
      cached.lastAccess = System.currentTimeMillis();
      cached.textures = null;
      for (SkinRequest site : config.loadlist) {
         SkinProvider provider = site.type.provider;
         logger.info(provider.getProviderName() + " " + profile.getName());
         try {
            provider.ensureCacheFiles(site);
            cached.textures = provider.loadTextures(site, profile);
         } catch (Exception e) {
            logger.warning(e.toString());
         }
         if (cached.textures != null) {
            break;
         }
      }
      cached.loaded = true;
      return cached.textures;
   }
}
