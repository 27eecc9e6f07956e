/*
 * Rebuilds two class-keyed lookup maps, one holding I9 values and one holding
 * net.minecraft.client.c values, from JSON model files found for the names EntityRegistry lists.
 * On its first use loadModels copies both live maps into static snapshots. On every run it clears
 * the live maps, restores those snapshots and adds each renderer it builds, keyed by the entity
 * class its RenderFactory reports. Each file passes through findEntityFiles, loadEntity,
 * parseEntity, buildEntity and applyParts/applyPart, and any failure along that path becomes a
 * null result so the loop moves on. Message texts come from decodeString, which reads a table
 * built in the static initializer.
 */
package net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.EN;
import net.minecraft.client.I9;
import net.minecraft.client._q;
import net.minecraft.client._v;
import net.minecraft.client.z0;
import net.minecraft.d4;

/**
 * All members are static, so the snapshots, the flag and the string tables are shared by every
 * caller of loadModels and isFailed.
 */
public class EntityModelLoader {
    /**
     * Cleared at the start of each non-bypassed reload. It is set to true once a loaded renderer
     * with a non-null type reaches the storing step, including the branch that only reports an
     * unmatched renderer class. isFailed exposes it.
     */
    private static boolean failed;
    /**
     * Snapshot of the live I9 map, taken the first time copyModelMap sees a non-null map while
     * RenderFactory.isEnabled() holds. Later reloads restore from it, so entries added by earlier
     * reloads do not pile up across calls.
     */
    private static Map<Class, I9> cachedModels;
    /**
     * Snapshot of the live renderer map _v.W.z, taken the first time getRendererMap runs without
     * bypass. loadModels copies it back into the live map after clearing, so every run starts from
     * the same default set.
     */
    private static Map<Class, net.minecraft.client.c> cachedRenderers;

    public static void loadModels() {
        // The bypass flag is read once here, so every branch of this run sees one value even if
        // RenderFactory changes it meanwhile.
        boolean bypass = RenderFactory.isBypassed();
        // Both helpers must run before the clear below. Their first call copies the untouched live
        // maps into the static snapshots, and only this order keeps custom entries out of the
        // snapshots.
        Map models = EntityModelLoader.copyModelMap();
        Map renderers = EntityModelLoader.getRendererMap();
        Map target;
        if (bypass) {
            target = models;
        } else {
            // A null live map leaves nothing to rebuild. The decoded message goes to d4.P and the
            // method returns before touching either map, either snapshot or the flag.
            if (models == null) {
                d4.P(EntityModelLoader.decodeString(-4520, -30793));
                return;
            }
            if (renderers == null) {
                d4.P(EntityModelLoader.decodeString(-4528, 8687));
                return;
            }
            // This resets the flag and rebuilds from the defaults. Clearing and refilling from the
            // snapshots drops every renderer added by an earlier call, so reloading the same files
            // twice gives the same maps rather than a mix of old and new entries.
            EntityModelLoader.failed = false;
            models.clear();
            renderers.clear();
            models.putAll(cachedModels);
            target = renderers;
        }
        // In the normal path target is the renderer map, so this restores the renderer snapshot
        // just as the model snapshot was restored above.
        target.putAll(cachedRenderers);
        // Custom files are scanned only when d4.D() returns true. Otherwise the maps are left
        // holding just the restored defaults, and the flag stays false.
        if (d4.D()) {
            EN[] locations = EntityModelLoader.findEntityFiles();
            int idx = 0;
            while (idx < locations.length) {
                EN en = locations[idx];
                // Each location is passed to d4.X with a decoded prefix and its M() value before
                // loading. This happens once per file, in the order findEntityFiles returned.
                d4.X(EntityModelLoader.decodeString(-4519, 8144) + en.M());
                // A null result means reading, parsing or building failed. loadEntity has already
                // reported that failure, and the loop goes on to the next file.
                CustomRenderer renderer = EntityModelLoader.loadEntity(en);
                if (bypass) {
                    return;
                }
                if (renderer != null) {
                    // The type was set by parseEntity from the factory's entity class. A renderer
                    // whose type stayed null is dropped here without being stored.
                    Class clazz = renderer.getType();
                    if (clazz != null) {
                        // The renderer's runtime class picks the map. Because put replaces by key,
                        // when two files resolve to the same entity class the later file in the
                        // list wins.
                        if (renderer instanceof I9) {
                            models.put(clazz, (I9) renderer);
                        } else if (renderer instanceof net.minecraft.client.c) {
                            renderers.put(clazz, (net.minecraft.client.c) renderer);
                        } else {
                            // A renderer that fits neither map is only reported through d4.P with
                            // its class name and is not stored, though the flag below is still
                            // set.
                            d4.P(EntityModelLoader.decodeString(-4524, -6229) + renderer.getClass().getName());
                        }
                        EntityModelLoader.failed = true;
                    }
                }
                idx++;
            }
        }
    }

