package DorroNex;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

public class ProfileSkinLoader implements SkinProvider {
    private ModHost host;
    private static int[] flags;
    private static final String[] strings;

    // Decodes the obfuscated message table.
    static {
        String[] decodedStrings = new String[6]; java.util.Arrays.fill(decodedStrings, "");
        int index = 0;
        String data = "";
        int length = ""
                .length();
        char chunk = '\u0002';
        int pos = -1;
        setFlags(null);
        outer: while (true) {
            int key = 61;
            pos++;
            String part = data.isEmpty() ? "" : data.substring(pos, pos + chunk);
            int stage = -1;
            while (true) {
                char[] chars = part.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    int mask;
                    switch (i % 7) {
                        case 0:
                            mask = 53;
                            break;
                        case 1:
                            mask = 60;
                            break;
                        case 2:
                            mask = 65;
                            break;
                        case 3:
                            mask = 55;
                            break;
                        case 4:
                            mask = 31;
                            break;
                        case 5:
                            mask = 93;
                            break;
                        default:
                            mask = 100;
                            break;
                    }
                    chars[i] = (char) (chars[i] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decodedStrings[index++] = decoded;
                        if ((pos += chunk) < length) {
                            chunk = data.charAt(pos);
                            break;
                        }
                        strings = decodedStrings;
                        break outer;
                    default:
                        decodedStrings[index++] = decoded;
                        if ((pos += chunk) < length) {
                            chunk = data.charAt(pos);
                            continue outer;
                        }
                        data = "";
                        length = "".length();
                        chunk = '\u0006';
                        pos = -1;
                        break;
                }
                key = 65;
                pos++;
                part = data.isEmpty() ? "" : data.substring(pos, pos + chunk);
                stage = 0;
            }
        }
    }

    public ProfileSkinLoader(ModHost host) {
        this.host = host;
    }

    @Override
    public FlagChecker loadTextures(final SkinRequest req, final GameProfile profileinfo) throws Exception {
        final int[] currentFlags = getFlags();
        final String playername = profileinfo.getName();
        boolean islocal = NetAddressUtils.hasPrefix(req.path);
        if (currentFlags != null) {
            return null;
        }
        final String skinpath = req.path;
        if (skinpath == null || skinpath.equals("")) {
            ClientContext.logger.warn(strings[5]);
            return null;
        }
        final String resolvedPath = host.jsonAPI.resolveSkinPath(skinpath, playername);
        final String rawdata;
        if (islocal) {
            File file = new File(resolvedPath);
            if (!file.exists()) {
                ClientContext.logger.warn(strings[2]);
                return null;
            }
            try (FileInputStream in = new FileInputStream(file)) {
                rawdata = IOUtils.toString(in);
            }
        } else {
            rawdata = HttpClient.fetch(new DownloadOptions(resolvedPath)
                    .setTimeout(60)
                    .setSha1(req.url)
                    .setMd5(host.jsonAPI.buildQuery(req))).content;
        }
        if (rawdata == null) {
            ClientContext.logger.warn(strings[3]);
            return null;
        }
        if (rawdata.equals("")) {
            ClientContext.logger.warn(strings[3]);
            return null;
        }
        final ApiResponse root = ClientContext.gson.fromJson(rawdata, ApiResponse.class);
        if (root.code != 0) {
            ClientContext.logger.warn(new StringBuilder(strings[4]).append(root.code).append(strings[0]).append(root.message).toString());
            return null;
        }
        final FlagChecker w_ref = this.host.jsonAPI.parseProfile(skinpath, rawdata, islocal);
        if (null == w_ref || w_ref.isFlagged()) {
            ClientContext.logger.warn(strings[1]);
            return null;
        }
        return w_ref;
    }

    @Override
    public boolean isSameTextureSource(final SkinRequest l, final SkinRequest r) {
        final int[] currentFlags = getFlags();
        final boolean noneEmpty = StringUtils.isNoneEmpty(l.path);
        if (currentFlags != null) {
            return noneEmpty;
        }
        return noneEmpty ? l.path.equalsIgnoreCase(r.path) : true;
    }

    @Override
    public String getProviderName() {
        return this.host.jsonAPI.getName();
    }

    @Override
    public void ensureCacheFiles(final SkinRequest url) {
        final int[] currentFlags = getFlags();
        if (NetAddressUtils.hasPrefix(url.path)) {
            final File file = new File(url.path);
            if (currentFlags != null || file.exists()) {
                return;
            }
            file.mkdirs();
        }
    }

    public static void setFlags(int[] flags) {
        ProfileSkinLoader.flags = flags;
    }

    public static int[] getFlags() {
        return flags;
    }
}
