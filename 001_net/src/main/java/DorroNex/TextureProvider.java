/*
 * Turns a profile JSON reply into a FlagChecker of texture URLs. parseProfile reads the reply into
 * ProfileResponse through ClientContext.gson and may set a profile URL. It then walks
 * response.keys, maps each key to a TextureType through ProfileMapper, and stores a URL for each
 * non-empty texture value. Each URL is the uuid argument plus a prefix from the decoded string
 * table plus the reply's value, passed through CacheFiles.buildIndexUrl when useWebP is set.
 * buildQuery returns null, and a finished walk can advance the shared SkinService state.
 */
package DorroNex;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.jx;

import org.apache.commons.lang3.StringUtils;

public class TextureProvider implements SkinApi {
    private static final String[] STRINGS;
    private static final String skinPath;
    private static final String capePath;

    @Override
    public String resolveSkinPath(String hash, String uuid) {
        // Concatenates hash, then uuid, then a fixed suffix from the string table, with no
        // separator added.
        return hash + uuid + STRINGS[4];
    }

    @Override
    public FlagChecker parseProfile(String uuid, String json, boolean useWebP) {
        int code = SkinService.stateCode();
        ProfileResponse response = ClientContext.gson.fromJson(json, ProfileResponse.class);
        FlagChecker result = new FlagChecker();

        try {
            // The profile URL is set only when stateCode is nonzero and the reply carries a
            // non-blank profileId.
            if (code != 0 && StringUtils.isNotBlank(response.profileId)) {
                result.profileUrl = uuid + STRINGS[0] + response.profileId;
                if (useWebP) {
                    result.profileUrl = CacheFiles.buildIndexUrl(result.profileUrl);
                }
            }

            Map textures = response.textures;
            boolean exclusiveSet;
            // With a nonzero code, a missing or empty textures map ends parsing early with only
            // the profile URL, and the exclusive slot starts free. With code 0, exclusiveSet
            // starts true exactly when the map is empty.
            if (code != 0) {
                if (textures == null || textures.isEmpty()) {
                    return result;
                }
                exclusiveSet = false;
            } else {
                exclusiveSet = textures.isEmpty();
            }

            Iterator iterator = response.keys.iterator();
            // With a nonzero code, checkNext alternates: true sends the loop to test hasNext,
            // false makes it fetch the next key, and handling a key sets it back to true. For keys
            // [a, b] the order is hasNext, a, hasNext, b, hasNext, then return.
            boolean checkNext = code != 0;

            while (true) {
                Object entry;
                if (!checkNext && code != 0) {
                    entry = iterator.next();
                } else {
                    if (iterator.hasNext()) {
                        checkNext = false;
                        continue;
                    }

                    entry = result;
                    if (code != 0) {
                        // When the walk ends, a non-null jx.aD() moves the state to code + 1; from
                        // state 0, where the code is 103, the new state is 104, after which
                        // stateCode returns 0.
                        if (jx.aD() != null) {
                            int next = code + 1;
                            SkinService.setState(next);
                        }

                        return result;
                    }
                }

                String key = (String) entry;
                checkNext = true;
                TextureType type = ProfileMapper.typeOf(key);
                // Keys with no TextureType, and keys whose value is empty, are skipped without
                // using up the exclusive slot.
                if (type == null) {
                    continue;
                }

                if (StringUtils.isEmpty((CharSequence) textures.get(key))) {
                    continue;
                }

                // only the first texture of an exclusive type is kept
                if (ProfileMapper.isExclusive(type)) {
                    // Example: keys [a, b], both of exclusive types and both with non-empty
                    // values, store only a's URL; b is skipped because exclusiveSet is already
                    // true.
                    if (exclusiveSet) {
                        continue;
                    }
                    exclusiveSet = true;
                }

                String url = uuid + STRINGS[2] + (String) textures.get(key);
                if (useWebP) {
                    url = CacheFiles.buildIndexUrl(url);
                }

                result.setTexture(type, url);
            }
        } catch (WrappedException e) {
            throw wrap(e);
        }
    }

    @Override
    public String buildQuery(SkinRequest request) {
        return null;
    }

    @Override
    public String getName() {
        return STRINGS[3];
    }

    private static WrappedException wrap(WrappedException e) {
        return e;
    }

    // decodes the packed string table in two passes with different keys
    static {
        // Two passes fill one five-slot table in order. The first pass starts with a 9-char chunk
        // and XORs each char with 33 ^ mask; the second starts with a 10-char chunk and uses 4 in
        // place of 33. Within a pass, each next chunk length is the char after the previous chunk,
        // and mask cycles by position modulo 7.
        String[] decoded = new String[5]; java.util.Arrays.fill(decoded, "");
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\t';
        int offset = -1;
        int key = 33;
        boolean secondPass = false;

        while (true) {
            offset++;
            char[] chars = (packed.isEmpty() ? "" : packed.substring(offset, offset + chunkLength)).toCharArray();

            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 115;
                        break;
                    case 1:
                        mask = 49;
                        break;
                    case 2:
                        mask = 2;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 84;
                        break;
                    case 5:
                        mask = 121;
                        break;
                    default:
                        mask = 100;
                }

                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }

            decoded[index++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }

            // The loop exits only after the second pass; the end of the first pass resets packed,
            // offset, chunk length and key for the second.
            if (secondPass) {
                break;
            }

            packed = "";
            packedLength = "".length();
            chunkLength = '\n';
            offset = -1;
            key = 4;
            secondPass = true;
        }

        STRINGS = decoded;
        // Slot 2, also the prefix parseProfile puts before each texture value, becomes skinPath,
        // and slot 1 becomes capePath.
        skinPath = STRINGS[2];
        capePath = STRINGS[1];
    }
}
