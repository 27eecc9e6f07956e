package dortevex;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.client.bC;
import org.junit.Test;
import program.StartTest;

public class Part003PlayerModelsTest {
    @Test(timeout = 30000)
    public void theFramePathLoadsThePlayersModelListFromTheModelServerOnce() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("dortevex.modelServer", "http://localhost:" + server.getAddress().getPort() + "/");
            StartTest.start("hello");
            bC game = bC.a_13();
            game.aq.name = "Steve";
            game.frame();
            while (!(Renderer.getHolder(game.aq) instanceof ModelList)) {
                Thread.sleep(20);
            }
            game.frame();
            assertEquals(1, asked.stream().filter("/Steve"::equals).count());
        } finally {
            bC.a_13().aq.name = "Player";
            server.stop(0);
        }
    }
}
