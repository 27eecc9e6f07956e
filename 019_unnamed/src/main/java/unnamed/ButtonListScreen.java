/*
 * Routes mouse presses on a screen to the button under the cursor. When getMappings() returns
 * null, the superclass handles the press first, and only button index 1 goes on. For that index,
 * getButtonAt finds the hit, a(k_2.P()) is called on it, and it is passed to onButtonClicked, an
 * empty hook for subclasses. getButtonAt is static and works on any button list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.ee;
import net.minecraft.client.fU;
import net.minecraft.client.fm;
import net.minecraft.rU;

public class ButtonListScreen extends fU
{
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
		rU[] mappings = ReflectiveMethod.getMappings();
		
        if(mappings == null)
        {
            super.a(mouseX, mouseY, mouseButton);

            if (mouseButton != 1) 
            {
                return;
            }
        }

        ee button = getButtonAt(this.h, mouseX, mouseY);

        if(mappings == null)
        {
            // No button under the cursor, or a button whose n flag is false, ends the press
            // without calling the hook.
            if (button == null) 
            {
                return;
            }

            if (!button.n) 
            {
                return;
            }
        }

        // a(k_2.P()) runs before the hook, so overrides see the button after that call.
        button.a(k_2.P());
        this.onButtonClicked(button);
    }

    protected void onButtonClicked(ee button) throws IOException
    {
    }

    /**
     * Scans in list order and returns the first hit, so among overlapping buttons the earliest
     * added wins; returns null if none matches.
     */
    public static ee getButtonAt(List<ee> list, int mouseX, int mouseY)
    {
		rU[] mappings = ReflectiveMethod.getMappings();
		
        int x;
        int y;

        for (int i = 0; i < list.size(); ++i) 
        {
            ee button = list.get(i);
            x = 0;

            if (mappings == null)
            {
                // Buttons whose q flag is false are skipped. x and y are the extents fm.a_3 and
                // fm.b give for the button.
                if (!button.q)
                {
                    continue;
                }

                x = fm.a_3(button);
            }

            y = fm.b(button);
            int coord = mouseX;
            int limit = button.l;

            // With mappings null, the hit area is half-open: l <= mouseX < l + x and p <= mouseY <
            // p + y. Example: l = 10 and x = 200 accept mouseX 10 to 209 but reject 210.
            if (mappings == null)
            {
                if (mouseX < button.l) 
                {
                    continue;
                }

                if (mouseY < button.p) 
                {
                    continue;
                }

                if (mouseX >= button.l + x)
                {
                    continue;
                }

                coord = mouseY;
                limit = button.p + y;
            }

            try {
				if (coord < limit) 
			    {
			        return button;
			    }
			} catch (ErrorWrapper e) {
				// passThrough returns its argument, so the same ErrorWrapper is rethrown
				// unchanged.
				throw passThrough(e);
			}
        }
	
		return null;
    }

	private static ErrorWrapper passThrough(ErrorWrapper error) {
		return error;
	}
}
