package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import net.minecraft.r_;
import net.minecraft.t3;

public class PanoramaLoader {
    private static PanoramaTheme theme;
    private static final Random random;
    private static final String[] keys;
    
    public static PanoramaTheme getTheme() {
        return PanoramaLoader.theme;
    }
    
    public static void loadTheme() {
        PanoramaLoader.theme = null;
        final boolean generated = LanguageLoader.isAlternateMode();
        final String[] names = findThemeNames();
        if (generated || names.length > 1) {
            final Properties[] props = loadProperties(names);
            final int index = pickWeightedIndex(computeWeights(props));
            final String name = names[index];
            Properties prop = props[index];
            if (!generated && prop == null) {
                prop = props[0];
            }
            if (prop == null) {
                prop = new OrderedProperties();
            }
            PanoramaLoader.theme = new PanoramaTheme(name, prop);
        }
    }
    
    private static String[] findThemeNames() {
        final boolean generated = LanguageLoader.isPrimaryMode();
        final List<String> list = new ArrayList<String>();
        list.add(PanoramaLoader.keys[6]);
        for (int i = 0; i < 100; ++i) {
            final String name = PanoramaLoader.keys[4] + i;
            final String file = name + PanoramaLoader.keys[7];
            final boolean exists = r_.c(new t3(file));
            if (generated && exists) {
                list.add(name);
            }
        }
        return list.toArray(new String[list.size()]);
    }
    
    private static Properties[] loadProperties(final String[] array) {
        final boolean generated = LanguageLoader.isPrimaryMode();
        final Properties[] result = new Properties[array.length];
        for (int i = 0; i < array.length; ++i) {
            String name = array[i];
            if (generated && i == 0) {
                name = PanoramaLoader.keys[3];
            }
            else {
                r_.b(PanoramaLoader.keys[2] + name);
            }
            final t3 location = new t3(name + PanoramaLoader.keys[1]);
            try (final InputStream is = r_.a(location)) {
                if (is != null) {
                    final Properties props = new OrderedProperties();
                    props.load(is);
                    r_.b(PanoramaLoader.keys[5] + location.a());
                    result[i] = props;
                }
            }
            catch (IOException e) {}
        }
        return result;
    }
    
    private static int[] computeWeights(final Properties[] array) {
        final boolean generated = LanguageLoader.isAlternateMode();
        final int[] weights = new int[array.length];
        for (int i = 0; i < weights.length; ++i) {
            Properties prop = array[i];
            if (!generated && prop == null) {
                prop = array[0];
            }
            if (!generated && prop == null) {
                weights[i] = 1;
            }
            else {
                weights[i] = r_.b(prop.getProperty(PanoramaLoader.keys[0], null), 1);
            }
        }
        return weights;
    }
    
    private static int pickWeightedIndex(final int[] array) {
        final boolean generated = LanguageLoader.isAlternateMode();
        int total = 0;
        final int sum = FastMath.sum(array);
        final int next = PanoramaLoader.random.nextInt(sum);
        for (int i = 0; i < array.length; ++i) {
            total += array[i];
            if (generated) {
                return total;
            }
            if (total > next) {
                return i;
            }
        }
        return array.length - 1;
    }
    
    static {
        // Decodes the string table
        final String[] decoded = new String[8]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int length = data.length();
        char chunkLength = '\u0006';
        int position = -1;
        int seed = 33;
        boolean lastBlock = false;
        while (length > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                chars[j] ^= (char)(seed ^ ((j % 7 == 0) ? 98 : ((j % 7 == 1) ? 62 : ((j % 7 == 2) ? 85 : ((j % 7 == 3) ? 121 : ((j % 7 == 4) ? 21 : ((j % 7 == 5) ? 109 : 106)))))));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            length = data.length();
            chunkLength = '\u001d';
            position = -1;
            seed = 93;
            lastBlock = true;
        }
        keys = decoded;
        random = new Random();
    }
}
