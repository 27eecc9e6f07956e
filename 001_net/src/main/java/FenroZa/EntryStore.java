/*
 * Keeps a list of entries and a single current entry in two text files under a data directory, and
 * offers helpers that read or write whole files there. The static initializer first builds a
 * string table, then fixes the directory and both file paths from it. `initialize` creates the
 * directory if it is missing, then loads the current entry and the list into
 * `Client.instance.getEntryManager()`, in that order. Each loader turns text lines back into
 * `Entry` objects, and each saver rewrites its whole file from the manager's state. Every method
 * works through the shared static `File` fields.
 */
package FenroZa;

import FenroZa.UI.Entry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class EntryStore {
    /**
     * Base folder for every file this class touches; public and not final, so any code can
     * reassign it after the static initializer has set it.
     */
    public static File dataDir;
    /**
     * String table filled once by the static initializer: index 0 and 1 are field separators, 2
     * and 4 are file names, 3 is the directory name and 5 is a format pattern used by
     * `resolveFile`.
     */
    private static final String[] strings;
    private static final File listFile;
    private static final File dataFile;

    /**
     * Rebuilds list entries from `listFile`, adding one `Entry` per line to the manager's items
     * without clearing what is already there. Any failure to open or read the file ends the load
     * silently, keeping the entries added so far.
     */
    public static void loadIntoList() {
        String line0 = "";
        BufferedReader fin;
        String line;
        String[] tempList;
        boolean readable;

        try {
            fin = new BufferedReader(new FileReader(listFile));
            if (!listFile.exists()) {
                PrintWriter writer = new PrintWriter(new FileWriter(listFile));
                writer.println();
                writer.close();
                readable = false;
            } else {
                readable = listFile.exists();
            }
        } catch (Exception e) {
            return;
        }
        try {
            // Lines holding the separator are labeled entries; all other lines are unlabeled and
            // split into single characters.
            while (readable && (line = fin.readLine()) != null) {
                if (line.contains("\t")) {
                    // A tab is treated like the separator, so hand-edited files with tabs still
                    // parse.
                    line = line.replace("\t", strings[1]);
                }
                if (line.contains(strings[1])) {
                    tempList = line.split(strings[1]);
                    // `split("")` yields one string per character, so the first character of the
                    // part after the label becomes the key argument. For example, a saved line `L`
                    // + separator + `kvv` gives label `L`, key `k` and, after the loop below,
                    // value `vv`.
                    String[] tempDescList = tempList[1].split("");
                    if (tempDescList.length == 2) {
                        Client.instance.getEntryManager().getItems().add(new Entry(tempDescList[0], tempDescList[1], tempList[0]));
                    } else {
                        // When there are more than two characters, this rejoins every character
                        // after the first so the value is restored whole.
                        String tempDesc = tempDescList[1];
                        for (int i = 2; i < tempDescList.length; ++i) {
                            tempDesc = tempDesc + "" + tempDescList[i];
                        }
                        Client.instance.getEntryManager().getItems().add(new Entry(tempDescList[0], tempDesc, tempList[0]));
                    }
                    continue;
                }
                tempList = line.split("");
                // A one-character line has only a key; `line0` supplies the value.
                if (tempList.length == 1) {
                    Client.instance.getEntryManager().getItems().add(new Entry(tempList[0], line0));
                    continue;
                }
                if (tempList.length == 2) {
                    try {
                        Client.instance.getEntryManager().getItems().add(new Entry(tempList[0], tempList[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // Same rejoin as the labeled case: for `abc`, the key is `a` and the name is `bc`.
                String entryName = tempList[1];
                for (int i = 2; i < tempList.length; ++i)
                    entryName += "" + tempList[i];
                Client.instance.getEntryManager().getItems().add(new Entry(tempList[0], entryName));
            }
            fin.close();
        } catch (Exception e) {
            return;
        }
    }

    public static void initialize() {
        // Only the last level of the directory is created with `mkdir`, so this relies on the
        // parent already existing.
        boolean mkdirs = dataDir.exists();
        if (!mkdirs) {
            dataDir.mkdir();
        }
        // The current entry is loaded before the list; neither load clears earlier state.
        loadEntries();
        loadIntoList();
    }

    /**
     * Reads `dataFile` and calls `setCurrentEntry` for each line, so when the file has several
     * lines the last one parsed wins. If the file is missing, it writes a file holding only a line
     * break and loads nothing on this call.
     */
    public static void loadEntries() {
        BufferedReader fin = null;

        try {
            boolean tooltipsFile;
            tooltipsFile = dataFile.exists();
            if (!tooltipsFile) {
                PrintWriter writer = new PrintWriter(new FileWriter(dataFile));
                writer.println();
                writer.close();
                return;
            }
            if (!(tooltipsFile = dataFile.exists())) {
                return;
            }
            fin = new BufferedReader(new FileReader(dataFile));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return;
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }

        String line;
        String[] tempList;
        try {
            while ((line = fin.readLine()) != null) {
                if (line.contains("\t")) {
                    String line2 = line.replace("\t", strings[1]);
                    line = line2;
                }
                if (line.contains(strings[1])) {
                    tempList = line.split(strings[1]);
                    // The parsing matches `loadIntoList`: the first character is the key and the
                    // rest is the value, with the label being the text before the separator.
                    String[] tempDescList = tempList[1].split("");
                    if (tempDescList.length == 2) {
                        Client.instance.getEntryManager().setCurrentEntry(new Entry(tempDescList[0], tempDescList[1], tempList[0]));
                    } else {
                        String tempDesc = tempDescList[1];
                        for (int i = 2; i < tempDescList.length; ++i) {
                            tempDesc = tempDesc + "" + tempDescList[i];
                        }
                        Client.instance.getEntryManager().setCurrentEntry(new Entry(tempDescList[0], tempDesc, tempList[0]));
                    }
                    continue;
                }
                tempList = line.split("");
                if (tempList.length == 1) {
                    // A lone character gets an empty value here, unlike `loadIntoList`, which
                    // passes `line0`.
                    Client.instance.getEntryManager().setCurrentEntry(new Entry(tempList[0], ""));
                    continue;
                }
                if (tempList.length == 2) {
                    Client.instance.getEntryManager().setCurrentEntry(new Entry(tempList[0], tempList[1]));
                    continue;
                }
                String entryName = tempList[1];
                for (int i = 2; i < tempList.length; ++i)
                    entryName += "" + tempList[i];
                Client.instance.getEntryManager().setCurrentEntry(new Entry(tempList[0], entryName));
            }
            fin.close();
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
    }

    /**
     * Overwrites `dataFile` with at most one line. With no current entry, the file is left empty,
     * and the next `loadEntries` then sets nothing.
     */
    public static void saveCurrentEntry() {
        PrintWriter tempd = null;
        try {
            tempd = new PrintWriter(dataFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return;
        }

        Entry tempCMTE = Client.instance.getEntryManager().getCurrentEntry();
        if (tempCMTE != null) {
            // Unlabeled entries are written as key immediately followed by value, so reading them
            // back depends on the key being one character.
            if (tempCMTE.getLabel().equals("")) {
                tempd.println("" + tempCMTE.getKey() + "" + tempCMTE.getValue());
            } else {
                tempd.println("" + tempCMTE.getLabel() + strings[0] + tempCMTE.getKey() + "" + tempCMTE.getValue());
            }
        }
        tempd.close();
    }

    /**
     * Rewrites `listFile` in full from the manager's items, in iteration order, using the same
     * label, separator, key and value layout that `loadIntoList` parses.
     */
    public static void saveList() {
        PrintWriter save = null;
        try {
            save = new PrintWriter(listFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        for (Entry temp : Client.instance.getEntryManager().getItems()) {
            if (temp.getLabel().equals("")) {
                save.println("" + temp.getKey() + "" + temp.getValue());
                continue;
            }
            save.println("" + temp.getLabel() + strings[1] + temp.getKey() + "" + temp.getValue());
        }
        save.close();
    }

    /**
     * Builds the path by putting `fileName` into the pattern at `strings[5]` under `dataDir`, and
     * tries to create an empty file. A failed create is ignored and the `File` is still returned.
     */
    public static File resolveFile(String fileName) {
        File file;
        file = new File(dataDir, String.format(strings[5], fileName));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException ignored) {
            }
        }
        return file;
    }

    /**
     * Returns every line of `dataDir/fileName` in order, creating the directory and an empty file
     * first if needed. On an I/O error, it returns whatever lines were read before the error,
     * which is an empty list for a new file.
     */
    public static List readLines(String fileName) {
        List list = new ArrayList<>();
        File file;
        File file2;
        try {
            if (!dataDir.exists()) {
                dataDir.mkdir();
            }
            file2 = file = new File(dataDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileInputStream file2stream = new FileInputStream(file2);
            try {
                InputStreamReader inputReader = new InputStreamReader(file2stream);
                try {
                    BufferedReader reader = new BufferedReader(inputReader);
                    try {
                        String content = "";
                        while (true) {
                            if ((content = reader.readLine()) == null) {
                                break;
                            }
                            list.add(content);
                        }
                    } finally {
                        reader.close();
                    }
                } finally {
                    inputReader.close();
                }
            } finally {
                file2stream.close();
            }
        } catch (IOException origE2) {
            origE2.printStackTrace();
        }
        return list;
    }

    /**
     * Writes `content` to `dataDir/fileName`, used as given without the `strings[5]` pattern,
     * either appending or replacing the old text. Errors are printed and swallowed, so a caller
     * cannot tell whether the write happened.
     */
    public static void writeToFile(String fileName, String content, boolean append) {
        File file;
        try {
            file = new File(dataDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter fileWriter = new FileWriter(file, append);
            try {
                fileWriter.write(content);
            } finally {
                fileWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Decodes the string table, then sets up the data directory and its files.
    static {
        // Filling every slot first means no entry of the table is ever null, even if fewer strings
        // are decoded.
        String[] decoded = new String[6]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        // The first segment has a fixed length of 4; each later segment's length is read from the
        // character just before it.
        int partLength = 4;
        int pos = -1;
        int xorBase = 79;
        boolean lastBlock = false;
        while (!encoded.isEmpty()) {
            // Incrementing steps past the length character. For example, after reading characters
            // 0 to 3, `pos` becomes 4, the length is read at index 4, and the next segment starts
            // at 5.
            pos++;
            char[] chars = encoded.substring(pos, pos + partLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                // The key depends on a character's position within its segment, cycling every
                // seven characters, and is combined with the block's base value before the XOR.
                switch (k % 7) {
                    case 0:
                        key = 4;
                        break;
                    case 1:
                        key = 20;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 40;
                        break;
                    case 4:
                        key = 118;
                        break;
                    case 5:
                        key = 2;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (xorBase ^ key));
            }
            decoded[count++] = new String(chars).intern();
            // If characters remain, the next segment length is read and the loop continues;
            // otherwise the loop moves to the second block, or stops if that block has already
            // been read.
            if ((pos += partLength) < encodedLength) {
                partLength = encoded.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            // switch to the second encoded block
            encoded = "";
            encodedLength = encoded.length();
            // The second block starts with a segment length of 7 and a different base value.
            partLength = 7;
            pos = -1;
            xorBase = 7;
            lastBlock = true;
        }
        strings = decoded;
        File baseDir = net.minecraft.client.K.N().W;
        String[] names = strings;
        // `dataDir` must be assigned before `resolveFile` runs, because that method builds its
        // paths under it.
        dataDir = new File(baseDir, names[3]);
        listFile = resolveFile(names[2]);
        dataFile = resolveFile(names[4]);
    }
}
