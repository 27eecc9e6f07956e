package net;

import net.minecraft.client.c2;
import net.minecraft.client.c3;
import net.minecraft.client.dO;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iP;
import net.minecraft.r_;
import net.minecraft.su;

public class EntityTypeEntry extends RegistryEntry
{
    private static final String[] lookupKeys;

    public EntityTypeEntry()
    {
        super( su.class, lookupKeys[ 0 ], 0.0f );
    }

    /**
     * @return a new {@code c3} context.
     */
    @Override
    public c2 createContext()
    {
        return new c3();
    }

    /**
     * Resolves a part of the given context by name.
     *
     * <p>The context must be a {@code c3} instance; the keys map as follows:
     * <ul>
     *   <li>{@code lookupKeys[2]} -> {@code i} field</li>
     *   <li>{@code lookupKeys[3]} -> {@code j} field</li>
     *   <li>{@code lookupKeys[1]} -> {@code k} field</li>
     * </ul></p>
     *
     * @param ctx  the lookup context to resolve against.
     * @param name the key name to resolve.
     * @return the resolved {@code dO}, or {@code null} if the name does not match any known key
     *         or if {@code ctx} is not a {@code c3}.
     */
    @Override
    public dO resolve(c2 ctx, String name)
    {
        if( !( ctx instanceof c3 ) )
        {
            return null;
        }

        c3 modelContext = (c3) ctx;
        boolean matches = name.equals( lookupKeys[ 2 ] );

        if( matches )
        {
            return modelContext.i;
        }
        else
        {
            matches = name.equals( lookupKeys[ 3 ] );
        }

        if( matches )
        {
            return modelContext.j;
        }
        else
        {
            matches = name.equals( lookupKeys[ 1 ] );
        }

        return matches ? modelContext.k : null;
    }

    /**
     * Returns the keys this entry must be able to resolve.
     *
     * @return a new {@code String[]} containing, in order:
     *         {@code lookupKeys[7]}, {@code lookupKeys[6]}, and {@code lookupKeys[4]}
     */
    @Override
    public String[] getRequiredNames()
    {
        return new String[] {lookupKeys[ 7 ], lookupKeys[ 6 ], lookupKeys[ 4 ]};
    }

    /**
     * Creates the binding for {@code su}.
     *
     * <p>Looks up the renderer for {@link su} in {@link iN}; if it has none set yet,
     * a new {@link iP} is used instead. The context is then stored on it through
     * {@link MinecraftHandles}, unless that handle is unavailable.</p>
     *
     * @param ctx         context stored on the binding
     * @param partialTick not used by this implementation
     * @return the configured {@link Binding} instance, or {@code null}
     */
    @Override
    public Binding createBinding(c2 ctx, float partialTick)
    {
        iN manager = iN.b;
        iO renderer = manager.a( su.class );

        if( !( renderer instanceof iP ) )
        {
            return null;
        }

        if( renderer.a() == null )
        {
            renderer = new iP();
            renderer.a( manager );
        }

        final boolean ensureBindingEnabled = MinecraftHandles.goalFieldA.c();

        if( ensureBindingEnabled )
        {
            MinecraftHandles.setField( renderer, MinecraftHandles.goalFieldA, ctx );
            return renderer;
        }
        else
        {
            r_.c( lookupKeys[ 5 ] );
            return null;
        }
    }

    // decodes the lookup keys from two length-prefixed blocks
    static
    {
        String[] strings = new String[ 8 ]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String data = "";
        int length = "".length();
        char chunkLength = 6;
        int pos = -1;
        int key = 124;
        boolean secondPart = false;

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
                    mask = 27;
                    break;
                case 1:
                    mask = 90;
                    break;
                case 2:
                    mask = 96;
                    break;
                case 3:
                    mask = 55;
                    break;
                case 4:
                    mask = 25;
                    break;
                case 5:
                    mask = 108;
                    break;
                default:
                    mask = 41;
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
            chunkLength = 5;
            pos = -1;
            key = 60;
            secondPart = true;
        }

        lookupKeys = strings;
    }
}
