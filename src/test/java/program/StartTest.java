package program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import FenroZa.Launcher;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class StartTest {
    /** Starts the program as its users do, types the lines, and ends at end of input. */
    public static void start(String... lines) {
        InputStream in = System.in;
        System.setProperty("game.headless", "true");
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setIn(in);
        }
    }

    /** The started game of that type, as the launcher made it. */
    public static <T> T game(Class<T> type) {
        return type.cast(Main.games.stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /** Every part whose start is built starts its game, and no part or game is reported failing, at the start or in a hook. */
    @Test(timeout = 60000)
    public void everyBuiltPartStartsAndEndsAtEndOfInput() {
        start("hello", "second line", "#spawn Other 3 64 3");
        for (String part : new String[] {"001", "002", "003", "004", "013", "015", "017", "018", "019", "020", "Fabric"}) {
            try {
                Class.forName("net.minecraft.client.main.Boot" + part);
                assertTrue(part + " started", Main.started.contains(part));
            } catch (ClassNotFoundException notBuilt) {
                assertTrue(part + " must be built", !part.equals("Fabric") && !part.equals("001"));
            }
        }
        assertEquals("parts or games reported failing", "[]", Main.failed.toString());
    }
}
