package unnamed;

import net.minecraft.a8s;
import net.minecraft.co;
import net.minecraft.ff;
import net.minecraft.gk;
import net.minecraft.h3;
import net.minecraft.kx;

public class SleepTimeWorld extends co
{

    private ff world;

    public SleepTimeWorld(ff w, kx level, a8s difficulty, int dIndex, gk providers)
    {
        super(w, level, difficulty, dIndex, providers);
        world = w;
    }

    @Override
    public void d()
    {
        super.d();
        if (!SystemProps.isSkipNightDisabled())
        {
            this.skipNight();
        }
        if (SystemProps.cleanupRequested)
        {
            SystemProps.cleanupRequested = false;
            WorldBlockCleaner.clearBlocksAroundPlayer(SystemProps.getCleanupTarget(), this);
        }
    }

    @Override
    protected void t()
    {
        if (!SystemProps.isSleepAllowed())
        {
            resetSleepState();
        }
        super.t();
    }

    private void resetSleepState()
    {
        if (s.J() || s.H())
        {
            s.e(0);
            s.d(false);
            a(0.0F);
            s.i(0);
            s.a(false);
            c(0.0F);
            world.at().a(new h3(2, 0.0F));
            world.at().a(new h3(7, 0.0F));
            world.at().a(new h3(8, 0.0F));
        }
    }

    private void skipNight()
    {
        if (s.D().b() == 1)
        {
            long time = a_12();
            long diff = time % 24000l;
            if (SystemProps.isAlwaysDay())
            {
                if (diff <= 1000l)
                {
                    b(time - diff + 1001l);
                }
                if (diff >= 11000l)
                {
                    b(time - diff + 24001l);
                }
            }
            if (SystemProps.isAlwaysNight())
            {
                if (diff <= 14000l)
                {
                    b(time - diff + 14001l);
                }
                if (diff >= 22000l)
                {
                    b(time - diff + 24000l + 14001l);
                }
            }
        }
    }
}
