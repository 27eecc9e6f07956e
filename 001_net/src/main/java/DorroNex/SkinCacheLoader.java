package DorroNex;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class SkinCacheLoader implements SkinProvider
{
    public static final String NAME_PLACEHOLDER;

    private static final String[] STRINGS;

    @Override
    public FlagChecker loadTextures(SkinRequest request, GameProfile profile) throws Exception
    {
        String name = profile.getName();
        FlagChecker result = new FlagChecker();

        if (StringUtils.isNoneEmpty(request.hash))
        {
            String path = request.hash.replaceAll(NAME_PLACEHOLDER, name);

            if (NetAddressUtils.hasPrefix(request.hash))
            {
                File file = new File(ClientContext.baseDir, path);

                if (isWithinBaseDir(file) && file.exists() && file.isFile())
                    result.skinKey = CacheFiles.buildKey(path, CacheFiles.hashKey(path, file
                        .length(), file.lastModified()));
            }
            else
            {
                DownloadOptions httpRequest = new DownloadOptions(path).setSha1(request.url);
                boolean resumable = request.active != null && request.active;
                DownloadState response = HttpClient.fetch(httpRequest.setSilent(resumable)
                    .setResumable(false)
                    .setTimeout(60));
                if (response.success)
                    result.skinKey = CacheFiles.buildUrl(path);
            }
            result.model = result.hasModel() ? request.minVersion : null;
        }

        if (StringUtils.isNoneEmpty(request.author))
        {
            String path = request.author.replaceAll(NAME_PLACEHOLDER, name);
            if (NetAddressUtils.hasPrefix(request.author))
            {
                File file = new File(ClientContext.baseDir, path);
                if (isWithinBaseDir(file) && file.exists() && file.isFile())
                    result.capeKey = CacheFiles.buildKey(path, CacheFiles.hashKey(path, file
                        .length(), file.lastModified()));
            }
            else
            {
                DownloadOptions httpRequest = new DownloadOptions(path).setSha1(request.url);
                boolean resumable = request.active != null && request.active;
                DownloadState response = HttpClient.fetch(httpRequest.setSilent(resumable)
                    .setResumable(false)
                    .setTimeout(60));
                if (response.success)
                    result.capeKey = CacheFiles.buildUrl(path);
            }
        }

        if (SettingsStore.isEnabled() && StringUtils.isNoneEmpty(request.description))
        {
            String path = request.description.replaceAll(NAME_PLACEHOLDER, name);
            if (NetAddressUtils.hasPrefix(request.description))
            {
                File file = new File(ClientContext.baseDir, path);
                if (isWithinBaseDir(file) && file.exists() && file.isFile())
                    result.elytraKey = CacheFiles.buildKey(path, CacheFiles.hashKey(path, file
                        .length(), file.lastModified()));
            }
            else
            {
                DownloadOptions httpRequest = new DownloadOptions(path).setSha1(request.url);
                boolean resumable = request.active != null && request.active;
                DownloadState response = HttpClient.fetch(httpRequest.setSilent(resumable)
                    .setResumable(false)
                    .setTimeout(60));
                if (response.success)
                    result.elytraKey = CacheFiles.buildUrl(path);
            }
        }

        if (result.isFlagged())
        {
            ClientContext.logger.log(STRINGS[4]);
            return null;
        }
        return result;
    }

    @Override
    public boolean isSameTextureSource(SkinRequest request, SkinRequest other)
    {
        if (StringUtils.isNoneEmpty(request.hash) && !request.hash.equalsIgnoreCase(other.hash))
            return false;
        if (StringUtils.isNoneEmpty(request.author) && !request.author.equalsIgnoreCase(other.author))
            return false;
        return true;
    }

    @Override
    public String getProviderName()
    {
        return STRINGS[3];
    }

    @Override
    public void ensureCacheFiles(SkinRequest request)
    {
        if (NetAddressUtils.hasPrefix(request.hash)) createParentDirs(request.hash);
        if (NetAddressUtils.hasPrefix(request.author)) createParentDirs(request.author);
        if (NetAddressUtils.hasPrefix(request.description)) createParentDirs(request.description);
    }

    private void createParentDirs(String path)
    {
        File target = new File(ClientContext.baseDir, path.replaceAll(STRINGS[2], STRINGS[1]));
        if (!isWithinBaseDir(target)) return;
        File parentFile = target.getParentFile();
        if (parentFile != null && !parentFile.exists()) parentFile.mkdirs();
    }

    private static boolean isWithinBaseDir(File file)
    {
        try
        {
            String base = new File(ClientContext.baseDir, "").getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    // Decodes the class's string table from two encoded blocks.
    static
    {
        int[] mask = {105, 83, 10, 43, 108, 84, 17};
        String[] strings = new String[5]; java.util.Arrays.fill(strings, "");
        int index = 0;
        String s;
        int length = (s = "").length();
        char c = '\f';
        int i = -1;
        outer:
        while (true)
        {
            int seed = 8;
            String key = s.isEmpty() ? "" : s.substring(++i, i + c);
            int sl = -1;
            while (true)
            {
                char[] buffer = key.toCharArray();
                for (int j = 0; j < buffer.length; j++)
                    buffer[j] = (char)(buffer[j] ^ (seed ^ mask[j % 7]));
                String m = new String(buffer).intern();
                switch (sl)
                {
                    case 0:
                        strings[index++] = m;
                        if ((i += c) < length)
                        {
                            c = s.charAt(i);
                            break;
                        }
                        STRINGS = strings;
                        NAME_PLACEHOLDER = STRINGS[0];
                        break outer;
                    default:
                        strings[index++] = m;
                        if ((i += c) < length)
                        {
                            c = s.charAt(i);
                            continue outer;
                        }
                        s = "";
                        length = s.length();
                        c = '\u0006';
                        i = -1;
                        break;
                }
                seed = 104;
                key = s.isEmpty() ? "" : s.substring(++i, i + c);
                sl = 0;
            }
        }
    }
}