    /**
     * Returns the live model map reached through z0.K7().B().C(). When RenderFactory.isEnabled()
     * holds and the map is non-null, the first call also copies it into cachedModels. Later calls
     * keep that first copy, so the snapshot reflects the map as it stood before any reload ran.
     */
    private static Map<Class, I9> copyModelMap() {
        boolean enabled = RenderFactory.isEnabled();
        Map models = z0.K7().B().C();
        if (!enabled) {
            return models;
        }
        if (models == null) {
            return null;
        }
        if (cachedModels == null) {
            cachedModels = new HashMap<>(models);
        }
        return models;
    }

    /**
     * Returns the live renderer map _v.W.z. On the first call without bypass it also copies that
     * map into cachedRenderers, and later calls keep the first copy. Under bypass it returns the
     * snapshot in place of the live map.
     */
    private static Map<Class, net.minecraft.client.c> getRendererMap() {
        boolean bypass = RenderFactory.isBypassed();
        Map renderers = _v.W.z;
        if (bypass) {
            return cachedRenderers;
        }
        if (cachedRenderers == null) {
            cachedRenderers = new HashMap<>(renderers);
        }
        return renderers;
    }

    /**
     * Builds one candidate location per name from EntityRegistry.getEntityNames(), as base + name
     * + suffix, with both fixed parts decoded. It keeps only the locations for which d4.h returns
     * true. The result keeps the registry's order, which is the order loadModels applies them in,
     * and so decides which file wins when two map to one class. An empty name list yields an empty
     * array.
     */
    private static EN[] findEntityFiles() {
        String resourceBase = EntityModelLoader.decodeString(-4521, 12929);
        String modelSuffix = EntityModelLoader.decodeString(-4523, 30915);
        boolean bypass = RenderFactory.isBypassed();
        ArrayList<EN> modelFilesList = new ArrayList<EN>();
        String[] modelNameArray = EntityRegistry.getEntityNames();
        int idx = 0;
        while (idx < modelNameArray.length) {
            if (bypass) {
                return (EN[]) (Object[]) modelNameArray;
            }
            String fileName = modelNameArray[idx];
            EN resourceName = new EN(resourceBase + fileName + modelSuffix);
            if (d4.h(resourceName)) {
                modelFilesList.add(resourceName);
            }
            ++idx;
        }
        // toArray fills and returns the given array itself when it is exactly the list's size, so
        // no second array is allocated.
        EN[] modelsList = modelFilesList.toArray((EN[])new EN[modelFilesList.size()]);
        return modelsList;
    }

