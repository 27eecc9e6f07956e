package Taltadex;

import java.util.Collection;

import net.minecraft.ugb;
import net.minecraft.xnb;
import net.minecraft.zgb;

public class ItemListModule extends Module
{
    private static final String[] strings; 

    static
    {
        String[] values = new String[6];
        values[0] = "".intern();
        values[1] = "".intern();
        values[2] = "".intern();
        values[3] = "".intern();
        values[4] = "".intern();
        values[5] = "".intern();
        strings = values;
    }

    public ItemListModule()
    {
        super(strings[4], new String[] { strings[3], strings[5] }, Category.RENDER, true, false);
    }

    @Override
    public void onUnload()
    {
        boolean flag = Globals.halted;
        int posY = Updater.createClientInfo().b() / 2 + mc.y.v_2().size() * 21 / 2;
        int i = 0;

        for (zgb effect : (Collection<zgb>) mc.y.v_2())
        {
            ugb potion = ugb.a[effect.a()];

            if (potion.e())
            {
                potion.f();
            }

            String s1 = xnb.a(potion.d());

            if (effect.c() == 1)
            {
                s1 = s1 + strings[1];
            }

            if (effect.c() == 2)
            {
                s1 = s1 + strings[0];
            }

            if (effect.c() == 3)
            {
                s1 = s1 + strings[2];
            }

            int dy = 1 + 21 * i;

            if(Updater.getConfig().getModule(Nuker.class).isEnabled() && Nuker.onlyMatching){
                dy += 20;
            }

            int width = Updater.createClientInfo().a() - mc.E.b(s1) - 2;
            mc.E.a(s1, (float)width, (float)dy, GlUtil.getColor().hashCode());
            String name = ugb.a(effect);
            width = Updater.createClientInfo().a() - mc.E.b(name) - 2;
            mc.E.a(name, (float)width, (float)(dy + 9), 10526880);
            ++i;
            if(flag) break;
        }

    }
}
