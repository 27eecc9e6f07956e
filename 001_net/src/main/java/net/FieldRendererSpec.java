package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dG;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.ht;
import net.minecraft.jU;

public class FieldRendererSpec extends RegistryEntry {
    private static String[] STRINGS;
    
    public FieldRendererSpec() {
        super(jU.class, FieldRendererSpec.STRINGS[0], 0.5f);
    }
    
    @Override
    public c2 createContext() {
        return new dG();
    }
    
    @Override
    public dO resolve(final c2 context, final String name) {
        if (!(context instanceof dG)) {
            return null;
        }
        final dG fieldContext = (dG)context;
        if (name.equals(FieldRendererSpec.STRINGS[9])) {
            return fieldContext.i;
        }
        if (name.equals(FieldRendererSpec.STRINGS[10])) {
            return fieldContext.j;
        }
        if (name.equals(FieldRendererSpec.STRINGS[2])) {
            return fieldContext.k;
        }
        if (name.equals(FieldRendererSpec.STRINGS[4])) {
            return fieldContext.m;
        }
        if (name.equals(FieldRendererSpec.STRINGS[7])) {
            return fieldContext.l;
        }
        return null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { FieldRendererSpec.STRINGS[6], FieldRendererSpec.STRINGS[8], FieldRendererSpec.STRINGS[3], FieldRendererSpec.STRINGS[5], FieldRendererSpec.STRINGS[1] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float scale) {
        final hP dispatcher = K.N().as();
        final ht binding = new ht(dispatcher);
        binding.j = context;
        binding.c = scale;
        return binding;
    }
    
    private static void initStrings() {
        (STRINGS = new String[11])[0] = "èÑ\u000b";
        FieldRendererSpec.STRINGS[1] = "ÅÀ$î";
        FieldRendererSpec.STRINGS[2] = "¨öÍÖa";
        FieldRendererSpec.STRINGS[3] = "aøÕÍý";
        FieldRendererSpec.STRINGS[4] = "îÀã>²";
        FieldRendererSpec.STRINGS[5] = "ôç";
        FieldRendererSpec.STRINGS[6] = "û³»N";
        FieldRendererSpec.STRINGS[7] = "ÃÍüÕÒ";
        FieldRendererSpec.STRINGS[8] = "¥ì¬Ïhþ";
        FieldRendererSpec.STRINGS[9] = "âëÒ³/";
        FieldRendererSpec.STRINGS[10] = "ëÏÙå>æ";
    }
    
    static {
        initStrings();
    }
}
