package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;

import net.minecraft.client.hR;
import net.minecraft.rU;
import net.minecraft.ry;

/**
 * One row in a setting list: it shows a numeric setting's name and display value, and lets Left
 * and Right change it. render measures every setting of the item returned by owner.getSetting() to
 * find the widest label. That way the bar under the selected row matches the widest row, not this
 * one. onKey acts only when this row is the owner's selected setting and owner.getSetting() is the
 * item selected in owner.getModule(). The change itself is made by BoundedAdjuster.
 */
public class SettingRow extends Widget
{

    public SettingRow(DropdownComponent owner, NumberSetting setting, String text, float x, float y, float width, float height)
    {
        super(text, x, y, width, height);
        this.owner = owner;
            this.setting = setting;
    }

    @Override
    public void layout()
    {

    }

    @Override
    public void render(hR context)
    {
        super.render(context);
        // The bar colour comes from the setting named by labels[2]. The cast requires that setting
        // to be a ColorSetting.
        ColorSetting v = (ColorSetting)Client2.INSTANCE.getModuleManager().getSetting(labels[2]);
        // Each label's width covers the name plus a separator and the value, except for a
        // BooleanOption, which adds nothing. The first entry uses labels[1] as its separator and
        // the loop uses labels[0]. The list must hold at least one setting, because get(0) is read
        // before the loop.
        float maxWidth = client.u.b((new StringBuilder()).append(owner.getSetting().getSettings().get(0).getName()).append(owner.getSetting().getSettings().get(0) instanceof BooleanOption ? "" : (new StringBuilder()).append(labels[1]).append(owner.getSetting().getSettings().get(0).getValue().toString()).toString()).toString());
        for(int i = 0; i < owner.getSetting().getSettings().size(); i++)
        if(client.u.b((new StringBuilder()).append(owner.getSetting().getSettings().get(i).getName()).append(owner.getSetting().getSettings().get(i) instanceof BooleanOption ? "" : (new StringBuilder()).append(labels[0]).append(owner.getSetting().getSettings().get(i).getValue().toString()).toString()).toString()) > maxWidth)
            maxWidth = client.u.b((new StringBuilder()).append(owner.getSetting().getSettings().get(i).getName()).append(owner.getSetting().getSettings().get(i) instanceof BooleanOption ? "" : (new StringBuilder()).append(labels[0]).append(owner.getSetting().getSettings().get(i).getValue().toString()).toString()).toString());

        // Only the selected row gets the bar, and the bar is 18 px wider than the widest label.
        if(owner.getSelected() == setting)
            DrawUtils.drawRectB((double)getX(), (double)getY(), (double)(maxWidth + 18F), (double)getHeight(), (new Color(((Integer)v.m.getValue()).intValue())).getRGB());
        // The selected row's text is shifted 2 px right, to x+4 instead of x+2. The value shown
        // comes from getDisplayValue in gray, not from getValue.
        client.u.a((new StringBuilder()).append(getText()).append(labels[0]).append(ChatFormatting.GRAY).append(setting.getDisplayValue().toString()).toString(), owner.getSelected() != setting ? getX() + 2 : getX() + 4, getY() + 2, -1);
        if(rU.af() == null)
            ry.b(new int[5]);
    }

    @Override
    public void onKey(int key)
    {
        // Keys other than the two below do nothing.
        switch(key)
        {

        
        // 203 and 205 are the LWJGL key codes for Left and Right (Keyboard.KEY_LEFT and
        // Keyboard.KEY_RIGHT).
        case 203: 
            if(owner.getSelected() != setting) 
            {
                return;
            }

            if(owner.getModule().getState().getSelectedCategory() != owner.getModule().getState().getSelectedCategory()) 
            {
                return;
            }

            // This check means rows of other items ignore the keys that DropdownMenu forwards to
            // every row while the panel is focused.
            if(owner.getModule().getSelected() != owner.getSetting()) 
            {
                return;
            }

            // Left lowers the value and Right raises it, both through BoundedAdjuster.
            BoundedAdjuster.decrease(setting);
            break;

        
        case 205: 
            if(owner.getSelected() != setting) 
            {
                return;
            }

            if(owner.getModule().getSelected() != owner.getSetting()) 
            {
                return;
            }

            BoundedAdjuster.increase(setting);
            break;
        }
    
    }

    public DropdownComponent getOwner()
    {
        return owner;
    }

    private DropdownComponent owner;
    private NumberSetting setting;
    private static final String labels[];

    static 
    {
        String as[] = new String[3];
        java.util.Arrays.fill(as, ""); // the table is emptied: its strings stay ""
        int i = 0;
        String s = "";
        int j = "".length();
        // labels gets three entries. The first chunk is two chars long, and each later chunk
        // length is read from s.
        char c = '\002';
        // each label is a length-prefixed chunk of s, xor-masked by position
        int k = -1;
        while(true)
        {
            k++;
            char ac[] = s.substring(k, Math.min(k + c, s.length())).toCharArray();
            for(int l = 0; l < ac.length; l++)
            {
                int mask;
                switch(l % 7)
                {
                case 0:
                    mask = 38;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 49;
                    break;
                case 3:
                    mask = 98;
                    break;
                case 4:
                    mask = 2;
                    break;
                case 5:
                    mask = 58;
                    break;
                default:
                    mask = 52;
                    break;
                }
                // Each char is xored with 30 xor a mask chosen by its index modulo 7.
                ac[l] ^= 30 ^ mask;
            }
            as[i++] = (new String(ac)).intern();
            if((k += c) >= j)
                break;
            c = s.charAt(k);
        }
        labels = as;
    }
}
