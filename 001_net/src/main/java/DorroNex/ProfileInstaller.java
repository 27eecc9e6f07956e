/*
 * Installs a loader profile into a game directory: it reads a template embedded in the running
 * jar, derives a loader version id and a base version id from it, copies the base version's jar
 * and json into a combined version folder, writes a patched jar and a resource file under the
 * libraries folder, rewrites the combined json, and updates the launcher profiles file. install
 * runs these steps in a fixed order, because writeProfile reads the json that copyVersionFiles
 * placed in the combined folder. installWithPrompt runs only the jar export, behind a save dialog.
 * Every message, key and file name comes from the strings table that the static initializer fills
 * when the class loads.
 */
package DorroNex;

import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ProfileInstaller
{
    /**
     * Table filled once by the static initializer at the end of the class and read by index in
     * every method; an index with no decoded entry holds an empty string.
     */
    private static final String[] strings;

    /**
     * Runs install on the application directory and shows any failure in a scrollable error
     * dialog, unless the exception carries the marker message used by the other methods after they
     * have already shown their own error.
     */
    public static void main(String[] args)
    {
        try
        {
            install(SystemUtil.getAppDirectory());
        }
        catch (Exception e)
        {
            String message = e.getMessage();
            if (message == null || !message.equals(strings[67]))
            {
                e.printStackTrace();
                message = SystemUtil.stackTraceToString(e);
            }
            else
            {
                // This message marks a failure that has already been shown to the user.
                return;
            }

            // Tabs are replaced before the text goes into the text area.
            message = message.replace("\t", strings[69]);

            JTextArea textArea = new JTextArea(message);
            textArea.setEditable(false);

            Font font = textArea.getFont();
            textArea.setFont(new Font(strings[55], font.getStyle(), font.getSize()));

            JScrollPane scrollPane = new JScrollPane(textArea);
            // A fixed 600 by 400 preferred size keeps long stack traces scrollable rather than
            // stretching the dialog.
            scrollPane.setPreferredSize(new Dimension(600, 400));

            JOptionPane.showMessageDialog(null, scrollPane, strings[103], JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Full installation; each step reads what the one before it left on disk, so the call order
     * below must be kept.
     */
    public static void install(File gameDir) throws Exception
    {
        SystemUtil.print(strings[5] + gameDir);

        File librariesDir = new File(gameDir, strings[16]);
        SystemUtil.print(strings[93] + librariesDir);

        File versionsDir = new File(gameDir, strings[57]);
        SystemUtil.print(strings[70] + versionsDir);

        String templateVersion = readTemplate();
        SystemUtil.print(strings[24] + templateVersion);

        String[] parts = SystemUtil.split(templateVersion, "");
        // The template must split into at least two parts: part 1 is the loader id and parts 2
        // onward form the base id.
        String liteVersionId = parts[1];
        SystemUtil.print(strings[106] + liteVersionId);

        String vanillaVersionId = joinTail(parts);
        SystemUtil.print(strings[56] + vanillaVersionId);

        String combinedVersionId = liteVersionId + strings[85] + vanillaVersionId;
        SystemUtil.print(strings[2] + combinedVersionId);

        // copyVersionFiles must run before writeProfile, which rereads and overwrites the json
        // copied here; updateProfiles runs last so the profile only points at a version that has
        // been written.
        copyVersionFiles(liteVersionId, combinedVersionId, versionsDir);
        exportVersion(liteVersionId, vanillaVersionId, librariesDir, false);
        extractVersionJson(liteVersionId, vanillaVersionId, librariesDir);
        writeProfile(versionsDir, combinedVersionId, librariesDir, liteVersionId, vanillaVersionId);
        updateProfiles(gameDir, combinedVersionId);
    }

    /**
     * Export-only path: works out the same ids as install, then lets the user choose where the
     * patched jar goes; returns false if the user cancels or declines to overwrite.
     */
    public static boolean installWithPrompt(File liteLoaderFile) throws Exception
    {
        SystemUtil.print(strings[59] + liteLoaderFile);

        File librariesDir = new File(liteLoaderFile, strings[101]);
        SystemUtil.print(strings[96] + librariesDir);

        File versionsDir = new File(liteLoaderFile, strings[43]);
        SystemUtil.print(strings[66] + versionsDir);

        String templateVersion = readTemplate();
        SystemUtil.print(strings[20] + templateVersion);

        String[] parts = SystemUtil.split(templateVersion, "");
        String liteVersionId = parts[1];
        SystemUtil.print(strings[41] + liteVersionId);

        String vanillaVersionId = joinTail(parts);
        SystemUtil.print(strings[23] + vanillaVersionId);

        String combinedVersionId = liteVersionId + strings[35] + vanillaVersionId;
        SystemUtil.print(strings[33] + combinedVersionId);

        boolean installed = exportVersion(liteVersionId, vanillaVersionId, librariesDir, true);
        return installed;
    }

    /**
     * Shows an error dialog naming the loader version id twice; callers then throw so that install
     * stops.
     */
    private static void logError(String liteVersionId)
    {
        SystemUtil.showError(strings[58] + liteVersionId + strings[15] + liteVersionId + strings[49]);
    }

    /**
     * Copies the jar and json of the version folder named by the loader id into a new folder named
     * by the combined id, giving both files the combined id as their base name.
     */
    private static void copyVersionFiles(String liteVersionId, String combinedVersionId, File versionsDir) throws IOException
    {
        File sourceVanillaDir = new File(versionsDir, liteVersionId);
        if (!sourceVanillaDir.exists())
        {
            logError(liteVersionId);
            // This case throws a message other than the marker, so main also prints and shows its
            // stack trace after the dialog from logError.
            throw new RuntimeException(strings[26]);
        }

        File targetDir = new File(versionsDir, combinedVersionId);
        targetDir.mkdirs();

        SystemUtil.print(strings[99] + sourceVanillaDir);
        SystemUtil.print(strings[3] + targetDir);

        File sourceJar = new File(sourceVanillaDir, liteVersionId + strings[63]);
        if (!sourceJar.exists())
        {
            logError(liteVersionId);
            throw new RuntimeException(strings[67]);
        }

        File targetJar = new File(targetDir, combinedVersionId + strings[91]);
        SystemUtil.copyFile(sourceJar, targetJar);

        File sourceJson = new File(sourceVanillaDir, liteVersionId + strings[102]);
        File targetJson = new File(targetDir, combinedVersionId + strings[40]);
        SystemUtil.copyFile(sourceJson, targetJson);
    }

    /**
     * Replaces the combined json with a new object: id, inheritance and timestamp fields are set,
     * and some keys are copied or added depending on a value read from the json that was copied
     * in.
     */
    private static void writeProfile(File versionsDir, String combinedVersionId, File librariesDir, String liteVersionId, String vanillaVersionId) throws IOException, JsonFormatException
    {
        File targetDir = new File(versionsDir, combinedVersionId);
        File targetJson = new File(targetDir, combinedVersionId + strings[40]);

        String json = SystemUtil.readFileText(targetJson, strings[52]);
        JsonTextParser parser = new JsonTextParser();
        JsonObject2 jsonObject = (JsonObject2)parser.parse(json);

        JsonObject2 version = new JsonObject2();
        version.put(strings[73], combinedVersionId);
        version.put(strings[27], liteVersionId);
        version.put(strings[81], formatTimestamp(new Date()));
        version.put(strings[100], formatTimestamp(new Date()));
        version.put(strings[97], strings[25]);

        JsonArray2 library = new JsonArray2();
        version.put(strings[16], library);

        // Only when this value does not start with the given prefix are the main class, the
        // argument or tweaker fields and the extra library entry added.
        String inheritsFrom = (String)jsonObject.get(strings[62]);
        if (!inheritsFrom.startsWith(strings[71]))
        {
            String mainClass = strings[78];
            version.put(strings[74], mainClass);

            // If the copied json holds this value, it is extended with a suffix; otherwise a fixed
            // tweaker entry and a nested object with a two-item list are added instead.
            inheritsFrom = (String)jsonObject.get(strings[22]);
            if (inheritsFrom != null)
            {
                String newArguments = inheritsFrom + strings[1];
                version.put(strings[12], newArguments);
            }
            else
            {
                String dumbTweaker = strings[14];
                version.put(dumbTweaker, strings[4]);

                JsonObject2 lwjgl = new JsonObject2();
                JsonArray2 lwjglDeps = new JsonArray2();
                lwjglDeps.add(strings[50]);
                lwjglDeps.add(strings[75]);
                lwjgl.put(strings[95], lwjglDeps);

                version.put(strings[10], lwjgl);
            }

            // This entry is inserted at index 0 first, so the entry added below ends up ahead of
            // it in the list.
            JsonObject2 patchCore = new JsonObject2();
            patchCore.put(strings[82], strings[31] + readVersionId());
            library.add(0, patchCore);
        }

        JsonObject2 patchTweakMod = new JsonObject2();
        patchTweakMod.put(strings[82], strings[45] + liteVersionId + "" + vanillaVersionId);
        library.add(0, patchTweakMod);

        // The file the json was read from is overwritten with the new object only, so keys not set
        // above are gone from the result.
        FileOutputStream outputStream = new FileOutputStream(targetJson);
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, strings[52]);
        JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
        jsonWriter.writeObject(version);
        writer.flush();
        writer.close();
    }

    /**
     * Adds or updates a profile entry in the launcher's profiles file so that it points at the
     * combined version, then writes the whole file back.
     */
    private static void updateProfiles(File mcDir, String combinedVersionId) throws IOException, JsonFormatException
    {
        File profilesFile = new File(mcDir, strings[76]);
        // A missing or non-regular profiles file is reported to the user and ends with the marker
        // exception, so main shows nothing more.
        if (!profilesFile.exists() || !profilesFile.isFile())
        {
            SystemUtil.showError(strings[65] + profilesFile);
            throw new RuntimeException(strings[67]);
        }

        String json = SystemUtil.readFileText(profilesFile, strings[47]);
        JsonTextParser parser = new JsonTextParser();
        JsonObject2 jsonObject = (JsonObject2)parser.parse(json);
        JsonObject2 profilesData = (JsonObject2)jsonObject.get(strings[77]);

        // When no entry is found under this key, a new one is created with a name field and a
        // creation date and stored in the profiles object.
        JsonObject2 varient = (JsonObject2)profilesData.get(strings[92]);
        if (varient == null)
        {
            varient = new JsonObject2();
            varient.put(strings[13], strings[105]);
            varient.put(strings[38], formatDate(new Date()));
            profilesData.put(strings[105], varient);
        }

        // These fields are set on both new and existing entries, so an existing profile is moved
        // to the combined version and gets a fresh last-used date.
        varient.put(strings[46], strings[0]);
        varient.put(strings[11], combinedVersionId);
        varient.put(strings[90], formatDate(new Date()));
        varient.put(strings[98], ProfileDefaults.DEFAULT_SETTING);

        // Sets a top-level key of the profiles file to the entry key used above.
        jsonObject.put(strings[48], strings[105]);

        FileOutputStream outputStream = new FileOutputStream(profilesFile);
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, strings[52]);
        JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
        jsonWriter.writeObject(jsonObject);
        writer.flush();
        writer.close();
    }

    /**
     * Builds the patched jar from an existing jar under the game directory and the jar this class
     * runs from, writing it under the libraries folder or, when promptUser is set, to a file the
     * user picks.
     */
    private static boolean exportVersion(String liteVersionId, String vanillaVersionId, File librariesDir, boolean promptUser) throws Exception
    {
        File jarFile = getJarFile();

        File zipFile = new File(librariesDir, strings[42] + liteVersionId + "" + vanillaVersionId);
        zipFile = new File(zipFile, strings[72] + liteVersionId + "" + vanillaVersionId + strings[91]);

        if (promptUser)
        {
            // The suggested file sits beside the running jar rather than under the libraries
            // folder.
            zipFile = new File(jarFile.getParentFile(), strings[53] + liteVersionId + "" + vanillaVersionId + strings[83]);

            JFileChooser fileChooser = new JFileChooser(zipFile.getParentFile());
            fileChooser.setSelectedFile(zipFile);
            int result = fileChooser.showSaveDialog(null);
            if (result != JFileChooser.APPROVE_OPTION)
            {
                return false;
            }

            zipFile = fileChooser.getSelectedFile();

            // Ask before overwriting an existing file.
            if (zipFile.exists())
            {
                JOptionPane.setDefaultLocale(Locale.ENGLISH);

                String message = strings[86] + zipFile.getName() + strings[19];
                String title = strings[89];
                int answer = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_CANCEL_OPTION);
                // Only an explicit Yes continues; No, Cancel or closing the dialog returns false
                // and nothing is written.
                if (answer != JOptionPane.YES_OPTION)
                {
                    return false;
                }
            }
        }

        // Writing over the running jar would destroy the input of the patch step, so that target
        // is refused.
        if (zipFile.equals(jarFile))
        {
            JOptionPane.showMessageDialog(null, strings[79], strings[28], JOptionPane.ERROR_MESSAGE);
            return false;
        }

        SystemUtil.print(strings[29] + jarFile);
        SystemUtil.print(strings[34] + zipFile);
        // The game directory is taken as the parent of the libraries folder; the source jar is
        // looked up relative to it.
        File baseDir = librariesDir.getParentFile();

        File originalZipFile = new File(baseDir, strings[61] + liteVersionId + "" + liteVersionId + strings[91]);
        if (!originalZipFile.exists())
        {
            logError(liteVersionId);
            throw new RuntimeException(strings[67]);
        }
        if (zipFile.getParentFile() != null)
        {
            zipFile.getParentFile().mkdirs();
        }

        // Source jar, running jar and target file are passed in that order; the target's parent
        // folders were created just before.
        JarPatcher.patchJar(originalZipFile, jarFile, zipFile);
        return true;
    }

    /**
     * Concatenates parts[2] onward in order; with two parts or fewer the result is empty, for
     * example three parts give parts[2] alone.
     */
    public static String joinTail(String[] parts)
    {
        if (parts.length <= 2)
        {
            return "";
        }
        String result = "";
        for (int i = 2; i < parts.length; i++)
        {
            if (i > 2)
            {
                result = result + "";
            }
            result = result + parts[i];
        }
        return result;
    }

    /**
     * Formats with the first pattern and, if building or using it throws, falls back to the second
     * pattern.
     */
    private static Object formatTimestamp(Date date)
    {
        try
        {
            return new SimpleDateFormat(strings[32]).format(date);
        }
        catch (Exception e)
        {
            return new SimpleDateFormat(strings[87]).format(date);
        }
    }

    private static Object formatDate(Date date)
    {
        return new SimpleDateFormat(strings[44]).format(date);
    }

    /**
     * Reports whether any entry in the running jar has a name starting with the given prefix; the
     * zip file is closed in finally on both the found and not-found paths.
     */
    public static boolean hasEmbeddedEntry() throws Exception
    {
        File jarFile = getJarFile();
        ZipFile zipFile = new ZipFile(jarFile);
        try
        {
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(strings[104]))
                {
                    return true;
                }
            }
        }
        finally
        {
            zipFile.close();
        }
        return false;
    }

    /**
     * Copies a classpath resource whose name contains the embedded version id into a libraries
     * subfolder named after that id; a missing resource throws IOException before any folder is
     * created.
     */
    private static boolean extractVersionJson(String liteVersionId, String vanillaVersionId, File librariesDir) throws Exception
    {
        String versionId = readVersionId();
        String jsonFileName = strings[54] + versionId + strings[91];

        File targetDir = new File(librariesDir, strings[9] + versionId);
        File targetFile = new File(targetDir, jsonFileName);

        SystemUtil.print(strings[88] + jsonFileName);
        SystemUtil.print(strings[36] + targetFile);

        InputStream inputStream = DorroNex.ProfileInstaller.class.getResourceAsStream("" + jsonFileName);
        if (inputStream == null)
        {
            throw new IOException(strings[65] + jsonFileName);
        }

        if (targetFile.getParentFile() != null)
        {
            targetFile.getParentFile().mkdirs();
        }

        FileOutputStream outputStream = new FileOutputStream(targetFile);
        SystemUtil.copyStream(inputStream, outputStream);
        outputStream.flush();
        inputStream.close();
        outputStream.close();
        return true;
    }

    /**
     * Reads the embedded version resource, trims it, and throws IOException if it is missing or
     * the trimmed text does not fully match the pattern.
     */
    private static String readVersionId() throws IOException
    {
        String versionFile = strings[30];
        InputStream inputStream = DorroNex.ProfileInstaller.class.getResourceAsStream(versionFile);
        if (inputStream == null)
        {
            throw new IOException(strings[37] + versionFile);
        }

        String version = SystemUtil.readStream(inputStream, strings[17]).trim();
        if (!version.matches(strings[94]))
        {
            throw new IOException(strings[39] + version);
        }
        return version;
    }

    /**
     * Location of the code source holding this class, turned into a File through its URI; when run
     * from classes on disk this is a folder, not a jar.
     */
    public static File getJarFile() throws Exception
    {
        URL url = DorroNex.ProfileInstaller.class.getProtectionDomain().getCodeSource().getLocation();
        SystemUtil.print(strings[18] + url);
        URI uri = url.toURI();
        return new File(uri);
    }

    /**
     * Tries three entry names in a fixed order and reads the first one found; throws IOException
     * only when none exists.
     */
    public static String readJsonFromZip(ZipFile zipFile) throws IOException
    {
        ZipEntry jsonEntry = zipFile.getEntry(strings[6]);
        if (jsonEntry == null)
        {
            jsonEntry = zipFile.getEntry(strings[84]);
        }
        if (jsonEntry == null)
        {
            jsonEntry = zipFile.getEntry(strings[64]);
        }
        if (jsonEntry == null)
        {
            throw new IOException(strings[7]);
        }
        InputStream inputStream = zipFile.getInputStream(jsonEntry);
        String json = readTextFromStream(inputStream);
        inputStream.close();
        return json;
    }

    /**
     * Tries three resource names in order and parses the first one found; readTextFromStream may
     * still return null if its marker is absent.
     */
    public static String readTemplate() throws IOException
    {
        InputStream inputStream = DorroNex.ProfileInstaller.class.getResourceAsStream(strings[21]);
        if (inputStream == null)
        {
            inputStream = DorroNex.ProfileInstaller.class.getResourceAsStream(strings[51]);
        }
        if (inputStream == null)
        {
            inputStream = DorroNex.ProfileInstaller.class.getResourceAsStream(strings[8]);
        }
        if (inputStream == null)
        {
            throw new IOException(strings[68]);
        }
        return readTextFromStream(inputStream);
    }

    /**
     * Reads the whole stream, finds the first occurrence of a marker byte sequence, and returns
     * the text from the start of that marker; null if the marker never occurs.
     */
    public static String readTextFromStream(InputStream inputStream) throws IOException
    {
        byte[] data = SystemUtil.readFully(inputStream);

        int jsonStart = SystemUtil.indexOf(data, (strings[60]).getBytes(strings[80]));
        if (jsonStart < 0)
        {
            return null;
        }
        // The text runs until the first byte outside the printable range 32..'z'.
        int jsonEnd = jsonStart;
        // For example, bytes '1' '.' '2' followed by a newline (10) stop before the newline, and
        // '{' (123) or '}' (125) also end the text because they lie above 'z' (122).
        while (jsonEnd < data.length && data[jsonEnd] >= 32 && data[jsonEnd] <= 'z')
        {
            jsonEnd++;
        }
        String json = new String(data, jsonStart, jsonEnd - jsonStart, strings[80]);
        return json;
    }

    /**
     * Returns the second part of the split text, or null for null input or fewer than two parts.
     */
    public static String getSecondToken(String text)
    {
        if (text == null)
        {
            return null;
        }
        String[] parts = SystemUtil.split(text, "");
        if (parts.length < 2)
        {
            return null;
        }
        return parts[1];
    }

    // Decodes the string table used throughout this class.
    static
    {
        // Fills a 107-slot table, first with empty strings, so any slot the loop does not reach
        // stays empty rather than null.
        String[] decoded = new String[107]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Each chunk's length is held in the character just before it; only the first chunk of a
        // block uses this starting value instead.
        char chunkLength = 6;
        int position = -1;
        int mask = 3;
        boolean lastBlock = false;

        // Trace with the first length of 6: position goes from -1 to 0, chars 0..5 are read,
        // position becomes 6, charAt(6) gives the next length, and the next pass starts at 7.
        while (!packed.isEmpty())
        {
            ++position;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();

            for (int index = 0; index < chars.length; ++index)
            {
                int key;
                // The key cycles through seven values by position within the chunk and is combined
                // with the block's mask, so the same character decodes differently in different
                // positions and blocks.
                switch (index % 7)
                {
                    case 0:
                        key = 25;
                        break;
                    case 1:
                        key = 23;
                        break;
                    case 2:
                        key = 113;
                        break;
                    case 3:
                        key = 77;
                        break;
                    case 4:
                        key = 28;
                        break;
                    case 5:
                        key = 113;
                        break;
                    default:
                        key = 111;
                        break;
                }

                chars[index] = (char)(chars[index] ^ (mask ^ key));
            }

            // Interning lets equal entries share one String instance.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;

            if (position < packedLength)
            {
                chunkLength = packed.charAt(position);
                continue;
            }

            // The second block ends the loop; after the first block the fields are reset with
            // chunk length 8 and mask 9, and lastBlock is set so that block is read only once.
            if (lastBlock)
            {
                break;
            }

            packed = "";
            packedLength = "".length();
            chunkLength = 8;
            position = -1;
            mask = 9;
            lastBlock = true;
        }

        strings = decoded;
    }
}
