// Stand-in for a sign-in service (the game's own, or an alt-token service), run on this machine: POST
// /authenticate with {username, password} answers a fresh access token and a profile of that name, and refuses
// an empty name. `SignInService <port>` runs one; the client's sign-in is pointed at it by a setting.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SignInService {
    /** The names signed in here, in order. */
    public final List<String> signedIn = new ArrayList<>();
    private final HttpServer server;

    public SignInService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/authenticate", exchange -> {
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String name = request.has("username") ? request.get("username").getAsString() : "";
            JsonObject answer = new JsonObject();
            if (name.isEmpty()) {
                answer.addProperty("error", "ForbiddenOperationException");
                answer.addProperty("errorMessage", "Invalid credentials.");
            } else {
                JsonObject profile = new JsonObject();
                profile.addProperty("id", UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
                profile.addProperty("name", name);
                answer.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
                answer.add("selectedProfile", profile);
                synchronized (signedIn) {
                    signedIn.add(name);
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(name.isEmpty() ? 403 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Its address, for the client's setting. */
    public String address() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Sign-in service at " + new SignInService(Integer.parseInt(args[0])).address());
    }
}
