/*
 * Rebuilds two class-keyed maps of bindings from JSON model resources. The maps are the live model
 * map and the live block map. reload first puts back snapshots of both maps, which are taken the
 * first time each map is fetched. It then probes one resource per registered name and reads each
 * found resource's JSON into ModelData. It looks up the registry entry, applies each element's
 * settings to the resolved model parts, creates a binding and files it by type under its target
 * class. The static fields persist across reloads, so later reloads start from the first-seen map
 * contents.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.gK;
import net.minecraft.client.hP;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.r_;
import net.minecraft.t3;

public class ModelBaker
{
    /**
     * Set to false when a reload with shared names starts, and set to true once any loaded binding
     * has a target class, whether or not it was filed in a map; read through isEnabled.
     */
    private static boolean enabled = false;
    /**
     * Copy of the live model map taken on its first successful fetch; it is never refreshed
     * afterwards.
     */
    private static Map savedModels = null;
    private static Map savedBlocks = null;

    /**
     * The maps must be fetched before anything is cleared, because fetching is what takes the
     * snapshots that the restore step copies back.
     */
    public static void reload()
    {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final Map mapModels = getModelMap();
        final Map mapBlocks = getBlockMap();

        // Stops before touching either map when a live map is unavailable, so a partial reload
        // never leaves one map cleared.
        if (sharedNames != null && mapModels == null)
        {
            r_.c(ModelBaker.strings[9]);
            return;
        }

        if (sharedNames != null && mapBlocks == null)
        {
            r_.c(ModelBaker.strings[3]);
            return;
        }

        // Clearing before putAll removes bindings added by an earlier reload; putAll alone would
        // only overwrite matching keys and leave entries for resources that are now gone.
        if (sharedNames != null)
        {
            enabled = false;
            mapModels.clear();
            mapBlocks.clear();
            mapModels.putAll(ModelBaker.savedModels);
            mapBlocks.putAll(ModelBaker.savedBlocks);
        }
        else
        {
            mapModels.putAll(ModelBaker.savedBlocks);
        }

        if (r_.bp())
        {
            final t3[] locations = findResources();

            for (int i = 0; (sharedNames == null && i == 0) || i < locations.length; ++i)
            {
                final t3 location = locations[i];
                r_.b(new StringBuilder(ModelBaker.strings[4]).append(location.a()).toString());
                Binding binding = loadModel(location);

                // loadModel has already reported the failure, so this location is skipped and the
                // others still load.
                if (sharedNames != null && binding == null)
                {
                    continue;
                }

                final Class targetClass = binding.getTargetClass();

                if (targetClass == null)
                {
                    continue;
                }

                // A gK binding goes to the model map and an iO binding to the block map, each
                // keyed by its target class. A binding of neither type is reported with its class
                // name and not stored, yet it still sets enabled below.
                if (sharedNames != null && binding instanceof gK)
                {
                    mapModels.put(targetClass, (gK)binding);
                }
                else if (sharedNames != null && binding instanceof iO)
                {
                    mapBlocks.put(targetClass, (iO)binding);
                }
                else
                {
                    if (sharedNames == null && binding instanceof gK)
                    {
                        mapBlocks.put(targetClass, (iO)binding);
                    }

                    r_.c(new StringBuilder(ModelBaker.strings[10]).append(binding.getClass().getName()).toString());
                }

                enabled = true;
            }
        }
    }

    /**
     * Returns the live model map, or null when it is unavailable with shared names present. The
     * first non-null fetch also copies it into savedModels.
     */
    private static Map getModelMap()
    {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final hP resourcemanager = K.N().as();
        final Map map = resourcemanager.d();

        if (sharedNames != null && map == null)
        {
            return null;
        }
        else
        {
            if (sharedNames != null && savedModels == null)
            {
                savedModels = new HashMap(map);
            }

            return map;
        }
    }

    /**
     * Returns the live block map and snapshots it into savedBlocks on the first call with shared
     * names present; later calls leave the snapshot alone.
     */
    private static Map getBlockMap()
    {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final Map map = iN.b.a;

        if (sharedNames == null)
        {
            return savedBlocks;
        }
        else
        {
            if (savedBlocks == null)
            {
                savedBlocks = new HashMap(map);
            }

            return map;
        }
    }

    /**
     * Builds one candidate location per registered name as prefix + name + suffix, using two table
     * strings, and keeps only the candidates that pass r_.c. For example, names {"x","y"} where
     * only the second passes give an array of length 1.
     */
    private static t3[] findResources()
    {
        final String s = ModelBaker.strings[1];
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final String s1 = ModelBaker.strings[2];
        final List list = new ArrayList();
        final String[] names = ObjectRegistry.getNames();

        for (int i = 0; (sharedNames == null && i == 0) || i < names.length; ++i)
        {
            final String s2 = names[i];
            final String s3 = new StringBuilder(String.valueOf(s)).append(s2).append(s1).toString();
            final t3 location = new t3(s3);
            final boolean flag = r_.c(location);

            if (sharedNames != null && flag)
            {
                list.add(location);
            }
        }

        return (t3[])list.toArray(new t3[list.size()]);
    }

    /**
     * Turns every failure into null so reload can skip that location. IO and JSON errors are
     * reported with their class name and message; any other exception prints its stack trace.
     */
    private static Binding loadModel(final t3 rl)
    {
        try
        {
            final JsonObject exception = JsonModelLoader.readJson(rl);
            final Binding binding = loadModelFromJson(exception, rl.a());
            return binding;
        }
        catch (IOException ioException)
        {
            r_.d(ioException.getClass().getName() + ModelBaker.strings[8] + ioException.getMessage());
            return null;
        }
        catch (JsonParseException parseException)
        {
            r_.d(parseException.getClass().getName() + ModelBaker.strings[0] + parseException.getMessage());
            return null;
        }
        catch (Exception otherException)
        {
            otherException.printStackTrace();
            return null;
        }
    }

    /**
     * A missing registry entry or target class throws JsonParseException, which loadModel catches.
     * The target class is stamped on the binding because reload uses it as the map key.
     */
    private static Binding loadModelFromJson(final JsonObject obj, final String path)
    {
        final ModelData modelData = JsonModelLoader.parseSpec(obj, path);
        final String registeredName = modelData.getName();
        final RegistryEntry registryItem = ObjectRegistry.get(registeredName);
        final String[] sharedNames = RegistryEntry.getSharedNames();
        checkNotNull(registryItem, ModelBaker.strings[6] + registeredName);
        final Class classInstance = registryItem.getTargetClass();
        checkNotNull(classInstance, ModelBaker.strings[5] + registeredName);
        final Binding binding = createModel(registryItem, modelData);

        if (sharedNames != null)
        {
            if (binding != null)
            {
                binding.setTargetClass(classInstance);
                return binding;
            }

            return null;
        }

        return binding;
    }

    /**
     * A negative scale in the spec means the entry's priority is used instead; for example, scale
     * -1 with priority 0.5 gives 0.5. It returns null when no context can be created or an element
     * fails. A null binding from the entry is an error and throws.
     */
    private static Binding createModel(final RegistryEntry registryItem, final ModelData modelData)
    {
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final t3 resourceLocation = modelData.getLocation();
        final ConfigEntry[] subModelDataArray = modelData.getElements();
        float f = modelData.getScale();

        if (sharedNames != null && f < 0.0F)
        {
            f = registryItem.getPriority();
        }

        // Every element of the spec is applied to this one context before the binding is created
        // from it.
        final c2 modelBase = registryItem.createContext();

        if (modelBase == null)
        {
            return null;
        }
        else
        {
            final BakeContext bakingContext = new BakeContext(registryItem, modelBase, subModelDataArray);

            if (sharedNames != null && !canBuildElements(registryItem, modelBase, subModelDataArray, bakingContext))
            {
                return null;
            }
            else
            {
                final Binding modelDrawer = registryItem.createBinding(modelBase, f);

                if (modelDrawer == null)
                {
                    throw new JsonParseException(ModelBaker.strings[13] + registryItem.getName() + ModelBaker.strings[7] + registryItem.getClass().getName());
                }
                else
                {
                    // The location is optional; without it the binding is returned as the entry
                    // created it.
                    if (resourceLocation == null)
                    {
                        return modelDrawer;
                    }

                    modelDrawer.setModel(resourceLocation);
                    return modelDrawer;
                }
            }
        }
    }

    /**
     * Applies elements in array order and stops at the first failure. Elements applied before the
     * failure keep their changes, because nothing is undone. An empty array returns true.
     */
    private static boolean canBuildElements(final RegistryEntry registryItem, final c2 modelBase, final ConfigEntry[] subModelDataArray, final BakeContext bakingContext)
    {
        final String[] sharedNames = RegistryEntry.getSharedNames();

        for (int i = 0; (sharedNames == null && i == 0) || i < subModelDataArray.length; ++i)
        {
            final boolean flag = buildElement(registryItem, modelBase, subModelDataArray[i], bakingContext);

            if (sharedNames == null)
            {
                return flag;
            }

            if (!flag)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Resolves the named part within the base model. A disabled element empties the part's p and w
     * collections and prunes q down to children that are themselves parts of the base model. It
     * then sets the element's material, and if a handler exists, loads it and attaches it to the
     * material only when loading succeeds.
     */
    private static boolean buildElement(final RegistryEntry registryItem, final c2 modelBase, final ConfigEntry subModelData, final BakeContext ctx)
    {
        final String fullName = subModelData.getName();
        final String[] sharedNames = RegistryEntry.getSharedNames();
        final dO modelPart = registryItem.resolve(modelBase, fullName);

        if (sharedNames == null)
        {
            return false;
        }

        // The part name comes from the spec, so an unknown name is reported together with the
        // model and fails this element.
        if (modelPart == null)
        {
            r_.c(new StringBuilder(ModelBaker.strings[12]).append(fullName).append(ModelBaker.strings[11]).append(modelBase).toString());
            return false;
        }
        else
        {
            if (!subModelData.isEnabled())
            {
                if (modelPart.p != null)
                {
                    modelPart.p.clear();
                }

                if (modelPart.w != null)
                {
                    modelPart.w.clear();
                }

                if (modelPart.q != null)
                {
                    final dO[] parts = registryItem.resolveAll(modelBase);
                    // Identity-based membership is used so that pruning keeps a child only when it
                    // is the very same object as a resolved part, not merely an equal one.
                    final Set set = Collections.newSetFromMap(new IdentityHashMap());
                    set.addAll(Arrays.asList(parts));
                    final Iterator iterator = modelPart.q.iterator();

                    // Drop children that are not parts of the base model
                    while (iterator.hasNext())
                    {
                        final dO child = (dO)iterator.next();

                        if (!set.contains(child))
                        {
                            iterator.remove();
                        }
                    }
                }
            }

            modelPart.a(subModelData.getMaterial());
            final PropertyGroup materialHandle = subModelData.getHandler();

            if (materialHandle == null)
            {
                return true;
            }
            else
            {
                // The context must carry the current material and part before load runs, since the
                // handler receives only the context.
                ctx.setCustomPart(subModelData.getMaterial());
                ctx.setParentPart(modelPart);

                if (!materialHandle.load(ctx))
                {
                    return false;
                }

                subModelData.getMaterial().a(materialHandle);
                return true;
            }
        }
    }

    /**
     * Throws JsonParseException rather than a generic exception so that loadModel's parse-error
     * branch reports the message.
     */
    private static void checkNotNull(final Object obj, final String message)
    {
        if (obj == null)
        {
            throw new JsonParseException(message);
        }
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    // Decodes the string table
    static
    {
        final String[] decoded = new String[14]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = 2;
        int offset = -1;

        outer:
        while (dataLength > 0)
        {
            // Each chunk is decoded by XOR-ing every char with key ^ salt, where salt cycles
            // through seven values by position in the chunk. The first chunk of a run uses key 96
            // and later chunks use key 5.
            int key = 96;
            ++offset;
            String chunk = data.substring(offset, offset + chunkLength);
            int mode = -1;

            while (true)
            {
                final char[] chars = chunk.toCharArray();

                for (int j = 0; j < chars.length; ++j)
                {
                    int salt;

                    switch (j % 7)
                    {
                        case 0:
                            salt = 107;
                            break;

                        case 1:
                            salt = 72;
                            break;

                        case 2:
                            salt = 104;
                            break;

                        case 3:
                            salt = 34;
                            break;

                        case 4:
                            salt = 73;
                            break;

                        case 5:
                            salt = 85;
                            break;

                        default:
                            salt = 14;
                    }

                    chars[j] = (char)(chars[j] ^ (key ^ salt));
                }

                // Decoded strings fill the table in order, so an index into strings depends on the
                // order of chunks in the data.
                final String value = (new String(chars)).intern();
                decoded[index++] = value;

                if (mode == 0)
                {
                    if ((offset += chunkLength) >= dataLength)
                    {
                        break outer;
                    }

                    // Each chunk's length is read from the char just before it, so offset moves
                    // past both the chunk and its length char.
                    chunkLength = data.charAt(offset);
                }
                else
                {
                    if ((offset += chunkLength) < dataLength)
                    {
                        chunkLength = data.charAt(offset);
                        continue outer;
                    }

                    data = "";
                    dataLength = "".length();
                    chunkLength = 22;
                    offset = -1;
                }

                key = 5;
                ++offset;
                chunk = data.substring(offset, offset + chunkLength);
                mode = 0;
            }
        }

        // The statics are assigned again here because this initializer runs after their
        // declarations' initializers.
        strings = decoded;
        enabled = false;
        savedModels = null;
        savedBlocks = null;
    }

    /**
     * Message and path fragments that the methods above look up by fixed index.
     */
    private static final String[] strings;
}
