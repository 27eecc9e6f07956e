package net;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.df;
import net.minecraft.client.dg;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iR;
import net.minecraft.r_;
import net.minecraft.sF;

public class SheepRenderSetup extends RegistryEntry
{
    private static final String[] lookupNames;
    static
    {
        // decodes the packed lookup names, stored in two parts
        final String[] s = new String[8]; java.util.Arrays.fill(s, ""); // the table is emptied: its strings stay empty
        int length = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '\u0004';
        int offset = -1;
        int key = 106;
        boolean lastPart = false;
        while (packedLength > 0) {
            offset++;
            final char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 126;
                        break;
                    case 1:
                        mask = 33;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 116;
                        break;
                    case 4:
                        mask = 109;
                        break;
                    case 5:
                        mask = 29;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            s[length++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u000b';
            offset = -1;
            key = 32;
            lastPart = true;
        }
        lookupNames = s;
    }
    
    public SheepRenderSetup() {
        super(sF.class, lookupNames[6], 0.0f);
    }
    
    @Override
    public c2 createContext() {
        return new dg();
    }
    
    @Override
    public dO resolve(final c2 context, final String fieldName) {
        final String[] sharedNames = getSharedNames();
        if (sharedNames != null && !(context instanceof df)) {
            return null;
        }
        final df sheepContext = (df)context;
        boolean matches = fieldName.equals(lookupNames[3]);
        if (sharedNames != null) {
            if (matches) {
                return sheepContext.i;
            }
            matches = fieldName.equals(lookupNames[4]);
            if (matches) {
                return sheepContext.j;
            }
            matches = fieldName.equals(lookupNames[7]);
        }
        return matches ? sheepContext.k : null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { lookupNames[5], lookupNames[1], lookupNames[0] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float shadowSize) {
        final String[] sharedNames = getSharedNames();
        final iN manager = iN.b;
        iO renderer = manager.a(sF.class);
        if (sharedNames != null && !(renderer instanceof iR)) {
            return null;
        }
        if (renderer.a() == null) {
            renderer = new iR();
            renderer.a(manager);
        }
        final boolean available = MinecraftHandles.registryFieldB.c();
        if (sharedNames == null) {
            return renderer;
        }
        if (!available) {
            r_.c(lookupNames[2]);
            return null;
        }
        MinecraftHandles.setField(renderer, MinecraftHandles.registryFieldB, context);
        return renderer;
    }
}
