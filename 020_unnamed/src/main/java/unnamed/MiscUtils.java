package unnamed;

import java.awt.Color;
import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ij;
import net.minecraft.vE;
import net.minecraft.vG;
import net.minecraft.client.K;

public class MiscUtils {
    private static final K client;

    public static final float threshold = 0.3f;

    private static final String[] strings;

    static {
        // Each stored string is XOR-decoded against a repeating five-value key
        final String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
        final int[] key = {120, 20, 81, 101, 46};

        String[] arr = new String[encoded.length];

        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();

            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ key[j % key.length]);
            }

            arr[i] = new String(chars).intern();
        }

        strings = arr;
        client = K.M();
    }

    public static int withAlpha(final int color, final float alpha) {
        final Color c = new Color(color);
        final float r = 1/255f * c.getRed();
        final float g = 1/255f * c.getGreen();
        final float b = 1/255f * c.getBlue();
        return new Color(r, g, b, alpha).getRGB();
    }

    public static int blendColors(int color1, int color2, float ratio) {

        Color cColor1;
        Color cColor2;
        float r,g,b,invert;

        cColor1 = new Color(color1);
        cColor2 = new Color(color2);

        invert = 1.0f - ratio;
        r = (float)cColor1.getRed() * ratio + (float)cColor2.getRed() * invert;
        g = (float)cColor1.getGreen() * ratio + (float)cColor2.getGreen() * invert;
        b = (float)cColor1.getBlue() * ratio + (float)cColor2.getBlue() * invert;

        try {
            return new Color(r / 255, g / 255, b / 255).getRGB();
        }catch (Exception ignored) {
            return new Color(0xFFFFFFFF).getRGB();
        }
    }

    public static String replacePattern(String input) {
        String pattern = strings[1];

        return input.replaceAll(pattern, strings[0]);
    }

    public boolean isAllowedChar(char c) {
        return strings[9]
                .indexOf(c) != -1;
    }

    public static void openUrl(String url)  {
        try {
            Desktop desktop = null;
            if (Desktop.isDesktopSupported()) {
                desktop = Desktop.getDesktop();
            }

            if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {

                try {
                    desktop.browse(new URI(url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> fetchRemoteList(String remoteFile)  {
        String json = null;
        List<String> list = new ArrayList<>();

        try {
            json = fetchRemoteValue(remoteFile);
        } catch (Exception ignored) {

        }

        if (json == null )
            return list;

        try {
            list = parseRemoteList(json);
        } catch (Exception ignored) {

        }

        return list;
    }

    public static String fetchRemoteValue(String remoteFile) throws Exception {
        final URL url = new URL(strings[8] + remoteFile);

        BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
        String json = "";
        String line;
        while ((line = reader.readLine()) != null) json = line;
        reader.close();
        KeyValueParser value = new KeyValueParser(json);

        return value.getString(strings[7]);
    }

    public static List<String> parseRemoteList(String remoteFile) throws Exception {

        boolean p = Measure.control;

        // Declare new list for values
        final List<String> TEMP_LIST = new ArrayList<>();

        // Create new url instance with supplied string
        final URL URL = new URL(strings[4] + remoteFile + strings[2]);

        // Declare buffered reader for remote file
        final BufferedReader reader = new BufferedReader(new InputStreamReader(URL.openStream()));

        // Init temporary variables
        String json = "";
        String line = "";

        // Keep the last line read
        while ((line = reader.readLine()) != null) {
            json = line;
            if (p)
                break;
        }

        // Close buffered reader
        reader.close();

        // New ValueArray instance with read string
        final ValueArray ARRAY = new ValueArray(json);

        // Iterate array list and add
        for (int y = 0;  y < ARRAY.length(); y++) {

            // Store entry
            KeyValueParser VALUE = new KeyValueParser(ARRAY.get(y).toString());

            if (p)
                return TEMP_LIST;

            // Add entry to list
            TEMP_LIST.add(VALUE.getString(strings[3]));
        }

        // Return values
        return TEMP_LIST;
    }

    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }

    // Formats whole numbers without a fractional part
    public static String formatNumber(double number) {
        String result;
        if (number == (long) number) result = String.format(strings[5],(long) number);
        else result = String.format(strings[6],number);
        return result;
    }


    public static float angleDifference(float a, float b) {
        return ((((a - b) % 360) + 540) % 360) - 180;
    }

    public static float toFloat(Object value) {
        try {
            return Float.parseFloat(String.valueOf(value));
        }catch (Exception e) {
            return -1.0f;
        }
    }

    public static int toInt(Object value) {
        try {
            return Integer.parseInt(String.valueOf(formatNumber(toFloat(value))));
        }catch (Exception e) {
            return -1;
        }
    }

    public static boolean toBoolean(Object value) {
        try {
            return Boolean.parseBoolean(String.valueOf(value));
        }catch (Exception e) {
            return false;
        }
    }

    public static boolean canSee(ij entity, ij player) {
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.m, player.n + player.au(),player.o)) == null)
            return true;
        if (player.at() == null) return false;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().a, player.at().e, player.at().c)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().a, player.at().e, player.at().f)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().d, player.at().e, player.at().f)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().d, player.at().e, player.at().c)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().a, player.at().b, player.at().c)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().a, player.at().b, player.at().f)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().d, player.at().b, player.at().f)) == null)
            return true;
        if (entity.i.a(new vE(entity.m, entity.n + entity.au(), entity.o), new vE(player.at().d, player.at().b, player.at().c)) == null)
            return true;
        return false;
    }

    public static float[] getRotationsToBlock(vG pos) {
        double x = client.A.m;
        double y = client.A.n + client.A.au();
        double z = client.A.o;
        double x2 = pos.a() + 0.5F;
        double y2 = pos.b() + 0.5F;
        double z2 = pos.c() + 0.5F;
        double deltaX = x - x2;
        double deltaY = y - y2;
        double deltaZ = z - z2;
        double distance = Math.sqrt(Math.pow(deltaX, 2.0D) + Math.pow(deltaZ, 2.0D));
        float yaw = 0.0F;
        float pitch = 0.0F;
        yaw = (float)(Math.toDegrees(Math.atan2(deltaZ, deltaX)) + 90.0);
        pitch = (float)Math.toDegrees(Math.atan2(distance, deltaY));

        return new float[]{yaw, 90.0F - pitch};
    }

    public static float[] getRotationsToPoint(double x2, double y2, double z2) {
        double x = client.A.m;
        double y = client.A.n + client.A.au();
        double z = client.A.o;
        double deltaX = x - x2;
        double deltaY = y - y2;
        double deltaZ = z - z2;
        double distance = Math.sqrt(Math.pow(deltaX, 2.0D) + Math.pow(deltaZ, 2.0D));
        float yaw = 0.0F;
        float pitch = 0.0F;
        yaw = (float)(Math.toDegrees(Math.atan2(deltaZ, deltaX)) + 90.0);
        pitch = (float)Math.toDegrees(Math.atan2(distance, deltaY));

        return new float[]{yaw, 90.0F - pitch};
    }
}
