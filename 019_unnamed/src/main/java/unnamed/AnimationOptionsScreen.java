/*
 * Builds a settings screen that lists a fixed set of animation and particle options in a
 * two-column grid, with three buttons along the bottom. g() clears the button list and rebuilds it
 * from the static option array and the label table, both filled in the static block, which the JVM
 * runs before any instance exists. The click handler updates the clicked option or acts on a
 * bottom button. It then passes k_2 and a freshly computed resolution to this.a. The draw method
 * paints the title, then hands off to the inherited drawing.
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

public class AnimationOptionsScreen extends fU
{
    private fU parentScreen;

    protected String title;
    private aF settings;

    /**
     * This null initializer runs before the static block below, because static initializers run in
     * textual order, so the block's array is the value g() sees.
     */
    private static jU[] animationOptions = null;

	private static ErrorWrapper passThrough(ErrorWrapper error) {
		return error;
	}

    public AnimationOptionsScreen(fU parentScreen, aF settings)
    {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public void g()
    {
        // Label index 0 is the title, and indices 3, 1 and 2 label the bottom buttons with ids
        // 210, 211 and 200.
        this.title = ev.a(labelKeys[0]);
        rU[] mappings = ReflectiveMethod.getMappings();
        
        // Clearing first means a repeated call to g() replaces the buttons instead of adding a
        // second set.
        this.h.clear();
        
        for (int i = 0; i < animationOptions.length; ++i)
        {
        	jU enumoptions = animationOptions[i];
        	// Even indices go to the left column at u/2 - 155 and odd ones 160 further right at
        	// u/2 + 5; every two options start a new row 21 lower. Example: i = 3 gives x = u/2 +
        	// 5 and y = l/6 + 21 - 12 = l/6 + 9.
        	int j = this.u / 2 - 155 + i % 2 * 160;
        	int k = this.l / 6 + 21 * (i / 2) - 12;
        	// Options whose d() is false get a ResourceEntry carrying the value from settings.c,
        	// and the rest get an OptionToggleButton. Buttons are added only while getMappings()
        	// returns null.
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
            
        // The bottom row at l/6 + 179 sits below the grid: the 18 options fill rows 0 to 8, and
        // the last row is at l/6 + 156.
        this.h.add(new ee(210, this.u / 2 - 155, this.l / 6 + 168 + 11, 70, 20, LanguageLoader.translate(labelKeys[3])));
        this.h.add(new ee(211, this.u / 2 - 155 + 80, this.l / 6 + 168 + 11, 70, 20, LanguageLoader.translate(labelKeys[1])));
        this.h.add(new es(200, this.u / 2 + 5, this.l / 6 + 168 + 11, ev.a(labelKeys[2])));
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

	        // Ids below 200 belong to option buttons, and the id is handed to jU.a to find the
	        // option. After settings.b is called with b_5() and 1, the button text is read again
	        // from settings.c.
	        if (button.o < 200 && button instanceof es) 
	        {
	            this.settings.b(((es)button).b_5(), 1);
	            button.i = this.settings.c(jU.a(button.o));
	        }

            // Id 200 calls k_2.y.d() before k_2.a is given the parent screen.
            if (button.o == 200) 
            {
                k_2.y.d();
                k_2.a(this.parentScreen);
            }

            // Ids 210 and 211 call k_2.y.a with true and false respectively.
            if (button.o == 210) 
            {
                k_2.y.a(true);
            }

            if (button.o == 211) 
            {
                k_2.y.a(false);
            }
        }

        // Reached after every click that was not returned early, and always when getMappings() is
        // non-null, so this.a gets the resolution's current b() and d() each time.
        hR resolution = new hR(k_2);
        int w = resolution.b();
        int h = resolution.d();
        this.a(k_2, w, h);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.m();
        // The title is centred on u/2 at height 15, drawn after m() and before super.a.
        this.a(this.j, this.title, this.u / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
    
	static 
	{
		// label keys are stored as XOR-masked, length-prefixed chunks in two blobs
		String[] lines = new String[4];
		java.util.Arrays.fill(lines, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String[] blobs = {"", ""};
		// Each blob's first chunk length comes from this table. Later lengths are read from the
		// char that follows each chunk, and pos++ skips that char.
		int[] firstLengths = {'\u001a', '\b'};
		int[] blobKeys = {6, 127};
		int[] masks = {61, 99, 48, 64, 11, 102, 101};

		for (int blob = 0; blob < blobs.length; ++blob)
		{
			String data = blobs[blob];
			int chunkLength = firstLengths[blob];
			int pos = 0;

			while (true)
			{
				char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();

				for (int k = 0; k < chars.length; ++k)
				{
					// The blob's key is combined with masks[k % 7], so the mask cycles every seven
					// characters and restarts with each chunk.
					chars[k] = (char) (chars[k] ^ (blobKeys[blob] ^ masks[k % 7]));
				}

				// Each chunk fills the next slot. The two blobs together must yield at most four
				// chunks, or lines[count++] throws ArrayIndexOutOfBoundsException.
				lines[count++] = new String(chars).intern();
				pos += chunkLength;

				if (pos >= data.length())
				{
					break;
				}

				chunkLength = data.charAt(pos++);
			}
		}

		labelKeys = lines;
		// Position in this array decides the grid slot in g(), so reordering it moves options on
		// screen.
		animationOptions = new jU[]{jU.ANIMATED_WATER,jU.ANIMATED_LAVA, jU.ANIMATED_FIRE,jU.ANIMATED_PORTAL, jU.ANIMATED_REDSTONE,jU.ANIMATED_EXPLOSION, jU.ANIMATED_FLAME,jU.ANIMATED_SMOKE,jU.VOID_PARTICLES,jU.WATER_PARTICLES,jU.RAIN_SPLASH, jU.PORTAL_PARTICLES,jU.POTION_PARTICLES,jU.DRIPPING_WATER_LAVA,jU.ANIMATED_TERRAIN,jU.ANIMATED_TEXTURES, jU.FIREWORK_PARTICLES,jU.PARTICLES};
	}
	
	 private static final String[] labelKeys;
}
