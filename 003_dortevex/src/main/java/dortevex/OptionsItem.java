package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OptionsItem extends Item {

    private Option[] options = null;
    private Item[] items = null;

    private static final String[] names;
    private static String[] strings;
    private static String[] encrypted;
    private static int[] ints;

    public OptionsItem(Option[] options, Item[] items) {
        // The third argument is the non-short match (encode) and the fifth is the short one. Both
        // fall back to names[3] when no option matches.
        super(
            names[ints[0]],
            strings[ints[1]],
            encode(new Object[]{
                    options,
                    items
            }),
            collectNames(new Object[]{
                    options
            }),
            describe(new Object[]{
                    true,
                    options,
                    items
            }),
            null
        );

        this.options = options;
        this.items = items;
    }

    @Override
    public void refresh() {
        super.refresh();

        // ints[3] is 3, so this compares with the fallback value names[3], and that value gets a
        // second super refresh.
        if (getValue().equals(names[ints[3]])) {
            super.refresh();
        }

        syncItems(new Object[0]);
    }

    public void update() {
        Option option = findOption(new Object[]{
                getValue()
        });

        // Keeps the current value while its option still matches the items. Otherwise the value is
        // recomputed, possibly to the fallback.
        if (option != null && OptionMatcher.matches(option, this.items, false)) {
            return;
        }

        setValue(encode(new Object[]{
                options,
                items
        }));
    }

    private void syncItems(Object[] args) {
        // while the flag is set, only the first sub item is looked up and nothing is applied
        boolean flagged = Item.getFlag() != null;

        Option option = findOption(new Object[]{
                getValue()
        });

        if (!flagged && option == null) {
            return;
        }

        for (String subItemCode : option.getItemNames()) {
            Item subItem = findItem(new Object[]{
                    subItemCode
            });

            if (flagged) {
                break;
            }

            // Codes with no matching sub item are skipped.
            if (subItem != null) {
                String subItemStack = option.getItemValue(subItemCode);

                subItem.setValue(subItemStack);
            }
        }
    }

    private Item findItem(Object[] args) {
        String itemName = (String) args[0];

        for (int i = 0; i < items.length; i++) {
            Item item = items[i];

            if (item.getName().equals(itemName)) {
                return item;
            }
        }

        return null;
    }

    private Option findOption(Object[] args) {
        String optionName = (String) args[0];

        // The first match by name wins, so a duplicate option name is never reached. Returns null
        // when none match.
        for (int i = 0; i < options.length; i++) {
            Option option = options[i];

            if (option.getName().equals(optionName)) {
                return option;
            }
        }

        return null;
    }

    @Override
    public String getDisplayName() {
        return ResourceLoader.get(names[ints[4]]);
    }

    @Override
    public String getValueName(String code) {
        if (code.equals(names[ints[3]])) {
            return ResourceLoader.format(names[ints[1]], names[ints[3]]);
        } else {
            return GameSettings.getOrDefault(names[ints[2]] + code, code);
        }
    }

    @Override
    public String getValueDescription(String code) {
        if (code.equals(names[ints[5]])) {
            return names[ints[6]];
        } else {
            return names[ints[7]];
        }
    }

    private static String encode(Object[] args) {
        Option[] options = (Option[]) args[0];
        Item[] items = (Item[]) args[1];

        return describe(new Object[]{
                false,
                options,
                items
        });
    }

    private static String describe(Object[] args) {
        boolean short_ = (boolean) args[0];
        Option[] options = (Option[]) args[1];
        Item[] items = (Item[]) args[2];

        Option option = OptionMatcher.find(options, items, short_);

        if (option == null) {
            return names[3];
        } else {
            return option.getName();
        }
    }

    private static String[] collectNames(Object[] args) {
        Option[] options = (Option[]) args[0];

        // while the flag is set, only the first option name is collected
        boolean flagged = Item.getFlag() != null;

        List<String> optionNames = new ArrayList<>();

        for (int i = 0; i < options.length; i++) {
            Option option = options[i];

            optionNames.add(option.getName());

            if (flagged) {
                return optionNames.toArray(new String[optionNames.size()]);
            }
        }

        // The fallback goes last, matching what describe returns when no option matches. The
        // flagged early return never adds it.
        optionNames.add(names[3]);

        return optionNames.toArray(new String[optionNames.size()]);
    }

    static {
        // constants used as array indices and character keys
        ints = new int[19];
        // These blocks run top to bottom and each needs the one before. Worked values: ints[0]=2,
        // ints[1]=38 & -40=0, ints[4]=7, ints[6]=4, ints[7]=5, ints[8]=8.
        ints[0] = (1) << (1);
        ints[1] = ((177) ^ (162)) << (1) & ~((176) ^ (163)) << (1);
        ints[2] = 1;
        ints[3] = 3;
        ints[4] = ((22) ^ (7)) << 3 ^ 29 + 30 - -4 + 80;
        ints[5] = 3 << 1;
        ints[6] = (1) << (1 << 1);
        ints[7] = (30 + 35 - -32 + 40) ^ ((156) ^ (191)) << (1 << 1);
        ints[8] = 1 << 3;
        ints[9] = (117) ^ (30) ^ ((187) ^ (134)) << 1;
        ints[10] = -1;
        ints[11] = (180) ^ (153) ^ ((134) ^ (181)) << 1;
        ints[12] = (100) ^ 3;
        ints[13] = (((183) ^ (154)) << (1 << 1) ^ (17 + 125 - -38 + 11)) << 3;
        ints[14] = (110) ^ (41);
        ints[15] = ((33) ^ (60)) << 1 ^ 3;
        ints[16] = (1) << (3 << 1);
        ints[17] = (65) ^ (52);
        ints[18] = ((36) ^ (27)) << 1;
    }

    static {
        // the encrypted string parts are carried in the class's source file name
        try {
        String fileName = new Exception().getStackTrace()[ints[1]].getFileName();

        // Frame 0 is this initializer, so this is the class's own file name. The slice starts one
        // past the first ä, ends before the last ü, and splits on ö.
        encrypted = fileName.substring(
                fileName.indexOf("\u00e4") + ints[2],
                fileName.lastIndexOf("\u00fc")
        ).split("\u00f6");
        } catch (RuntimeException hiddenStringsGone) {
        }
    }

    static {
        // Each string comes from a (ciphertext, key) pair: parts 0,1, then 2,3, then 4,5. The file
        // name must yield at least six parts.
        strings = new String[ints[3]];
        try {

        strings[ints[1]] = string(encrypted[ints[1]], encrypted[ints[2]]);
        strings[ints[2]] = string(encrypted[ints[0]], encrypted[ints[3]]);
        strings[ints[0]] = string(encrypted[ints[6]], encrypted[ints[7]]);
        } catch (RuntimeException hiddenStringsGone) {
        }

        encrypted = null;
    }

    static {
        // splits two rows into length-prefixed chunks and unmasks every chunk
        // with a per-row key combined with a per-position key
        String[] decoded = new String[ints[8]];
        try {
        // decoded has 8 slots, so the two rows together must yield at most 8 chunks or the write
        // overflows.
        int index = ints[1];
        String row = strings[ints[2]];
        int length = row.length();
        // The first chunk of each row has a fixed length: 17 for the first row, 8 for the second.
        // Each later length is the char right after the previous chunk.
        int limit = ints[9];
        int decrement = ints[10];
        int cipher = ints[5];
        boolean lastRow = false;

        while (true) {
            decrement++;

            // decrement starts at -1, so the first chunk begins at 0. Later it steps past the
            // length char.
            String chunk = row.substring(decrement, decrement + limit);

            char[] decimate = chunk.toCharArray();

            for (int i = ints[1]; decimate.length > i; i++) {
                // Each key is the row key XORed with one of seven position keys, chosen by i % 7.
                decimate[i] = (char) (decimate[i] ^ (cipher ^ switch (i % ints[4]) {
                    case 0 -> ints[12];
                    case 1 -> ints[13];
                    case 2 -> ints[14];
                    case 3 -> ints[15];
                    case 4 -> ints[16];
                    case 5 -> ints[17];
                    default -> ints[18];
                }));
            }

            decoded[index++] = new String(decimate).intern();

            decrement += limit;

            // Reaching the end finishes a row, and the loop stops after the second row.
            if (decrement < length) {
                limit = row.charAt(decrement);
                continue;
            }

            if (lastRow) {
                break;
            }

            row = strings[ints[0]];
            length = row.length();
            limit = ints[8];
            decrement = ints[10];
            cipher = ints[11];
            lastRow = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
            Arrays.fill(decoded, "");
        }

        names = decoded;
    }

    private static String string(String string, String key) {
        try {
            // The MD5 digest is cut to 8 bytes, the DES key size.
            SecretKeySpec secretKeyToSpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").
                    digest(key.getBytes(StandardCharsets.UTF_8)), ints[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(ints[0], secretKeyToSpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Any failure returns null. A null strings[1] or strings[2] leaves the names empty.
            exception.printStackTrace();

            return null;
        }
    }
}
