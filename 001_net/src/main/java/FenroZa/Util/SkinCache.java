/*
 * Caches skin locations by profile id and by name, and returns a placeholder from i6.a() while
 * loading goes on. On a miss the placeholder is stored first, so repeated calls return it and
 * start no second load. Loading first tries the skin manager's texture map. If that has no skin,
 * the profile goes to a three-thread pool, where ProfileFetchTask fills its properties and calls
 * getTexture. Both paths end in requestSkin, whose SkinTextureCallback overwrites the entries in
 * both maps with the loaded location. The static package-level methods at the end let those helper
 * classes reach private members.
 */
package FenroZa.Util;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.K;
import net.minecraft.client.i6;
import net.minecraft.client.jw;
import net.minecraft.kj;
import net.minecraft.t3;

public class SkinCache {
    /**
     * Keyed by UUID. Each value is the i6.a() placeholder until SkinTextureCallback replaces it.
     */
    private Map texturesById;
    /**
     * Keyed by profile name and filled the same way as texturesById.
     */
    private Map texturesByName;
    private final jw skinManager;
    private final MinecraftSessionService sessionService;
    /**
     * Runs ProfileFetchTask only when the skin manager has no texture yet.
     */
    private ExecutorService executor;
    /**
     * Name given to profiles built by getSkinById. It is set once by the static initializer.
     */
    private static final String defaultProfileName;

    public t3 getSkin(GameProfile profile) {
        // A null profile gets the placeholder and nothing is cached.
        if (profile == null) {
            return i6.a();
        }

        UUID id = profile.getId();
        t3 location = (t3)this.texturesById.get(id);
        if (null == location) {
            location = i6.a();
            this.texturesById.put(id, location);
            // The load starts after the placeholder is stored, so a call made during loading finds
            // the entry and returns early.
            this.loadTextures(profile);
        }

        return location;
    }

    public t3 getSkinById(UUID id) {
        if (id == null) {
            return i6.a();
        }

        t3 location = (t3)this.texturesById.get(id);
        if (null == location) {
            location = i6.a();
            this.texturesById.put(id, location);
            // SkinTextureCallback later stores under this profile's name too, so id lookups also
            // add a texturesByName entry keyed by defaultProfileName.
            this.loadTextures(new GameProfile(id, defaultProfileName));
        }

        return location;
    }

    public t3 getSkinByName(String name) {
        if (name == null) {
            return i6.a();
        }

        t3 location = (t3)this.texturesByName.get(name);
        if (null == location) {
            location = i6.a();
            this.texturesByName.put(name, location);
            // With no UUID yet, loading can't start here. ProfileLookup resolves the name, and
            // SkinLoadCallback then calls loadTextures.
            ProfileLookup.fetchUuidAsync(name, new SkinLoadCallback(this));
        }

        return location;
    }

    /**
     * Uncached and synchronous. It reads the profile's textures through minecraft.ap() and stores
     * nothing in either map.
     */
    public t3 getSkinFromTextures(GameProfile profile) {
        if (null != profile) {
            K minecraft = K.N();
            Map textures = minecraft.ap().a(profile);
            if (textures.containsKey(Type.SKIN)) {
                t3 location = minecraft.ap().a((MinecraftProfileTexture)textures.get(Type.SKIN), Type.SKIN);
                return location;
            } else {
                // Used when there is no skin entry, with a value derived from the profile by kj.a.
                return i6.a(kj.a(profile));
            }
        } else {
            return i6.a();
        }
    }

    private void loadTextures(GameProfile profile) {
        MinecraftProfileTexture texture = null;
        Map textures = this.skinManager.a(profile);
        if (textures.containsKey(Type.SKIN)) {
            texture = (MinecraftProfileTexture)textures.get(Type.SKIN);
        }

        // A texture already in the map is requested on the calling thread. Otherwise the property
        // fetch runs on the pool.
        if (null == texture) {
            this.executor.execute(new ProfileFetchTask(this, profile));
        } else {
            this.requestSkin(profile, texture);
        }

    }

    private void requestSkin(GameProfile profile, MinecraftProfileTexture texture) {
        // The callback receives the final location and writes it into both maps.
        this.skinManager.a(texture, Type.SKIN, new SkinTextureCallback(this, profile));
    }

    private MinecraftProfileTexture getTexture(GameProfile profile, Type type) {
        HashMap textures = Maps.newHashMap();

        try {
            textures.putAll(this.sessionService.getTextures(profile, false));
        } catch (InsecureTextureException ignored) {
            // An insecure-texture failure just leaves the map empty, which sends the own profile
            // into the fallback below.
            ;
        }

        // Falls back to the local session's properties for the own profile.
        if (textures.isEmpty() && profile.getId().equals(K.N().Z().e().getId())) {
            // Clearing first keeps old properties from mixing with those copied from K.N().ab().
            profile.getProperties().clear();
            profile.getProperties().putAll(K.N().ab());
            textures.putAll(this.sessionService.getTextures(profile, false));
        }

        // Returns null when the type is missing. ProfileFetchTask checks for that before applying
        // anything.
        return (MinecraftProfileTexture)textures.get(type);
    }

    // Decodes the packed string constant.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;

        while(true) {
            if (length <= pos) {
                // Interned and assigned once, as the static final field requires.
                defaultProfileName = new String(chars).intern();
                break;
            }

            char current = chars[pos];
            short key;
            switch(pos % 7) {
            case 0:
                key = 110;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 125;
                break;
            case 3:
                key = 85;
                break;
            case 4:
                key = 116;
                break;
            case 5:
                key = 37;
                break;
            default:
                key = 25;
            }

            chars[pos] = (char)(current ^ (18 ^ key));
            ++pos;
        }
    }

    /**
     * Each instance gets its own maps and its own pool of three threads.
     */
    @ConstructorProperties({"skinManager", "minecraftSessionService"})
    public SkinCache(jw skinManager, MinecraftSessionService sessionService) {
        this.texturesById = new HashMap();
        this.texturesByName = new HashMap();
        this.executor = Executors.newFixedThreadPool(3);
        this.skinManager = skinManager;
        this.sessionService = sessionService;
    }

    /**
     * Static forwarders used by SkinTextureCallback, SkinLoadCallback, ProfileFetchTask and
     * SkinApplyTask. Each one just returns the field or calls the private method.
     */
    static Map getTexturesById(SkinCache cache) {
        return cache.texturesById;
    }

    static void loadTexturesFor(SkinCache cache, GameProfile profile) {
        cache.loadTextures(profile);
    }

    static Map getTexturesByName(SkinCache cache) {
        return cache.texturesByName;
    }

    static MinecraftSessionService getSessionService(SkinCache cache) {
        return cache.sessionService;
    }

    static MinecraftProfileTexture getTextureFor(SkinCache cache, GameProfile profile, Type type) {
        return cache.getTexture(profile, type);
    }

    static void requestSkinFor(SkinCache cache, GameProfile profile, MinecraftProfileTexture texture) {
        cache.requestSkin(profile, texture);
    }
}
