package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.lA;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.ja;
import net.minecraft.jt;
import net.minecraft.lF;
import net.minecraft.lV;
import net.minecraft.vE;

public class EntityEsp extends Module
{
    private final Label villagers = new Label(this, stringTable[5], stringTable[14], false);
    private final Label animals = new Label(this, stringTable[15], stringTable[12], true);
    private final Label invisibles = new Label(this, stringTable[13], stringTable[8], true);
    private final Label squids = new Label(this, stringTable[7], stringTable[1], false);
    private final Label golems = new Label(this, stringTable[16], stringTable[0], false);
    private final Label monsters = new Label(this, stringTable[3], stringTable[4], true);
    private final Marker range = new Marker(this, stringTable[2], stringTable[9], 100.0, 0.0, 200.0);
    private final Marker lineWidth = new Marker(this, stringTable[11], stringTable[6], 1.5, 0.1, 10.0);
    private boolean hasTarget;
    private final ArrayList entities = new ArrayList();
    private int tickCounter = 0;

    public EntityEsp()
    {
        super(stringTable[10], 0, Category.RENDER, "", true);
    }

    @Override
    public void onEnable()
    {
        if (mc.v != null)
        {
            tickCounter = 0;
        }
    }

    public void onEntityAdded(id par1Entity)
    {
    }

    private boolean isValidTarget(id target)
    {
        int counter = EntityTargetModule.counter;

        if (target instanceof SpectatorPlayer)
        {
            return false;
        }

        if (target.j() == mc.A.j())
        {
            return false;
        }

        if ((target instanceof lA) && target != mc.A)
        {
            if (target.b_7() == mc.A.b_7())
            {
                return false;
            }
        }

        if (target.ab() && !invisibles.isEnabled())
        {
            return false;
        }
        else
        {
            boolean flag = false;

            if ((target instanceof i1) && monsters.isEnabled())
            {
                flag = target != mc.A && target.L() && target.T > 20;

                if (counter == 0)
                {
                    return flag;
                }
            }

            if ((target instanceof lF) && golems.isEnabled())
            {
                flag = target.L() && mc.A.a(target) <= (float)range.getScale() && target.T > 20;

                if (counter == 0)
                {
                    return flag;
                }
            }

            if (target instanceof lV && !(target instanceof lF) && villagers.isEnabled())
            {
                flag = target.L() && mc.A.a(target) <= (float)range.getScale() && target.T > 20;

                if (counter == 0)
                {
                    return flag;
                }
            }

            if ((target instanceof jt) && animals.isEnabled())
            {
                flag = target.L();

                if (counter == 0)
                {
                    return flag;
                }
            }

            if ((target instanceof ja) && squids.isEnabled())
            {
                flag = target.L() && mc.A.a(target) <= (float)range.getScale();
            }

            return flag;
        }
    }

    @Subscribe
    public void onRender(FloatHolder event)
    {
        float interpPartialTicks = (float)lineWidth.getScale();
        net.minecraft.client.fq.a();
        net.minecraft.client.fq.C();
        boolean flag = mc.V.n;
        mc.V.n = false;
        mc.M.a(mc.t.d, 2);
        mc.V.n = flag;
        mc.v.b.stream().filter((entity) ->
        {
            return entity instanceof ij;
        }).forEach((entity) ->
        {
            ij entityLivingBase = (ij)entity;

            if (isValidTarget(entityLivingBase))
            {
                vE pos = EspHelper.getRenderPos(entityLivingBase);
                int color = new Color(ModCore.getEntityColor(entityLivingBase)[0], ModCore.getEntityColor(entityLivingBase)[1], ModCore.getEntityColor(entityLivingBase)[2]).getRGB();
                BoundingBoxRenderer.drawLineBox(0.0D, mc.A.au(), 0.0D, pos.a, pos.b, pos.c, color, interpPartialTicks);
            }
        });
        net.minecraft.client.fq.D();
        org.lwjgl.opengl.GL11.glPopMatrix();
    }

    private static final String[] stringTable;

    // decodes the obfuscated string table
    static
    {
        String[] table = new String[17];
        String[] encoded = new String[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;

            while (pos < chars.length) {
                int key;

                switch (pos % 5)
                {
                    case 0:
                        key = 94;
                        break;

                    case 1:
                        key = 44;
                        break;

                    case 2:
                        key = 13;
                        break;

                    case 3:
                        key = 124;
                        break;

                    default:
                        key = 67;
                        break;
                }

                chars[pos] = (char)(chars[pos] ^ key);
                ++pos;
            }

            table[index] = (new String(chars)).intern();
        }

        stringTable = table;
    }
}