    /**
     * Reads and parses one file and turns every Exception into a null return, so one bad file
     * cannot stop loadModels. An IOException or JsonParseException is written as class name, a
     * decoded separator and the exception message, then passed to d4.h. The JsonParseException
     * branch also catches the errors thrown by requireNotNull and by buildEntity when a factory
     * yields no renderer. Any other Exception only has its stack trace printed.
     */
    private static CustomRenderer loadEntity(EN location) {
        try {
            JsonObject json = JsonModelLoader.readJsonFile(location);
            return EntityModelLoader.parseEntity(json, location.M());
        } catch (IOException e) {
            String msg = "" + e.getClass().getName() + EntityModelLoader.decodeString(-4518, 14195) + e.getMessage();
            d4.h(msg);
        } catch (JsonParseException e) {
            String msg = "" + e.getClass().getName() + EntityModelLoader.decodeString(-4525, -2957) + e.getMessage();
            d4.h(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up a factory by the definition's entity type string, checks that both the factory and
     * its entity class exist, then builds the renderer and tags it with that class. The class set
     * here is the key loadModels stores under, so this step decides which entity the custom
     * renderer is filed for. Both checks throw JsonParseException with the type appended to a
     * decoded message. An unknown type therefore stops here before any model is created.
     */
    private static CustomRenderer parseEntity(JsonObject json, String resourcePath) {
        ModelDefinition data = JsonModelLoader.parseModel(json, resourcePath);
        boolean enabled = RenderFactory.isEnabled();
        String entityType = data.getEntityType();
        RenderFactory factory = EntityRegistry.getFactory(entityType);
        EntityModelLoader.requireNotNull(factory, EntityModelLoader.decodeString(-4522, 23790) + entityType);
        Class typeClass = factory.getEntityClass();
        EntityModelLoader.requireNotNull(typeClass, EntityModelLoader.decodeString(-4515, -19145) + entityType);
        CustomRenderer renderer = EntityModelLoader.buildEntity(factory, data);
        if (enabled && renderer != null) {
            // The tag is skipped when buildEntity returned null, which happens when the factory
            // gives no model or a part fails.
            renderer.setType(typeClass);
        }
        return renderer;
    }

    /**
     * Creates the model, applies every part to it, then wraps it in a renderer with the shadow
     * size and texture from the definition. A null model or a failed part makes the whole entity
     * null. A factory that returns no renderer is instead treated as an error and throws, with the
     * factory name and class in the message.
     */
    private static CustomRenderer buildEntity(RenderFactory factory, ModelDefinition data) {
        boolean enabled = RenderFactory.isEnabled();
        EN texture = data.getTexture();
        PartDefinition[] parts = data.getParts();
        float shadow = data.getShadowSize();
        // A negative shadow size in the definition means the factory default is used. For example,
        // -1.0 is replaced by factory.getShadowSize(), while 0.0 or any positive value is kept as
        // given.
        if (enabled && shadow < 0.0f) {
            shadow = factory.getShadowSize();
        }
        _q model = factory.createModel();
        if (model == null) {
            return null;
        }
        // One context object serves all parts of this entity. applyPart rewrites its texture and
        // layer before each handler call, so a handler sees only the part currently being applied.
        PartContext ctx = new PartContext(factory, model, parts);
        // Parts are applied before createRenderer, so the renderer is built around the fully
        // adjusted model. If any part fails, the model is discarded and no renderer is made.
        if (enabled && !EntityModelLoader.applyParts(factory, model, parts, ctx)) {
            return null;
        }
        CustomRenderer renderer = factory.createRenderer(model, shadow);
        if (renderer == null) {
            throw new JsonParseException(EntityModelLoader.decodeString(-4516, 8117) + factory.getName() + EntityModelLoader.decodeString(-4526, 30976) + factory.getClass().getName());
        }

        // Without a texture in the definition, setState is never called and the renderer keeps
        // whatever state createRenderer gave it.
        if (texture != null) {
            renderer.setState(texture);
        }
        return renderer;
    }

    /**
     * Applies the parts in array order and stops at the first one applyPart rejects, returning
     * false. Layers changed by earlier parts stay changed on the model, but buildEntity then drops
     * that model, so nothing partial reaches the maps. An empty part array skips the loop.
     */
    private static boolean applyParts(RenderFactory factory, _q model, PartDefinition[] parts, PartContext ctx) {
        boolean enabled = RenderFactory.isEnabled();
        int idx = 0;
        while (idx < parts.length) {
            PartDefinition part = parts[idx];
            if (!enabled) {
                break;
            }
            if (!EntityModelLoader.applyPart(factory, model, part, ctx)) {
                return false;
            }
            idx++;
        }
        // Reached once the loop ends without any part returning false.
        boolean allApplied = true;
        return allApplied;
    }

    /**
     * Finds the layer named by the part through the factory, empties it if the part is disabled,
     * applies the part's texture, then runs the part's handler if it has one. It returns false
     * when the name matches no layer or the handler reports failure, and true otherwise. A false
     * here makes buildEntity discard the whole entity.
     */
    private static boolean applyPart(RenderFactory factory, _q model, PartDefinition part, PartContext ctx) {
        boolean enabled = RenderFactory.isEnabled();
        String name = part.getName();
        net.minecraft.client.TT layer = factory.createLayer(model, name);
        if (!enabled) {
            return false;
        }
        // An unknown part name is reported through d4.P with the name and the model. It fails the
        // entity rather than being skipped.
        if (layer == null) {
            d4.P(EntityModelLoader.decodeString(-4527, 11707) + name + EntityModelLoader.decodeString(-4517, -32062) + model);
            return false;
        }
        // A disabled part does not remove its layer; the layer is emptied in place instead. The u
        // and y collections are cleared outright, and the children in f are filtered as below.
        if (!part.isEnabled()) {
            if (layer.u != null) {
                layer.u.clear();
            }
            if (layer.y != null) {
                layer.y.clear();
            }
            if (layer.f != null) {
                net.minecraft.client.TT[] layers = factory.getLayers(model);
                // Membership is tested by identity through an IdentityHashMap-backed set, so two
                // distinct layer objects that compare equal are still told apart. Only the exact
                // objects getLayers returns for this model count as its own layers.
                Set<net.minecraft.client.TT> defined = Collections.newSetFromMap(new IdentityHashMap<>());
                defined.addAll(Arrays.asList(layers));
                // drop children that are not layers of the model itself
                Iterator iterator = layer.f.iterator();
                // Removing through the iterator rather than through f itself avoids the
                // ConcurrentModificationException that standard collections raise when they are
                // changed during iteration.
                while (iterator.hasNext()) {
                    net.minecraft.client.TT child = (net.minecraft.client.TT) iterator.next();
                    if (defined.contains(child)) continue;
                    iterator.remove();
                }
            }
        }
        // The part's texture is applied whether or not the part is enabled, so an emptied layer
        // still receives it.
        layer.M(part.getTexture());
        // A part without a handler is complete at this point and counts as applied.
        Callback handler = part.getHandler();
        if (handler == null) {
            return true;
        }
        // The shared context must point at this part's texture and layer before apply, because the
        // same object still holds the previous part's values.
        ctx.setTexture(part.getTexture());
        ctx.setLayer(layer);
        // A handler returning false fails the part and with it the entity. In that case y is never
        // called with this handler.
        if (!handler.apply(ctx)) {
            return false;
        }
        // The handler is passed to y on the part's texture only after a successful apply.
        part.getTexture().y(handler);
        return true;
    }

    /**
     * Throws JsonParseException rather than a null-pointer error, so loadEntity's parse-error
     * branch reports the problem with this message.
     */
    private static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new JsonParseException(message);
        }
    }

    /**
     * Starts false from the static initializer, and each non-bypassed loadModels run resets it
     * before scanning files.
     */
    public static boolean isFailed() {
        return failed;
    }

    /**
     * Fourteen raw entries produced by the static initializer, indexed 0 to 13 by decodeString.
     */
    private static final String[] decodedStrings;
    /**
     * Per-index cache of finished strings, the same size as the raw table. A slot is filled on
     * first use and returned for every later call with that index.
     */
    private static final String[] stringCache;

    // Builds the encoded string table read by decodeString.
    static {
        // The table is filled from blob in chunks. The first chunk's length comes from the char
        // 'D', and each later chunk's length is the character stored right after the previous
        // chunk, so the lengths sit inline in the data.
        String[] decoded = new String[14];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int chunkLength = 'D';
        int pos = -1;
        int xorBase = 21;
        boolean lastBlob = false;
        while (true) {
            // pos starts at -1 and is advanced by one before each substring, which steps past the
            // inline length character. For the first chunk this lands on index 0.
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int idx = 0;
            do {
                int key;
                // Each character is XORed with xorBase combined with one of seven keys chosen by
                // its index modulo 7, so positions 0, 7 and 14 share a key.
                switch (idx % 7) {
                    case 0: {
                        key = 37;
                        break;
                    }
                    case 1: {
                        key = 64;
                        break;
                    }
                    case 2: {
                        key = 51;
                        break;
                    }
                    case 3: {
                        key = 81;
                        break;
                    }
                    case 4: {
                        key = 11;
                        break;
                    }
                    case 5: {
                        key = 119;
                        break;
                    }
                    default: {
                        key = 27;
                    }
                }
                chars[idx] = (char) (chars[idx] ^ (xorBase ^ key));
                idx++;
            } while (idx < chars.length);
            // Each unpacked chunk is interned and stored at the next index. count is never reset
            // between the two passes, so both passes fill the one 14-entry table in turn.
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // While data remains, the next chunk's length is read from the current character; the
            // increment at the top of the loop then skips it.
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            // When the first blob is used up, the loop switches to a second blob with a
            // first-chunk length from ' ' and xorBase 10. It stops once that blob is used up too.
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            chunkLength = ' ';
            pos = -1;
            xorBase = 10;
            lastBlob = true;
        }
        // The cache and the shared fields are set only after the table is built, so decodeString
        // is usable as soon as class initialization finishes.
        decodedStrings = decoded;
        stringCache = new String[14];
        failed = false;
        cachedModels = null;
        cachedRenderers = null;
    }

    // Decodes one entry of the string table and caches the result.
    private static String decodeString(int base, int pos) {
        // Only the low 16 bits of base ^ 0xFFFFEE50 pick the slot. For example, -4520 is
        // 0xFFFFEE58, which gives 8. The calls in this class give fourteen distinct indices, 0
        // through 13.
        int i = base ^ 0xFFFFEE50;
        int j = i & 0xFFFF;
        // The second argument matters only on the first call for a slot. Once stringCache holds a
        // result, later calls return it whatever pos they pass.
        if (stringCache[j] == null) {
            char[] chars = decodedStrings[j].toCharArray();
            // The low byte of the first character selects gen through a fixed 256-way substitution
            // table. The value 255, having no case of its own, takes the default.
            int key = chars[0] & 0xFF;
            int gen;
            switch (key) {
                case 0: {
                    gen = 33;
                    break;
                }
                case 1: {
                    gen = 167;
                    break;
                }
                case 2: {
                    gen = 125;
                    break;
                }
                case 3: {
                    gen = 85;
                    break;
                }
                case 4: {
                    gen = 162;
                    break;
                }
                case 5: {
                    gen = 3;
                    break;
                }
                case 6: {
                    gen = 185;
                    break;
                }
                case 7: {
                    gen = 142;
                    break;
                }
                case 8: {
                    gen = 106;
                    break;
                }
                case 9: {
                    gen = 184;
                    break;
                }
                case 10: {
                    gen = 225;
                    break;
                }
                case 11: {
                    gen = 195;
                    break;
                }
                case 12: {
                    gen = 139;
                    break;
                }
                case 13: {
                    gen = 23;
                    break;
                }
                case 14: {
                    gen = 98;
                    break;
                }
                case 15: {
                    gen = 19;
                    break;
                }
                case 16: {
                    gen = 55;
                    break;
                }
                case 17: {
                    gen = 32;
                    break;
                }
                case 18: {
                    gen = 18;
                    break;
                }
                case 19: {
                    gen = 222;
                    break;
                }
                case 20: {
                    gen = 190;
                    break;
                }
                case 21: {
                    gen = 191;
                    break;
                }
                case 22: {
                    gen = 243;
                    break;
                }
                case 23: {
                    gen = 153;
                    break;
                }
                case 24: {
                    gen = 233;
                    break;
                }
                case 25: {
                    gen = 103;
                    break;
                }
                case 26: {
                    gen = 179;
                    break;
                }
                case 27: {
                    gen = 118;
                    break;
                }
                case 28: {
                    gen = 97;
                    break;
                }
                case 29: {
                    gen = 120;
                    break;
                }
                case 30: {
                    gen = 234;
                    break;
                }
                case 31: {
                    gen = 77;
                    break;
                }
                case 32: {
                    gen = 204;
                    break;
                }
                case 33: {
                    gen = 83;
                    break;
                }
                case 34: {
                    gen = 63;
                    break;
                }
                case 35: {
                    gen = 229;
                    break;
                }
                case 36: {
                    gen = 210;
                    break;
                }
                case 37: {
                    gen = 244;
                    break;
                }
                case 38: {
                    gen = 134;
                    break;
                }
                case 39: {
                    gen = 43;
                    break;
                }
                case 40: {
                    gen = 163;
                    break;
                }
                case 41: {
                    gen = 236;
                    break;
                }
                case 42: {
                    gen = 216;
                    break;
                }
                case 43: {
                    gen = 81;
                    break;
                }
                case 44: {
                    gen = 178;
                    break;
                }
                case 45: {
                    gen = 170;
                    break;
                }
                case 46: {
                    gen = 111;
                    break;
                }
                case 47: {
                    gen = 79;
                    break;
                }
                case 48: {
                    gen = 60;
                    break;
                }
                case 49: {
                    gen = 227;
                    break;
                }
                case 50: {
                    gen = 67;
                    break;
                }
                case 51: {
                    gen = 92;
                    break;
                }
                case 52: {
                    gen = 203;
                    break;
                }
                case 53: {
                    gen = 248;
                    break;
                }
                case 54: {
                    gen = 165;
                    break;
                }
                case 55: {
                    gen = 20;
                    break;
                }
                case 56: {
                    gen = 242;
                    break;
                }
                case 57: {
                    gen = 119;
                    break;
                }
                case 58: {
                    gen = 223;
                    break;
                }
                case 59: {
                    gen = 135;
                    break;
                }
                case 60: {
                    gen = 10;
                    break;
                }
                case 61: {
                    gen = 250;
                    break;
                }
                case 62: {
                    gen = 107;
                    break;
                }
                case 63: {
                    gen = 41;
                    break;
                }
                case 64: {
                    gen = 194;
                    break;
                }
                case 65: {
                    gen = 37;
                    break;
                }
                case 66: {
                    gen = 76;
                    break;
                }
                case 67: {
                    gen = 100;
                    break;
                }
                case 68: {
                    gen = 53;
                    break;
                }
                case 69: {
                    gen = 49;
                    break;
                }
                case 70: {
                    gen = 144;
                    break;
                }
                case 71: {
                    gen = 255;
                    break;
                }
                case 72: {
                    gen = 197;
                    break;
                }
                case 73: {
                    gen = 232;
                    break;
                }
                case 74: {
                    gen = 78;
                    break;
                }
                case 75: {
                    gen = 252;
                    break;
                }
                case 76: {
                    gen = 249;
                    break;
                }
                case 77: {
                    gen = 52;
                    break;
                }
                case 78: {
                    gen = 207;
                    break;
                }
                case 79: {
                    gen = 70;
                    break;
                }
                case 80: {
                    gen = 34;
                    break;
                }
                case 81: {
                    gen = 64;
                    break;
                }
                case 82: {
                    gen = 8;
                    break;
                }
                case 83: {
                    gen = 94;
                    break;
                }
                case 84: {
                    gen = 113;
                    break;
                }
                case 85: {
                    gen = 192;
                    break;
                }
                case 86: {
                    gen = 214;
                    break;
                }
                case 87: {
                    gen = 25;
                    break;
                }
                case 88: {
                    gen = 69;
                    break;
                }
                case 89: {
                    gen = 247;
                    break;
                }
                case 90: {
                    gen = 173;
                    break;
                }
                case 91: {
                    gen = 0;
                    break;
                }
                case 92: {
                    gen = 29;
                    break;
                }
                case 93: {
                    gen = 59;
                    break;
                }
                case 94: {
                    gen = 145;
                    break;
                }
                case 95: {
                    gen = 186;
                    break;
                }
                case 96: {
                    gen = 137;
                    break;
                }
                case 97: {
                    gen = 21;
                    break;
                }
                case 98: {
                    gen = 174;
                    break;
                }
                case 99: {
                    gen = 231;
                    break;
                }
                case 100: {
                    gen = 206;
                    break;
                }
                case 101: {
                    gen = 108;
                    break;
                }
                case 102: {
                    gen = 35;
                    break;
                }
                case 103: {
                    gen = 146;
                    break;
                }
                case 104: {
                    gen = 166;
                    break;
                }
                case 105: {
                    gen = 164;
                    break;
                }
                case 106: {
                    gen = 200;
                    break;
                }
                case 107: {
                    gen = 58;
                    break;
                }
                case 108: {
                    gen = 62;
                    break;
                }
                case 109: {
                    gen = 27;
                    break;
                }
                case 110: {
                    gen = 239;
                    break;
                }
                case 111: {
                    gen = 151;
                    break;
                }
                case 112: {
                    gen = 31;
                    break;
                }
                case 113: {
                    gen = 7;
                    break;
                }
                case 114: {
                    gen = 2;
                    break;
                }
                case 115: {
                    gen = 88;
                    break;
                }
                case 116: {
                    gen = 201;
                    break;
                }
                case 117: {
                    gen = 39;
                    break;
                }
                case 118: {
                    gen = 143;
                    break;
                }
                case 119: {
                    gen = 152;
                    break;
                }
                case 120: {
                    gen = 148;
                    break;
                }
                case 121: {
                    gen = 254;
                    break;
                }
                case 122: {
                    gen = 74;
                    break;
                }
                case 123: {
                    gen = 169;
                    break;
                }
                case 124: {
                    gen = 189;
                    break;
                }
                case 125: {
                    gen = 187;
                    break;
                }
                case 126: {
                    gen = 218;
                    break;
                }
                case 127: {
                    gen = 116;
                    break;
                }
                case 128: {
                    gen = 102;
                    break;
                }
                case 129: {
                    gen = 158;
                    break;
                }
                case 130: {
                    gen = 147;
                    break;
                }
                case 131: {
                    gen = 48;
                    break;
                }
                case 132: {
                    gen = 114;
                    break;
                }
                case 133: {
                    gen = 245;
                    break;
                }
                case 134: {
                    gen = 199;
                    break;
                }
                case 135: {
                    gen = 110;
                    break;
                }
                case 136: {
                    gen = 141;
                    break;
                }
                case 137: {
                    gen = 221;
                    break;
                }
                case 138: {
                    gen = 93;
                    break;
                }
                case 139: {
                    gen = 131;
                    break;
                }
                case 140: {
                    gen = 253;
                    break;
                }
                case 141: {
                    gen = 160;
                    break;
                }
                case 142: {
                    gen = 230;
                    break;
                }
                case 143: {
                    gen = 115;
                    break;
                }
                case 144: {
                    gen = 46;
                    break;
                }
                case 145: {
                    gen = 154;
                    break;
                }
                case 146: {
                    gen = 251;
                    break;
                }
                case 147: {
                    gen = 182;
                    break;
                }
                case 148: {
                    gen = 133;
                    break;
                }
                case 149: {
                    gen = 24;
                    break;
                }
                case 150: {
                    gen = 109;
                    break;
                }
                case 151: {
                    gen = 224;
                    break;
                }
                case 152: {
                    gen = 122;
                    break;
                }
                case 153: {
                    gen = 5;
                    break;
                }
                case 154: {
                    gen = 50;
                    break;
                }
                case 155: {
                    gen = 84;
                    break;
                }
                case 156: {
                    gen = 176;
                    break;
                }
                case 157: {
                    gen = 159;
                    break;
                }
                case 158: {
                    gen = 4;
                    break;
                }
                case 159: {
                    gen = 172;
                    break;
                }
                case 160: {
                    gen = 36;
                    break;
                }
                case 161: {
                    gen = 175;
                    break;
                }
                case 162: {
                    gen = 219;
                    break;
                }
                case 163: {
                    gen = 213;
                    break;
                }
                case 164: {
                    gen = 209;
                    break;
                }
                case 165: {
                    gen = 87;
                    break;
                }
                case 166: {
                    gen = 1;
                    break;
                }
                case 167: {
                    gen = 117;
                    break;
                }
                case 168: {
                    gen = 14;
                    break;
                }
                case 169: {
                    gen = 129;
                    break;
                }
                case 170: {
                    gen = 9;
                    break;
                }
                case 171: {
                    gen = 226;
                    break;
                }
                case 172: {
                    gen = 205;
                    break;
                }
                case 173: {
                    gen = 220;
                    break;
                }
                case 174: {
                    gen = 237;
                    break;
                }
                case 175: {
                    gen = 217;
                    break;
                }
                case 176: {
                    gen = 86;
                    break;
                }
                case 177: {
                    gen = 89;
                    break;
                }
                case 178: {
                    gen = 61;
                    break;
                }
                case 179: {
                    gen = 212;
                    break;
                }
                case 180: {
                    gen = 11;
                    break;
                }
                case 181: {
                    gen = 28;
                    break;
                }
                case 182: {
                    gen = 156;
                    break;
                }
                case 183: {
                    gen = 42;
                    break;
                }
                case 184: {
                    gen = 38;
                    break;
                }
                case 185: {
                    gen = 241;
                    break;
                }
                case 186: {
                    gen = 30;
                    break;
                }
                case 187: {
                    gen = 138;
                    break;
                }
                case 188: {
                    gen = 68;
                    break;
                }
                case 189: {
                    gen = 72;
                    break;
                }
                case 190: {
                    gen = 82;
                    break;
                }
                case 191: {
                    gen = 181;
                    break;
                }
                case 192: {
                    gen = 149;
                    break;
                }
                case 193: {
                    gen = 211;
                    break;
                }
                case 194: {
                    gen = 26;
                    break;
                }
                case 195: {
                    gen = 130;
                    break;
                }
                case 196: {
                    gen = 150;
                    break;
                }
                case 197: {
                    gen = 104;
                    break;
                }
                case 198: {
                    gen = 66;
                    break;
                }
                case 199: {
                    gen = 215;
                    break;
                }
                case 200: {
                    gen = 75;
                    break;
                }
                case 201: {
                    gen = 12;
                    break;
                }
                case 202: {
                    gen = 65;
                    break;
                }
                case 203: {
                    gen = 95;
                    break;
                }
                case 204: {
                    gen = 183;
                    break;
                }
                case 205: {
                    gen = 47;
                    break;
                }
                case 206: {
                    gen = 99;
                    break;
                }
                case 207: {
                    gen = 136;
                    break;
                }
                case 208: {
                    gen = 22;
                    break;
                }
                case 209: {
                    gen = 112;
                    break;
                }
                case 210: {
                    gen = 161;
                    break;
                }
                case 211: {
                    gen = 51;
                    break;
                }
                case 212: {
                    gen = 208;
                    break;
                }
                case 213: {
                    gen = 126;
                    break;
                }
                case 214: {
                    gen = 96;
                    break;
                }
                case 215: {
                    gen = 132;
                    break;
                }
                case 216: {
                    gen = 45;
                    break;
                }
                case 217: {
                    gen = 140;
                    break;
                }
                case 218: {
                    gen = 196;
                    break;
                }
                case 219: {
                    gen = 91;
                    break;
                }
                case 220: {
                    gen = 6;
                    break;
                }
                case 221: {
                    gen = 40;
                    break;
                }
                case 222: {
                    gen = 101;
                    break;
                }
                case 223: {
                    gen = 238;
                    break;
                }
                case 224: {
                    gen = 127;
                    break;
                }
                case 225: {
                    gen = 54;
                    break;
                }
                case 226: {
                    gen = 44;
                    break;
                }
                case 227: {
                    gen = 124;
                    break;
                }
                case 228: {
                    gen = 90;
                    break;
                }
                case 229: {
                    gen = 177;
                    break;
                }
                case 230: {
                    gen = 202;
                    break;
                }
                case 231: {
                    gen = 56;
                    break;
                }
                case 232: {
                    gen = 73;
                    break;
                }
                case 233: {
                    gen = 198;
                    break;
                }
                case 234: {
                    gen = 180;
                    break;
                }
                case 235: {
                    gen = 155;
                    break;
                }
                case 236: {
                    gen = 157;
                    break;
                }
                case 237: {
                    gen = 123;
                    break;
                }
                case 238: {
                    gen = 105;
                    break;
                }
                case 239: {
                    gen = 57;
                    break;
                }
                case 240: {
                    gen = 171;
                    break;
                }
                case 241: {
                    gen = 15;
                    break;
                }
                case 242: {
                    gen = 13;
                    break;
                }
                case 243: {
                    gen = 193;
                    break;
                }
                case 244: {
                    gen = 71;
                    break;
                }
                case 245: {
                    gen = 228;
                    break;
                }
                case 246: {
                    gen = 240;
                    break;
                }
                case 247: {
                    gen = 121;
                    break;
                }
                case 248: {
                    gen = 235;
                    break;
                }
                case 249: {
                    gen = 80;
                    break;
                }
                case 250: {
                    gen = 168;
                    break;
                }
                case 251: {
                    gen = 188;
                    break;
                }
                case 252: {
                    gen = 16;
                    break;
                }
                case 253: {
                    gen = 128;
                    break;
                }
                case 254: {
                    gen = 246;
                    break;
                }
                default: {
                    gen = 17;
                }
            }
            // The two masks come from bytes of pos minus gen, wrapped into 0 to 255. For pos 8687
            // (0x21EF), the low byte is 239 and the high byte 33; each is reduced by gen and
            // raised by 256 if negative. A negative pos works the same way, since only its low 16
            // bits are used.
            int lowMask = (pos & 0xFF) - gen;
            if (lowMask < 0) {
                lowMask += 256;
            }
            int highMask = ((pos & 0xFFFF) >>> 8) - gen;
            if (highMask < 0) {
                highMask += 256;
            }
            // Even positions use the low mask and odd ones the high mask. After each character,
            // that lane's mask becomes the output character XORed with the mask rotated right by 3
            // within 8 bits, so each output depends on the earlier outputs in its lane.
            for (int idx = 0; idx < chars.length; ++idx) {
                if (idx % 2 == 0) {
                    chars[idx] = (char)(chars[idx] ^ lowMask);
                    lowMask = (chars[idx] ^ (lowMask >>> 3 | lowMask << 5)) & 0xFF;
                    continue;
                }
                chars[idx] = (char)(chars[idx] ^ highMask);
                highMask = (chars[idx] ^ (highMask >>> 3 | highMask << 5)) & 0xFF;
            }
            // The finished string is interned and cached, so later lookups for this index skip the
            // work above.
            stringCache[j] = new String(chars).intern();
        }
        return stringCache[j];
    }
}
