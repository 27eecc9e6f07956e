package Taltadex;

import java.awt.Color;
import java.awt.Point;

import net.minecraft.client.kb;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GlUtil2
{
    public static int scale;

    public static void setColor(Color color)
    {
        GL11.glColor4f((float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, (float)color.getAlpha() / 255.0F);
    }

    public static int toArgb(Color color)
    {
   return color.getRed() | color.getGreen() << 8 | color.getBlue() << 16 | color.getAlpha() << 24;
    }

    public static Point getScaledMousePosition()
    { 
        boolean flag = GlUtil2.scale != 0;
        kb minecraft = kb.L();
        int guiScale = minecraft.R.Ub;

        if(guiScale == 0)
        {
            guiScale = 1000;
        }

        int factor;

        for(factor = 0; factor < guiScale && minecraft.p / (factor + 1) >= 320 && minecraft.q / (factor + 1) >= 240; ++factor){
        if (flag) break;
        }

        if(factor == 0)
            factor = 1;
        
        return new Point(Mouse.getX() / factor, minecraft.q / factor - Mouse.getY() / factor - 1);
    }
}
