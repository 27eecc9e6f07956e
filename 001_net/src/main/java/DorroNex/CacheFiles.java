package DorroNex;

import java.io.File;
import java.io.IOException;

import net.minecraft.jx;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;

public class CacheFiles {

    public static File cacheDir;

    private final static String baseUrl;

    private final static String indexFile;

    private final static String resourcePrefix;

    private final static String[] strings;

    static {
        String[] decoded = new String[8]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Each entry is a length character followed by its XOR-encoded characters
        char entryLength = '\b';
        int position = -1;
        int salt = 8;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars =
                (packed.isEmpty() ? "" : packed.substring(position, position
                    + entryLength)).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                case 0:
                    mask = 83;
                    break;
                case 1:
                    mask = 47;
                    break;
                case 2:
                    mask = 56;
                    break;
                case 3:
                    mask = 3;
                    break;
                case 4:
                    mask = 4;
                    break;
                case 5:
                    mask = 36;
                    break;
                default:
                    mask = 107;
                    break;
                }
                chars[index] = (char) (chars[index] ^ (salt ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += entryLength;
            if (position < packedLength) {
                entryLength = packed.charAt(position);
            } else if (!lastPart) {
                packed = "";
                packedLength = "".length();
                entryLength = '\b';
                position = -1;
                salt = 57;
                lastPart = true;
            } else {
                break;
            }
        }

        strings = decoded;
        indexFile = strings[2];
        baseUrl = strings[6];
        resourcePrefix = strings[5];
    }

    /**
     * Deletes and recreates the cache directory, if one is set.
     */
    public static void resetCacheDir() {
        if (cacheDir != null) {
            cacheDir.delete();
            cacheDir.mkdirs();
        }
    }

    public static ParsedEntry parseEntry(String line) {
        String seed = NetAddressUtils.getSeed();
        ParsedEntry entry = new ParsedEntry();
        if (seed == null) {
            if (line.startsWith(CacheFiles.strings[1])) {
                entry.url =
                    line.replace(CacheFiles.strings[6], "");
                entry.fileName = DigestUtils.sha1Hex(entry.url);
                entry.file = getCacheFile(entry.fileName);
            } else if (jx.aD() != null) {
                NetAddressUtils.setSeed("");
            }
            return entry;
        }
        if (!line.startsWith(CacheFiles.strings[1])) {
            if (line.startsWith(CacheFiles.strings[4])) {
                String[] parts =
                    line.replace(CacheFiles.strings[5], "").split(
                        "", 2);
                if (parts.length != 2) {
                    return entry;
                }
                File target = new File(ClientContext.baseDir, parts[1]);
                if (!isWithin(new File(ClientContext.baseDir, ""), target)) {
                    return entry;
                }
                entry.file = target;
                entry.fileName = parts[0];
            } else if (line.startsWith(CacheFiles.strings[7])) {
                String path =
                    line.replace(CacheFiles.strings[2], "");
                File target = new File(ClientContext.baseDir, path);
                if (!isWithin(new File(ClientContext.baseDir, ""), target)) {
                    return entry;
                }
                entry.file = target;
                entry.fileName = FilenameUtils.getBaseName(path);
            } else if (line.startsWith(CacheFiles.strings[6])) {
                entry.url =
                    line.replace(CacheFiles.strings[6], "");
                entry.fileName = DigestUtils.sha1Hex(entry.url);
                entry.file = getCacheFile(entry.fileName);
            } else if (jx.aD() != null) {
                NetAddressUtils.setSeed("");
            }
        } else {
            entry.url = line;
            entry.fileName = FilenameUtils.getBaseName(line);
            entry.file = getCacheFile(entry.fileName);
        }
        return entry;
    }

    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator)
                ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public static String buildUrl(String hash) {
        return new StringBuilder(CacheFiles.strings[0]).append(hash)
            .toString();
    }

    public static String buildIndexUrl(String indexName) {
        return new StringBuilder(CacheFiles.strings[2])
            .append(indexName)
            .toString();
    }

    public static String buildKey(String oldHash, String hash) {
        return new StringBuilder(CacheFiles.strings[5])
            .append(hash)
            .append("")
            .append(oldHash)
            .toString();
    }

    public static String hashKey(String oldHash, long time, long size) {
        return DigestUtils.sha1Hex(new StringBuilder(String.valueOf(time))
            .append(oldHash).append(size).toString());
    }

    public static File getCacheFile(String hash) {
        return getShardedFile(CacheFiles.cacheDir, hash);
    }

    public static File getShardedFile(File baseDir, String hash) {
        String subDir =
            (hash.length() > 2) ? hash.substring(0, 2) : CacheFiles.strings[3];
        return new File(new File(baseDir, subDir), hash);
    }
}
