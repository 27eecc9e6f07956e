/*
 * Builds an output jar from a patch archive and a source jar, printing per-directory counts of
 * what it wrote. main checks its three path arguments, optionally derives the source jar from a
 * JSON document inside the patch archive (resolveTempFile), and calls rewriteJar. rewriteJar walks
 * the patch archive's entries, and transformEntry either applies a binary delta against the
 * matching source entry or returns the input array itself; that identity decides how the entry is
 * written. countEntry collects per-directory counts during the walk, and writeSummary prints them
 * once the output is closed.
 */
package DorroNex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import com.nothome.delta.PatchException;

public class FileUtil {
    private static final String[] s;

    public static void main(String[] parameters) {
        if(parameters.length < 3) {
            SystemUtil.print(s[0]);
        }else{

            File file0 = new File(parameters[0]);
            File file1 = new File(parameters[1]);
            File file2 = new File(parameters[2]);

            try{
                boolean exists;
                File resolved;
                // When the first argument's file name matches s[17], the source jar is taken from
                // the patch archive's metadata instead of the first argument.
                exists = file0.getName().equals(s[17]);
                if (exists == true) {
                    resolved = FileUtil.resolveTempFile(file1);
                }
                else {
                    resolved = file0;
                }

                exists = resolved.exists();
                if (exists == false || resolved.isFile() == false) {
                    throw new IOException(s[18] + resolved);
                }

                exists = file1.exists();
                if (exists == false || file1.isFile() == false) {
                    throw new IOException(s[15] + file1);
                }

                FileUtil.rewriteJar(resolved, file1, file2);

            }catch(Exception e){
                // Any failure, including a missing file, ends the process with exit status 1.
                e.printStackTrace();
                System.exit(1);
            }
        }
    }//end main


