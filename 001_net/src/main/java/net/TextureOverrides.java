package net;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.fC;
import net.minecraft.client.is;
import net.minecraft.client.iw;
import net.minecraft.r_;
import net.minecraft.t3;

public class TextureOverrides
{
    private static String overrideVersion = null;
    private static String overrideSuffix = null;
    private static boolean overrideLoaded = false;
    private static boolean active = false;
    private static boolean pending = false;
    private static boolean suspended = false;
    private static float savedOffsetX;
    private static float savedOffsetY;
    private static final String overrideSuffixPart;
    private static final t3 defaultLocation;
    private static final String[] strings;

    static
    {
        // Decodes the string table.
        String[] decoded = new String[8]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0004';
        int index = -1;

        decode:
        while (dataLength > 0)
        {
            int key = 108;
            index++;
            String chunk = data.substring(index, index + chunkLength);
            int stage = -1;

            while (true)
            {
                char[] chars = chunk.toCharArray();

                for (int pos = 0; pos < chars.length; pos++)
                {
                    int mask;

                    switch (pos % 7)
                    {
                        case 0:
                            mask = 96;
                            break;

                        case 1:
                            mask = 110;
                            break;

                        case 2:
                            mask = 20;
                            break;

                        case 3:
                            mask = 88;
                            break;

                        case 4:
                            mask = 65;
                            break;

                        case 5:
                            mask = 95;
                            break;

                        default:
                            mask = 92;
                            break;
                    }

                    chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                }

                String value = new String(chars).intern();

                switch (stage)
                {
                    case 0:
                        decoded[count++] = value;

                        if ((index += chunkLength) < dataLength)
                        {
                            chunkLength = data.charAt(index);
                            break;
                        }

                        break decode;

                    default:
                        decoded[count++] = value;

                        if ((index += chunkLength) < dataLength)
                        {
                            chunkLength = data.charAt(index);
                            continue decode;
                        }

                        data = "";
                        dataLength = "".length();
                        chunkLength = '\u001f';
                        index = -1;
                        break;
                }

                key = 29;
                index++;
                chunk = data.substring(index, index + chunkLength);
                stage = 0;
            }
        }

        strings = decoded;
        overrideSuffixPart = strings[2];
        defaultLocation = new t3(strings[6]);
    }

    public static boolean isOverrideLoaded()
    {
        return overrideLoaded;
    }

    public static String getOverrideVersion()
    {
        return overrideVersion;
    }

    /**
     * Activates texture-override mode.
     */
    public static void activate()
    {
        active = true;
        pending = false;
    }

    /**
     * While override mode is active and suspended, returns the registered texture for the texture's location (or the
     * default location), creating and registering it if missing. Otherwise returns the given texture, flagging a
     * pending override when it has a location.
     */
    public static iw resolveTexture(iw texture, Map map)
    {
        if (!active)
        {
            return texture;
        }
        else if (!(texture instanceof is))
        {
            return texture;
        }
        else
        {
            t3 textureName = ((is) texture).i;

            if (!suspended)
            {
                if (textureName == null)
                {
                    return texture;
                }

                pending = true;
                return texture;
            }
            else
            {
                if (textureName == null)
                {
                    textureName = defaultLocation;
                }

                iw itexture = (iw) map.get(textureName);

                if (itexture == null)
                {
                    itexture = new is(textureName);
                    r_.ag().a(textureName, itexture);
                }

                return itexture;
            }
        }
    }

    public static boolean isPending()
    {
        return pending;
    }

    /**
     * Saves the current values of fC.ac and fC.ad, applies 240 to the first and marks override mode as suspended.
     */
    public static void suspend()
    {
        savedOffsetX = fC.ac;
        savedOffsetY = fC.ad;
        fC.a(fC.v, 240.0F, savedOffsetY);
        suspended = true;
    }

    /**
     * Clears the suspended mark and restores the saved values.
     */
    public static void resume()
    {
        suspended = false;
        fC.a(fC.v, savedOffsetX, savedOffsetY);
    }

    /**
     * Deactivates texture-override mode.
     */
    public static void deactivate()
    {
        active = false;
        pending = false;
    }

    /**
     * Clears the override version and suffix, then tries to load the version from the properties resource. If the
     * resource does not exist, the values stay cleared.
     */
    public static void loadOverrideProperties()
    {
        overrideLoaded = false;
        boolean disabled = LanguageLoader.isDisabled();
        overrideVersion = null;
        overrideSuffix = null;

        if (r_.aX())
        {
            try
            {
                String location = TextureOverrides.strings[4];
                InputStream inputstream = r_.a(new t3(location));

                if (!disabled)
                {
                    if (inputstream == null)
                    {
                        return;
                    }

                    logInfo(TextureOverrides.strings[3] + location);
                }

                Properties properties = new OrderedProperties();
                properties.load(inputstream);
                inputstream.close();
                overrideVersion = properties.getProperty(TextureOverrides.strings[1]);

                if (!disabled && overrideVersion != null)
                {
                    overrideSuffix = overrideVersion + TextureOverrides.strings[2];
                }

                overrideLoaded = overrideVersion != null;
            }
            catch (FileNotFoundException e)
            {
                ;
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    private static void logInfo(String string)
    {
        r_.b(TextureOverrides.strings[7] + string);
    }

    private static void logWarning(String string)
    {
        r_.c(TextureOverrides.strings[5] + string);
    }

    public static boolean isOverrideTexture(t3 textureName)
    {
        boolean disabled = LanguageLoader.isDisabled();
        String realPath = TextureOverrides.overrideSuffix;

        if (!disabled)
        {
            if (realPath == null)
            {
                return false;
            }

            realPath = textureName.a();
        }

        return realPath.endsWith(TextureOverrides.overrideSuffix);
    }

    /**
     * Fiddles with the texture-definition, redirects the texture-location to the correct texture and sets the override
     * flag according to the default texture being replaced.
     */
    public static void redirectTexture(t3 textureName, is itexture)
    {
        boolean enabled = LanguageLoader.isEnabled();

        if (textureName == null)
        {
            return;
        }

        if (enabled)
        {
            if (itexture == null)
            {
                return;
            }

            itexture.j = false;
        }

        itexture.i = null;
        String realPath = TextureOverrides.overrideSuffix;

        if (enabled)
        {
            if (realPath == null)
            {
                return;
            }

            realPath = textureName.a();
        }

        boolean matches = realPath.endsWith(TextureOverrides.strings[0]);

        if (enabled)
        {
            if (!matches)
            {
                return;
            }

            matches = realPath.endsWith(TextureOverrides.overrideSuffix);
        }

        if (matches)
        {
            itexture.j = true;

            if (enabled)
            {
                return;
            }
        }

        String realPath2 = realPath.substring(0, realPath.length() - TextureOverrides.strings[2].length()) + TextureOverrides.overrideSuffix;
        t3 newName = new t3(textureName.b(), realPath2);

        if (r_.c(newName))
        {
            itexture.i = newName;
        }
    }
}
