// Stand-in for Mojang authlib's YggdrasilUserAuthentication: a sign-in with a user name and password, posted as
// JSON to <service address>/authenticate; the answer gives the access token and the profile.
package com.mojang.authlib.yggdrasil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.util.UUIDTypeAdapter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class YggdrasilUserAuthentication {
    private final YggdrasilAuthenticationService service;
    private final Agent agent;
    private String username, password, accessToken;
    private GameProfile selectedProfile;

    YggdrasilUserAuthentication(YggdrasilAuthenticationService service, Agent agent) {
        this.service = service;
        this.agent = agent;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * A blank user name or password is posted as is; authlib refuses either before any request
     * with an InvalidCredentialsException.
     */
    public void logIn() throws AuthenticationException {
        JsonObject request = new JsonObject(), game = new JsonObject();
        game.addProperty("name", agent.name);
        game.addProperty("version", agent.version);
        request.add("agent", game);
        request.addProperty("username", username);
        request.addProperty("password", password);
        request.addProperty("clientToken", service.clientToken);
        JsonObject answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(YggdrasilAuthenticationService.server + "/authenticate").openConnection(service.proxy);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = connection.getResponseCode() / 100 == 2;
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            throw new AuthenticationUnavailableException("Can't reach the sign-in service", e);
        }
        if (answer.has("error")) {
            // Every error becomes a plain AuthenticationException; authlib throws
            // InvalidCredentialsException for a ForbiddenOperationException.
            throw new AuthenticationException(answer.has("errorMessage") ? answer.get("errorMessage").getAsString() : answer.get("error").getAsString());
        }
        JsonObject profile = answer.getAsJsonObject("selectedProfile");
        accessToken = answer.get("accessToken").getAsString();
        selectedProfile = new GameProfile(UUIDTypeAdapter.fromString(profile.get("id").getAsString()), profile.get("name").getAsString());
    }

    public GameProfile getSelectedProfile() {
        return selectedProfile;
    }

    public String getAuthenticatedToken() {
        return accessToken;
    }
}
