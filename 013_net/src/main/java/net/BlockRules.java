/*
 * Loads block-substitution rules from properties files and answers lookups that map a block id and
 * metadata to a replacement id. loadRules clears the previous state, reads one file from a given
 * resource source plus one file per name from Hooks, and passes each stream to parseStream.
 * parseStream turns each valid entry into a BlockGroup, and addRule files that group under every
 * block id it covers. toArrays then freezes that sparse list into the rules table that lookup
 * reads. All state is static and shared, so lookups see nothing until a load fills rules, and
 * clear or a new load drops it.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import net.minecraft.EN;
import net.minecraft.client.z0;
import net.minecraft.d4;

public class BlockRules
{
    /**
     * Table indexed by block id; each slot holds the groups that can replace that id, tried in the
     * order they were added. It is null when nothing is loaded, and single slots are null when no
     * rule covers that id.
     */
    private static BlockGroup[][] rules = null;
    /**
     * Entries whose keys carry the special prefix tested in parseStream are collected here across
     * all files of one load. The object is created on first use and dropped by clear.
     */
    private static OrderedProperties properties = null;
    /**
     * Marks that loadRules returned early from its second branch without reading any file; reload
     * only reloads while this is set.
     */
    private static boolean loaded = false;
    /**
     * Source strings for decode, one per slot, filled by the static initializer.
     */
    private static String[] encoded;
    /**
     * Results of decode, one per slot of encoded; a non-null entry is returned as-is without being
     * decoded again.
     */
    private static String[] decodedCache;

    /**
     * Fills encoded and decodedCache before any method runs, since decode indexes both arrays and
     * would fail on a null array.
     */
    static
    {
        // Eleven slots, matching the slot range decode computes from the ids this class passes to
        // it.
        String[] values = new String[11];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // The char's code is used as the length of the first chunk; later lengths are read from
        // the char that precedes each chunk.
        char chunkLength = '"';
        // Starts one before the text because each chunk read first steps past its length char.
        int position = -1;

        // the packed text holds length-prefixed chunks; the first pass uses key 104, the second key 87
        if (packedLength == 0) // the emptied table: its strings load as empty strings
        {
            // With packedLength zero the loop below is never entered, so encoded keeps its
            // unfilled slots and decode only reads the pre-filled cache.
            encoded = values;
            decodedCache = new String[11];
            java.util.Arrays.fill(decodedCache, "");
        }
        // Reads the first packed text chunk by chunk, then switches to a second text with its own
        // key; the labelled loop lets the inner loop start a new first-text chunk or leave
        // entirely.
        chunks:
        while (packedLength > 0)
        {
            int key = 104;
            ++position;
            // Takes chunkLength chars after the length char; for example, with position 0 and a
            // length of 5 this is chars 1 to 5.
            String chunk = packed.substring(position, position + chunkLength);
            // -1 while the first text is being read and 0 for the second; the value picks which
            // branch stores the result.
            int pass = -1;

            while (true)
            {
                char[] chars = chunk.toCharArray();
                int index = 0;

                // every character is xored with the pass key and a seven-step cycle
                do
                {
                    int cycle;

                    // The constant depends only on the char's index modulo 7, so chars at indexes
                    // 0, 7 and 14 all use the same one.
                    switch (index % 7)
                    {
                        case 0:
                            cycle = 6;
                            break;

                        case 1:
                            cycle = 44;
                            break;

                        case 2:
                            cycle = 72;
                            break;

                        case 3:
                            cycle = 21;
                            break;

                        case 4:
                            cycle = 49;
                            break;

                        case 5:
                            cycle = 105;
                            break;

                        default:
                            cycle = 106;
                    }

                    // A xor applied twice with the same value restores the char, so the packing
                    // and this step use the same operation.
                    chars[index] = (char)(chars[index] ^ (key ^ cycle));
                    ++index;
                }
                while (index < chars.length);

                // Interning lets equal results share one String instance.
                String value = new String(chars).intern();

                // Second-text branch: more chunks stay in the inner loop with the same key, and
                // the last chunk ends the whole initializer.
                if (pass == 0)
                {
                    values[count++] = value;

                    // Moves past the chunk just read; if chars remain, the char found there is the
                    // next chunk's length.
                    if ((position += chunkLength) < packedLength)
                    {
                        chunkLength = packed.charAt(position);
                    }
                    else
                    {
                        // Publishes the filled table and a fresh all-null cache, so each slot is
                        // decoded on first use, and clears any rules or properties left over.
                        encoded = values;
                        decodedCache = new String[11];
                        rules = null;
                        properties = null;
                        break chunks;
                    }
                }
                else
                {
                    // First-text branch: more chunks go back to the outer loop, which restores
                    // that text's key before reading.
                    values[count++] = value;

                    if ((position += chunkLength) < packedLength)
                    {
                        chunkLength = packed.charAt(position);
                        continue chunks;
                    }

                    // The first text is done, so the variables switch to the second text and its
                    // first length before the steps below read its first chunk.
                    packed = "";
                    packedLength = "".length();
                    chunkLength = '$';
                    position = -1;
                }

                // Falling through here starts a second-text chunk; the next pass through this loop
                // stores it in the pass-0 branch.
                key = 87;
                ++position;
                chunk = packed.substring(position, position + chunkLength);
                pass = 0;
            }
        }
    }

    /**
     * Returns the key of the first group listed under blockId that matches the block id and
     * metadata. If no rules are loaded, the id is outside the table, the slot is null or no group
     * matches, blockId comes back unchanged. For example, with a table of length 10, a blockId of
     * 12 returns 12, so callers can always use the result as an id.
     */
    public static int lookup(int blockId, int metadata)
    {
        if (rules != null)
        {
            // A negative id can't index the table, so it passes through unchanged.
            if (blockId < 0)
            {
                return blockId;
            }
            else if (blockId >= rules.length)
            {
                return blockId;
            }
            else
            {
                // Only groups filed under this id by addRule are tried, so each lookup scans a
                // short list rather than every rule.
                BlockGroup[] rules2 = rules[blockId];

                if (rules2 == null)
                {
                    return blockId;
                }
                else
                {
                    // Order matters: when several groups match, the one added first wins.
                    for (int i = 0; i < rules2.length; ++i)
                    {
                        BlockGroup ruleset = rules2[i];

                        if (ruleset.matches(blockId, metadata))
                        {
                            return ruleset.getKey();
                        }
                    }

                    // No group matched this metadata, so the id maps to itself.
                    return blockId;
                }
            }
        }
        else
        {
            return blockId;
        }
    }

    /**
     * Retries a load that loadRules put off, using GameConstants' resource source. It does nothing
     * unless that deferral happened, so repeated calls after a full load read no files.
     */
    public static void reload()
    {
        if (!loaded)
        {
            return;
        }

        // Cleared before loading so that only another deferral can set it again.
        loaded = false;
        loadRules(GameConstants.getResourceSource());
    }

    /**
     * Replaces all loaded rules with those read from source and from the files named by Hooks.
     * Rules and properties are cleared first, so a null source, a deferral or files with no valid
     * entries all leave lookup returning ids unchanged. When the pipeline option is on and
     * z0.K7().KF() returns null, no file is read and loaded is set so that reload can try again.
     */
    public static void loadRules(ResourceSource2 source)
    {
        // Clearing first keeps rules from an earlier load out of the new result.
        clear();

        if (source == null)
        {
            return;
        }
        else if (RenderPipeline.options.isEnabled() && z0.K7().KF() == null)
        {
            // The deferred path sets loaded so that a later reload call does the full load.
            d4.X(decode(4454, 30048));
            loaded = true;
            return;
        }
        else
        {
            // Sparse list indexed by block id, where each entry is the list of groups for that id
            // or null; addRule grows it as needed.
            List opts = new ArrayList();
            String patPrefix = decode(4449, -12673);
            // The decoded name serves both as the resource to open and as the path passed to
            // parseStream for messages.
            InputStream in = source.openStream(patPrefix);

            if (in != null)
            {
                parseStream(in, patPrefix, opts);
            }

            // Bundled files are parsed after the source's file, so for the same block id their
            // groups come later and are tried after it in lookup.
            loadBundled(opts);

            // If no file gave a valid rule, rules stays null from clear and every lookup returns
            // its input.
            if (opts.size() <= 0)
            {
                return;
            }

            // Published only after all files are parsed, so lookup never sees a half-built table.
            rules = toArrays(opts);
        }
    }

    /**
     * Parses one properties file for each name from Hooks, adding groups to opts in name order.
     * Each resource is identified by an EN built from the name and a decoded string and opened
     * through d4.g. parseStream skips null streams, and an IOException here skips only that name,
     * so the other files still load.
     */
    private static void loadBundled(List<List<BlockGroup>> opts)
    {
        String[] paths = Hooks.getNames();

        for (int i = 0; i < paths.length; ++i)
        {
            String p = paths[i];

            try
            {
                EN rl = new EN(p, decode(4451, 31662));
                InputStream in = d4.g(rl);
                // The resource's string form is used as the path, so messages and the transformer
                // see that name.
                parseStream(in, rl.toString(), opts);
            }
            catch (IOException ioe)
            {
                // resources that cannot be opened are skipped
            }
        }
    }

    /**
     * Reads one properties stream and adds its entries to opts or to the shared properties. Keys
     * with one prefix go to properties unchanged. Keys with another prefix must end in a block id
     * of zero or more, and their value must parse into at least one MetaMatcher. Other keys are
     * reported through d4.P and skipped. An IOException reports the path and stops this stream,
     * but groups already added from it stay in opts.
     */
    private static void parseStream(InputStream in, String path, List<List<BlockGroup>> opts)
    {
        try
        {
            // A missing resource is not an error; the caller just gets no entries from it.
            if (in == null)
            {
                return;
            }

            in = ResourceTransformer.transformStream(in, path);
            // Loaded into OrderedProperties so that keySet below can follow that class's ordering
            // rather than plain hash order.
            Properties props = new OrderedProperties();
            props.load(in);
            in.close();
            d4.X(decode(4448, 22103) + path);
            // One parser serves all values of this stream.
            BlockLookup out = new BlockLookup(decode(4458, 4951));
            Iterator iterator = props.keySet().iterator();

            // Each key is handled on its own, so one bad entry is reported and skipped without
            // stopping the rest.
            while (iterator.hasNext())
            {
                String key = (String)iterator.next();
                String val = props.getProperty(key);

                // These entries are kept for getProperties and make no rules; a later file with
                // the same key replaces the earlier value.
                if (key.startsWith(decode(4455, -5628)))
                {
                    // Created lazily so that getProperties stays null until some file has such an
                    // entry.
                    if (properties == null)
                    {
                        properties = new OrderedProperties();
                    }

                    properties.put(key, val);
                }
                else
                {
                    // Rule keys must carry this prefix; the rest of the key names the id that
                    // matching blocks map to.
                    String prefix = decode(4450, 30795);

                    if (!key.startsWith(prefix))
                    {
                        d4.P(decode(4456, -7221) + key);
                    }
                    else
                    {
                        // The prefix is removed and the rest turned into an id, with -1 as the
                        // fallback d4.m is given, which the check below rejects.
                        int blockId = d4.m(StringRegistry.removePrefix(key, prefix), -1);

                        // Negative ids are rejected because addRule and lookup use ids as indexes.
                        if (blockId < 0)
                        {
                            d4.P(decode(4453, 10013) + key);
                        }
                        else
                        {
                            // The value lists the blocks and metadata that should map to blockId;
                            // an empty result would give a group that can never match.
                            MetaMatcher[] rm = out.parse(val);

                            if (rm != null && rm.length >= 1)
                            {
                                BlockGroup ruleset = new BlockGroup(blockId, rm);
                                // blockId becomes the group's key, which lookup returns on a
                                // match, and addRule files the group under each id the value
                                // covers.
                                addRule(opts, ruleset);
                            }
                            else
                            {
                                d4.P(decode(4457, 12124) + key + "" + val);
                            }
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            // Lines read before the failure have already been added, so a partly read file can
            // still add rules.
            d4.P(decode(4452, 27528) + path);
        }
    }

    /**
     * Files one group under every id returned by collectKeys, growing opts with null slots where
     * needed. Each id gets its own BlockGroup with the same key and only that id's blocks from
     * filterBlocks, so lookup on one id never tests blocks of another. For example, ids 3 and 7 in
     * an empty opts grow it to size 8 and fill only slots 3 and 7.
     */
    private static void addRule(List<List<BlockGroup>> opts, BlockGroup ruleset)
    {
        int[] ids = ruleset.collectKeys();

        for (int i = 0; i < ids.length; ++i)
        {
            int id = ids[i];

            // Padding with nulls makes opts.get(id) valid without creating lists for ids no rule
            // uses.
            while (id >= opts.size())
            {
                opts.add((List)null);
            }

            List blocks = (List)opts.get(id);

            // A slot's list is created only when the first group for that id arrives.
            if (blocks == null)
            {
                blocks = new ArrayList();
                opts.set(id, blocks);
            }

            // Appended, not inserted, so groups keep file order within each id, which decides
            // which match wins in lookup.
            BlockGroup ruleset2 = new BlockGroup(ruleset.getKey(), ruleset.filterBlocks(id));
            blocks.add(ruleset2);
        }
    }

    /**
     * Turns the sparse list into an array of the same length, one BlockGroup array per slot in
     * list order. Null slots stay null, which lookup treats as no rules for that id.
     */
    private static BlockGroup[][] toArrays(List<List<BlockGroup>> opts)
    {
        BlockGroup[][] rules = new BlockGroup[opts.size()][];

        for (int i = 0; i < rules.length; ++i)
        {
            List opt = (List)opts.get(i);

            if (opt != null)
            {
                rules[i] = (BlockGroup[])opt.toArray(new BlockGroup[opt.size()]);
            }
        }

        return rules;
    }

    /**
     * Returns the shared object itself, or null if no loaded file had an entry with that prefix
     * since the last clear.
     */
    public static OrderedProperties getProperties()
    {
        return properties;
    }

    /**
     * Drops rules and properties so that lookup returns its input again. loaded is left as it is,
     * so a pending reload still happens.
     */
    public static void clear()
    {
        rules = null;
        properties = null;
    }

    // decrypts one packed string, keyed by its first character and the salt
    private static String decode(int id, int salt)
    {
        // The xor maps the ids this class uses, 4448 to 4458, onto slots 0 to 10; for example 4449
        // gives slot 1 and 4454 gives slot 6.
        int idx = (id ^ 0x1160) & 0xFFFF;

        // Each slot is decoded once; later calls return the cached string.
        if (decodedCache[idx] == null)
        {
            // The slot's source chars are copied into a new array, so decoding in place leaves
            // encoded unchanged.
            char[] data = encoded[idx].toCharArray();
            int result;

            // The low byte of the first char picks one of 256 base values, so strings starting
            // with different chars get different keys even with the same salt.
            switch (data[0] & 0xFF)
            {
                case 0:
                    result = 121;
                    break;

                case 1:
                    result = 60;
                    break;

                case 2:
                    result = 179;
                    break;

                case 3:
                    result = 4;
                    break;

                case 4:
                    result = 105;
                    break;

                case 5:
                    result = 181;
                    break;

                case 6:
                    result = 114;
                    break;

                case 7:
                    result = 138;
                    break;

                case 8:
                    result = 118;
                    break;

                case 9:
                    result = 124;
                    break;

                case 10:
                    result = 151;
                    break;

                case 11:
                    result = 187;
                    break;

                case 12:
                    result = 184;
                    break;

                case 13:
                    result = 120;
                    break;

                case 14:
                    result = 218;
                    break;

                case 15:
                    result = 36;
                    break;

                case 16:
                    result = 250;
                    break;

                case 17:
                    result = 34;
                    break;

                case 18:
                    result = 188;
                    break;

                case 19:
                    result = 42;
                    break;

                case 20:
                    result = 140;
                    break;

                case 21:
                    result = 233;
                    break;

                case 22:
                    result = 136;
                    break;

                case 23:
                    result = 62;
                    break;

                case 24:
                    result = 80;
                    break;

                case 25:
                    result = 180;
                    break;

                case 26:
                    result = 54;
                    break;

                case 27:
                    result = 194;
                    break;

                case 28:
                    result = 234;
                    break;

                case 29:
                    result = 22;
                    break;

                case 30:
                    result = 216;
                    break;

                case 31:
                    result = 196;
                    break;

                case 32:
                    result = 229;
                    break;

                case 33:
                    result = 239;
                    break;

                case 34:
                    result = 236;
                    break;

                case 35:
                    result = 213;
                    break;

                case 36:
                    result = 76;
                    break;

                case 37:
                    result = 211;
                    break;

                case 38:
                    result = 68;
                    break;

                case 39:
                    result = 14;
                    break;

                case 40:
                    result = 89;
                    break;

                case 41:
                    result = 197;
                    break;

                case 42:
                    result = 171;
                    break;

                case 43:
                    result = 28;
                    break;

                case 44:
                    result = 253;
                    break;

                case 45:
                    result = 49;
                    break;

                case 46:
                    result = 163;
                    break;

                case 47:
                    result = 157;
                    break;

                case 48:
                    result = 178;
                    break;

                case 49:
                    result = 48;
                    break;

                case 50:
                    result = 90;
                    break;

                case 51:
                    result = 85;
                    break;

                case 52:
                    result = 243;
                    break;

                case 53:
                    result = 94;
                    break;

                case 54:
                    result = 58;
                    break;

                case 55:
                    result = 185;
                    break;

                case 56:
                    result = 44;
                    break;

                case 57:
                    result = 88;
                    break;

                case 58:
                    result = 205;
                    break;

                case 59:
                    result = 78;
                    break;

                case 60:
                    result = 37;
                    break;

                case 61:
                    result = 252;
                    break;

                case 62:
                    result = 27;
                    break;

                case 63:
                    result = 11;
                    break;

                case 64:
                    result = 61;
                    break;

                case 65:
                    result = 168;
                    break;

                case 66:
                    result = 81;
                    break;

                case 67:
                    result = 130;
                    break;

                case 68:
                    result = 56;
                    break;

                case 69:
                    result = 231;
                    break;

                case 70:
                    result = 98;
                    break;

                case 71:
                    result = 75;
                    break;

                case 72:
                    result = 47;
                    break;

                case 73:
                    result = 17;
                    break;

                case 74:
                    result = 59;
                    break;

                case 75:
                    result = 219;
                    break;

                case 76:
                    result = 1;
                    break;

                case 77:
                    result = 97;
                    break;

                case 78:
                    result = 25;
                    break;

                case 79:
                    result = 95;
                    break;

                case 80:
                    result = 32;
                    break;

                case 81:
                    result = 125;
                    break;

                case 82:
                    result = 190;
                    break;

                case 83:
                    result = 103;
                    break;

                case 84:
                    result = 191;
                    break;

                case 85:
                    result = 158;
                    break;

                case 86:
                    result = 161;
                    break;

                case 87:
                    result = 50;
                    break;

                case 88:
                    result = 133;
                    break;

                case 89:
                    result = 91;
                    break;

                case 90:
                    result = 38;
                    break;

                case 91:
                    result = 73;
                    break;

                case 92:
                    result = 254;
                    break;

                case 93:
                    result = 145;
                    break;

                case 94:
                    result = 2;
                    break;

                case 95:
                    result = 249;
                    break;

                case 96:
                    result = 251;
                    break;

                case 97:
                    result = 115;
                    break;

                case 98:
                    result = 226;
                    break;

                case 99:
                    result = 206;
                    break;

                case 100:
                    result = 10;
                    break;

                case 101:
                    result = 35;
                    break;

                case 102:
                    result = 149;
                    break;

                case 103:
                    result = 203;
                    break;

                case 104:
                    result = 154;
                    break;

                case 105:
                    result = 64;
                    break;

                case 106:
                    result = 111;
                    break;

                case 107:
                    result = 69;
                    break;

                case 108:
                    result = 247;
                    break;

                case 109:
                    result = 246;
                    break;

                case 110:
                    result = 18;
                    break;

                case 111:
                    result = 39;
                    break;

                case 112:
                    result = 129;
                    break;

                case 113:
                    result = 23;
                    break;

                case 114:
                    result = 92;
                    break;

                case 115:
                    result = 210;
                    break;

                case 116:
                    result = 212;
                    break;

                case 117:
                    result = 108;
                    break;

                case 118:
                    result = 142;
                    break;

                case 119:
                    result = 144;
                    break;

                case 120:
                    result = 3;
                    break;

                case 121:
                    result = 235;
                    break;

                case 122:
                    result = 106;
                    break;

                case 123:
                    result = 220;
                    break;

                case 124:
                    result = 195;
                    break;

                case 125:
                    result = 201;
                    break;

                case 126:
                    result = 5;
                    break;

                case 127:
                    result = 113;
                    break;

                case 128:
                    result = 122;
                    break;

                case 129:
                    result = 221;
                    break;

                case 130:
                    result = 237;
                    break;

                case 131:
                    result = 135;
                    break;

                case 132:
                    result = 66;
                    break;

                case 133:
                    result = 143;
                    break;

                case 134:
                    result = 86;
                    break;

                case 135:
                    result = 110;
                    break;

                case 136:
                    result = 175;
                    break;

                case 137:
                    result = 189;
                    break;

                case 138:
                    result = 174;
                    break;

                case 139:
                    result = 26;
                    break;

                case 140:
                    result = 31;
                    break;

                case 141:
                    result = 167;
                    break;

                case 142:
                    result = 141;
                    break;

                case 143:
                    result = 30;
                    break;

                case 144:
                    result = 192;
                    break;

                case 145:
                    result = 52;
                    break;

                case 146:
                    result = 162;
                    break;

                case 147:
                    result = 172;
                    break;

                case 148:
                    result = 227;
                    break;

                case 149:
                    result = 248;
                    break;

                case 150:
                    result = 159;
                    break;

                case 151:
                    result = 0;
                    break;

                case 152:
                    result = 8;
                    break;

                case 153:
                    result = 199;
                    break;

                case 154:
                    result = 153;
                    break;

                case 155:
                    result = 20;
                    break;

                case 156:
                    result = 134;
                    break;

                case 157:
                    result = 45;
                    break;

                case 158:
                    result = 131;
                    break;

                case 159:
                    result = 126;
                    break;

                case 160:
                    result = 217;
                    break;

                case 161:
                    result = 112;
                    break;

                case 162:
                    result = 147;
                    break;

                case 163:
                    result = 176;
                    break;

                case 164:
                    result = 63;
                    break;

                case 165:
                    result = 100;
                    break;

                case 166:
                    result = 82;
                    break;

                case 167:
                    result = 214;
                    break;

                case 168:
                    result = 99;
                    break;

                case 169:
                    result = 79;
                    break;

                case 170:
                    result = 7;
                    break;

                case 171:
                    result = 33;
                    break;

                case 172:
                    result = 16;
                    break;

                case 173:
                    result = 6;
                    break;

                case 174:
                    result = 224;
                    break;

                case 175:
                    result = 96;
                    break;

                case 176:
                    result = 109;
                    break;

                case 177:
                    result = 104;
                    break;

                case 178:
                    result = 204;
                    break;

                case 179:
                    result = 200;
                    break;

                case 180:
                    result = 193;
                    break;

                case 181:
                    result = 207;
                    break;

                case 182:
                    result = 139;
                    break;

                case 183:
                    result = 173;
                    break;

                case 184:
                    result = 232;
                    break;

                case 185:
                    result = 71;
                    break;

                case 186:
                    result = 152;
                    break;

                case 187:
                    result = 164;
                    break;

                case 188:
                    result = 24;
                    break;

                case 189:
                    result = 230;
                    break;

                case 190:
                    result = 87;
                    break;

                case 191:
                    result = 244;
                    break;

                case 192:
                    result = 137;
                    break;

                case 193:
                    result = 72;
                    break;

                case 194:
                    result = 67;
                    break;

                case 195:
                    result = 55;
                    break;

                case 196:
                    result = 13;
                    break;

                case 197:
                    result = 93;
                    break;

                case 198:
                    result = 177;
                    break;

                case 199:
                    result = 74;
                    break;

                case 200:
                    result = 146;
                    break;

                case 201:
                    result = 208;
                    break;

                case 202:
                    result = 53;
                    break;

                case 203:
                    result = 116;
                    break;

                case 204:
                    result = 43;
                    break;

                case 205:
                    result = 170;
                    break;

                case 206:
                    result = 223;
                    break;

                case 207:
                    result = 40;
                    break;

                case 208:
                    result = 107;
                    break;

                case 209:
                    result = 128;
                    break;

                case 210:
                    result = 160;
                    break;

                case 211:
                    result = 132;
                    break;

                case 212:
                    result = 225;
                    break;

                case 213:
                    result = 242;
                    break;

                case 214:
                    result = 12;
                    break;

                case 215:
                    result = 9;
                    break;

                case 216:
                    result = 21;
                    break;

                case 217:
                    result = 29;
                    break;

                case 218:
                    result = 19;
                    break;

                case 219:
                    result = 117;
                    break;

                case 220:
                    result = 123;
                    break;

                case 221:
                    result = 83;
                    break;

                case 222:
                    result = 150;
                    break;

                case 223:
                    result = 15;
                    break;

                case 224:
                    result = 240;
                    break;

                case 225:
                    result = 166;
                    break;

                case 226:
                    result = 182;
                    break;

                case 227:
                    result = 186;
                    break;

                case 228:
                    result = 101;
                    break;

                case 229:
                    result = 51;
                    break;

                case 230:
                    result = 84;
                    break;

                case 231:
                    result = 198;
                    break;

                case 232:
                    result = 202;
                    break;

                case 233:
                    result = 127;
                    break;

                case 234:
                    result = 65;
                    break;

                case 235:
                    result = 77;
                    break;

                case 236:
                    result = 102;
                    break;

                case 237:
                    result = 148;
                    break;

                case 238:
                    result = 183;
                    break;

                case 239:
                    result = 156;
                    break;

                case 240:
                    result = 209;
                    break;

                case 241:
                    result = 155;
                    break;

                case 242:
                    result = 245;
                    break;

                case 243:
                    result = 165;
                    break;

                case 244:
                    result = 169;
                    break;

                case 245:
                    result = 215;
                    break;

                case 246:
                    result = 119;
                    break;

                case 247:
                    result = 57;
                    break;

                case 248:
                    result = 46;
                    break;

                case 249:
                    result = 222;
                    break;

                case 250:
                    result = 70;
                    break;

                case 251:
                    result = 238;
                    break;

                case 252:
                    result = 255;
                    break;

                case 253:
                    result = 41;
                    break;

                case 254:
                    result = 241;
                    break;

                default:
                    result = 228;
            }

            // Two one-byte keys are derived from the salt and the base, each taken modulo 256 so
            // they stay in 0 to 255.
            int k1 = result;
            // The subtraction can go negative; for example, a low byte of 32 and a base of 100
            // give -68, which the next step turns into 188.
            int k2 = (salt & 0xFF) - k1; // salt low byte
            if (k2 < 0)
                k2 += 256;
            int k3 = ((salt & 0xFFFF) >>> 8) - k1; // salt high byte
            if (k3 < 0)
                k3 += 256;
            // Even and odd positions use separate keys, each updated only from its own positions.
            for (int index = 0; index < data.length; ++index)
            {
                if ((index % 2) == 0) // characters at even positions
                {
                    data[index] ^= k2;
                    // Together with the mask below this is an 8-bit rotate right by 3, for example
                    // 0x01 becomes 0x20. The decoded char is then mixed in, so each key depends on
                    // every earlier char of its parity.
                    k2 = ((k2 >>> 3) | (k2 << 5));
                    k2 ^= data[index];
                    k2 &= 0xFF;
                }
                else // characters at odd positions
                {
                    data[index] ^= k3;
                    k3 = ((k3 >>> 3) | (k3 << 5));
                    k3 ^= data[index];
                    k3 &= 0xFF;
                }
            }

            // Interned and cached so every later call for this slot returns the same instance.
            decodedCache[idx] = (new String(data)).intern();

        }

        // A slot the initializer pre-filled is returned here without any decoding.
        return decodedCache[idx];
    }
}
