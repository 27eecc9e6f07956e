package net;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.z0;
import org.junit.Test;
import program.StartTest;

public class Net013VersionScreenTest {
    /** The protocol chooser's screen opens on the game with a row a protocol version; the row picked becomes the
     * version the game speaks. */
    @Test(timeout = 60000)
    public void theRowPickedInTheVersionListIsTheProtocolSpoken() throws Exception {
        StartTest.start();
        z0 game = z0.K7();
        VersionScreen screen = new VersionScreen();
        game.displayScreen(screen);
        try {
            assertEquals(ProtocolOption.values().length, screen.list.X());
            screen.list.U(2, false, 0, 0);
            assertEquals(340, GameAccess.getInstance().getProtocolVersion());
        } finally {
            VersionManager.getInstance().setVersion(47);
            game.displayScreen(null);
        }
    }
}
