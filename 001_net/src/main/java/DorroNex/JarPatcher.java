/*
 * Builds a patched jar from an input jar and a patch zip. readMappings merges three mapping files
 * into one ordered map whose keys compilePatterns turns into regexes. patchJar walks the patch
 * zip: each patch entry has its prefix and suffix cut off, is routed by mapEntryName to a path in
 * the input jar, rebuilt by patchEntry through DeltaApplier, checked against an optional digest
 * entry and written out. Other entries are copied unchanged. Every method reads
 * SystemUtil.getGuardState(), and several branches depend on whether it is null.
 */
package DorroNex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import com.nothome.delta.PatchException;

public class JarPatcher {

	/**
	 * Expects the input jar, the patch zip and the output jar as the three arguments, in that
	 * order.
	 */
	public static void main(String[] args) throws Exception {
    try {
      int[] guard = SystemUtil.getGuardState();
      if (guard != null && args.length < 3) {
        SystemUtil.print(strings[12]);
        return;
      }
      
      File jarFile = new File(args[0]);
      File patchZip = new File(args[1]);
      File outputJar = new File(args[2]);
      
      boolean valid = jarFile.getName().equals(strings[13]);
      if (guard != null) {
        // When the input jar's name equals the table entry at index 13, the jar actually read is
        // the one FileUtil.resolveTempFile derives from the patch zip.
        if (valid) jarFile = FileUtil.resolveTempFile(patchZip);
        
        if (!jarFile.exists() || !jarFile.isFile())
          throw new IOException(strings[15] + jarFile);
        
        valid = patchZip.exists() && patchZip.isFile();
      }
      if (!valid)
        throw new IOException(strings[24] + outputJar);

      patchJar(jarFile, patchZip, outputJar);
      
      if (guard == null)
        throw new IOException(strings[24] + outputJar);
      
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * These six constants are assigned from the decoded table at the end of the static initializer,
   * so they are unset until it finishes.
   */
  public static final String classSuffix;
  public static final String patchPrefix;
  public static final String patchSuffix;
  public static final String signatureSuffix;

  public static final String manifestPath;
  public static final String archiveName;
  
  public static void patchJar(File jarFile, File patchZip, File outputJar) throws Exception {
    ZipFile patchZipFile = new ZipFile(patchZip);
    Map patchMappings = readMappings(patchZipFile);
    Pattern[] compiledPatterns = compilePatterns(patchMappings);
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputJar));
    ZipFile inputJar = new ZipFile(jarFile);
    int[] guard = SystemUtil.getGuardState();
    ZipResourceLoader zipResourceLoader = new ZipResourceLoader(inputJar);
    
    // The loop alternates two states through readEntry: with a guard it first asks
    // hasMoreElements, sets readEntry when there is more, then reads and handles one entry and
    // clears readEntry again.
    Enumeration<?> entries = patchZipFile.entries();
    // without the guard an entry is read before any check for more entries
    boolean readEntry = guard == null;
    while (true) {
      boolean more;
      if (readEntry) {
        ZipEntry entry = (ZipEntry)entries.nextElement();
        byte[] entryData = SystemUtil.readFully(patchZipFile.getInputStream(entry));
        
        String entryName = entry.getName();
        if (guard == null) {
          more = entryName.startsWith(strings[17]);
        } else {
          readEntry = false;
          if (entryName.startsWith(strings[17]) && entryName.endsWith(strings[21])) {
            // Cutting patchPrefix.length() from the front and patchSuffix.length() from the end
            // leaves the name that is looked up and used for the output entry.
            entryName = entryName.substring(patchPrefix.length());
            entryName = entryName.substring(0, entryName.length() - patchSuffix.length());
            
            byte[] patchedData = patchEntry(entryName, entryData, compiledPatterns, patchMappings, zipResourceLoader);
            
            // The digest entry is optional; when present its text, read with the charset named at
            // index 18, must equal the hex digest of the patched bytes, or the whole run fails.
            ZipEntry checksumEntry = patchZipFile.getEntry(patchPrefix + entryName + strings[5]);
            if (checksumEntry != null) {
              byte[] checksumBytes = SystemUtil.readFully(patchZipFile.getInputStream(checksumEntry));
              String expectedChecksum = new String(checksumBytes, strings[18]);
              String actualChecksum = Digest.toHex(Digest.digestBytes(patchedData));
              if (!expectedChecksum.equals(actualChecksum))
                throw new Exception(strings[10] + entryName + strings[16] + expectedChecksum + strings[9] + actualChecksum); 
            } 
            checksumEntry = new ZipEntry(entryName);
            out.putNextEntry(checksumEntry);
            out.write(patchedData);
            out.closeEntry();
            SystemUtil.print(strings[22] + entryName);
            continue;
          } 
          // Entries that start with patchPrefix and end with classSuffix are not written at all;
          // anything else is copied byte for byte.
          if (!entryName.startsWith(patchPrefix) || !entryName.endsWith(classSuffix)) {
            ZipEntry newEntry = new ZipEntry(entryName);
            out.putNextEntry(newEntry);
            out.write(entryData);
            out.closeEntry();
            SystemUtil.print(strings[6] + newEntry.getName());
          } 
          continue;
        }
      } else {
        more = entries.hasMoreElements();
      }
      if (!more) {
        // Closing the output writes the zip's central directory; without it the output jar is not
        // a valid archive.
        out.close();
        if (guard != null)
          return;
        readEntry = false;
        continue;
      }
      readEntry = true;
    } 
  }
  
