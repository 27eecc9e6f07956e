/*
 * Builds, once at class initialization, a map from names to the RegistryEntry objects constructed
 * in createRegistry, with each entry reachable by its name and by any aliases. For each entry,
 * register files it under every name, then resolves each of its required names against a fresh
 * context and passes a message built from lookupStrings to r_.c for each failure. registerAlias
 * does the same for a name that is already taken. The static block must fill lookupStrings before
 * createRegistry runs. get and getNames then read the finished map.
 */
package net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.r_;

public class ObjectRegistry
{
    /**
     * An insertion-ordered map from every entry name and alias to its RegistryEntry.
     */
    private static Map registry;

    /**
     * The order of these calls sets the key order that getNames reports. If two entries claim the
     * same name, the later one replaces the value, but the key keeps its first position in the
     * LinkedHashMap.
     */
    private static Map createRegistry()
    {
        Map map = new LinkedHashMap();
        register( map, new LargeEntityRenderer() );
        register( map, new ModelEntityRenderer() );
        register( map, new MultiSlotRenderEntry() );
        register( map, new ArrayIndexedRenderEntry() );
        register( map, new SlimPlayerRenderFactory() );
        register( map, new ArmorStandRenderSetup() );
        register( map, new FirstEntityRegistry() );
        register( map, new MinecartRenderSetup() );
        register( map, new ModelPartsRenderer() );
        register( map, new TexturedPartRenderer() );
        register( map, new PlainEntityRenderEntry() );
        register( map, new IndexedPartRenderer() );
        register( map, new PrefixedPartRenderer() );
        register( map, new EntityModelProvider() );
        register( map, new MobRenderer() );
        register( map, new ChestRendererDefinition() );
        register( map, new HopperRendererDefinition() );
        register( map, new SignRendererDefinition() );
        register( map, new PartLayerRenderer() );
        register( map, new HelmetLayerRenderer() );
        register( map, new ShieldLayerRenderer() );
        register( map, new SecondEntityRegistry() );
        register( map, new IndexedTextureRenderer() );
        register( map, new ThirdEntityRegistry() );
        register( map, new AnimatedEntityRenderEntry() );
        register( map, new MobRenderer2() );
        register( map, new FourthEntityRegistry() );
        register( map, new TileEntityRendererSpec() );
        register( map, new LargeEntityRenderEntry() );
        register( map, new SizedRendererSpec() );
        register( map, new FieldRendererSpec() );
        register( map, new PlayerRenderFactory() );
        register( map, new ArmorRenderFactory() );
        register( map, new EntityModelSetup() );
        register( map, new EntityModelSetupB() );
        register( map, new EntityModelSetupC() );
        register( map, new SkyRenderer() );
        register( map, new ChunkRenderer() );
        register( map, new SmallEntityRenderEntry() );
        register( map, new ListEntityRegistry() );
        register( map, new EntityTypeEntry() );
        register( map, new SheepRenderBinding() );
        register( map, new CowRenderBinding() );
        register( map, new SheepRenderSetup() );
        register( map, new ItemModelRenderer() );
        register( map, new ArmorLayerProvider() );
        register( map, new HeadModelProvider() );
        register( map, new EntityRendererProvider() );
        return map;
    }

    /**
     * The entry is stored before its required names are checked, so an entry whose names fail to
     * resolve is still registered.
     */
    private static void register(Map map, RegistryEntry entry)
    {
        registerAlias( map, entry, entry.getName() );
        String[] aliases = entry.getAliases();

        // Aliases are optional: the three-argument RegistryEntry constructor leaves them null, and
        // this check skips them.
        if( aliases != null )
        {
            for( int i = 0; i < aliases.length; ++i )
            {
                registerAlias( map, entry, aliases[ i ] );
            }
        }

        // The context exists only for this check and is not kept. For example, an entry that
        // requires three names but resolves only two yields one message naming the entry and the
        // missing name.
        c2 context = entry.createContext();
        String[] requiredNames = entry.getRequiredNames();

        for( int i = 0; i < requiredNames.length; ++i )
        {
            String name = requiredNames[ i ];
            dO resolved = entry.resolve( context, name );

            if( resolved == null )
            {
                r_.c( lookupStrings[ 1 ] + entry.getName() + lookupStrings[ 3 ] + name );
            }
        }
    }

    private static void registerAlias(Map map, RegistryEntry entry, String name)
    {
        // A duplicate name only produces a message; the put below still runs and overwrites the
        // earlier mapping.
        if( map.containsKey( name ) )
        {
            r_.c( lookupStrings[ 0 ] + name + lookupStrings[ 2 ] + entry.getTargetClass().getName() );
        }

        map.put( name, entry );
    }

    public static RegistryEntry get(String name)
    {
        return (RegistryEntry) registry.get( name );
    }

    public static String[] getNames()
    {
        Set data = registry.keySet();
        // Sizing the array to the key set returns the names in the map's insertion order.
        return (String[]) data.toArray( new String[ data.size() ] );
    }

    private static final String[] lookupStrings;

    // decodes the message strings from two length-prefixed blocks, then builds the registry
    static
    {
        String[] strings = new String[ 4 ]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String data = "";
        int length = "".length();
        char chunkLength = 41;
        int pos = -1;
        int key = 65;
        boolean secondPart = false;

        // Each pass XORs a chunk of chunkLength chars with key combined with a mask that cycles
        // every seven positions, and interns the result into the next slot. The char after the
        // chunk gives the next chunk's length. When the first block ends, the second is loaded
        // with its own key and length, and the loop stops after it.
        while (length > 0)
        {
            pos++;
            char[] chars = data.substring( pos, pos + chunkLength ).toCharArray();

            for( int i = 0; i < chars.length; ++i )
            {
                int mask;

                switch( i % 7 )
                {
                case 0:
                    mask = 84;
                    break;
                case 1:
                    mask = 68;
                    break;
                case 2:
                    mask = 46;
                    break;
                case 3:
                    mask = 4;
                    break;
                case 4:
                    mask = 112;
                    break;
                case 5:
                    mask = 24;
                    break;
                default:
                    mask = 86;
                    break;
                }

                chars[ i ] = (char) ( chars[ i ] ^ ( key ^ mask ) );
            }

            strings[ index++ ] = new String( chars ).intern();

            if( ( pos += chunkLength ) < length )
            {
                chunkLength = data.charAt( pos );
                continue;
            }

            if( secondPart )
            {
                break;
            }

            data = "";
            length = "".length();
            chunkLength = 9;
            pos = -1;
            key = 67;
            secondPart = true;
        }

        // Order matters: register and registerAlias index lookupStrings, which would still be null
        // if createRegistry ran first.
        lookupStrings = strings;
        registry = createRegistry();
    }
}
