// Stand-in for the obfuscated game client class (part 002_app): the game object, under its obfuscated members.
// As the patched game did, it starts the client (tech.NavenLoader.Naven) and, each tick, posts the player's
// motion events (PRE once the player has moved (a sprint ends once forward is let go), POST after its tick count), then the other entities' updates, and a tick event; a key goes to the open screen
// or holds the bindings on it (till the window's release) and is posted as a key event; a chat line is posted (a client command cancels it) before it is sent; each
// frame (in a window) posts the world and HUD render events and draws the open screen (at the mouse's last place); at exit the client saves.
// Each tick also moves the entities and posts each living one's update; packets going out and coming in, the
// world join, block changes, mouse buttons (to the open screen, in GUI units, if one is open) and other players spawned by the server are posted too. Once up, it
// posts the init event; each frame the mouse helper's movement turns the player, and the animations step by the frame's time.
package net.minecraft.client;

import app.chunk.Body;
import app.chunk.Config;
import app.chunk.EventType;
import app.chunk.FloatValue;
import app.chunk.Context;
import app.chunk.HandleWrapper;
import app.chunk.IncomingPacketEvent;
import app.chunk.MotionEvent;
import app.chunk.PacketEvent;
import app.chunk.PacketSendEvent;
import app.chunk.ValueWrapper2;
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
    /** The world renderer. */
    public final u90edu660eu6770_dg 郭明杰_e = new u90edu660eu6770_dg();
    public net.minecraft.u90edu660eu6770_RM 郭明杰_R = new net.minecraft.u90edu660eu6770_RM();

    public static Minecraft 郭明杰_o_2() {
        return Minecraft.getMinecraft();
    }

    /** Opens a screen (null closes it). */
    public void 郭明杰_b(u90edu660eu6770_SB screen) {
        this.郭明杰_T4 = screen;
        ((Minecraft) this).currentScreen = ((Minecraft) this).screen = screen;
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
        receive(null, EventType.JOIN_GAME);
        post(new app.chunk.InitEvent());
    }

    /** A packet from the server (JOIN_GAME for the one that puts the player into a world). */
    public void receive(Object packet, EventType type) {
        post(new IncomingPacketEvent(type, packet));
        if (type == EventType.JOIN_GAME) { // the join as the modules' Event reads it: its type alone
            post((app.chunk.Event) args -> EventType.JOIN_GAME);
        }
    }

    /** The server sets a block. */
    public void blockChange(net.minecraft.BlockPos pos, net.minecraft.Block block) {
        this.郭明杰_u.blocks.put(pos, new net.minecraft.IBlockState(block));
        post(new PacketSendEvent(pos, block));
    }

    /** The send hook: the client sees each packet going out and may cancel it. */
    public static boolean cancelledOnSend(Object packet) {
        Context event = Minecraft.getMinecraft().post(new PacketEvent(EventType.SEND, packet));
        return event.isCancelled();
    }

    /** Where the mouse last was in the window, in GUI units. */
    private int mouseX;
    private int mouseY;

    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        int scale = 1; // the GUI scale: window pixels a GUI unit
        while (((Minecraft) this).displayWidth / (scale + 1) >= 320 && ((Minecraft) this).displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        this.mouseX = x / scale;
        this.mouseY = y / scale;
        if (button < 0) {
            return;
        }
        if (this.郭明杰_T4 == null) {
            post(new MotionEvent(button, !pressed));
        } else if (pressed) {
            this.郭明杰_T4.mouseClicked(x / scale, y / scale, button);
        } else {
            this.郭明杰_T4.mouseReleased(x / scale, y / scale, button);
        }
    }

    @Override
    public void spawn(String name, double x, double y, double z) {
        net.minecraft.u90edu660eu6770_yp other = new net.minecraft.u90edu660eu6770_yp();
        other.name = name;
        other.entityId = this.郭明杰_u.loadedEntities.size() + 1;
        other.posX = x;
        other.posY = y;
        other.posZ = z;
        other.updatePosition();
        other.updatePosition();
        this.郭明杰_u.loadedEntities.add(other);
        this.郭明杰_u.郭明杰_Q.add(other);
    }

    @Override
    public void tick() {
        EntityPlayerSP player = this.郭明杰_A;
        if (player != null) { // the player updates first, posting its motion; the other entities after it
            if (!((Minecraft) this).gameSettings.keyBindForward.pressed) {
                player.setSprinting(false); // a sprint stops once forward is no longer held
            }
            player.updatePosition();
            player.郭明杰_L = player.rotationYaw; // the rotation under the names the client reads
            player.郭明杰_ez = player.rotationPitch;
            post(new Body(EventType.PRE, player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch, player.onGround));
            player.ticksExisted++;
            post(new Body(EventType.POST, player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch, player.onGround));
        }
        if (this.郭明杰_u != null) {
            for (u90edu660eu6770_yf entity : this.郭明杰_u.loadedEntities) {
                if (entity instanceof net.minecraft.Entity && entity != player) {
                    ((net.minecraft.Entity) entity).updatePosition();
                    ((net.minecraft.Entity) entity).ticksExisted++;
                }
                if (entity instanceof net.minecraft.EntityLivingBase) {
                    net.minecraft.EntityLivingBase living = (net.minecraft.EntityLivingBase) entity;
                    post(new ValueWrapper2(living));
                    living.lastHealth = living.health;
                    living.lastAbsorption = living.absorption;
                }
            }
        }
        post(new TickEvent());
    }

    @Override
    public void key(int key) {
        if (this.郭明杰_T4 != null) {
            this.郭明杰_T4.keyTyped((char) 0, key);
        } else {
            KeyBinding.setKeyBindState(key, true); // in game the bindings on the key are held
            post(new Config(key, true));
        }
    }

    @Override
    public void release(int key) {
        KeyBinding.setKeyBindState(key, false);
    }

    @Override
    public void chat(String line) {
        TextValue message = post(new TextValue(line));
        if (!message.isEnabled()) {
            this.connection.sendPacket(line);
            ((Minecraft) this).printChatMessage("<" + (this.郭明杰_A == null ? "Player" : this.郭明杰_A.getName()) + "> " + line);
        }
    }

    /** When the last frame began: each frame hands the client's animations the time since (MotionMath.step, in ms). */
    private long lastFrame = System.currentTimeMillis();

    @Override
    public void frame() {
        long now = System.currentTimeMillis();
        app.chunk.MotionMath.step = (int) (now - lastFrame);
        lastFrame = now;
        this.郭明杰_R.郭明杰_p();
        if (this.郭明杰_A != null && this.郭明杰_T4 == null) {
            this.郭明杰_A.rotationYaw += this.郭明杰_R.郭明杰_r * 0.15F;
            this.郭明杰_A.rotationPitch -= this.郭明杰_R.郭明杰_F * 0.15F;
        }
        if (net.minecraft.client.main.Main.window) {
            post(new FloatValue(1.0F));
            post(new HandleWrapper(new Handle(1.0F)));
            post(new RenderContext(EventType.SHADOW));
            if (this.郭明杰_T4 != null) {
                this.郭明杰_T4.drawScreen(this.mouseX, this.mouseY, 1.0F);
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
    public <T> T post(T event) {
        return Naven.getInstance() == null ? event : Naven.getInstance().getEventManager().post(event);
    }

    /** The game's texture manager (002's engine buttons bind their icons through it). */
    public TextureManager 郭明杰_C() {
        return Minecraft.getMinecraft().getTextureManager();
    }
}
