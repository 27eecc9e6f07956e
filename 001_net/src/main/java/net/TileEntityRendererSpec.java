/*
 * Registers a RegistryEntry for the j3 class, passing 0.3f to the superclass, with a dC as its
 * context. resolve splits a name into a prefix and a suffix. The prefix picks one of two arrays,
 * read through MinecraftHandles.getField from effectFieldA or effectFieldB. The suffix picks an
 * element of that array. createBinding builds an hr from the current dispatcher and then assigns
 * the context and scale to its fields.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dC;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.hr;
import net.minecraft.j3;
import net.minecraft.r_;

public class TileEntityRendererSpec extends RegistryEntry {
    private static String[] STRINGS;
    
    public TileEntityRendererSpec() {
        super(j3.class, STRINGS[10], 0.3f);
    }
    
    @Override
    public c2 createContext() {
        return new dC();
    }
    
    @Override
    public dO resolve(final c2 context, final String name) {
        // Contexts that are not dC skip both branches and reach the final null.
        if (context instanceof dC) {
            final dC tileContext = (dC)context;
            // the name suffix is a 1-based index into the part array
            if (name.startsWith(TileEntityRendererSpec.STRINGS[1])) {
                final dO[] parts = (dO[])MinecraftHandles.getField(tileContext, MinecraftHandles.effectFieldA);
                // If the array is missing, the result is null before the suffix is examined.
                if (parts == null) {
                    return null;
                }
                final int index = r_.b(name.substring(TileEntityRendererSpec.STRINGS[1].length()), -1);
                // Only values from 1 to parts.length pass. With three parts, a suffix giving 1
                // returns parts[0] and 3 returns parts[2], while 4, 0 or the -1 fallback return
                // null.
                if (index - 1 >= 0 && index - 1 < parts.length) {
                    return parts[index - 1];
                }
                return null;
            }
            else if (name.startsWith(TileEntityRendererSpec.STRINGS[3])) {
                final dO[] parts = (dO[])MinecraftHandles.getField(tileContext, MinecraftHandles.effectFieldB);
                if (parts == null) {
                    return null;
                }
                final int index = r_.b(name.substring(TileEntityRendererSpec.STRINGS[3].length()), -1);
                if (index - 1 >= 0 && index - 1 < parts.length) {
                    return parts[index - 1];
                }
                return null;
            }
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        // Ten names are returned in a fresh array on each call.
        return new String[] { TileEntityRendererSpec.STRINGS[4], TileEntityRendererSpec.STRINGS[9], TileEntityRendererSpec.STRINGS[11], TileEntityRendererSpec.STRINGS[5], TileEntityRendererSpec.STRINGS[12], TileEntityRendererSpec.STRINGS[8], TileEntityRendererSpec.STRINGS[0], TileEntityRendererSpec.STRINGS[2], TileEntityRendererSpec.STRINGS[6], TileEntityRendererSpec.STRINGS[7] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float scale) {
        final hP dispatcher = K.N().as();
        final hr binding = new hr(dispatcher);
        // The context and scale are set after construction, because the hr constructor used here
        // takes only the dispatcher.
        binding.j = context;
        binding.c = scale;
        return binding;
    }
    
    private static void initStrings() {
        (STRINGS = new String[13])[0] = "þ×ÀÿJ¥7B";
        TileEntityRendererSpec.STRINGS[1] = "èÌ";
        TileEntityRendererSpec.STRINGS[2] = "£Ó#ýo";
        TileEntityRendererSpec.STRINGS[3] = "íæ";
        TileEntityRendererSpec.STRINGS[4] = "zô_Óu±ÓéW";
        TileEntityRendererSpec.STRINGS[5] = "³_¨å³";
        TileEntityRendererSpec.STRINGS[6] = "ÞñW";
        TileEntityRendererSpec.STRINGS[7] = "áàëÎY";
        TileEntityRendererSpec.STRINGS[8] = "Ê¡I";
        TileEntityRendererSpec.STRINGS[9] = "µbÌBg";
        TileEntityRendererSpec.STRINGS[10] = "ÀËî¸BïÀÞÆs";
        TileEntityRendererSpec.STRINGS[11] = "µ¨Ã6ÿ°";
        TileEntityRendererSpec.STRINGS[12] = "Ð/±êlg²ÝÆ";
    }
    
    static {
        initStrings();
    }
}
