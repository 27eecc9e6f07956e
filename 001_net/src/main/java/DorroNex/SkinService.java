/*
 * Serves the client side of a skin API. The constructor loads or creates a persistent client
 * token, and buildQuery turns a SkinRequest into JSON through ProfileInfo. Profile parsing and
 * path resolution are handed to ModHost.CustomSkinAPI.jsonAPI. A static state integer, set to 0
 * during class setup, drives stateCode, which ProfileInfo and TextureProvider consult to pick
 * their paths; TextureProvider can advance it. The token is static, so every instance shares the
 * one most recently loaded or generated.
 */
package DorroNex;

import com.google.gson.Gson;

import java.io.File;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class SkinService implements SkinApi {
    private static String clientToken;
    private static int state;
    private static final String[] STRINGS;

    public static void setState(int value) {
        state = value;
    }

    public static int getState() {
        return state;
    }

    /**
     * State 0 maps to 103 and any other state maps to 0; for example, once TextureProvider moves
     * the state from 0 to 104, this returns 0.
     */
    public static int stateCode() {
        int current = getState();

        try {
            return current == 0 ? 103 : 0;
        } catch (WrappedException e) {
            throw wrap(e);
        }
    }

    /**
     * The token file is read first. If clientToken is still null after that, because the file is
     * absent or unreadable and no earlier instance set it, a random UUID is generated and written,
     * so the same token survives restarts.
     */
    public SkinService() {
        File file = new File(ClientContext.baseDir, STRINGS[1]);
        if (file.isFile()) {
            try {
                // Without a charset argument, readFileToString decodes with the platform default
                // encoding.
                clientToken = FileUtils.readFileToString(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (clientToken == null) {
            clientToken = UUID.randomUUID().toString();

            try {
                FileUtils.write(file, clientToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String buildQuery(SkinRequest request) {
        int current = getState();

        try {
            // Any nonzero state replaces the caller's options with defaults, so the caller's flags
            // only count while the state is 0. A null info is replaced too, because the
            // ProfileInfo constructor reads its flags.
            if (current != 0 || request.info == null) {
                request.info = new ProfileOptions();
            }
        } catch (WrappedException e) {
            throw wrap(e);
        }

        return (new Gson()).toJson(new ProfileInfo(request.info));
    }

    @Override
    public FlagChecker parseProfile(String uuid, String json, boolean useWebP) {
        return ModHost.CustomSkinAPI.jsonAPI.parseProfile(uuid, json, useWebP);
    }

    @Override
    public String resolveSkinPath(String hash, String uuid) {
        return ModHost.CustomSkinAPI.jsonAPI.resolveSkinPath(hash, uuid);
    }

    @Override
    public String getName() {
        return STRINGS[0];
    }

    static String getClientToken() {
        return clientToken;
    }

    private static WrappedException wrap(WrappedException e) {
        return e;
    }

    // decodes the packed string table
    static {
        // Each chunk is XORed per position with 118 ^ key, where key cycles through seven values
        // by index modulo 7. The first chunk is 17 chars long; each later chunk's length is the
        // char right after the previous chunk, which the offset++ at the top of the loop then
        // steps past.
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        // Sets state 0 before any instance exists, so stateCode starts out returning 103.
        setState(0);
        char chunkLength = '\u0011';
        int offset = -1;

        while (true) {
            offset++;
            char[] chars = (packed.isEmpty() ? "" : packed.substring(offset, offset + chunkLength)).toCharArray();

            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 80;
                        break;
                    case 1:
                        key = 112;
                        break;
                    case 2:
                        key = 108;
                        break;
                    case 3:
                        key = 56;
                        break;
                    case 4:
                        key = 103;
                        break;
                    case 5:
                        key = 89;
                        break;
                    default:
                        key = 115;
                }

                chars[i] = (char) (chars[i] ^ (118 ^ key));
            }

            decoded[index++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            break;
        }

        STRINGS = decoded;
        // Left null here; the constructor fills it from the file or a new UUID.
        clientToken = null;
    }
}
