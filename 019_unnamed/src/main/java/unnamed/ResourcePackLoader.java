package unnamed;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.minecraft.client.gw;
import net.minecraft.lA;

public class ResourcePackLoader
{

    private static AnimatedTexture[] packs = null;
    private static final String[] strings;

    // decodes the string table used by this class
    static
    {
        String[] decoded = new String[13];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '3';
        int pos = -1;

        outer:
        while (true)
        {
            int seed = 40;
            pos++;
            String chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
            int stage = -1;

            while (true)
            {
                char[] chars = chunk.toCharArray();
                int index = 0;

                while (true)
                {
                    if (chars.length <= index)
                    {
                        String value = new String(chars).intern();

                        switch (stage)
                        {
                            case 0:
                                decoded[count++] = value;

                                if ((pos += chunkLength) < packedLength)
                                {
                                    chunkLength = packed.charAt(pos);
                                    break;
                                }

                                break outer;

                            default:
                                decoded[count++] = value;

                                if ((pos += chunkLength) < packedLength)
                                {
                                    chunkLength = packed.charAt(pos);
                                    continue outer;
                                }

                                packed = "";
                                packedLength = "".length();
                                chunkLength = '\u0002';
                                pos = -1;
                                break;
                        }

                        seed = 60;
                        pos++;
                        chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
                        stage = 0;
                        break;
                    }

                    int mask;

                    switch (index % 7)
                    {
                        case 0:
                            mask = 43;
                            break;
                        case 1:
                            mask = 78;
                            break;
                        case 2:
                            mask = 62;
                            break;
                        case 3:
                            mask = 87;
                            break;
                        case 4:
                            mask = 115;
                            break;
                        case 5:
                            mask = 61;
                            break;
                        default:
                            mask = 74;
                            break;
                    }

                    chars[index] = (char) (chars[index] ^ (seed ^ mask));
                    index++;
                }
            }
        }

        strings = decoded;
    }

    public static void reset()
    {
        packs = null;
    }

    public static void reload()
    {
        packs = null;

        packs = loadAllPacks(Client.getResourcePacks());

        if (Client.isActive())
        {
            updateAll();
        }
    }

    /** 017's names: reloadPacks reloads the packs' animations, applyPacks uploads them again. */
    public static void reloadPacks()
    {
        reload();
    }

    public static void applyPacks()
    {
        updateAll();
    }

    public static void reloadIfActive()
    {
        if (packs != null)
        {
            if (Client.isActive())
            {
                updateAll();
            }
        }
    }

    public static void updateAll()
    {
        if (packs != null)
        {
            for (int i = 0; i < packs.length; ++i)
            {
                packs[i].upload();
            }
        }
    }


    public static AnimatedTexture[] loadAllPacks(gw[] packs)
    {
        List l = new ArrayList();

        for (int i = 0; i < packs.length; ++i)
        {
            gw pack = packs[i];
            AnimatedTexture[] textures = loadPacksFrom(pack);

            if (textures != null)
            {
                l.addAll(Arrays.asList(textures));
            }
        }

        return (AnimatedTexture[]) l.toArray(new AnimatedTexture[l.size()]);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }

