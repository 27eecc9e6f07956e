/*
 * Registers a RegistryEntry for the kc class, passing 0.25f to the superclass. createContext
 * builds a dF with argument 16. resolve then maps names onto elements of an array inside that
 * context, which it reaches through MinecraftHandles. createBinding turns a context and scale into
 * an hs, using the dispatcher from K.N().as(). resolve only works with contexts of the type
 * createContext makes.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dF;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.hs;
import net.minecraft.kc;

public class SizedRendererSpec extends RegistryEntry {
    private static String[] STRINGS;
    
    public SizedRendererSpec() {
        super(kc.class, SizedRendererSpec.STRINGS[7], 0.25f);
    }
    
    @Override
    public c2 createContext() {
        return new dF(16);
    }
    
    @Override
    public dO resolve(final c2 context, final String name) {
        // A context of any other type resolves to null instead of failing the cast.
        if (!(context instanceof dF)) {
            return null;
        }
        final dF sizedContext = (dF)context;
        // Four fixed names map to array positions 0 to 3, in the order of these checks; any other
        // name falls through to the final null.
        if (name.equals(SizedRendererSpec.STRINGS[0])) {
            return (dO)MinecraftHandles.getArrayElement(sizedContext, MinecraftHandles.pathArrayField, 0);
        }
        if (name.equals(SizedRendererSpec.STRINGS[3])) {
            return (dO)MinecraftHandles.getArrayElement(sizedContext, MinecraftHandles.pathArrayField, 1);
        }
        if (name.equals(SizedRendererSpec.STRINGS[1])) {
            return (dO)MinecraftHandles.getArrayElement(sizedContext, MinecraftHandles.pathArrayField, 2);
        }
        if (name.equals(SizedRendererSpec.STRINGS[4])) {
            return (dO)MinecraftHandles.getArrayElement(sizedContext, MinecraftHandles.pathArrayField, 3);
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        // A new array is built on every call, so a caller can change the result without affecting
        // later calls.
        return new String[] { SizedRendererSpec.STRINGS[8], SizedRendererSpec.STRINGS[2], SizedRendererSpec.STRINGS[6], SizedRendererSpec.STRINGS[5] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float scale) {
        // The dispatcher is fetched again on each call rather than cached in a field.
        final hP dispatcher = K.N().as();
        return new hs(dispatcher, context, scale);
    }
    
    private static void initStrings() {
        (STRINGS = new String[9])[0] = "¬¸";
        SizedRendererSpec.STRINGS[1] = "îØ¡";
        SizedRendererSpec.STRINGS[2] = "¦ä°Ã\u0017àÈÀ";
        SizedRendererSpec.STRINGS[3] = "ºÖ×";
        SizedRendererSpec.STRINGS[4] = "óíß";
        SizedRendererSpec.STRINGS[5] = "ôàÂf÷¹";
        SizedRendererSpec.STRINGS[6] = "©Ë®äêö®";
        SizedRendererSpec.STRINGS[7] = "·òó£¹æ";
        SizedRendererSpec.STRINGS[8] = "²ÈÐÎ";
    }
    
    static {
        initStrings();
    }
}
