package program;

import static org.junit.Assert.assertNotNull;

import FenroZa.Launcher;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class StartTest {
    /** Starts the program as its users do, types two lines, and ends at end of input. */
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

    @Test(timeout = 60000)
    public void startsAndEndsAtEndOfInput() {
        start("hello", "second line");
        assertNotNull(Launcher.ui);
    }
}
