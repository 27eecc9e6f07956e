package unnamed;

import net.minecraft.a46;
import net.minecraft.a8e;
import net.minecraft.aeu;
import net.minecraft.aj0;
import net.minecraft.amr;
import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class AutoWeapon extends Module
{
    private final Timer timer = new Timer();

    private static final String NAME;

    static
    {
        // XOR-decoded at class load
        char[] chars = "".toCharArray();
        int i = 0;

        if (chars.length > 0) // the name is empty
        do
        {
            int key;

            switch (i % 7)
            {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 52;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 16;
                    break;
                case 4:
                    key = 91;
                    break;
                case 5:
                    key = 26;
                    break;
                default:
                    key = 30;
                    break;
            }

            chars[i] = (char) (chars[i] ^ (72 ^ key));
        }
        while (++i < chars.length);

        NAME = new String(chars).intern();
    }

    public AutoWeapon(@NonNull ModuleManager manager)
    {
        super(manager, NAME, NAME, 0, Category.COMBAT);
    }

    @Priority
    public void onTick(final UpdateEvent2 event)
    {
        do
        {
            if (!((((net.minecraft.client.ao) mc).T instanceof net.minecraft.client.le) || ((net.minecraft.client.ao) mc).T == null)) // ao's T: K's has another type
                break;

            if (mc.Y.l_5() == null || !(mc.Y.l_5().d() instanceof a46))
                break;

            if (!timer.hasReached(100.0))
                break;

            for (int i = 0; i <= 44; ++i)
            {
                if (!mc.Y.bU.b(i).c())
                    continue;

                amr item = mc.Y.bU.b(i).a().d();

                if (!(item instanceof a46))
                    continue;

                float ai;
                float ai2;

                if ((ai = getItemDamage(mc.Y.bU.b(i).a())) <= (ai2 = getItemDamage(mc.Y.l_5())))
                    continue;

                mc.Y.a(i, mc.Y.bP.f);

                timer.reset();

                break;
            }
        } while (false);

        for (int i = 36; i <= 44; ++i)
        {
            if (!mc.Y.bU.b(i).c())
                continue;

            amr item = mc.Y.bU.b(i).a().d();

            KillAura killAura = getModule(KillAura.class);

            if (!(item instanceof a46))
                continue;

            if (!killAura.isEnabled())
                continue;

            if (!(getModule(KillAura.class).getTarget() != null))
                continue;

            if ((double) killAura.getBlockRange().getValue() > (double) killAura.getRange().getValue())
            {
                if (!(mc.Y.d((awa) getModule(KillAura.class).getTarget()) <= (double) killAura.getBlockRange().getValue()))
                    continue;

                mc.Y.bP.f = i - 36;

                break;
            }

            if (mc.Y.d((awa) getModule(KillAura.class).getTarget()) <= (double) killAura.getRange().getValue())
            {
                mc.Y.bP.f = i - 36;

                break;
            }
        }
    }

    private float getItemDamage(@NonNull aeu stack)
    {
        return !(stack.d() instanceof a46) ? 0.0f : aj0.b(a8e.e.A, stack) * 1.25f
                + ((a46) stack.d()).b_3() + aj0.b(a8e.f.A, stack) * 0.01f;
    }
}