    public static AnimatedTexture[] loadPacksFrom(gw pack)
    {
        String[] files;
        try {
            files = ResourceScanner.findResources(pack, strings[3], strings[7], null);
        } catch (Exception e) { // passed on unchanged: the class threw it without declaring it
            throw ResourcePackLoader.<RuntimeException>rethrow(e);
        }

        if (files.length <= 0)
        {
            return null;
        }

        List textures = new ArrayList();

        for (int i = 0; i < files.length; ++i)
        {
            String file = files[i];
            Client.log(strings[2] + file);

            try
            {
                lA loc = new lA(file);
                InputStream in = pack.b(loc);
                Properties props = new Properties();
                props.load(in);

                AnimatedTexture at = parsePack(props, loc);

                if (at != null)
                {
                    lA origLoc = new lA(at.getPath());
                    gw origPack = Client.getResourcePack(origLoc);

                    if (origPack != pack)
                    {
                        Client.log(strings[10] + file + strings[0]);
                    }
                    else
                    {
                        textures.add(at);
                    }
                }
            }
            catch (FileNotFoundException e)
            {
                Client.warn(strings[1] + e.getMessage());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        return (AnimatedTexture[]) textures.toArray(new AnimatedTexture[textures.size()]);
    }

    public static AnimatedTexture parsePack(Properties props, lA loc)
    {
        String texBase = props.getProperty(strings[9]);
        String texInt = props.getProperty(strings[11]);

        int width = Client.parseInt(props.getProperty(""), -1);
        int height = Client.parseInt(props.getProperty(""), -1);
        int columns = Client.parseInt(props.getProperty(""), -1);
        int rows = Client.parseInt(props.getProperty(""), -1);

        if (texBase == null)
        {
            Client.warn(strings[8]);
            return null;
        }
        else if (texInt == null)
        {
            Client.warn(strings[8]);
            return null;
        }
        else if (width < 0)
        {
            Client.warn(strings[6]);
            return null;
        }
        else if (height < 0)
        {
            Client.warn(strings[6]);
            return null;
        }
        else if (columns < 0)
        {
            Client.warn(strings[6]);
            return null;
        }
        else if (rows < 0)
        {
            Client.warn(strings[6]);
            return null;
        }
        else
        {
            texBase = texBase.trim();
            texInt = texInt.trim();

            String path = loc.b();
            String key = PathCrypto.getBasePath(path);

            texBase = PathCrypto.resolvePath(texBase, key);
            texInt = PathCrypto.resolvePath(texInt, key);

            byte[] pixels = loadImageBytes(texBase, columns);

            if (pixels == null)
            {
                Client.warn(strings[5] + texInt);
                return null;
            }
            else
            {
                lA loc1 = new lA(texInt);

                if (!Client.hasResource(loc1))
                {
                    Client.warn(strings[4] + texInt);
                    return null;
                }
                else
                {
                    AnimatedTexture at = new AnimatedTexture(texBase, pixels, texInt, loc1, width, height, columns, rows, props, 1);
                    return at;
                }
            }
        }
    }

    public static byte[] loadImageBytes(String texBase, int columns)
    {
        byte[] pixels = readScaledImage(texBase, columns);

        if (pixels == null)
        {
            pixels = readScaledImage(strings[12] + texBase, columns);
        }

        return pixels;
    }

    private static byte[] readScaledImage(String imagePath, int columns)
    {
        net.minecraft.client.aF gameSettings = Client.getGameSettings();

        try
        {
            InputStream stream = Client.getResourceStream(new lA(imagePath));

            if (stream == null)
            {
                return null;
            }
            else
            {
                BufferedImage image = readImage(stream);
                stream.close();

                if (image == null)
                {
                    return null;
                }
                else
                {
                    int width;
                    int height;

                    // scale to the requested width, keeping the aspect ratio
                    if (columns > 0)
                    {
                        width = image.getWidth();

                        if (width != columns)
                        {
                            height = (int) ((double) columns * ((double) image.getHeight() / image.getWidth()));
                            image = scaleImage(image, columns, height);
                        }
                    }

                    width = image.getWidth();
                    height = image.getHeight();
                    int[] rgb = new int[width * height];
                    byte[] pixels = new byte[width * height * 4];
                    image.getRGB(0, 0, width, height, rgb, 0, width);

                    for (int i = 0; i < rgb.length; ++i)
                    {
                        int alpha = rgb[i] >> 24 & 255;
                        int red = rgb[i] >> 16 & 255;
                        int green = rgb[i] >> 8 & 255;
                        int blue = rgb[i] & 255;

                        // mix the channels when the b3 game setting is on
                        if (gameSettings != null && gameSettings.b3)
                        {
                            int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                            int mixedGreen = (red * 30 + green * 70) / 100;
                            int mixedBlue = (red * 30 + blue * 70) / 100;
                            red = mixedRed;
                            green = mixedGreen;
                            blue = mixedBlue;
                        }

                        pixels[i * 4 + 0] = (byte) red;
                        pixels[i * 4 + 1] = (byte) green;
                        pixels[i * 4 + 2] = (byte) blue;
                        pixels[i * 4 + 3] = (byte) alpha;
                    }

                    return pixels;
                }
            }
        }
        catch (FileNotFoundException e)
        {
            return null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static BufferedImage readImage(InputStream is) throws IOException
    {
        BufferedImage tex = ImageIO.read(is);
        is.close();
        return tex;
    }

    public static BufferedImage scaleImage(BufferedImage srcImage, int width, int height)
    {
        BufferedImage scaledImage = new BufferedImage(width, height, 2);
        Graphics2D g2d = scaledImage.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2d.drawImage(srcImage, 0, 0, width, height, null);
        return scaledImage;
    }
}