  public static byte[] patchEntry(String entryName, byte[] patchData, Pattern[] compiledPatterns, Map patchMappings, ResourceStreamOpener resourceStreamOpener) throws IOException, PatchException {
    entryName = SystemUtil.removePrefix(entryName, "");
    int[] guard = SystemUtil.getGuardState();  
    String mappedPath = mapEntryName(entryName, compiledPatterns, patchMappings);
    
    if (mappedPath == null)
      throw new IOException(strings[0] +
          entryName + strings[25] + SystemUtil.arrayToString(compiledPatterns));  

    // The opener is the ZipResourceLoader built over the input jar, so mappedPath names an entry
    // there.
    InputStream inputStream = resourceStreamOpener.openResourceStream(mappedPath);
    if (guard != null && inputStream == null)
      throw new IOException(strings[4] +
            mappedPath);

    byte[] originalData = SystemUtil.readFully(inputStream);
    ByteArrayInputStream patchStream = new ByteArrayInputStream(patchData);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The constructor gets the original bytes, the patch stream and the output buffer; the rebuilt
    // entry is read from the buffer once it returns.
    new DeltaApplier(originalData, patchStream, out);
    out.close();
    return out.toByteArray();
  }

	public static Pattern[] compilePatterns(Map patchMappings) {
    int[] guard = SystemUtil.getGuardState();
    
    // The keys come out in the map's insertion order, so index i of the returned array matches the
    // i-th key, and pattern.pattern() gives back that exact key for the lookup in mapEntryName.
    String[] patternKeys = (String[]) patchMappings.keySet().toArray(new String[0]);
    Pattern[] compiledPatterns = new Pattern[patternKeys.length];
    // without the guard the first key is compiled before the bound check
    for (int i = 0; ; i++) {
      if ((guard != null || i > 0) && i >= patternKeys.length)
        return compiledPatterns;
      compiledPatterns[i] = Pattern.compile(patternKeys[i]); 
    }
  }

  public static Map readMappings(ZipFile patchZipFile) throws IOException {
    // putAll lets a later file override a key from an earlier one; in a LinkedHashMap the
    // overridden key keeps its first position, so pattern order is set by where a key first
    // appeared. A missing mapping entry contributes an empty map.
    Map mappings = readMappingFile(patchZipFile, strings[19]);
    mappings.putAll(
        readMappingFile(patchZipFile, strings[11]));
    mappings.putAll(
        readMappingFile(patchZipFile, strings[14]));
    return mappings;
  }