    private static void rewriteJar(File source, File patchFile, File output) throws IOException, PatchException, NoSuchAlgorithmException {
        ZipFile patchZip = new ZipFile(patchFile);
        // Compiled patterns and mappings are read once and reused by transformEntry for each
        // entry.
        Map<String, String> mappings = JarPatcher.readMappings(patchZip);
        Pattern[] patterns = JarPatcher.compilePatterns(mappings);
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(output));
        ZipFile sourceZip = new ZipFile(source);
        // Only the patch archive's entries are iterated, so the output contains exactly one
        // written form per non-directory patch entry; source entries that no patch entry points to
        // are not copied.
        Enumeration<? extends ZipEntry> entries = patchZip.entries();
        HashMap<String, Map<String, Integer>> counts = new HashMap<String, Map<String, Integer>>();
        while(entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if(entry.isDirectory()) {
                continue;
            }
            byte[] data = SystemUtil.readFully(patchZip.getInputStream(entry));
            String name = entry.getName();
            byte[] patched = FileUtil.transformEntry(name, data, patterns, mappings, sourceZip);
            // A reference comparison is enough because transformEntry returns the very same array
            // when an entry has no mapping.
            if(patched != data) {
                // patched entries are stored together with a digest of the input data
                zipOutputStream.putNextEntry(new ZipEntry(s[14] + name + s[9]));
                zipOutputStream.write(patched);
                zipOutputStream.closeEntry();
                FileUtil.countEntry(counts, name, s[2]);
                // The hex digest covers the bytes read from the patch archive, not the patched
                // result, and is written as text in the charset named by s[16].
                byte[] hash = Digest.toHex(Digest.digestBytes(data)).getBytes(s[16]);
                zipOutputStream.putNextEntry(new ZipEntry(s[19] + name + s[1]));
                zipOutputStream.write(hash);
                zipOutputStream.closeEntry();
            }
            else {
                zipOutputStream.putNextEntry(new ZipEntry(name));
                zipOutputStream.write(data);
                zipOutputStream.closeEntry();
                // Entries without a mapping are copied byte for byte under their original name and
                // counted under a separate kind.
                FileUtil.countEntry(counts, name, s[6]);
            }
        }
        zipOutputStream.close();
        FileUtil.writeSummary(counts);
    }


    private static void writeSummary(Map<String, Map<String, Integer>> countsByDirectory) {
        // Directories and kinds are sorted so the summary order does not depend on HashMap
        // iteration order.
        ArrayList<String> directories = new ArrayList<String>(countsByDirectory.keySet());
        Collections.sort(directories);
        Iterator<String> directoryIterator = directories.iterator();
        while(directoryIterator.hasNext()) {
            String directory = directoryIterator.next();
            Map<String, Integer> map = countsByDirectory.get(directory);
            ArrayList<String> kinds = new ArrayList<String>(map.keySet());
            Collections.sort(kinds);
            Iterator<String> kindIterator = kinds.iterator();
            String line = "";
            while(kindIterator.hasNext()) {
                String kind = kindIterator.next();
                Integer count = map.get(kind);
                if(line.length() > 0) {
                    line = line + s[11];
                }
                line = line + kind + " " + count;
            }
            // Example: directory "a/b" with counts {k1=2, k2=1} prints "a/b" + s[5] + "k1 2" +
            // s[11] + "k2 1".
            SystemUtil.print(directory + s[5] + line);
        }
    }


    private static void countEntry(Map<String, Map<String, Integer>> countsByDirectory, String entryName, String kind) {
        // 47 is '/', so "x/y/Z.class" is counted under "x/y", while a name with no slash is
        // counted under the empty directory key.
        int i = entryName.lastIndexOf(47);
        String directory = "";
        if(i >= 0) {
            directory = entryName.substring(0, i);
        }

        // Inner maps are created on first use, so only directories that received an entry appear
        // in the summary.
        Map<String, Integer> map = countsByDirectory.get(directory);
        if (map == null) {
            map = new HashMap<String, Integer>();
            countsByDirectory.put(directory, map);
        }

        Integer integer = map.get(kind);
        if (integer == null) {
            integer = new Integer(0);
        }

        // A kind seen for the first time starts from 0, so its first call stores 1.
        map.put(kind, new Integer(integer.intValue() + 1));
    }

    public static byte[] transformEntry(String entryName, byte[] data, Pattern[] patterns, Map<String, String> mappings,
                                        ZipFile source) throws IOException, PatchException {
        String target = JarPatcher.mapEntryName(entryName, patterns, mappings);
        // A null mapping means the entry is not a patch; the unchanged array is returned so the
        // caller can detect this by identity.
        if(target == null) {
            return data;
        }

        ZipEntry sourceEntry = source.getEntry(target);
        if(sourceEntry == null) {
            // Each mapped entry must exist in the source jar; otherwise the whole run fails with
            // the target name and the archive path in the message.
            throw new IOException(s[8] + target + s[7] + source.getName());
        }
        byte[] sourceData = SystemUtil.readFully(source.getInputStream(sourceEntry));
        ByteArrayInputStream patchStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteSink sink = new DataOutputSink(new DataOutputStream(byteArrayOutputStream));
        // The whole patch entry is given as the delta stream, with its length, and the result is
        // written to an in-memory buffer through the sink.
        BinaryPatcher.apply(sourceData, patchStream, data.length, sink);
        // Flushing before toByteArray ensures output still buffered in the sink reaches the byte
        // array.
        sink.flush();
        return byteArrayOutputStream.toByteArray();
    }

    public static File resolveTempFile(File archive) throws IOException {
        ZipFile zipFile = new ZipFile(archive);
        String json = ProfileInstaller.readJsonFromZip(zipFile);
        // The archive must carry the JSON document and that document must yield a second token;
        // either missing value stops resolution with an IOException.
        if (json == null) {
            throw new IOException(FileUtil.s[13]);
        }
        zipFile.close();
        String token = ProfileInstaller.getSecondToken(json);

        if (token == null) {
            throw new IOException(FileUtil.s[3]);
        }

        File appDirectory = SystemUtil.getAppDirectory();
        StringBuilder stringBuilder = new StringBuilder(s[4]);
        // The file name embeds the token twice: token "abc" gives s[4] + "abcabc" + s[12], placed
        // under the application directory.
        stringBuilder.append(token).append("").append(token).append(s[12]);
        File file = new File(appDirectory, stringBuilder.toString());
        String message = s[10] + file;
        SystemUtil.print(message);
        // The returned file is not checked here; main verifies that it exists and is a regular
        // file before using it.
        return file;
    }

    // decodes the string table
    static {
        String[] strings = new String[20]; java.util.Arrays.fill(strings, "");
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        int chunkLength = 45;
        int index = -1;
        int key = 103;
        boolean lastBlob = false;
        // Same chunked XOR decoding as in Digest, with its own keys and masks, filling up to 20
        // slots.
        while (!blob.isEmpty()) {
            index++;
            char[] chars = blob.substring(index, index + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 31;
                        break;
                    case 1:
                        mask = 97;
                        break;
                    case 2:
                        mask = 100;
                        break;
                    case 3:
                        mask = 90;
                        break;
                    case 4:
                        mask = 22;
                        break;
                    case 5:
                        mask = 21;
                        break;
                    default:
                        mask = 11;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < blobLength) {
                chunkLength = blob.charAt(index);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            chunkLength = 21;
            index = -1;
            key = 31;
            lastBlob = true;
        }
        s = strings;
    }
}
