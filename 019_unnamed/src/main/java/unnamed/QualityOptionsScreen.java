/*
 * Builds a settings screen that lists seventeen rendering and texture options in a two-column
 * grid, with one button below that returns to the parent screen. g() rebuilds the buttons from a
 * static option array filled in the static block. The click handler updates the clicked option,
 * then passes k_2 and the current resolution to this.a. It skips that step, when mappings are
 * null, for the button whose id equals AA_LEVEL's ordinal. Drawing ends with a tooltip pass over
 * the same button list.
 */
package unnamed;

import net.minecraft.client.aF;
import net.minecraft.client.ee;
import net.minecraft.client.es;
import net.minecraft.client.ev;
import net.minecraft.client.fU;
import net.minecraft.client.hR;
import net.minecraft.client.jU;
import net.minecraft.rU;

public class QualityOptionsScreen extends fU
{
    private fU parentScreen;
    /**
     * The renderer keeps this screen from construction and is called on each draw with the mouse
     * position and the button list.
     */
    private TooltipRenderer helper = new TooltipRenderer(this);
    private static jU[] qualityOptions = null;
    protected String title;
    private aF settings;

	private static ErrorWrapper passThrough(ErrorWrapper error) {
		return error;
	}

    public QualityOptionsScreen(fU parentScreen, aF settings)
    {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public void g()
    {
        this.title = ev.a(labelKeys[0]);
        this.h.clear();
        rU[] mappings = ReflectiveMethod.getMappings();
        
        for (int i = 0; i < qualityOptions.length; ++i)
        {
        	jU enumoptions = qualityOptions[i];
        	int j = this.u / 2 - 155 + i % 2 * 160;
        	// Even i go at u/2 - 155 and odd i at u/2 + 5, with rows 21 apart. The last option, i
        	// = 16, sits alone in row 8 at l/6 + 156.
        	int k = this.l / 6 + 21 * (i / 2) - 12;
        	boolean isFloat = enumoptions.d();
        	
        	if (mappings == null)
        	{
        		if (!isFloat)
        		{
        			this.h.add(new ResourceEntry(enumoptions.c(), j, k, enumoptions, this.settings.c(enumoptions)));
        		}
        		else
        		{
        			this.h.add(new OptionToggleButton(enumoptions.c(), j, k, enumoptions));
        		}
        	}
        }
            
        // The single button, id 200, sits at u/2 - 100 and l/6 + 179, below row 8.
        this.h.add(new ee(200, this.u / 2 - 100, this.l / 6 + 168 + 11, ev.a(labelKeys[1])));
    }

    @Override
    protected void a(ee button) 
    {
		rU[] mappings = ReflectiveMethod.getMappings();
		
        if(mappings == null)
        {
            if (!button.n) 
            {
                return;
            }

	        // Ids below 200 are option buttons. Their id goes to jU.a, and the label is read again
	        // from settings.c after settings.b is called.
	        if (button.o < 200 && button instanceof es) 
	        {
	            this.settings.b(((es)button).b_5(), 1);
	            button.i = this.settings.c(jU.a(button.o));
	        }

            if (button.o == 200) 
            {
                k_2.y.d();
                k_2.a(this.parentScreen);
            }
        }

        // The check compares the clicked id against AA_LEVEL's ordinal.
        if (mappings != null || button.o != jU.AA_LEVEL.ordinal()) 
        {
            hR resolution = new hR(k_2);
            int w = resolution.b();
            int h = resolution.d();
            this.a(k_2, w, h);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.m();
        this.a(this.j, this.title, this.u / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
        // Runs after super.a, so the tooltip pass comes after the buttons are drawn.
        this.helper.renderTooltip(mouseX, mouseY, this.h);
    }
	
	static 
	{
		// label keys are stored as XOR-masked, length-prefixed chunks
		String[] lines = new String[2];
		java.util.Arrays.fill(lines, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		// This is the first chunk's length, and later lengths come from the char after each chunk.
		// Only two chunks fit in lines.
		int chunkLength = '\u0017';
		int key = 107;
		int[] masks = {35, 71, 88, 52, 32, 110, 63};
		int pos = 0;

		while (true)
		{
			char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();

			for (int k = 0; k < chars.length; ++k)
			{
				// The key is combined with masks[k % 7], a cycle of seven that restarts with each
				// chunk.
				chars[k] = (char) (chars[k] ^ (key ^ masks[k % 7]));
			}

			lines[count++] = new String(chars).intern();
			pos += chunkLength;

			if (pos >= data.length())
			{
				break;
			}

			chunkLength = data.charAt(pos++);
		}

		labelKeys = lines;
		// Array order sets each option's grid slot in g().
		qualityOptions = new jU[]{jU.MIPMAP_LEVELS,jU.MIPMAP_TYPE,jU.AF_LEVEL,jU.AA_LEVEL, jU.CLEAR_WATER, jU.RANDOM_MOBS,jU.BETTER_GRASS, jU.BETTER_SNOW,jU.CUSTOM_FONTS,jU.CUSTOM_COLORS, jU.SWAMP_COLORS,jU.SMOOTH_BIOMES, jU.CONNECTED_TEXTURES,jU.NATURAL_TEXTURES, jU.CUSTOM_SKY,jU.CUSTOM_ITEMS, jU.DYNAMIC_LIGHTS};
	}
	
	 private static final String[] labelKeys;
}
