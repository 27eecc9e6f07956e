package DorroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.util.Map;
import org.junit.Test;

public class Part001GlyphCacheTest {
    /** FenroZa's font keeps its glyphs in DrawContext's cache: past 200 glyphs the one used least recently goes. */
    @Test
    public void theGlyphCacheLetsTheLeastRecentlyUsedGlyphGoPast200() {
        Map<String, TextureEntry> glyphs = new BoundedLruMap(new DrawContext(new Font(Font.DIALOG, Font.PLAIN, 12)), 16, 0.75F, true);
        for (int i = 0; i < 200; i++) {
            glyphs.put("g" + i, new TextureEntry(i + 1, 8, 9));
        }
        glyphs.get("g0");
        glyphs.put("g200", new TextureEntry(201, 8, 9));
        assertEquals(200, glyphs.size());
        assertTrue(glyphs.containsKey("g0"));
        assertFalse(glyphs.containsKey("g1"));
    }
}
