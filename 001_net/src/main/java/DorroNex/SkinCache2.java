package DorroNex;

import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.properties.Property;
import com.mojang.util.UUIDTypeAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.codec.Charsets;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class SkinCache2 
{
    /* ----------------------------------------------------------------- */
    /* fields                                                            */
    /* ----------------------------------------------------------------- */

    private Map profileInfo = new HashMap();
    private Map textureMaps = new HashMap();
    private List queued = new ArrayList();

    private static final String[] encodedStrings;

    /* ----------------------------------------------------------------- */
    /* class methods                                                     */
    /* ----------------------------------------------------------------- */

    private void loadProfile(GameProfile profile)
    {
        boolean flag = FlagChecker.d();
        
        Property property = (Property)Iterables.getFirst(profile.getProperties().get(encodedStrings[2]), (Object)null);

        if (!flag && property == null)
        {
            this.textureMaps.put(profile, new HashMap());
            return;
        }

        String s = property.getValue();

        if (!flag)
        {
            if (StringUtils.isBlank(s))
            {
                this.textureMaps.put(profile, new HashMap());
                return;
            }

            s = new String(Base64.decodeBase64(s), Charsets.UTF_8);
        }

        CacheEntry minecraftprofilematches = (new GsonBuilder()).registerTypeAdapter(UUID.class, new UUIDTypeAdapter()).create().fromJson(s, CacheEntry.class);

        if (flag) {
            return;
        }

        if (minecraftprofilematches == null) {
            this.textureMaps.put(profile, new HashMap());
            return;
        }

        this.textureMaps.put(profile, minecraftprofilematches.textures != null && minecraftprofilematches.textures.containsKey(MinecraftProfileTexture.Type.SKIN) ? this.validateTextures(minecraftprofilematches.textures) : new HashMap());
        
        if (StringUtils.isNotEmpty(minecraftprofilematches.file)) {
            File value = new File(ClientContext.baseDir, minecraftprofilematches.file);

            try {
                String value2 = isInsideBaseDir(value) ? FileUtils.readFileToString(value, Charsets.UTF_8) : null;

                if (StringUtils.isNotEmpty(value2)) {
                    ArrayList value3 = ClientContext.gson.fromJson(value2, ArrayList.class);
                    
                    if (value3 != null && !value3.isEmpty()) {
                        minecraftprofilematches.files = value3;
                    }
                }    
            } catch(Exception exception) {
                ClientContext.logger.error(encodedStrings[1] + exception.toString());
            }
        }

        if (!ClientContext.config.enabled) {
            return;
        }

        if (minecraftprofilematches.files == null) {
            return;
        }

        if (minecraftprofilematches.files.isEmpty()) {
            return;
        }

        ClientContext.logger.info(encodedStrings[0] + s);

        // Local files are replaced by their cache URL, remote ones are downloaded; failures are dropped.
        for(int index = 0; index < minecraftprofilematches.files.size(); ++index) {
            String prefix = (String)minecraftprofilematches.files.get(index);
            
            if (NetAddressUtils.hasPrefix(prefix)) {
                File value = new File(ClientContext.baseDir, prefix);

                if (isInsideBaseDir(value) && value.isFile() && value.length() > 0L) {
                    prefix = CacheFiles.buildIndexUrl(prefix);

                    minecraftprofilematches.files.set(index, prefix);
                } else {
                    minecraftprofilematches.files.remove(index--);
                }

                continue;
            }

            boolean downloaded = HttpClient.fetch((
                new DownloadOptions(prefix))
                    .setDestination(CacheFiles.getCacheFile(FilenameUtils.getBaseName(prefix)))
                    .setTimeout(0)
                    .setResumable(false)
            ).success;

            if (!downloaded) {
                minecraftprofilematches.files.remove(index--);
            }
        }

        if (minecraftprofilematches.files.isEmpty()) {
            ClientContext.logger.info(encodedStrings[3]);
            return;
        }

        minecraftprofilematches.delay = Math.max(minecraftprofilematches.delay, 50);

        if (minecraftprofilematches.needsReset) {
            minecraftprofilematches.timestamp = System.currentTimeMillis();
        }

        minecraftprofilematches.cycleLength = minecraftprofilematches.delay * minecraftprofilematches.files.size();

        ClientContext.logger.info(encodedStrings[5] + (new Gson()).toJson(minecraftprofilematches));

        this.profileInfo.put(profile, minecraftprofilematches);

        this.textureMaps.remove(profile);
    }

    public Map validateTextures(Map textures) 
    {
        boolean flag = FlagChecker.e();

        MinecraftProfileTexture skinTexture = (MinecraftProfileTexture)
            textures.get(MinecraftProfileTexture.Type.SKIN);

        String url = skinTexture.getUrl();

        if (!NetAddressUtils.hasPrefix(url)) {
            return textures;
        }

        File file = new File(ClientContext.baseDir, url);

        if (!flag) {
            return textures;
        }

        if (isInsideBaseDir(file) && file.isFile()) {
            textures.put(MinecraftProfileTexture.Type.SKIN, 
                ProfileMapper.toTexture(CacheFiles.buildIndexUrl(url), null)
            );
        } else {
            textures = new HashMap();
        }
        
        return textures;
    }

    public Map getTextures(GameProfile profile)
    {
        boolean flag = FlagChecker.d();
        
        if (!flag && this.textureMaps.get(profile) != null) {
            return (Map)this.textureMaps.get(profile);
        }

        boolean alreadyQueued = this.queued.contains(profile);

        if (!flag) {
            if (alreadyQueued) {
                return new HashMap();
            }

            if (this.profileInfo.containsKey(profile)) {
                CacheEntry minecraftprofilematches = (CacheEntry) this.profileInfo.get(profile);
                // Pick the current frame from the time elapsed within one full cycle.
                int index = (int) Math.floor((System.currentTimeMillis() - minecraftprofilematches.timestamp) % minecraftprofilematches.cycleLength / minecraftprofilematches.delay);

                Map map = Maps.newHashMap();

                map.put(MinecraftProfileTexture.Type.SKIN, 
                    ProfileMapper.toTexture((String) minecraftprofilematches.files.get(index), null)
                );

                return map;
            }

            this.queued.add(profile);
        }

        Thread thread = new ProfileLoaderThread(this, profile);

        thread.setName(encodedStrings[4] + profile.hashCode());
        thread.start();

        return new HashMap();
    }

    private static boolean isInsideBaseDir(File file)
    {
        try {
            String base = new File(ClientContext.baseDir, ".").getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException exception) {
            return false;
        }
    }

    static void loadProfileFor(SkinCache2 skinCache, GameProfile profile)
    {
        skinCache.loadProfile(profile);
    }

    static List getQueue(SkinCache2 skinCache) 
    {
        return skinCache.queued;
    }

    /* ----------------------------------------------------------------- */
    /* static constructor                                                */
    /* ----------------------------------------------------------------- */

    // Decodes the obfuscated string table.
    static {
        String[] output = new String[6]; java.util.Arrays.fill(output, "");
        int index = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u001b';
        int position = -1;
        outer: while (true) {
            int key = 27;
            position++;
            String chunk = data.isEmpty() ? "" : data.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int charIndex = 0;
                while (true) {
                    if (charCount <= charIndex) {
                        String decoded = new String(chars).intern();
                        switch (mode) {
                            case 0:
                                output[index++] = decoded;
                                if ((position += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(position);
                                    break;
                                }
                                encodedStrings = output;
                                break outer;
                            default:
                                output[index++] = decoded;
                                if ((position += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(position);
                                    continue outer;
                                }
                                data = "";
                                dataLength = ""
                                        .length();
                                chunkLength = '\u0006';
                                position = -1;
                                break;
                        }
                        key = 57;
                        position++;
                        chunk = data.isEmpty() ? "" : data.substring(position, position + chunkLength);
                        mode = 0;
                        break;
                    }
                    int mask;
                    switch (charIndex % 7) {
                        case 0:
                            mask = 97;
                            break;
                        case 1:
                            mask = 67;
                            break;
                        case 2:
                            mask = 127;
                            break;
                        case 3:
                            mask = 25;
                            break;
                        case 4:
                            mask = 44;
                            break;
                        case 5:
                            mask = 102;
                            break;
                        default:
                            mask = 41;
                            break;
                    }
                    chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
                    charIndex++;
                }
            }
        }
    }
}
