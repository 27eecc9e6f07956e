/*
 * Finds two static Map fields of jD by reflection, one from names to classes and one back, and
 * turns a name, class or id instance into an integer id. Every lookup reads classesByName or
 * namesByClass, so the static initializer must succeed before any method can run. The initializer
 * also splits the concrete classes into three locale-sorted name lists: those assignable to lF,
 * those assignable to lV, and the rest. getConfiguredId reads a mode from ClientState2.config, and
 * resolveId dispatches on it to a fixed class-hierarchy table, a ClientChecks lookup or a per-name
 * config property. isEnabled gates a name on ClientChecks.isActive and on a per-name config flag.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.i0;
import net.minecraft.i6;
import net.minecraft.i7;
import net.minecraft.i8;
import net.minecraft.i9;
import net.minecraft.iC;
import net.minecraft.iD;
import net.minecraft.iT;
import net.minecraft.iU;
import net.minecraft.iW;
import net.minecraft.iX;
import net.minecraft.iZ;
import net.minecraft.i_;
import net.minecraft.id;
import net.minecraft.ie;
import net.minecraft.ih;
import net.minecraft.ii;
import net.minecraft.il;
import net.minecraft.jD;
import net.minecraft.ja;
import net.minecraft.jb;
import net.minecraft.jk;
import net.minecraft.jl;
import net.minecraft.jm;
import net.minecraft.jn;
import net.minecraft.jp;
import net.minecraft.jr;
import net.minecraft.jt;
import net.minecraft.ju;
import net.minecraft.jv;
import net.minecraft.jw;
import net.minecraft.jx;
import net.minecraft.lF;
import net.minecraft.lV;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlockIdRegistry {

    private static Logger logger;

    /**
     * Holds the same Map object read from jD's static field, not a copy, so changes to that map
     * show here too; final fixes only the reference.
     */
    public static final Map<String, Class> classesByName;

    /**
     * Reverse of classesByName, used by resolveId(String, Class) to get the name for a class; a
     * class with no entry yields a null name.
     */
    public static final Map<Class, String> namesByClass;

    /**
     * Concrete names whose classes are assignable to lV but not to lF, sorted with the
     * default-locale Collator; lF is tested first, so a class matching both lands in
     * sortedNamesOfTypeF.
     */
    public static final List<String> sortedNamesOfTypeV;

    public static final List<String> sortedNamesOfTypeF;

    /**
     * Concrete names matching neither lF nor lV, plus one fixed extra entry that is added before
     * sorting.
     */
    public static final List<String> sortedNamesOfOthers;

    /**
     * Decoded once at class load. Indices 24 to 26 are the initializer's failure messages, and the
     * methods below use other entries as config keys, mode names and log text.
     */
    private static final String[] strings;

    static {
        // Must be filled first in this block, because the Error messages below and every method
        // index into it.
        strings = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
        };
        logger = LogManager.getLogger();
        try {
            Map nameMap = null;
            Map classMap = null;
            // Find the name-to-class and class-to-name maps by looking at the types of their first entry.
            for (Field field : jD.class.getDeclaredFields()) {
                if (field.getType().equals(Map.class)) {
                    field.setAccessible(true);
                    // Each Map-typed field is read with get(null), which assumes the field is
                    // static; any exception here, including an empty map making toArray()[0] fail,
                    // is caught below and turned into an Error.
                    Map map = (Map) field.get(null);
                    Map.Entry first = (Map.Entry) map.entrySet().toArray()[0];
                    // The two tests are independent, so if several fields match, the last one in
                    // getDeclaredFields order wins.
                    if (first.getKey() instanceof String && first.getValue() instanceof Class) {
                        nameMap = map;
                    }
                    if (first.getKey() instanceof Class && first.getValue() instanceof String) {
                        classMap = map;
                    }
                }
            }
            // These are Errors rather than Exceptions, so they pass the catch below and surface
            // with their own message instead of strings[26].
            if (nameMap == null) {
                throw new Error(strings[25]);
            }
            if (classMap == null) {
                throw new Error(strings[24]);
            }
            classesByName = nameMap;
            namesByClass = classMap;
            List<String> namesOfTypeV = new ArrayList<>();
            List<String> namesOfTypeF = new ArrayList<>();
            List<String> namesOfOthers = new ArrayList<>();
            for (Map.Entry<String, Class> entry : classesByName.entrySet()) {
                String name = entry.getKey();
                Class type = entry.getValue();
                // Abstract classes are left out of all three lists.
                if (Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                // lF is tested before lV, so this order decides where a class assignable to both
                // ends up.
                if (lF.class.isAssignableFrom(type)) {
                    namesOfTypeF.add(name);
                    continue;
                }
                if (lV.class.isAssignableFrom(type)) {
                    namesOfTypeV.add(name);
                    continue;
                }
                namesOfOthers.add(name);
            }
            // A fixed extra name that does not come from the map; it is sorted along with the
            // others.
            namesOfOthers.add(decode(""));
            // Collator.getInstance() uses the default locale, so the order of these lists can
            // change with the JVM's locale.
            Collections.sort(namesOfTypeF, Collator.getInstance());
            Collections.sort(namesOfTypeV, Collator.getInstance());
            Collections.sort(namesOfOthers, Collator.getInstance());
            sortedNamesOfTypeV = namesOfTypeV;
            sortedNamesOfTypeF = namesOfTypeF;
            sortedNamesOfOthers = namesOfOthers;
        } catch (Exception e) {
            throw new Error(strings[26]);
        }
    }

    // Strings are stored XOR-encoded with a rotating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 117;
                    break;
                default:
                    key = 120;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // toCharArray works on a copy, so the argument is left untouched; interning makes equal
        // decoded strings share one instance.
        return new String(chars).intern();
    }

    /**
     * Builds a fresh list on each call, in classesByName's iteration order and unsorted, unlike
     * the initializer's lists. It keeps every concrete name regardless of lF or lV, then appends
     * strings[17].
     */
    public static List<String> getConcreteNames() {
        ArrayList names = new ArrayList();
        Iterator iterator = classesByName.entrySet().iterator();

        // The outer loop runs once: after the iterator is drained, it appends the extra name and
        // returns.
        while (true) {
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                try {
                    if (Modifier.isAbstract(((Class) entry.getValue()).getModifiers())) {
                        continue;
                    }
                } catch (IllegalArgumentException e) {
                    throw e;
                }

                names.add(entry.getKey());
            }

            names.add(strings[17]);
            return names;
        }
    }

    /**
     * Uses the runtime class of target, so a subclass is matched through the isAssignableFrom
     * chain in getIdByClass; a null target throws NullPointerException at getClass.
     */
    public static int getIdFor(id target) {
        Class type = target.getClass();
        return getIdByClass(type);
    }

    /**
     * A null name gives -1, and the name strings[6] maps straight to i0's id, 160, without a map
     * lookup.
     */
    public static int getIdByName(String name) {
        try {
            if (name == null) {
                return -1;
            }

            if (name.equals(strings[6])) {
                return getIdByClass(i0.class);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // An unknown name gets null from the map, which getIdByClass turns into -1.
        Class type = (Class) classesByName.get(name);
        return getIdByClass(type);
    }

    /**
     * Tests supertypes in a fixed order and returns on the first match, so a class assignable to
     * several of them gets the first one's id. jr through iZ give 64, jb through lV give 80, iT
     * through jl give 160, i7 gives 256, and anything else, or null, gives -1. For example, a
     * class assignable to both lV and iT returns 80 because lV is tested first.
     */
    public static int getIdByClass(Class<?> type) {
        try {
            if (type == null) {
                return -1;
            }

            if (!jr.class.isAssignableFrom(type)) {
                if (!jm.class.isAssignableFrom(type)) {
                    if (!jp.class.isAssignableFrom(type)) {
                        if (!jn.class.isAssignableFrom(type)) {
                            if (!jx.class.isAssignableFrom(type)) {
                                if (!jt.class.isAssignableFrom(type)) {
                                    if (!i8.class.isAssignableFrom(type)) {
                                        if (!jv.class.isAssignableFrom(type)) {
                                            if (!jw.class.isAssignableFrom(type)) {
                                                if (!ju.class.isAssignableFrom(type)) {
                                                    if (!i_.class.isAssignableFrom(type)) {
                                                        if (!ja.class.isAssignableFrom(type)) {
                                                            if (!iZ.class.isAssignableFrom(type)) {
                                                                if (!jb.class.isAssignableFrom(type)) {
                                                                    if (!i6.class.isAssignableFrom(type)) {
                                                                        if (!iD.class.isAssignableFrom(type)) {
                                                                            if (!iX.class.isAssignableFrom(type)) {
                                                                                if (!lV.class.isAssignableFrom(type)) {
                                                                                    if (!iT.class.isAssignableFrom(type)) {
                                                                                        if (!jk.class.isAssignableFrom(type)) {
                                                                                            if (!i9.class.isAssignableFrom(type)) {
                                                                                                if (!ie.class.isAssignableFrom(type)) {
                                                                                                    if (!i0.class.isAssignableFrom(type)) {
                                                                                                        if (!jl.class.isAssignableFrom(type)) {
                                                                                                            if (!i7.class.isAssignableFrom(type)) {
                                                                                                                return -1;
                                                                                                            } else {
                                                                                                                return 256;
                                                                                                            }
                                                                                                        } else {
                                                                                                            return 160;
                                                                                                        }
                                                                                                    } else {
                                                                                                        return 160;
                                                                                                    }
                                                                                                } else {
                                                                                                    return 160;
                                                                                                }
                                                                                            } else {
                                                                                                return 160;
                                                                                            }
                                                                                        } else {
                                                                                            return 160;
                                                                                        }
                                                                                    } else {
                                                                                        return 160;
                                                                                    }
                                                                                } else {
                                                                                    return 80;
                                                                                }
                                                                            } else {
                                                                                return 80;
                                                                            }
                                                                        } else {
                                                                            return 80;
                                                                        }
                                                                    } else {
                                                                        return 80;
                                                                    }
                                                                } else {
                                                                    return 80;
                                                                }
                                                            } else {
                                                                return 64;
                                                            }
                                                        } else {
                                                            return 64;
                                                        }
                                                    } else {
                                                        return 64;
                                                    }
                                                } else {
                                                    return 64;
                                                }
                                            } else {
                                                return 64;
                                            }
                                        } else {
                                            return 64;
                                        }
                                    } else {
                                        return 64;
                                    }
                                } else {
                                    return 64;
                                }
                            } else {
                                return 64;
                            }
                        } else {
                            return 64;
                        }
                    } else {
                        return 64;
                    }
                } else {
                    return 64;
                }
            } else {
                return 64;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Each overload reads its mode from a different config key, so the three can be set
     * independently.
     */
    public static int getConfiguredId(String name) {
        return resolveId(ClientState2.config.getProperty(strings[7]), name);
    }

    public static int getConfiguredId(id target) {
        return resolveId(ClientState2.config.getProperty(strings[2]), target);
    }

    public static int getConfiguredId(Class<?> type) {
        return resolveId(ClientState2.config.getProperty(strings[5]), type);
    }

    /**
     * Calls equals on the constants, so a null mode matches nothing and reaches the
     * IllegalArgumentException at the end rather than a NullPointerException.
     */
    public static int resolveId(String mode, String name) {
        try {
            if (strings[11].equals(mode)) {
                return getIdForEnvironment(name);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // Prefers the ClientChecks result and falls back to the environment-based table only when
        // that result is negative, e.g. -1.
        if (strings[13].equals(mode)) {
            int resolved = ClientChecks.lookupId(name);

            try {
                if (resolved < 0) {
                    return getIdForEnvironment(name);
                } else {
                    return resolved;
                }
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } else if (strings[9].equals(mode)) {
            // The key is built as strings[12] + name + strings[8]; a null name is concatenated as
            // the text null.
            String property = ClientState2.config.getProperty(strings[12] + name + strings[8]);

            try {
                // A missing property logs two warnings and yields -1, the same value used
                // elsewhere for no id.
                if (property == null) {
                    logger.warn(strings[10] + name + "");
                    logger.warn(strings[15] + name + strings[16]);
                    return -1;
                } else {
                    // Integer.valueOf throws NumberFormatException for non-numeric text; that is
                    // an IllegalArgumentException, so the catch below passes it on to the caller.
                    return Integer.valueOf(property);
                }
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } else {
            throw new IllegalArgumentException(strings[14] + mode);
        }
    }

    /**
     * Takes target's exact runtime class as the namesByClass key, so a subclass without its own
     * entry gives a null name.
     */
    public static int resolveId(String mode, id target) {
        Class type = target.getClass();
        return resolveId(mode, type);
    }

    public static int resolveId(String mode, Class<?> type) {
        String name = (String) namesByClass.get(type);
        return resolveId(mode, name);
    }

    public static boolean isEnabledFor(id target) {
        return isEnabled(getNameOf(target));
    }

    /**
     * Returns false before any config lookup when ClientChecks.isActive() is false. Otherwise the
     * key strings[21] + name + strings[18] must exist and equal strings[23] exactly,
     * case-sensitively; a missing key logs two warnings and counts as disabled.
     */
    public static boolean isEnabled(String name) {
        try {
            if (!ClientChecks.isActive()) {
                return false;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        String property = ClientState2.config.getProperty(strings[21] + name + strings[18]);

        try {
            if (property == null) {
                logger.warn(strings[22] + name + "");
                logger.warn(strings[19] + name + strings[20]);
                return false;
            } else {
                return property.equals(strings[23]);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * isSpecialCase is tested first, so a matching target is reported under the fixed name
     * strings[4] instead of jD.b's result, and isEnabledFor then reads that fixed name's flag.
     */
    public static String getNameOf(id target) {
        try {
            return isSpecialCase(target) ? strings[4] : jD.b(target);
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Because && short-circuits, ab is called only on i0 instances, and b_9 only when ab returns
     * true.
     */
    public static boolean isSpecialCase(id target) {
        try {
            return target instanceof i0 && target.ab() && target.b_9();
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Lowercases A_4()'s result before looking for strings[3]. If found, it uses getCategoryId's
     * table; otherwise it uses getIdByClass's table through getIdByName.
     */
    public static int getIdForEnvironment(String name) {
        try {
            if (ClientState2.client.A_4().toLowerCase().contains(strings[3])) {
                return getCategoryId(name);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        return getIdByName(name);
    }

    /**
     * Unlike getIdByName, a null name throws NullPointerException at equals. A name missing from
     * classesByName leaves type null, so the first isAssignableFrom throws NullPointerException
     * instead of returning -1.
     */
    public static int getCategoryId(String name) {
        // strings[1] is treated as an alias of strings[0] before the lookup.
        if (name.equals(strings[1])) {
            name = strings[0];
        }

        Class type = (Class) classesByName.get(name);

        try {
            // First match wins: iC, iU, il or iW give 48, then ih, ii, ja or jl give 32, and any
            // other class gives 64, so a found class never yields -1. A class assignable to both
            // ja and iC gets 48. ja gets 32 here but 64 in getIdByClass.
            if (!iC.class.isAssignableFrom(type)) {
                if (!iU.class.isAssignableFrom(type)) {
                    if (!il.class.isAssignableFrom(type)) {
                        if (!iW.class.isAssignableFrom(type)) {
                            if (!ih.class.isAssignableFrom(type)) {
                                if (!ii.class.isAssignableFrom(type)) {
                                    if (!ja.class.isAssignableFrom(type)) {
                                        if (!jl.class.isAssignableFrom(type)) {
                                            return 64;
                                        } else {
                                            return 32;
                                        }
                                    } else {
                                        return 32;
                                    }
                                } else {
                                    return 32;
                                }
                            } else {
                                return 32;
                            }
                        } else {
                            return 48;
                        }
                    } else {
                        return 48;
                    }
                } else {
                    return 48;
                }
            } else {
                return 48;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }
}
