package unnamed;

import com.mojang.authlib.Agent;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;
import java.net.Proxy;
import net.minecraft.client.kb;
import net.minecraft.wnb;

/**
 * Signs in with a saved account through the sign-in service; where the service refuses, or no account is stored
 * under the name, the game keeps its session. restore brings the first session back.
 */
public class Session {
    public String message;
    public boolean error;
    private wnb original;

    public void login(String name) {
        if (original == null) {
            original = kb.L().C;
        }
        String password = Client.getInstance().settings.accounts.get(name);
        error = true;
        if (password == null) {
            message = "No such account: " + name;
            return;
        }
        YggdrasilUserAuthentication auth = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "").createUserAuthentication(Agent.MINECRAFT);
        auth.setUsername(name);
        auth.setPassword(password);
        try {
            auth.logIn();
        } catch (AuthenticationException e) {
            message = "Not logged in: " + e.getMessage();
            return;
        }
        kb.L().C = new wnb(auth.getSelectedProfile().getName(), auth.getSelectedProfile().getId().toString(), auth.getAuthenticatedToken(), "mojang");
        error = false;
        message = "Logged in as " + kb.L().W().c();
    }

    public void restore() {
        if (original != null) {
            kb.L().C = original;
        }
        error = false;
        message = "Restored " + kb.L().W().c();
    }

    public void refresh() {
        message = "Logged in as " + kb.L().W().c();
    }
}
