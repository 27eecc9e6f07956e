// Stand-in for the obfuscated game client class (part 002_app): the game object, under its obfuscated members.
// As the patched game did, it starts the client (tech.NavenLoader.Naven) and, each tick, posts the player's
// motion events (PRE before the player's update, POST after) and a tick event; a key goes to the open screen
// or is posted as a key event; a chat line is posted (a client command cancels it) before it is sent; each
// frame (in a window) posts the world and HUD render events and draws the open screen; at exit the client saves.
package net.minecraft.client;

import app.chunk.Body;
import app.chunk.Config;
import app.chunk.EventType;
import app.chunk.FloatValue;
import app.chunk.HandleWrapper;
import app.chunk.RenderContext;
import app.chunk.TextValue;
import app.chunk.TickEvent;
import net.minecraft.client.main.GameHooks;
import net.minecraft.u90edu660eu6770_yf;
import tech.NavenLoader.Naven;

public class u90edu660eu6770_fh implements GameHooks {
    public EntityPlayerSP 郭明杰_A;
    public u90edu660eu6770_Zt 郭明杰_u;
    public u90edu660eu6770_SB 郭明杰_T4;
    public GameSettings 郭明杰_I;

    public static Minecraft 郭明杰_o_2() {
        return Minecraft.getMinecraft();
    }

    /** Opens a screen (null closes it). */
    public void 郭明杰_b(u90edu660eu6770_SB screen) {
        this.郭明杰_T4 = screen;
        ((Minecraft) this).currentScreen = screen;
    }

    public u90edu660eu6770_yf 郭明杰_y_3() {
        return this.郭明杰_A;
    }

    public u90edu660eu6770_sl connection = new u90edu660eu6770_sl();

    public u90edu660eu6770_sl 郭明杰_M() {
        return this.connection;
    }

    public u90edu660eu6770_sl getConnection() {
        return this.connection;
    }

    /** The game is up: the client starts, then the player joins a world. */
    public void start() {
        Naven.start();
        ((Minecraft) this).loadWorld(new EntityPlayerSP());
    }

    @Override
    public void tick() {
        EntityPlayerSP player = this.郭明杰_A;
        if (player != null) {
            post(new Body(EventType.PRE, player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch, player.onGround));
            player.ticksExisted++;
            post(new Body(EventType.POST, player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch, player.onGround));
        }
        post(new TickEvent());
    }

    @Override
    public void key(int key) {
        if (this.郭明杰_T4 != null) {
            this.郭明杰_T4.keyTyped((char) 0, key);
        } else {
            post(new Config(key, true));
        }
    }

    @Override
    public void chat(String line) {
        TextValue message = post(new TextValue(line));
        if (!message.isEnabled()) {
            this.connection.sendPacket(line);
            ((Minecraft) this).printChatMessage("<" + (this.郭明杰_A == null ? "Player" : this.郭明杰_A.getName()) + "> " + line);
        }
    }

    @Override
    public void frame() {
        if (net.minecraft.client.main.Main.window) {
            post(new FloatValue(1.0F));
            post(new HandleWrapper(new Handle(1.0F)));
            post(new RenderContext(EventType.SHADOW));
            if (this.郭明杰_T4 != null) {
                this.郭明杰_T4.drawScreen(0, 0, 1.0F);
            }
        }
    }

    @Override
    public void stop() {
        if (Naven.getInstance() != null) {
            Naven.getInstance().stop();
        }
    }

    /** Posts an event to the client, once it has started. */
    private <T> T post(T event) {
        return Naven.getInstance() == null ? event : Naven.getInstance().getEventManager().post(event);
    }
}
