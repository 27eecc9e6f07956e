// Stand-in for the game's class ea (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ea extends ViewPosition {
    /** 015: the texture atlas; d(name) its sprite of that name (null if none), a(location) registers one. */
    private final java.util.Map<String, ed> sprites = new java.util.HashMap<>();
    public ed d(String name) { return sprites.get(name); }
    public ed a(net.minecraft.ng location) { return sprites.computeIfAbsent(location.toString(), ed::new); }
    /** 015: the location of the block texture atlas. */
    public static net.minecraft.ng i = new net.minecraft.ng("textures/atlas/blocks.png");
    /** In 017 the render manager: the camera's x (h), y (ViewPosition.i) and z (u). */
    public double h, u;
    /** 020's connection: the packets sent, and the server's player list (the players the server sent). */
    public final java.util.List<Object> sent = new java.util.ArrayList<>();
    public final java.util.Map<java.util.UUID, PlayerInfo> players = new java.util.LinkedHashMap<>();
    private boolean posting;
    /** Sends a packet. As the patched game's send hook, a packet (o6) is first posted on 020's bus as its send event
     *  (ConfigHolder, reached by name): a handler cancels it (setEnabled(true)) or puts another in its place (setTarget);
     *  a packet a handler sends from inside the event goes out as it is. */
    public void a(Object packet) {
        if (!posting && packet instanceof net.minecraft.o6) {
            try {
                Class<?> type = Class.forName("unnamed.ConfigHolder");
                Object event = type.getConstructor(net.minecraft.o6.class).newInstance(packet);
                posting = true;
                try {
                    Class.forName("unnamed.EventBus").getMethod("post", Class.forName("unnamed.Event")).invoke(null, event);
                } finally {
                    posting = false;
                }
                if ((Boolean) type.getMethod("isEnabled").invoke(event)) {
                    return;
                }
                packet = type.getMethod("getTarget").invoke(event);
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
        sent.add(packet);
    }
    public PlayerInfo a(String name) {
        return players.values().stream().filter(p -> p.profile.getName().equals(name)).findFirst().orElse(null);
    }
    public PlayerInfo a(java.util.UUID id) { return players.get(id); }
    public java.util.Collection<PlayerInfo> c() { return players.values(); }
}
