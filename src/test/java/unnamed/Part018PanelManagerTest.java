package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import net.minecraft.client.kb;
import org.junit.BeforeClass;
import org.junit.Test;
import program.StartTest;

/** 018's panel manager (Options) and its panel editor, opened from the click GUI's menu panel, behind the client's lock. */
public class Part018PanelManagerTest {
    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client.dir", Files.createTempDirectory("part018").toString());
        try {
            StartTest.start("hello");
        } catch (RuntimeException otherPartsStop) {
            // another part's stop path may throw at end of input; this part's lines have run by then
        }
    }

    @Test
    public void panelManagerAndEditorStayLockedAndClose() {
        kb game = kb.L();
        ClickGui gui = Client.getInstance().guiManager.clickGui;
        int lines = game.chatLines.size();
        gui.findPanel(-2).elements.get(0).mouseClicked(0, 0, false);
        assertNull(game.G);
        game.a(new ServerOrderScreen(gui.panels.get(0), gui));
        assertNull(game.G);
        assertEquals(lines + 2, game.chatLines.size());
    }

    /** In the open click GUI, the icon at a pinnable frame's top left pins it, the flag the GUI reads to keep it on the HUD once closed. */
    @Test
    public void iconPinsAPinnableFrame() {
        ClickGui gui = Client.getInstance().guiManager.clickGui;
        Frame frame = gui.panels.stream().filter(f -> f.pinnable).findFirst().get();
        java.util.List<Frame> order = new java.util.ArrayList<>(gui.panels);
        boolean visible = frame.visible;
        int x = frame.x, y = frame.y;
        frame.visible = true;
        frame.x = frame.y = 5000;
        try {
            frame.handleMouseInput(5001, 5001, true);
            assertTrue(frame.pinned);
        } finally { // the frame as it was, and the panels in their order (a press brings a frame to the front)
            frame.pinned = false;
            frame.visible = visible;
            frame.x = x;
            frame.y = y;
            gui.panels.clear();
            gui.panels.addAll(order);
        }
    }
}
