package unnamed;

import net.minecraft.client.K;
import net.minecraft.vG;

final class SurfaceCommand extends Command
{
    SurfaceCommand(String name, String usage, String[] aliases)
    {
        super(name, usage, aliases);
    }
    
    @Override
    public void execute(String message)
    {    	
        K minecraft = K.M();
        
        // stays at the top when no block is found in the column
    	int y = 255;
    	for (int i = 255; i > 0; i--)
        	if(net.minecraft.bv.a(K.M().v.b(new vG(minecraft.A.m, i, minecraft.A.o)).c()) != 0)
        	{
        		y = i;
        		break;
        	}
        
        minecraft.A.x = false;
        minecraft.A.a(minecraft.A.m, y + 1.5, minecraft.A.o);
        minecraft.A.K_2 = 0.0F;
    }
}
