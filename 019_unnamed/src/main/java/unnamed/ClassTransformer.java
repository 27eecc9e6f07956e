package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.hh;
import net.minecraft.lA;
import net.minecraft.rP;
import net.minecraft.rU;
import net.minecraft.wA;
import net.minecraft.wk;

public class ClassTransformer {

    private static Map cache = new HashMap();
    private static hh minecraft = null;
    private static boolean ready = false;
    private static Random random = new Random();
    private static boolean inTransform = false;

    public static final String SUFFIX;
    public static final String ALTERNATE_SUFFIX;
    public static final String PREFIX;
    public static final String EXTRA_PATH;
    private static final String[] SUFFIXES;
    private static final String[] STRINGS;

    // Decodes the packed string table.
    static {
        String[] table = new String[69];
        java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u000b';
        int position = -1;
        int seed = 120;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, Math.min(position + partLength, packed.length())).toCharArray();
            for (int n = 0; n < chars.length; n++) {
                int mask;
                switch (n % 7) {
                    case 0:
                        mask = 34;
                        break;
                    case 1:
                        mask = 27;
                        break;
                    case 2:
                        mask = 74;
                        break;
                    case 3:
                        mask = 66;
                        break;
                    case 4:
                        mask = 115;
                        break;
                    case 5:
                        mask = 87;
                        break;
                    default:
                        mask = 77;
                        break;
                }
                chars[n] = (char) (chars[n] ^ (seed ^ mask));
            }
            table[count++] = new String(chars).intern();
            if ((position += partLength) < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u000b';
            position = -1;
            seed = 92;
            lastBlock = true;
        }
        STRINGS = table;
        EXTRA_PATH = STRINGS[49];
        ALTERNATE_SUFFIX = STRINGS[14];
        PREFIX = STRINGS[56];
        SUFFIX = STRINGS[34];
        SUFFIXES = new String[] {
                STRINGS[16],
                STRINGS[28],
                STRINGS[62],
                STRINGS[52],
                STRINGS[33],
                STRINGS[20],
                STRINGS[9],
                STRINGS[47],
                STRINGS[51],
                STRINGS[46]
        };
    }

    public static void initEntity(rU e, wA world) {
        if (e instanceof rP && world != null) {
            rP living = (rP) e;
            living.bu = living.b_3();
            living.bH = world.a(living.bu);

            wk serverWorld = Client.getServerWorld();
            if (serverWorld != null) {
                rU serverEntity = serverWorld.c(e.w());
                if (serverEntity instanceof rP) {
                    living.bB = (int) (((rP) serverEntity).ay().getLeastSignificantBits() & 2147483647L);
                }
            }

        }
    }

    public static void initEntities(wA world, wA serverWorld) {
        if (serverWorld != null) {
            List entities = serverWorld.H();
            for (int i = 0; i < entities.size(); i++) {
                rU e = (rU) entities.get(i);
                initEntity(e, serverWorld);
            }
        }
    }

    public static lA transformClass(lA originalClass) {
        if (inTransform) {
            return originalClass;
        }
        inTransform = true;

        try {
            if (!ready) {
                registerDefaults();
            }

            if (minecraft == null) {
                inTransform = false;
                return originalClass;
            }

            rU e;
            rP player;

            e = minecraft.au;

            if (!(e instanceof rP)) {
                inTransform = false;
                return originalClass;
            }
            player = (rP) e;

            if (originalClass.b().startsWith(STRINGS[56])) {
                VariantRules patch = getOrLoadPatch(originalClass);

                if (patch != null) {
                    lA chosen = patch.choose(originalClass, player);
                    return chosen;
                }
            }
        } finally {
            inTransform = false;
        }

        return originalClass;
    }

    private static VariantRules getOrLoadPatch(lA originalClass) {
        String key = originalClass.b();
        VariantRules patch = (VariantRules) cache.get(key);

        if (patch == null) {
            patch = createPatch(originalClass);

            cache.put(key, patch);
        }

        return patch;
    }

    private static VariantRules createPatch(lA originalClass) {
        String key = originalClass.b();
        lA baseClass = resolveBaseClass(originalClass);

        if (baseClass != null) {
            VariantRules patch = loadPatch(baseClass, originalClass);

            if (patch != null) {
                return patch;
            }
        }

        lA[] candidates = findCandidates(originalClass);

        VariantRules vrule = new VariantRules(key, candidates);

        return vrule;
    }

    private static VariantRules loadPatch(lA baseClass, lA originalClass) {
        try {
            String ruleName = baseClass.b();
            Client.debug(STRINGS[48] + originalClass.b() + STRINGS[22] + ruleName);

            InputStream inputStream = Client.getResourceStream(baseClass);
            if (inputStream == null) {
                Client.warn(STRINGS[29] + ruleName);

                return null;
            }

            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();

            VariantRules patch = new VariantRules(properties, ruleName, originalClass);

            if (!patch.matches(ruleName)) {
                return null;
            }

            return patch;
        } catch (FileNotFoundException e) {
            Client.warn(STRINGS[4] + originalClass.b());

            return null;
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

    private static lA resolveBaseClass(lA originalClass) {
        lA stripped = stripPrefix(originalClass);

        if (stripped == null) {
            return null;
        }

        String MC = stripped.a();
        String name = stripped.b();

        if (name.endsWith(STRINGS[68])) {
            name = name.substring(0, name.length() - STRINGS[34].length());
        }

        String origName = name + STRINGS[55];

        lA origClass = new lA(MC, origName);

        if (Client.hasResource(origClass)) {
            return origClass;
        }

        String baseName = stripKnownSuffix(name);

        if (baseName == null) {
            return null;
        }

        lA baseClass = new lA(MC, baseName + STRINGS[14]);

        if (Client.hasResource(baseClass)) {
            return baseClass;
        }

        return null;
    }

    public static lA stripPrefix(lA originalClass) {
        String name = originalClass.b();

        if (!name.startsWith(STRINGS[56])) {
            return null;
        }

        name = STRINGS[21] + name.substring(STRINGS[56].length());
        lA newClass = new lA(originalClass.a(), name);

        return newClass;
    }

    public static lA withIndex(lA originalClass, int index) {
        if (originalClass == null) {
            return null;
        }

        String name = originalClass.b();
        int lastDotIndex = name.lastIndexOf('.');

        if (lastDotIndex < 0) {
            return null;
        } else {
            String base = name.substring(0, lastDotIndex);
            String ext = name.substring(lastDotIndex);
            name = base + index + ext;

            lA newClass = new lA(originalClass.a(), name);

            return newClass;
        }
    }

    private static String stripKnownSuffix(String name) {
        for (int i = 0; i < SUFFIXES.length; ++i) {
            String suffix = SUFFIXES[i];

            if (name.endsWith(suffix)) {
                return name.substring(0, name.length() - suffix.length());
            }
        }

        return null;
    }

    private static lA[] findCandidates(lA baseClass) {
        List candidates = new ArrayList();
        candidates.add(baseClass);

        lA stripped = stripPrefix(baseClass);

        if (stripped == null) {
            return null;
        }

        for (int i = 1; i < candidates.size() + 10; ++i) {
            lA candidate = withIndex(stripped, i + 1);

            if (Client.hasResource(candidate)) {
                candidates.add(candidate);
            }
        }

        if (candidates.size() <= 1) {
            return null;
        }

        lA[] candidateArray = (lA[]) candidates.toArray(new lA[candidates.size()]);

        Client.debug(STRINGS[26] + baseClass.b() + STRINGS[41] + candidateArray.length);

        return candidateArray;
    }

    public static void reset() {
        cache.clear();

        if (Client.isEnabled()) {
            registerDefaults();
        }
    }

    private static void registerDefaults() {
        minecraft = net.minecraft.client.O.b_3().renderGlobal;

        if (minecraft == null) {
            return;
        }

        ready = true;

        List classes = new ArrayList();
        classes.add(STRINGS[53]);
        classes.add(STRINGS[30]);
        classes.add(STRINGS[23]);
        classes.add(STRINGS[50]);
        classes.add(STRINGS[36]);
        classes.add(STRINGS[0]);
        classes.add(STRINGS[24]);
        classes.add(STRINGS[44]);
        classes.add(STRINGS[10]);
        classes.add(STRINGS[8]);
        classes.add(STRINGS[32]);
        classes.add(STRINGS[45]);
        classes.add(STRINGS[57]);
        classes.add(STRINGS[38]);
        classes.add(STRINGS[40]);
        classes.add(STRINGS[61]);
        classes.add(STRINGS[67]);
        classes.add(STRINGS[17]);
        classes.add(STRINGS[54]);
        classes.add(STRINGS[12]);
        classes.add(STRINGS[11]);
        classes.add(STRINGS[5]);
        classes.add(STRINGS[63]);
        classes.add(STRINGS[60]);
        classes.add(STRINGS[37]);
        classes.add(STRINGS[19]);
        classes.add(STRINGS[35]);
        classes.add(STRINGS[65]);
        classes.add(STRINGS[18]);
        classes.add(STRINGS[43]);
        classes.add(STRINGS[31]);
        classes.add(STRINGS[6]);
        classes.add(STRINGS[2]);
        classes.add(STRINGS[58]);
        classes.add(STRINGS[59]);
        classes.add(STRINGS[25]);
        classes.add(STRINGS[64]);
        classes.add(STRINGS[66]);
        classes.add(STRINGS[7]);
        classes.add(STRINGS[1]);
        classes.add(STRINGS[3]);
        classes.add(STRINGS[39]);
        classes.add(STRINGS[27]);
        classes.add(STRINGS[15]);

        for (int i = 0; i < classes.size(); ++i) {
            String name = (String) classes.get(i);
            String className = STRINGS[13] + name + STRINGS[34];
            lA clazz = new lA(className);

            if (!Client.hasResource(clazz)) {
                Client.warn(STRINGS[42] + clazz);
            }

            getOrLoadPatch(clazz);
        }
    }
}
