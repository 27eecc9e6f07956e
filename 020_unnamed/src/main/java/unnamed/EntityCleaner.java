package unnamed;

import java.util.Iterator;

public class EntityCleaner extends Module
{
    public static boolean enabled3;
    
    public EntityCleaner() {
        super(strings[0], 0, Category.MISCELLANEOUS, strings[1], true);
    }
    
    @Override
    public void onEnable() {
        if (!ModCore.getInstance().shouldRenderHud())
        {
            final Iterator changedDimensionIterator = mc.S.e().i.iterator();
            while (changedDimensionIterator.hasNext())
            {
                final net.minecraft.client.ay removeEntity = (net.minecraft.client.ay) changedDimensionIterator.next();
                ModCore.getInstance().logMessage("" + removeEntity.c + strings[3] + removeEntity.a().e());
                if (removeEntity.c)
                {
                    changedDimensionIterator.remove();
                }
            }
            final Iterator removeEntityIterator = mc.S.e().j.iterator();
            while (removeEntityIterator.hasNext())
            {
                final net.minecraft.client.ay removeEntity = (net.minecraft.client.ay) removeEntityIterator.next();
                ModCore.getInstance().logMessage("" + removeEntity.c + strings[2] + removeEntity.a().e());
                if (removeEntity.c)
                {
                    removeEntityIterator.remove();
                }
            }
            mc.S.e().b();
            ModCore.getInstance().toggleSafeMode();
        }
        mc.w.h();
    }
    
    @Override
    public void onDisable() {
        if (ModCore.getInstance().shouldRenderHud())
        {
            ModCore.getInstance().toggleSafeMode();
        }
        mc.w.h();
    }
    
    private static final String[] strings;
    
    static {
        final String[] encoded = new String[] { "", "", "", "" };
        final String[] strings2 = new String[encoded.length];
        for (int n = 0; n < encoded.length; ++n) {
            final char[] charArray = encoded[n].toCharArray();
            int i = 0;
            // each character is XORed with a repeating five-character key
            for (; i < charArray.length; ++i) {
                charArray[i] ^= ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? '\u0016' : '\u007f') : 'x') : '\f') : '\u0001');
            }
            strings2[n] = new String(charArray).intern();
        }
        strings = strings2;
    }
}
