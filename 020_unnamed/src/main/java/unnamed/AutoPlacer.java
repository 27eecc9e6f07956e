package unnamed;

import java.util.ArrayList;

import net.minecraft.bw;
import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.vG;

public class AutoPlacer extends Module
{
	
	public ArrayList<Integer> pendingSlots = new ArrayList<Integer>();
	private unnamed.ElapsedTimer timer = new unnamed.ElapsedTimer();
	
	int targetId = 0;
	
	public AutoPlacer()
	{
		super(strings[6], Category.NONE);
	}
	
	@Override
	public void onEnable()
	{
		pendingSlots.clear();
		timer.reset();
	}
	
	@Override
	public void onDisable()
	{
		mc.V.bu.h = false;
	}

	public void selectSlot(int targetBlock)
	{
		for (int stackIndex = 0; stackIndex < 9; stackIndex++)
		{
			if (mc.A.bq.a[stackIndex] == null)
			{
				continue;
			}
			
			if (mL.a(mc.A.bq.a[stackIndex].c()) == targetBlock)
			{
				mc.A.bq.c = stackIndex;
				mc.m.e();
				return;
			}
		}
	}
	
	@Subscribe
	public void onTick(TickEvent tick)
	{
		int tickCount = AutoBridge2.tickCounter;
		
		mc.V.bu.h = true;
		
		mc.A.t = 90.0f;
		mc.A.s = 180.0f;
		
		// With a zero counter only the first matching block below decides the id
		chooseId:
		{
			if (ModCore.getBlock(new vG(mc.A.m, mc.A.n - 1, mc.A.o)).B().equalsIgnoreCase(strings[5]))
			{
				targetId = 12;
				if (tickCount == 0)
				{
					break chooseId;
				}
			}
			
			if (ModCore.getBlock(new vG(mc.A.m, mc.A.n - 1, mc.A.o)).B().equalsIgnoreCase(strings[2]))
			{
				targetId = 81;
				if (tickCount == 0)
				{
					break chooseId;
				}
			}
			
			if (!ModCore.getBlock(new vG(mc.A.m, mc.A.n - 1, mc.A.o)).B().equalsIgnoreCase(strings[0]))
			{
				break chooseId;
			}
			
			if (ModCore.getBlock(new vG(mc.A.m, mc.A.n - 2, mc.A.o)).B().equalsIgnoreCase(strings[1]))
			{
				targetId = 4;
				if (tickCount == 0)
				{
					break chooseId;
				}
			}
			
			targetId = 81;
		}
		
		if (!(ModCore.getBlock(new vG(mc.A.m, mc.A.n + 2, mc.A.o)) instanceof bw))
		{
			disable();
			mc.V.bu.h = false;
			ModCore.utils().alert(strings[4]);
		}
		
		if (targetId != 0 && ModCore.getBlock(new vG(mc.A.m, mc.A.n - 1, mc.A.o)).B().equalsIgnoreCase(strings[3]))
		{
			selectSlot(this.targetId);
			
			if (timer.hasElapsed(400))
			{
				ModCore.utils().print(this.targetId + "" + ModCore.getBlock(new vG(mc.A.m, mc.A.n - 1, mc.A.o)).B());
				mc.C();
				
				targetId = 0;
				timer.reset();
			}
		}

		if (id.au_2)
		{
			tickCount++;
			AutoBridge2.tickCounter = tickCount;
		}
	}
	
    private static final String[] strings;
    
    // Decodes the XOR-obfuscated string table
    static
    {
        final int count = 7;
        final String[] array = new String[count];
        int index = 0;
        String s = "";
        int state = -1;
        decode:
        while (true)
        {
            final char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int key;
                switch (i % 5)
                {
                    case 0:
                        key = 62;
                        break;
                    case 1:
                        key = 111;
                        break;
                    case 2:
                        key = 76;
                        break;
                    case 3:
                        key = 47;
                        break;
                    default:
                        key = 107;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            final String intern = new String(chars).intern();
            switch (state)
            {
                default:
                {
                    array[index] = intern;
                    s = "";
                    index = 1;
                    state = 0;
                    continue;
                }
                case 0:
                {
                    array[index] = intern;
                    s = "";
                    index = 2;
                    state = 1;
                    continue;
                }
                case 1:
                {
                    array[index] = intern;
                    s = "";
                    index = 3;
                    state = 2;
                    continue;
                }
                case 2:
                {
                    array[index] = intern;
                    s = "";
                    index = 4;
                    state = 3;
                    continue;
                }
                case 3:
                {
                    array[index] = intern;
                    s = "";
                    index = 5;
                    state = 4;
                    continue;
                }
                case 4:
                {
                    array[index] = intern;
                    s = "";
                    index = 6;
                    state = 5;
                    continue;
                }
                case 5:
                {
                    array[index] = intern;
                    strings = array;
                    break decode;
                }
            }
        }
    }
	
}