  public static Map readMappingFile(ZipFile zipFile, String entryName) throws IOException {
    int[] guard = SystemUtil.getGuardState();
    Map mappings = new LinkedHashMap<>();
    if (guard != null && zipFile == null)
      return mappings;
    ZipEntry entry = zipFile.getEntry(entryName);
    if (entry == null)
      return mappings;
    InputStream in = zipFile.getInputStream(entry);
    String[] data = SystemUtil.readLines(in, strings[26]);
    in.close();
    for (int i = 0; ; i++) {
      if ((guard != null || i > 0) && i >= data.length)
        return mappings;
      String line = data[i].trim();
      if (guard != null) {
        if (line.startsWith("") || line.length() <= 0) continue;
      } else if (!line.startsWith("")) {
        continue;
      }
      String[] parts = SystemUtil.split(line, "");
      // Each line must split into exactly two parts, the key pattern and its target, or the whole
      // read fails; both parts are trimmed before storing.
      if (guard != null && parts.length != 2)
        throw new IOException(strings[20] + line);
      String key = parts[0].trim();
      String value = parts[1].trim();
      mappings.put(key, value);
    } 
  }

  public static String mapEntryName(String entryName, Pattern[] compiledPatterns, Map patchMappings) {
    int[] guard = SystemUtil.getGuardState();
    
    entryName = SystemUtil.removePrefix(entryName, "");
    Object found;
    // Patterns are tried in key order and the first full match wins (matches, not find); with a
    // guard and no match the method returns null, which patchEntry turns into an IOException.
    for (int i = 0; ; i++) {
      if (guard != null && i >= compiledPatterns.length)
        return null;
      Pattern pattern = compiledPatterns[i];
      found = pattern.matcher(entryName);
      if (guard == null)
        break;
      if (((Matcher) found).matches()) {
        found = patchMappings.get(pattern.pattern());
        break;
      }
    }
    String value = (String) found;
    if (value == null)
      return value;
    // A blank target keeps the name: with key "a/.*" mapped to "  ", the entry "a/B.class"
    // resolves to "a/B.class" itself.
    if (!value.trim().equals(""))
      return value;
    return entryName;
  }
  
  /**
   * Decoded texts at fixed indices: messages, entry names, prefixes and suffixes and a charset
   * name are all read from here by position.
   */
  private static final String[] strings;

  // decodes the string table: the first part with key 62, the second with key 124
  static {
    String[] decoded = new String[27]; java.util.Arrays.fill(decoded, "");
    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    int chunkLength = 21;
    int key = 62;
    boolean secondPart = false;
    for (int pos = -1; !encoded.isEmpty();) {
      pos++;
      // Each chunk's length is the character that follows the previous chunk; the first and second
      // parts each start from their own given length and key.
      String str = encoded.substring(pos, pos + chunkLength);
      char[] chars = str.toCharArray();
      for (int i = chars.length, j = 0; i > j; j++) {
        char ch = chars[j];
        int mask;
        // The mask cycles with period seven over the chunk position and is combined with the
        // part's key before each character is transformed.
        switch (j % 7) {
          
          case 0:
            mask = 81;
            break;
          case 1:
            mask = 126;
            break;
          case 2:
            mask = 18;
            break;
          case 3:
            mask = 70;
            break;
          case 4:
            mask = 37;
            break;
          case 5:
            mask = 30;
            break;
          default:
            mask = 103;
            break;
        } 
        chars[j] = (char)(ch ^ (key ^ mask));
      } 
      decoded[count++] = (new String(chars)).intern();
      pos += chunkLength;
      if (pos < encodedLength) {
        chunkLength = encoded.charAt(pos);
        continue;
      }
      if (secondPart) {
      	break;
      }
      encoded = "";
      encodedLength = "".length();
      chunkLength = 12;
      pos = -1;
      key = 124;
      secondPart = true;
    } 
    // The named constants are taken from the table only after both parts are decoded, so these
    // assignments must stay after the loop.
    strings = decoded;
    patchPrefix = strings[7];
    patchSuffix = strings[8];
    classSuffix = strings[3];
    manifestPath = strings[2];
    signatureSuffix = strings[23];
    archiveName = strings[1];
  }
}
