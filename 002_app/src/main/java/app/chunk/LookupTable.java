package app.chunk;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import lombok.extern.log4j.Log4j2;

import net.minecraft.u90edu660eu6770_Gy;

import org.apache.commons.io.IOUtils;

@Log4j2
public class LookupTable {
    // the logger @Log4j2 gives, written out so the class also builds where no annotation processing runs
    private static final org.apache.logging.log4j.Logger log = org.apache.logging.log4j.LogManager.getLogger(LookupTable.class);
    private static final Map<Integer, List<u90edu660eu6770_Gy>> entries;

    static {
        String[] strings = new String[3];
        Arrays.fill(strings, ""); // the emptied table: its strings load as empty strings
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char segmentLength = '+';
        int offset = -1;
        // decodes the XOR-masked, length-prefixed string table
        while (packedLength > 0) {
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 108;
                        break;
                    case 1:
                        mask = 43;
                        break;
                    case 2:
                        mask = 23;
                        break;
                    case 3:
                        mask = 45;
                        break;
                    case 4:
                        mask = 37;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 26;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (84 ^ mask));
                pos++;
            }
            strings[count++] = new String(chars).intern();
            if ((offset += segmentLength) >= packedLength) {
                break;
            }
            segmentLength = packed.charAt(offset);
        }

        entries = new HashMap<>();
        InputStream stream = LookupTable.class.getResourceAsStream(strings[0]);
        if (stream != null) {
            try {
                for (String line : IOUtils.readLines(new GZIPInputStream(stream))) {
                    String[] parts = line.split("");
                    if (parts.length == 2) {
                        int key = Integer.parseInt(parts[0]);
                        List<u90edu660eu6770_Gy> list = Arrays.stream(parts[1].split(strings[1])).map(Integer::parseInt)
                                .map(index -> u90edu660eu6770_Gy.郭明杰_P[index])
                                .collect(Collectors.toList());
                        entries.put(key, list);
                    }
                }
            } catch (Exception e) {
                log.error(strings[2], e);
            }
        }
    }

    public static List getEntries(Object[] o) {
        int data = (Integer) o[0];
        int[] cache = AnimatedFloat.getCache();
        // looks up the key, then its neighbours above and below
        boolean found = entries.containsKey(data);
        if (cache == null) {
            if (found) {
                return entries.get(data);
            }
            found = entries.containsKey(data + 1);
            if (found) {
                return entries.get(data + 1);
            }
            found = entries.containsKey(data - 1);
        }
        return found ? entries.get(data - 1) : Collections.emptyList();
    }
}
