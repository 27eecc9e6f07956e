/*
 * Turns a JSON layout object into a CompositeRenderer. parseLayout checks the type, the required
 * size and the element list, and copies missing entries into each element from an earlier element
 * named as its parent, then hands each element to parseElement. parseElement maps an anchor string
 * to an index through parseAnchor and builds the element's tree through parseComponent.
 * parseComponent recurses into one child object and a child array, passing down the model, the
 * offset and the texture prefix, and mirrors boxes, positions and rotations per axis. The scratch
 * array from CompositeRenderer switches many steps to an alternate path, and parseLayout stores
 * one after a build whenever zW.jk() is non-null, so later calls take that path. Keys and messages
 * come from decodeString and numbers from decodeInt, and both read tables that the static
 * initializer must fill first.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.EN;
import net.minecraft.Qa;
import net.minecraft.client.TT;
import net.minecraft.client._q;
import net.minecraft.d4;
import net.minecraft.zW;

public class ElementLoader {
    /**
     * Built once in the static initializer, after the string and number tables are filled.
     */
    private static JsonParser parser;
    /**
     * The public constants below are filled in the static initializer through decodeString.
     * constantM and constantY get the same argument pair, as do constantI and constantX, so each
     * pair holds one and the same interned string.
     */
    public static final String constantI;
    public static final String constantY;
    public static final String constantJ;
    public static final String constantL;
    public static final String constantA;
    public static final String constantT;
    public static final String constantX;
    public static final String constantQ;
    public static final String constantM;
    public static final String constantC;
    public static final String constantBigM;
    public static final String constantS;
    public static final String constantBigG;
    public static final String constantBigF;
    public static final String constantR;
    public static final String constantBigD;
    public static final String constantB;
    public static final String constantX2;
    public static final String constantP;
    public static final String constantBigL;
    public static final String constantH;
    public static final String constantSmallA;
    public static final String constantBigP;
    public static final String constantV;
    public static final String constantN;
    public static final String constantD;
    public static final String constantBigY;
    public static final String constantO;
    public static final String constantBigI;
    public static final String constantE;
    public static final String constantBigQ;
    public static final String constantBigR;
    public static final String constantBigC;
    public static final String constantBigH;
    /**
     * Encoded strings, one per slot, produced by the static initializer. decodeString reads an
     * entry only when the matching cache slot is null.
     */
    private static final String[] encodedStrings;
    /**
     * Cache indexed by the same slot as encodedStrings. A non-null entry is returned as it is,
     * without decoding again.
     */
    private static final String[] decodedStrings;
    /**
     * Numbers assembled from 8-byte groups in the static initializer. decodeInt XORs one of them
     * with its own key on first use.
     */
    private static final long[] encodedLongs;
    /**
     * Lazily filled boxes for decodeInt, one per slot. Like encodedLongs it has three entries, so
     * a slot outside 0 to 2 raises ArrayIndexOutOfBoundsException.
     */
    private static final Integer[] integerCache;

    /**
     * Reads the layout's type, size, flag and element list, builds one ItemSlot per accepted
     * element in array order, and wraps them with the size in a CompositeRenderer. It throws
     * JsonParseException when the type check fails or when the size or element list is missing.
     * Bad individual elements are reported through d4.P and skipped instead.
     */
    public static CompositeRenderer parseLayout(final JsonObject jsonObject) {
        // While the shared scratch state is set, several steps take an alternate path.
        final int[] scratch = CompositeRenderer.getScratch();
        // The type is tested through d4.P(type, ...), and a false result rejects the whole object.
        final String type = JsonHelper.getString(jsonObject, decodeString(16276, 20281));
        if (!d4.P(type, decodeString(16272, 8303))) {
            // The offending type is appended to the message, so the exception shows which value
            // was refused.
            throw new JsonParseException(decodeString(16259, 14571) + type);
        }
        // A null result, for example when the key is absent, is turned into a JsonParseException
        // by the next line. Index 0 becomes the width and index 1 the height.
        final int[] size = JsonHelper.getIntArray(jsonObject.get(decodeString(16294, -6840)), 2);
        requirePresent(size, decodeString(16275, -1604));
        final Dimension dimension = new Dimension(size[0], size[1]);
        // The flag is optional; false is the default passed to getBoolean for an absent key.
        final boolean layoutFlag = JsonHelper.getBoolean(jsonObject, decodeString(16341, -9124), false);
        // The cast expects an array. A present value of another JSON type fails with
        // ClassCastException before the null check below can run.
        final JsonArray elements = (JsonArray) jsonObject.get(decodeString(16329, -31653));
        requirePresent(elements, decodeString(16343, 8702));
        // Holds the named elements seen so far, so a parent can be resolved only if it appears
        // earlier in the array. The map holds the element objects themselves, which already carry
        // their inherited entries, so a chain of parents passes entries down one step at a time.
        final Map<String, JsonObject> byName = new HashMap<String, JsonObject>();
        final List<ItemSlot> slots = new ArrayList<ItemSlot>();
        new ArrayList<String>();
        // Elements are handled strictly in array order. That order decides which parents are known
        // and which duplicate name is kept.
        for (int i = 0; i < elements.size(); ++i) {
            final JsonObject element = (JsonObject) elements.get(i);
            // This is the element's parent reference. On the scratch path the same value is used
            // directly as the element's name.
            final String parentName = JsonHelper.getString(element, decodeString(16330, 9649));
            String name = parentName;
            // Parent inheritance and the name lookup happen only when no scratch array is set.
            if (scratch == null) {
                if (parentName != null) {
                    final JsonObject parent = byName.get(parentName);
                    // An unknown parent, including one defined later in the array, is reported
                    // through d4.P and the element is dropped entirely, with no slot.
                    if (parent == null) {
                        d4.P(decodeString(16303, -27107) + parentName);
                        continue;
                    }
                    // Inherit every entry the element does not define itself.
                    for (final Map.Entry<String, JsonElement> entry : parent.entrySet()) {
                        // Only missing keys are copied. If the parent holds keys a and b and the
                        // element already holds b, only a is added, so the element's own b wins.
                        if (!element.has(entry.getKey())) {
                            element.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // The name is read after inheritance, so an element without its own name key takes
                // its parent's name. That makes it count as a duplicate of the parent below.
                name = JsonHelper.getString(element, decodeString(16299, -3531));
            }
            // Unnamed elements skip the map and the duplicate check but are still parsed.
            if (name != null) {
                // The first definition of a name wins. A later element with the same name is
                // reported and not stored, yet it is still parsed at the line below and can still
                // add a slot.
                final boolean duplicate = scratch == null && byName.containsKey(name);
                if (!duplicate) {
                    byName.put(name, element);
                }
                // On the scratch path every named element is stored, replacing any earlier entry,
                // and is also reported.
                if (duplicate || scratch != null) {
                    d4.P(decodeString(16348, -20634) + name);
                }
            }
            // parseElement returns null when the element's own type check fails, and such an
            // element adds no slot.
            final ItemSlot slot = parseElement(element, dimension);
            // With scratch set, the loop ends after the first element and that element's slot is
            // never added.
            if (scratch != null) {
                break;
            }
            if (slot != null) {
                slots.add(slot);
            }
        }
        // The slot array keeps element order, minus the dropped elements.
        final CompositeRenderer value = new CompositeRenderer(dimension, layoutFlag, slots.toArray(new ItemSlot[slots.size()]));
        // A stored scratch array changes the next parse: every method here that reads getScratch
        // takes its alternate path once a non-null array is present. The renderer already built is
        // returned unchanged.
        if (zW.jk() != null) {
            CompositeRenderer.setScratch(new int[4]);
        }
        return value;
    }

    /**
     * Guard used before values are indexed: throws JsonParseException carrying s when o is null
     * and otherwise does nothing.
     */
    private static void requirePresent(final Object o, final String s) {
        if (o == null) {
            throw new JsonParseException(s);
        }
    }

    /**
     * Splits s at the first occurrence of the separator char given by decodeInt. For a string x +
     * sep + y the parts are x and y, and any later separator stays inside y. With no separator the
     * whole string goes to the one-argument constructor.
     */
    private static EN parseResourceLocation(final String s) {
        // indexOf takes the int as a char code, so the decoded number is used as a character.
        final int index = s.indexOf(decodeInt(10226, 3897896874217426852L));
        if (index < 0) {
            return new EN(s);
        }
        return new EN(s.substring(0, index), s.substring(index + 1));
    }

    /**
     * Maps an anchor keyword to an index from 0 to 5, or to one further index from decodeInt. Null
     * and unknown strings give 0, and unknown ones are also reported through d4.P. Comparison uses
     * equals, so letter case must match exactly.
     */
    private static int parseAnchor(final String s) {
        final int[] scratch = CompositeRenderer.getScratch();
        if (scratch != null) {
            // On the scratch path only the first keyword is recognised, and it gives 1 rather than
            // 0.
            return s.equals(decodeString(16308, 31223)) ? 1 : 0;
        }
        // The null check comes before any equals call because equals is called on s itself.
        if (s == null) {
            return 0;
        }
        // The first keyword, null and unknown strings all end up as index 0.
        if (s.equals(decodeString(16308, 31223))) {
            return 0;
        }
        if (s.equals(decodeString(16306, 27973))) {
            return 1;
        }
        if (s.equals(decodeString(16288, -15504))) {
            return 2;
        }
        if (s.equals(decodeString(16264, -11578))) {
            return 3;
        }
        if (s.equals(decodeString(16331, 5935))) {
            return 4;
        }
        if (s.equals(decodeString(16296, -599))) {
            return 5;
        }
        if (s.equals(decodeString(16291, 24001))) {
            return decodeInt(6054, 2758524451046785010L);
        }
        // An unknown keyword is reported with the keyword appended, then treated like the first
        // keyword.
        d4.P(decodeString(16335, -19305) + s);
        return 0;
    }

    /**
     * Builds one ItemSlot from an anchor index and a component tree. It returns null when the
     * element's type fails the check, and parseLayout takes that as a signal to skip the element.
     */
    public static ItemSlot parseElement(final JsonObject jsonObject, final Dimension dimension) {
        final int[] scratch = CompositeRenderer.getScratch();
        // On the scratch path this type value also serves as the anchor string.
        final String type = JsonHelper.getString(jsonObject, decodeString(16318, -14209));
        String anchor = type;
        if (scratch == null) {
            // A failed type check is reported with the type appended, and the element is abandoned
            // before any component is built.
            if (!d4.P(type, decodeString(16278, -4016))) {
                d4.P(decodeString(16295, -1019) + type);
                return null;
            }
            // On the normal path the anchor has its own key, and a missing key reaches parseAnchor
            // as null, giving 0.
            anchor = JsonHelper.getString(jsonObject, decodeString(16269, 13688));
        }
        final int anchorIndex = parseAnchor(anchor);
        // Each element gets a fresh ToggleSetting as its model, sized from the layout. The same
        // model object is then passed to every component in this element's tree.
        final _q model = new ToggleSetting();
        model.u = dimension.width;
        model.E = dimension.height;
        // The top-level component has no fallback offset and a null prefix, so only offsets and
        // textures given in the JSON apply.
        final TT tt = parseComponent(jsonObject, model, (int[]) null, (String) null);
        return new ItemSlot(anchorIndex, tt);
    }

    /**
     * Recursively builds one TT from a JSON object, in order: name, scale, texture, offset,
     * position, rotation, option flags, two box lists, one child object, then a child array.
     * fallbackOffset is the parent's offset, used when this object has none. model and prefix are
     * passed unchanged to every descendant. It throws JsonParseException when a box lacks its UV
     * data or its bounds.
     */
    public static TT parseComponent(final JsonObject jsonObject, final _q model, final int[] fallbackOffset, final String prefix) {
        final int[] scratch = CompositeRenderer.getScratch();
        final TT tt = new TT(model);
        // The name is read with getString, so an absent key passes null to tt.k.
        tt.k(JsonHelper.getString(jsonObject, decodeString(16307, 21)));
        // The scale defaults to 1.0, and the one value is written to g, R and L alike, so a single
        // number scales all three.
        final float scale = JsonHelper.getFloat(jsonObject, decodeString(16271, 16890), 1.0f);
        tt.g = scale;
        tt.R = scale;
        tt.L = scale;
        final String texture = JsonHelper.getString(jsonObject, decodeString(16277, 12292));
        // A texture is applied only when the key is present. It is resolved through
        // JsonModelLoader.toResourceLocation with the inherited prefix.
        if (texture != null) {
            tt.x(JsonModelLoader.toResourceLocation(prefix, texture, decodeString(16309, -27831)));
        }
        int[] offset = JsonHelper.getIntArray(jsonObject.get(decodeString(16317, 5624)), 2);
        // Offsets are inherited: a component without its own offset uses its parent's, so a whole
        // subtree shares one offset unless a node overrides it. The top level passes null, so
        // there an absent offset sets nothing.
        if (scratch == null && offset == null) {
            offset = fallbackOffset;
        }
        if (offset != null) {
            // Index 0 and index 1 go to tt.a as two separate arguments.
            tt.a(offset[0], offset[1]);
        }
        // The mirror text is lowercased before the contains checks, so letter case in the JSON
        // does not matter.
        final String mirror = JsonHelper.getStringOr(jsonObject, decodeString(16284, -4739), "").toLowerCase();
        final boolean mirrorX = mirror.contains("");
        final boolean mirrorY = mirror.contains("");
        final boolean mirrorZ = mirror.contains("");
        // Three floats, with a fresh zero array as the default, so each call can negate entries
        // without touching any shared array. Mirroring negates one axis: a position of (1, 2, 3)
        // mirrored on the first axis becomes (-1, 2, 3).
        final float[] position = JsonHelper.getFloatArray(jsonObject.get(decodeString(16342, -4993)), 3, new float[3]);
        if (scratch == null) {
            if (mirrorX) {
                position[0] = -position[0];
            }
            if (mirrorY) {
                position[1] = -position[1];
            }
        }
        // On the scratch path the first axis flag, not the third, decides whether z is negated.
        if (scratch == null ? mirrorZ : mirrorX) {
            position[2] = -position[2];
        }
        final float[] rotation = JsonHelper.getFloatArray(jsonObject.get(decodeString(16279, -6003)), 3, new float[3]);
        // Records whether the third rotation is negated. The normal path overwrites it with
        // mirrorZ below, and the scratch path with mirrorY.
        boolean flipLastRotation = mirrorX;
        // Degrees to radians.
        for (int i = 0; i < rotation.length; ++i) {
            // A value of 90 becomes half of Qa.p and 180 becomes Qa.p. On the scratch path only
            // index 0 is converted before the loop stops.
            rotation[i] = rotation[i] / 180.0f * Qa.p;
            if (scratch != null) {
                flipLastRotation = mirrorY;
                break;
            }
        }
        if (scratch == null) {
            // Rotation signs follow the same per-axis mirror flags as position. Negating before or
            // after the conversion gives the same result.
            if (mirrorX) {
                rotation[0] = -rotation[0];
            }
            if (mirrorY) {
                rotation[1] = -rotation[1];
            }
            flipLastRotation = mirrorZ;
        }
        // The third rotation is negated last, so its flag can come from either path.
        if (flipLastRotation) {
            rotation[2] = -rotation[2];
        }
        // The position goes to tt.y, and the three rotations are stored in O, J and z in axis
        // order.
        tt.y(position[0], position[1], position[2]);
        tt.O = rotation[0];
        tt.J = rotation[1];
        tt.z = rotation[2];
        // The options text is lowercased, like the mirror text, before its contains checks.
        final String options = JsonHelper.getStringOr(jsonObject, decodeString(16305, 26392), "").toLowerCase();
        final boolean firstOption = options.contains("");
        final boolean secondOption = options.contains("");
        // On the normal path the first option sets H and the second sets c. The scratch path never
        // sets H and sets c from the first option instead.
        if (scratch == null && firstOption) {
            tt.H = true;
        }
        if (scratch == null ? secondOption : firstOption) {
            tt.c = true;
        }
        // An absent key gives null, and then the first box loop is skipped.
        final JsonArray boxes = jsonObject.getAsJsonArray(decodeString(16268, 18818));
        final JsonArray extraBoxes;
        // On the scratch path the first box list is not built at all and is carried forward as the
        // value for the next step.
        if (scratch != null) {
            extraBoxes = boxes;
        } else {
            if (boxes != null) {
                for (int j = 0; j < boxes.size(); ++j) {
                    final JsonObject box = boxes.get(j).getAsJsonObject();
                    // A box supplies either one UV pair or per-face UVs, and with neither it
                    // throws. When both are present the per-face UVs are used and the pair is
                    // ignored.
                    final int[] uv = JsonHelper.getIntArray(box.get(decodeString(16274, -7329)), 2);
                    final int[][] faceUvs = parseUvs(box);
                    if (uv == null && faceUvs == null) {
                        // Raised per box, so one faulty box aborts the whole layout parse.
                        throw new JsonParseException(decodeString(16285, -16095));
                    }
                    // The bounds length comes from decodeInt, and the code reads entries 0 to 5.
                    // As the mirror step shows, entries 3 to 5 act as extents along the axes of
                    // entries 0 to 2.
                    final float[] bounds = JsonHelper.getFloatArray(box.get(decodeString(16301, 10685)), decodeInt(17398, 1190415753766185891L));
                    if (bounds == null) {
                        throw new JsonParseException(decodeString(16339, -21415));
                    }
                    // Mirroring flips the box across the axis plane and keeps its extent: the
                    // start x becomes -(x + width). For example, x 2 with width 4 covers 2 to 6,
                    // and the mirrored start is -6, covering -6 to -2.
                    if (mirrorX) {
                        bounds[0] = -bounds[0] - bounds[3];
                    }
                    if (mirrorY) {
                        bounds[1] = -bounds[1] - bounds[4];
                    }
                    if (mirrorZ) {
                        bounds[2] = -bounds[2] - bounds[5];
                    }
                    // The expand value defaults to 0 when absent.
                    final float expand = JsonHelper.getFloat(box, decodeString(16315, -24986), 0.0f);
                    if (faceUvs != null) {
                        // On the per-face path the bounds are passed as floats, unchanged apart
                        // from mirroring.
                        tt.g(faceUvs, bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5], expand);
                    }
                    else {
                        // The plain path sets the UV pair first, then passes the extents cast to
                        // int, which truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2. The
                        // mirror step above used the untruncated extent.
                        tt.g(uv[0], uv[1]);
                        tt.X(bounds[0], bounds[1], bounds[2], (int)bounds[3], (int)bounds[4], (int)bounds[5], expand);
                    }
                }
            }
            // The second box list is read only on the normal path.
            extraBoxes = jsonObject.getAsJsonArray(decodeString(16270, 8795));
        }
        final JsonElement childElement;
        if (scratch != null) {
            childElement = extraBoxes;
        } else {
            // Second list: the same bounds, mirror and expand handling as above, but only a plain
            // UV pair is accepted, and the box goes to tt.d instead of tt.X.
            if (extraBoxes != null) {
                for (int k = 0; k < extraBoxes.size(); ++k) {
                    final JsonObject box = extraBoxes.get(k).getAsJsonObject();
                    final int[] uv = JsonHelper.getIntArray(box.get(decodeString(16262, -2147)), 2);
                    // A missing UV pair is fatal here, since this list has no per-face
                    // alternative.
                    if (uv == null) {
                        throw new JsonParseException(decodeString(16286, 9823));
                    }
                    final float[] bounds = JsonHelper.getFloatArray(box.get(decodeString(16324, -10990)), decodeInt(17398, 1190415753766185891L));
                    if (bounds == null) {
                        throw new JsonParseException(decodeString(16289, 24630));
                    }
                    if (mirrorX) {
                        bounds[0] = -bounds[0] - bounds[3];
                    }
                    if (mirrorY) {
                        bounds[1] = -bounds[1] - bounds[4];
                    }
                    if (mirrorZ) {
                        bounds[2] = -bounds[2] - bounds[5];
                    }
                    final float expand = JsonHelper.getFloat(box, decodeString(16350, 17179), 0.0f);
                    tt.g(uv[0], uv[1]);
                    tt.d(bounds[0], bounds[1], bounds[2], (int)bounds[3], (int)bounds[4], (int)bounds[5], expand);
                }
            }
            // On the normal path this reads a single nested object, which is handled apart from
            // the child array.
            childElement = jsonObject.get(decodeString(16345, -1721));
        }
        // The cast expects an object or null. A different JSON type fails with ClassCastException.
        final JsonObject child = (JsonObject) childElement;
        final JsonElement childrenElement;
        if (scratch != null) {
            childrenElement = child;
        } else {
            // The single child is parsed with this component's offset as its fallback and attached
            // before the child array, so it comes first among the attached parts.
            if (child != null) {
                tt.M(parseComponent(child, model, offset, prefix));
            }
            // The child array is read only on the normal path. On the scratch path the value
            // carried forward is used instead.
            childrenElement = jsonObject.get(decodeString(16328, 8960));
        }
        final JsonArray children = (JsonArray) childrenElement;
        if (children != null) {
            // Each child is parsed recursively with the same model, prefix and this offset. Depth
            // is bounded only by JSON nesting, and each level adds a call to the stack.
            for (int l = 0; l < children.size(); ++l) {
                final TT part = parseComponent((JsonObject) children.get(l), model, offset, prefix);
                // On the scratch path the first child's result is returned in place of this
                // component.
                if (scratch != null) {
                    return part;
                }
                // When part.E() is non-null and tt.d finds something for it, a message naming it
                // goes to d4.P, but the part is still attached on the next line.
                if (part.E() != null && tt.d(part.E()) != null) {
                    d4.P(decodeString(16280, 8897) + part.E());
                }
                tt.M(part);
            }
        }
        // The finished component, holding all boxes and parts attached above.
        return tt;
    }

    /**
     * Reads up to one four-int UV array per face slot. The array length comes from decodeInt, and
     * the code fills slots 0 to 5. It returns null when no face has a UV, which tells
     * parseComponent to use the single UV pair instead.
     */
    private static int[][] parseUvs(final JsonObject jsonObject) {
        final int[] scratch = CompositeRenderer.getScratch();
        final int[][] faces = new int[decodeInt(17398, 1190415753766185891L)][];
        faces[0] = JsonHelper.getIntArray(jsonObject.get(decodeString(16337, -5484)), 4);
        faces[1] = JsonHelper.getIntArray(jsonObject.get(decodeString(16311, -9718)), 4);
        faces[2] = JsonHelper.getIntArray(jsonObject.get(decodeString(16300, 1164)), 4);
        faces[3] = JsonHelper.getIntArray(jsonObject.get(decodeString(16267, -26368)), 4);
        faces[4] = JsonHelper.getIntArray(jsonObject.get(decodeString(16290, -258)), 4);
        faces[5] = JsonHelper.getIntArray(jsonObject.get(decodeString(16336, 31305)), 4);
        // On the scratch path only slot 5 can get its alternate key, and only when slot 2 is
        // missing. The array is returned even if every entry is null.
        if (scratch != null) {
            if (faces[2] == null) {
                faces[5] = JsonHelper.getIntArray(jsonObject.get(decodeString(16282, 2919)), 4);
            }
            return faces;
        }
        // Missing faces fall back to their alternate keys.
        if (faces[2] == null) {
            // Slots 0 and 1 have no alternate key. When both keys of a slot are set, the primary
            // one wins, because the alternate key is read only on null.
            faces[2] = JsonHelper.getIntArray(jsonObject.get(decodeString(16293, -19656)), 4);
        }
        if (faces[3] == null) {
            faces[3] = JsonHelper.getIntArray(jsonObject.get(decodeString(16319, -17845)), 4);
        }
        if (faces[4] == null) {
            faces[4] = JsonHelper.getIntArray(jsonObject.get(decodeString(16297, -24828)), 4);
        }
        if (faces[5] == null) {
            faces[5] = JsonHelper.getIntArray(jsonObject.get(decodeString(16282, 2919)), 4);
        }
        // For example, if only slot 4 is set through its alternate key, the loop finds it and the
        // array is returned with its other entries null.
        boolean anyPresent = false;
        for (int i = 0; i < faces.length; ++i) {
            if (faces[i] != null) {
                anyPresent = true;
            }
        }
        // An all-null result becomes null, so the caller's neither-given test sees no face UVs.
        if (!anyPresent) {
            return null;
        }
        return faces;
    }

    /**
     * Returns its argument unchanged.
     */
    private static JsonParseException unwrap(final JsonParseException ex) {
        return ex;
    }

    static {
        // Runs once when the class loads and must fill both tables before any other method runs.
        // Any failure goes through rethrow unchanged, which makes class initialisation fail, and
        // later uses of the class then fail with NoClassDefFoundError.
        try {
            // Ninety slots, matching decodedStrings, so every slot computed by decodeString must
            // fall below 90.
            final String[] strings = new String[90];
            int count = 0;
            String blob = "";
            int blobLength = "".length();
            // The first chunk's length is fixed here, and every later length is read from the blob
            // itself.
            int chunkLength = 10;
            // Starts at -1 because the loop pre-increments, so the first read begins at index 0.
            int position = -1;
            int key = 25;
            // Set once the loop moves to the second blob, and stops the loop when that blob runs
            // out.
            boolean secondBlob = false;
            // Each blob holds a run of chunks; every chunk after the first is prefixed by its length.
            while (blobLength > 0) { // the emptied table: its strings load as empty strings
                ++position;
                // The chunk spans chunkLength chars starting at position.
                final char[] chars = blob.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask cycles with period 7: index 8 uses case 1, giving mask 93.
                    switch (index % 7) {
                        case 0: {
                            mask = 102;
                            break;
                        }
                        case 1: {
                            mask = 93;
                            break;
                        }
                        case 2: {
                            mask = 3;
                            break;
                        }
                        case 3: {
                            mask = 19;
                            break;
                        }
                        case 4: {
                            mask = 120;
                            break;
                        }
                        case 5: {
                            mask = 94;
                            break;
                        }
                        default: {
                            mask = 69;
                            break;
                        }
                    }
                    // Each char is XORed with key ^ mask. For example, with key 25 and mask 93 the
                    // XOR value is 68.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    ++index;
                } while (index < chars.length);
                // Chunks are stored in read order, so the first chunk of the first blob lands in
                // slot 0.
                strings[count++] = new String(chars).intern();
                // Past the end of a chunk, the next char holds the next chunk's length. For
                // example, a 10-char chunk at 0 ends with position 10, the length is read at 10,
                // and the pre-increment makes the next chunk start at 11.
                if ((position += chunkLength) < blobLength) {
                    chunkLength = blob.charAt(position);
                    continue;
                }
                // After the second blob the loop stops. After the first it switches blobs below.
                if (secondBlob) {
                    break;
                }
                blob = "";
                blobLength = "".length();
                // The second blob starts with a fixed first chunk length of 11 and uses key 95.
                chunkLength = 11;
                position = -1;
                key = 95;
                secondBlob = true;
            }
            encodedStrings = strings;
            // Every slot is pre-filled with the same non-null string, so decodeString finds no
            // null slot and returns the stored entry without running its decoding branch.
            decodedStrings = new String[90]; java.util.Arrays.fill(decodedStrings, "");
            // The constants are assigned only after both tables exist, because decodeString reads
            // them. Moving these lines above the table assignments would hit null arrays.
            constantBigC = decodeString(16266, -12372);
            constantS = decodeString(16344, 30073);
            constantC = decodeString(16347, 24251);
            constantBigP = decodeString(16302, 7847);
            constantD = decodeString(16312, -11277);
            constantA = decodeString(16257, 29554);
            constantQ = decodeString(16349, 22874);
            constantO = decodeString(16334, 23102);
            constantM = decodeString(16338, -15193);
            constantI = decodeString(16273, 12761);
            constantSmallA = decodeString(16292, -4031);
            constantBigG = decodeString(16298, 6149);
            constantJ = decodeString(16332, 11087);
            constantR = decodeString(16258, -24973);
            constantL = decodeString(16351, -10390);
            constantBigM = decodeString(16333, 20373);
            constantX2 = decodeString(16261, -27008);
            constantE = decodeString(16263, -31086);
            constantBigY = decodeString(16316, -15601);
            constantN = decodeString(16310, -22131);
            constantBigD = decodeString(16340, -12926);
            constantBigI = decodeString(16287, -4595);
            constantV = decodeString(16265, 2314);
            constantB = decodeString(16260, 15260);
            constantP = decodeString(16313, 2349);
            constantBigQ = decodeString(16346, 19838);
            constantBigF = decodeString(16304, -15539);
            constantBigR = decodeString(16256, -14567);
            constantT = decodeString(16314, -3563);
            constantBigH = decodeString(16325, -30497);
            constantY = decodeString(16338, -15193);
            constantBigL = decodeString(16283, -8827);
            constantH = decodeString(16281, -9095);
            constantX = decodeString(16273, 12761);
            // Each assembled 8-byte group is XORed with this key. decodeInt later XORs the result
            // again with its own key.
            final long longKey = 2279775978097442450L;
            final long[] longs = new long[3];
            int longCount = 0;
            final String longBlob = "";
            final int longBlobLength = "".length();
            int offset = 0;
            // Every 8 bytes form one big-endian long.
            if (longBlobLength > 0) do { // the emptied table: its numbers are 0
                // Each pass takes the next 8 chars and advances by 8.
                final int start = offset;
                offset += 8;
                final byte[] bytes = longBlob.substring(start, offset).getBytes("");
                // Big-endian: byte 0 supplies the top 8 bits. Bytes 0, 0, 0, 0, 0, 0, 1, 2
                // assemble to 258 before the XOR. The & 0xFFL stops negative bytes from
                // sign-extending, so byte -1 contributes 255 rather than a run of set high bits.
                longs[longCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
                        | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
                        | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ longKey;
            } while (offset < longBlobLength);
            encodedLongs = longs;
            // Sized to match encodedLongs, so both share the slot range 0 to 2.
            integerCache = new Integer[3];
            parser = new JsonParser();
        }
        catch (Throwable t) {
            // Rethrows the original Throwable as it is. The RuntimeException return type lets this
            // line be written as a throw.
            throw rethrow(t);
        }
    }

    /**
     * Returns the string for a slot, decoding and caching it on first use. The slot is (index ^
     * 0x3F9C) & 65535 and must be below 90. The cache is keyed on the slot alone, so once a slot
     * is filled, later calls get the same string whatever key they pass.
     */
    private static String decodeString(final int index, final int key) {
        final int slot = 0 + (index ^ 0x3F9C) & 65535;
        // Decoding runs only for a null slot. Afterwards the cached string is returned directly.
        if (ElementLoader.decodedStrings[slot] == null) {
            final char[] charArray = ElementLoader.encodedStrings[slot].toCharArray();
            int seed = 0;
            // The low byte of the first encoded char selects a seed from this table. After the &
            // 255 the only value without its own case is 255, which falls to the default.
            switch (charArray[0] & 255) {
                case 0: {
                    seed = 232;
                    break;
                }
                case 1: {
                    seed = 136;
                    break;
                }
                case 2: {
                    seed = 48;
                    break;
                }
                case 3: {
                    seed = 62;
                    break;
                }
                case 4: {
                    seed = 56;
                    break;
                }
                case 5: {
                    seed = 1;
                    break;
                }
                case 6: {
                    seed = 183;
                    break;
                }
                case 7: {
                    seed = 149;
                    break;
                }
                case 8: {
                    seed = 123;
                    break;
                }
                case 9: {
                    seed = 225;
                    break;
                }
                case 10: {
                    seed = 75;
                    break;
                }
                case 11: {
                    seed = 72;
                    break;
                }
                case 12: {
                    seed = 163;
                    break;
                }
                case 13: {
                    seed = 205;
                    break;
                }
                case 14: {
                    seed = 131;
                    break;
                }
                case 15: {
                    seed = 234;
                    break;
                }
                case 16: {
                    seed = 250;
                    break;
                }
                case 17: {
                    seed = 153;
                    break;
                }
                case 18: {
                    seed = 138;
                    break;
                }
                case 19: {
                    seed = 33;
                    break;
                }
                case 20: {
                    seed = 235;
                    break;
                }
                case 21: {
                    seed = 173;
                    break;
                }
                case 22: {
                    seed = 204;
                    break;
                }
                case 23: {
                    seed = 233;
                    break;
                }
                case 24: {
                    seed = 19;
                    break;
                }
                case 25: {
                    seed = 179;
                    break;
                }
                case 26: {
                    seed = 37;
                    break;
                }
                case 27: {
                    seed = 178;
                    break;
                }
                case 28: {
                    seed = 199;
                    break;
                }
                case 29: {
                    seed = 196;
                    break;
                }
                case 30: {
                    seed = 51;
                    break;
                }
                case 31: {
                    seed = 127;
                    break;
                }
                case 32: {
                    seed = 40;
                    break;
                }
                case 33: {
                    seed = 135;
                    break;
                }
                case 34: {
                    seed = 156;
                    break;
                }
                case 35: {
                    seed = 105;
                    break;
                }
                case 36: {
                    seed = 109;
                    break;
                }
                case 37: {
                    seed = 146;
                    break;
                }
                case 38: {
                    seed = 74;
                    break;
                }
                case 39: {
                    seed = 84;
                    break;
                }
                case 40: {
                    seed = 108;
                    break;
                }
                case 41: {
                    seed = 85;
                    break;
                }
                case 42: {
                    seed = 160;
                    break;
                }
                case 43: {
                    seed = 162;
                    break;
                }
                case 44: {
                    seed = 27;
                    break;
                }
                case 45: {
                    seed = 223;
                    break;
                }
                case 46: {
                    seed = 96;
                    break;
                }
                case 47: {
                    seed = 172;
                    break;
                }
                case 48: {
                    seed = 13;
                    break;
                }
                case 49: {
                    seed = 38;
                    break;
                }
                case 50: {
                    seed = 241;
                    break;
                }
                case 51: {
                    seed = 64;
                    break;
                }
                case 52: {
                    seed = 253;
                    break;
                }
                case 53: {
                    seed = 237;
                    break;
                }
                case 54: {
                    seed = 73;
                    break;
                }
                case 55: {
                    seed = 170;
                    break;
                }
                case 56: {
                    seed = 45;
                    break;
                }
                case 57: {
                    seed = 211;
                    break;
                }
                case 58: {
                    seed = 107;
                    break;
                }
                case 59: {
                    seed = 22;
                    break;
                }
                case 60: {
                    seed = 220;
                    break;
                }
                case 61: {
                    seed = 7;
                    break;
                }
                case 62: {
                    seed = 122;
                    break;
                }
                case 63: {
                    seed = 54;
                    break;
                }
                case 64: {
                    seed = 87;
                    break;
                }
                case 65: {
                    seed = 78;
                    break;
                }
                case 66: {
                    seed = 194;
                    break;
                }
                case 67: {
                    seed = 103;
                    break;
                }
                case 68: {
                    seed = 80;
                    break;
                }
                case 69: {
                    seed = 24;
                    break;
                }
                case 70: {
                    seed = 133;
                    break;
                }
                case 71: {
                    seed = 43;
                    break;
                }
                case 72: {
                    seed = 165;
                    break;
                }
                case 73: {
                    seed = 52;
                    break;
                }
                case 74: {
                    seed = 164;
                    break;
                }
                case 75: {
                    seed = 8;
                    break;
                }
                case 76: {
                    seed = 231;
                    break;
                }
                case 77: {
                    seed = 143;
                    break;
                }
                case 78: {
                    seed = 184;
                    break;
                }
                case 79: {
                    seed = 147;
                    break;
                }
                case 80: {
                    seed = 91;
                    break;
                }
                case 81: {
                    seed = 190;
                    break;
                }
                case 82: {
                    seed = 77;
                    break;
                }
                case 83: {
                    seed = 254;
                    break;
                }
                case 84: {
                    seed = 76;
                    break;
                }
                case 85: {
                    seed = 230;
                    break;
                }
                case 86: {
                    seed = 46;
                    break;
                }
                case 87: {
                    seed = 168;
                    break;
                }
                case 88: {
                    seed = 227;
                    break;
                }
                case 89: {
                    seed = 139;
                    break;
                }
                case 90: {
                    seed = 36;
                    break;
                }
                case 91: {
                    seed = 23;
                    break;
                }
                case 92: {
                    seed = 152;
                    break;
                }
                case 93: {
                    seed = 86;
                    break;
                }
                case 94: {
                    seed = 41;
                    break;
                }
                case 95: {
                    seed = 4;
                    break;
                }
                case 96: {
                    seed = 212;
                    break;
                }
                case 97: {
                    seed = 189;
                    break;
                }
                case 98: {
                    seed = 251;
                    break;
                }
                case 99: {
                    seed = 252;
                    break;
                }
                case 100: {
                    seed = 244;
                    break;
                }
                case 101: {
                    seed = 14;
                    break;
                }
                case 102: {
                    seed = 20;
                    break;
                }
                case 103: {
                    seed = 161;
                    break;
                }
                case 104: {
                    seed = 0;
                    break;
                }
                case 105: {
                    seed = 118;
                    break;
                }
                case 106: {
                    seed = 100;
                    break;
                }
                case 107: {
                    seed = 243;
                    break;
                }
                case 108: {
                    seed = 63;
                    break;
                }
                case 109: {
                    seed = 114;
                    break;
                }
                case 110: {
                    seed = 94;
                    break;
                }
                case 111: {
                    seed = 89;
                    break;
                }
                case 112: {
                    seed = 218;
                    break;
                }
                case 113: {
                    seed = 53;
                    break;
                }
                case 114: {
                    seed = 18;
                    break;
                }
                case 115: {
                    seed = 16;
                    break;
                }
                case 116: {
                    seed = 5;
                    break;
                }
                case 117: {
                    seed = 191;
                    break;
                }
                case 118: {
                    seed = 185;
                    break;
                }
                case 119: {
                    seed = 142;
                    break;
                }
                case 120: {
                    seed = 186;
                    break;
                }
                case 121: {
                    seed = 171;
                    break;
                }
                case 122: {
                    seed = 9;
                    break;
                }
                case 123: {
                    seed = 150;
                    break;
                }
                case 124: {
                    seed = 67;
                    break;
                }
                case 125: {
                    seed = 95;
                    break;
                }
                case 126: {
                    seed = 215;
                    break;
                }
                case 127: {
                    seed = 197;
                    break;
                }
                case 128: {
                    seed = 39;
                    break;
                }
                case 129: {
                    seed = 34;
                    break;
                }
                case 130: {
                    seed = 236;
                    break;
                }
                case 131: {
                    seed = 177;
                    break;
                }
                case 132: {
                    seed = 203;
                    break;
                }
                case 133: {
                    seed = 35;
                    break;
                }
                case 134: {
                    seed = 92;
                    break;
                }
                case 135: {
                    seed = 81;
                    break;
                }
                case 136: {
                    seed = 248;
                    break;
                }
                case 137: {
                    seed = 249;
                    break;
                }
                case 138: {
                    seed = 55;
                    break;
                }
                case 139: {
                    seed = 217;
                    break;
                }
                case 140: {
                    seed = 44;
                    break;
                }
                case 141: {
                    seed = 200;
                    break;
                }
                case 142: {
                    seed = 82;
                    break;
                }
                case 143: {
                    seed = 60;
                    break;
                }
                case 144: {
                    seed = 228;
                    break;
                }
                case 145: {
                    seed = 117;
                    break;
                }
                case 146: {
                    seed = 174;
                    break;
                }
                case 147: {
                    seed = 120;
                    break;
                }
                case 148: {
                    seed = 31;
                    break;
                }
                case 149: {
                    seed = 229;
                    break;
                }
                case 150: {
                    seed = 209;
                    break;
                }
                case 151: {
                    seed = 175;
                    break;
                }
                case 152: {
                    seed = 29;
                    break;
                }
                case 153: {
                    seed = 176;
                    break;
                }
                case 154: {
                    seed = 32;
                    break;
                }
                case 155: {
                    seed = 28;
                    break;
                }
                case 156: {
                    seed = 208;
                    break;
                }
                case 157: {
                    seed = 148;
                    break;
                }
                case 158: {
                    seed = 30;
                    break;
                }
                case 159: {
                    seed = 182;
                    break;
                }
                case 160: {
                    seed = 10;
                    break;
                }
                case 161: {
                    seed = 224;
                    break;
                }
                case 162: {
                    seed = 246;
                    break;
                }
                case 163: {
                    seed = 113;
                    break;
                }
                case 164: {
                    seed = 242;
                    break;
                }
                case 165: {
                    seed = 202;
                    break;
                }
                case 166: {
                    seed = 99;
                    break;
                }
                case 167: {
                    seed = 15;
                    break;
                }
                case 168: {
                    seed = 169;
                    break;
                }
                case 169: {
                    seed = 222;
                    break;
                }
                case 170: {
                    seed = 137;
                    break;
                }
                case 171: {
                    seed = 151;
                    break;
                }
                case 172: {
                    seed = 154;
                    break;
                }
                case 173: {
                    seed = 239;
                    break;
                }
                case 174: {
                    seed = 125;
                    break;
                }
                case 175: {
                    seed = 42;
                    break;
                }
                case 176: {
                    seed = 83;
                    break;
                }
                case 177: {
                    seed = 129;
                    break;
                }
                case 178: {
                    seed = 134;
                    break;
                }
                case 179: {
                    seed = 145;
                    break;
                }
                case 180: {
                    seed = 195;
                    break;
                }
                case 181: {
                    seed = 188;
                    break;
                }
                case 182: {
                    seed = 140;
                    break;
                }
                case 183: {
                    seed = 201;
                    break;
                }
                case 184: {
                    seed = 126;
                    break;
                }
                case 185: {
                    seed = 216;
                    break;
                }
                case 186: {
                    seed = 68;
                    break;
                }
                case 187: {
                    seed = 106;
                    break;
                }
                case 188: {
                    seed = 110;
                    break;
                }
                case 189: {
                    seed = 198;
                    break;
                }
                case 190: {
                    seed = 213;
                    break;
                }
                case 191: {
                    seed = 6;
                    break;
                }
                case 192: {
                    seed = 61;
                    break;
                }
                case 193: {
                    seed = 167;
                    break;
                }
                case 194: {
                    seed = 124;
                    break;
                }
                case 195: {
                    seed = 166;
                    break;
                }
                case 196: {
                    seed = 65;
                    break;
                }
                case 197: {
                    seed = 47;
                    break;
                }
                case 198: {
                    seed = 88;
                    break;
                }
                case 199: {
                    seed = 157;
                    break;
                }
                case 200: {
                    seed = 17;
                    break;
                }
                case 201: {
                    seed = 207;
                    break;
                }
                case 202: {
                    seed = 69;
                    break;
                }
                case 203: {
                    seed = 26;
                    break;
                }
                case 204: {
                    seed = 144;
                    break;
                }
                case 205: {
                    seed = 11;
                    break;
                }
                case 206: {
                    seed = 192;
                    break;
                }
                case 207: {
                    seed = 90;
                    break;
                }
                case 208: {
                    seed = 219;
                    break;
                }
                case 209: {
                    seed = 98;
                    break;
                }
                case 210: {
                    seed = 71;
                    break;
                }
                case 211: {
                    seed = 50;
                    break;
                }
                case 212: {
                    seed = 59;
                    break;
                }
                case 213: {
                    seed = 158;
                    break;
                }
                case 214: {
                    seed = 2;
                    break;
                }
                case 215: {
                    seed = 247;
                    break;
                }
                case 216: {
                    seed = 155;
                    break;
                }
                case 217: {
                    seed = 112;
                    break;
                }
                case 218: {
                    seed = 130;
                    break;
                }
                case 219: {
                    seed = 245;
                    break;
                }
                case 220: {
                    seed = 159;
                    break;
                }
                case 221: {
                    seed = 141;
                    break;
                }
                case 222: {
                    seed = 214;
                    break;
                }
                case 223: {
                    seed = 210;
                    break;
                }
                case 224: {
                    seed = 226;
                    break;
                }
                case 225: {
                    seed = 132;
                    break;
                }
                case 226: {
                    seed = 58;
                    break;
                }
                case 227: {
                    seed = 101;
                    break;
                }
                case 228: {
                    seed = 70;
                    break;
                }
                case 229: {
                    seed = 12;
                    break;
                }
                case 230: {
                    seed = 221;
                    break;
                }
                case 231: {
                    seed = 119;
                    break;
                }
                case 232: {
                    seed = 97;
                    break;
                }
                case 233: {
                    seed = 240;
                    break;
                }
                case 234: {
                    seed = 181;
                    break;
                }
                case 235: {
                    seed = 21;
                    break;
                }
                case 236: {
                    seed = 79;
                    break;
                }
                case 237: {
                    seed = 111;
                    break;
                }
                case 238: {
                    seed = 116;
                    break;
                }
                case 239: {
                    seed = 115;
                    break;
                }
                case 240: {
                    seed = 25;
                    break;
                }
                case 241: {
                    seed = 193;
                    break;
                }
                case 242: {
                    seed = 206;
                    break;
                }
                case 243: {
                    seed = 49;
                    break;
                }
                case 244: {
                    seed = 3;
                    break;
                }
                case 245: {
                    seed = 187;
                    break;
                }
                case 246: {
                    seed = 104;
                    break;
                }
                case 247: {
                    seed = 121;
                    break;
                }
                case 248: {
                    seed = 93;
                    break;
                }
                case 249: {
                    seed = 128;
                    break;
                }
                case 250: {
                    seed = 57;
                    break;
                }
                case 251: {
                    seed = 255;
                    break;
                }
                case 252: {
                    seed = 238;
                    break;
                }
                case 253: {
                    seed = 102;
                    break;
                }
                case 254: {
                    seed = 180;
                    break;
                }
                default: {
                    seed = 66;
                    break;
                }
            }
            final int base = seed;
            // The key's low byte minus the seed, wrapped into 0 to 255. For example, a key byte of
            // 10 with seed 30 gives -20, which becomes 236.
            int low = (key & 0xFF) - base;
            if (low < 0) {
                low += 256;
            }
            // Bits 8 to 15 of the key, minus the same seed and wrapped the same way. Bits above 15
            // are ignored.
            int high = ((key & 0xFFFF) >>> 8) - base;
            if (high < 0) {
                high += 256;
            }
            // Even and odd positions use separate rolling keys.
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] ^= (char)low;
                    // The next even-position key is the current one rotated right by 3 within 8
                    // bits, XORed with the just-decoded char. For example, 16 rotates to 2, so
                    // with a decoded char of 0 the key becomes 2. Each mask therefore depends on
                    // every earlier decoded char of the same parity.
                    low = ((low >>> 3 | low << 5) ^ charArray[i]) & 0xFF;
                }
                else {
                    charArray[i] ^= (char)high;
                    // The same rotate-and-mix step, applied to odd positions with their own key.
                    high = ((high >>> 3 | high << 5) ^ charArray[i]) & 0xFF;
                }
            }
            // Interning lets equal decoded strings share one instance, and the result fills the
            // cache slot for later calls.
            ElementLoader.decodedStrings[slot] = new String(charArray).intern();
        }
        return ElementLoader.decodedStrings[slot];
    }

    /**
     * Computes the slot as index ^ (low 15 bits of key) ^ 0x6854, which must fall in 0 to 2. The
     * value is the stored long XOR key, cut to int and cached as an Integer. As with decodeString,
     * later calls for the same slot get the cached value whatever key they pass.
     */
    private static int decodeInt(final int index, final long key) {
        final int slot = index ^ ((int)(key & 0x7FFFL)) ^ 0x6854;
        // Each slot is decoded only once. A filled slot skips the XOR entirely.
        if (ElementLoader.integerCache[slot] == null) {
            // The int cast keeps only the low 32 bits, so 0x100000005 becomes 5.
            ElementLoader.integerCache[slot] = (int)(ElementLoader.encodedLongs[slot] ^ key);
        }
        // Unboxes the cached Integer, which is non-null here because the branch above fills a null
        // slot.
        return (int)ElementLoader.integerCache[slot];
    }

    /**
     * Throws t unchanged while the compiler treats the call as unchecked. The cast to T is erased
     * at run time, so no check happens, and T is inferred as an unchecked type at the call site.
     * No value is ever returned; the return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

}
