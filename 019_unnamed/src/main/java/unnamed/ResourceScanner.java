/*
 * Collects resource path names from packs. The overloads without a pack argument run the per-pack
 * scan over every pack from Client.getResourcePacks and merge the results. The per-pack overload
 * picks a branch by the pack's type: a name filter over a given list, a recursive directory walk,
 * or a zip entry scan. Both scans strip a prefix taken from the static strings table. They then
 * keep a path only if PathFilter.startsWithAny accepts it against the folders and
 * PathFilter.endsWithAny against the file types. ControlFlags.get() is read at the top of most
 * methods, and whether it is null decides which branch runs.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.dP;
import net.minecraft.client.gw;
import net.minecraft.client.hw;
import net.minecraft.lA;
import net.minecraft.rU;

public class ResourceScanner {
    
    /**
     * Wraps the single folder and file type into one-element arrays and delegates to the array
     * overload.
     */
    public static String[] findResources(String folder, String fileType) throws Exception {
        return findResources(new String[] { folder }, new String[] { fileType });
    }
    
    /**
     * Passes null exclusions for each pack. A LinkedHashSet drops names repeated across packs but
     * keeps first-seen order, so if packs 0 and 2 both yield "a.png", it appears once, at pack 0's
     * position.
     */
    public static String[] findResources(String[] folders, String[] fileTypes) throws Exception {
        Set<String> set = new LinkedHashSet();
        gw[] packs = Client.getResourcePacks();
        rU[] flags = ControlFlags.get();
        // With flags null the loop bound is just packs.length, so an empty pack array gives an
        // empty result.
        for (int i = 0; ((flags != null) && (i == 0)) || (i < packs.length); i++) {
            set.addAll(Arrays.asList(findResources(packs[i], folders, fileTypes, null)));
        }
        return (String[]) set.toArray(new String[set.size()]);
    }
    
    public static String[] findResources(gw pack, String folder, String fileType, String[] exclusions) throws Exception {
        return findResources(pack, new String[] { folder }, new String[] { fileType }, exclusions);
    }
    
    /**
     * Passes null exclusions; only the dP branch of the full overload reads that argument.
     */
    public static String[] findResources(gw pack, String[] folders, String[] fileTypes) throws Exception {
        return findResources(pack, folders, fileTypes, null);
    }
    
    /**
     * With flags null, a dP pack goes to filterAccepted with the exclusions array as its candidate
     * list, and folders and types are unused. Any pack that is neither dP nor hw yields an empty
     * array. An hw pack is scanned through its File field b.
     */
    public static String[] findResources(gw pack, String[] folders, String[] fileTypes, String[] exclusions) throws Exception {
        rU[] flags = ControlFlags.get();
        if (flags == null) {
            if (pack instanceof dP) return filterAccepted(pack, exclusions);
            if (!(pack instanceof hw)) return new String[0];
        } else if (!(pack instanceof dP)) {
            return new String[0];
        }
        File spack = ((hw)pack).b;
        if (flags != null) {
            return new String[spack.isDirectory() ? 1 : 0];
        }
        // A pack with no backing file gives an empty result before isDirectory could be called on
        // null.
        if (spack == null) {
            return new String[0];
        }
        // A directory is walked from an empty relative folder, a regular file is read as a zip
        // archive, and anything else, such as a missing path, gives an empty array.
        if (spack.isDirectory()) return scanDirectory(spack, "", folders, fileTypes);
        if (spack.isFile()) return scanJar(spack, folders, fileTypes);
        return new String[0];
    }
    
    /**
     * With flags null, keeps each name for which pack.a returns true on an lA built from that
     * name, preserving input order. A null or empty list gives an empty array.
     */
    private static String[] filterAccepted(gw pack, String[] resources) {
        rU[] flags = ControlFlags.get();
        if (flags != null) {
            return resources;
        }
        if (resources != null) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; resources.length > i; i++) {
                String name = resources[i];
                boolean accepts = pack.a(new lA(name));
                if (accepts)
                    list.add(name);
            }
            return list.toArray(new String[list.size()]);
        }

        return new String[0];
    }
    
    /**
     * Recursive walk. Each regular file's path is the accumulated folder plus its name. The prefix
     * is cut off only when present, and the rest is kept if it passes both PathFilter checks.
     * Subdirectories recurse with their name appended to the folder, and their results are
     * appended in listing order.
     */
    private static String[] scanDirectory(File root, String folder, String[] extensions, String[] exclusions) throws Exception {
        rU[] flags = ControlFlags.get();
        List<String> list = new ArrayList<String>();
        String prefix = strings[1];

        File[] files = root.listFiles();

        // listFiles returns null when root is not a readable directory, so that case yields an
        // empty array instead of a NullPointerException.
        if (files == null) return new String[0];
        for (int i = 0; ((flags != null) && (i == 0)) || (i < files.length); i++) {
            File file = files[i];
            if ((flags == null) && (file.isFile())) {
                String path = folder + file.getName();
                if (path.startsWith(prefix)) {
                    path = path.substring(prefix.length());
                    if ((PathFilter.startsWithAny(path, extensions))
                            && (PathFilter.endsWithAny(path, exclusions))) {
                        list.add(path);
                    }
                }
                continue;
            }
            if ((flags == null) ? file.isDirectory() : file.isFile()) {
                String[] results = scanDirectory(file,
                        new StringBuilder().append(folder).append(file.getName()).append("").toString(), extensions, exclusions);
                for (int j = 0; ((flags != null) && (j == 0)) || (j < results.length); j++)
                    list.add(results[j]);
            }
        }

        return (String[])list.toArray(new String[list.size()]);
    }
    
    /**
     * Reads the archive's entry names and applies the same prefix strip and two PathFilter checks
     * as the directory walk. An IOException is printed and turned into an empty array.
     */
    private static String[] scanJar(File pack, String[] extensions, String[] exclusions) {
        rU[] flags = ControlFlags.get();
        List<String> list = new ArrayList();
        String prefix = strings[0];
        try
        {
            ZipFile zip = new ZipFile(pack);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            // With flags null the loop runs only while entries remain, so an archive with no
            // entries gives an empty result.
            boolean more = (flags != null) || entries.hasMoreElements();
            while (more) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String name = entry.getName();
                if (flags != null) {
                    more = name.startsWith(prefix);
                    continue;
                }
                if (name.startsWith(prefix)) {
                    String path = name.substring(prefix.length());
                    if ((PathFilter.startsWithAny(path, extensions))
                            && (PathFilter.endsWithAny(path, exclusions))) {
                        list.add(path);
                    }
                }
                more = entries.hasMoreElements();
            }
            zip.close();

            Object result = list.toArray(new String[list.size()]);
            if (flags != null) {
                // with flags set, the result is read back as an entry
                ((ZipEntry) result).getName();
            }
            return (String[]) result;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return new String[0];
    }

    /**
     * Returns its argument unchanged.
     */
    private static Exception passThrough(Exception paramException) {
        return paramException;
    }

    /**
     * Prefix table. scanJar strips entry 0 and scanDirectory strips entry 1.
     */
    private static final String[] strings;
    
    // decodes the string table
    static {
        String[] decoded = new String[2];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int size = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0011';
        int pos = -1;
        int key = 92;
        // Each round takes a chunk of data and XORs every char with the key combined with one of
        // seven constants chosen by position mod 7. It interns the result into the next slot, then
        // reads the following chunk's length from the char right after the current chunk.
        while (true) {
            pos++;
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int l = 0; l < chars.length; l++) {
                switch (l % 7) {
                case 0: chars[l] = (char) (chars[l] ^ (key ^ 0x59)); break;
                case 1: chars[l] = (char) (chars[l] ^ (key ^ 0x20)); break;
                case 2: chars[l] = (char) (chars[l] ^ (key ^ 0x43)); break;
                case 3: chars[l] = (char) (chars[l] ^ (key ^ 0x74)); break;
                case 4: chars[l] = (char) (chars[l] ^ (key ^ 0x5E)); break;
                case 5: chars[l] = (char) (chars[l] ^ (key ^ 0x55)); break;
                default: chars[l] = (char) (chars[l] ^ (key ^ 0x5A)); break;
                }
            }
            decoded[size++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            break;
        }
        strings = decoded;
    }
}
