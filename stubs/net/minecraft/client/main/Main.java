// Stand-in for the game's launcher: it creates each part's stand-in game, calls the part's start as the
// patched game did, then runs the tick loop (20 a second) and the frame loop, handing key presses and releases (from an
// LWJGL window where one can be made), mouse presses, releases and moves in that window, and each line typed on
// standard input (chat) to the games' hooks. A line `#spawn <name> <x> <y> <z>` stands for the server sending
// another player at that position. It ends at end of input, or when a game asks to shut down.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.concurrent.LinkedBlockingQueue;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Main {
    public static final List<GameHooks> games = new ArrayList<>();
    public static boolean window;
    /** The parts started, and the parts and games reported failing (at the start or in a hook). */
    public static final List<String> started = new ArrayList<>(), failed = new ArrayList<>();
    private static final Set<String> reported = new HashSet<>();
    private static final String END = new String("end of input");
    private static final String[] PARTS = {"001", "002", "003", "004", "013", "015", "017", "018", "019", "020", "Fabric"};

    public static void main(String[] args) {
        games.clear();
        started.clear();
        failed.clear();
        reported.clear();
        window = openWindow();
        // Each part's start, as the patched game called it: one class BootNNN a part in this package (see
        // Boot001). A part whose classes don't compile yet has no Boot class built and is left out.
        for (String part : PARTS) {
            try {
                Class.forName("net.minecraft.client.main.Boot" + part).getMethod("start", List.class).invoke(null, games);
                started.add(part);
            } catch (ClassNotFoundException notBuilt) {
                System.out.println("Part not built: " + part);
            } catch (ReflectiveOperationException e) {
                System.out.println("Part " + part + " failed to start:");
                failed.add(part);
                (e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
            }
        }
        run();
    }

    private static boolean openWindow() {
        if (Boolean.getBoolean("game.headless")) {
            return false;
        }
        try {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.create();
            Keyboard.create();
            Mouse.create();
            return true;
        } catch (Throwable noWindow) {
            System.out.println("No window: " + noWindow);
            return false;
        }
    }

    private static void run() {
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
            }
            lines.add(END);
        }, "Standard input");
        reader.setDaemon(true);
        reader.start();
        long nextTick = System.nanoTime();
        boolean running = true;
        while (running) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line == END) {
                    running = false;
                    break;
                }
                String typed = line;
                String[] spawn = line.split("\\s+");
                if (spawn.length == 5 && spawn[0].equals("#spawn")) {
                    each(game -> game.spawn(spawn[1], Double.parseDouble(spawn[2]), Double.parseDouble(spawn[3]), Double.parseDouble(spawn[4])));
                } else {
                    each(game -> game.chat(typed));
                }
            }
            if (window) {
                while (Keyboard.next()) {
                    if (Keyboard.getEventKeyState()) {
                        each(game -> game.key(Keyboard.getEventKey()));
                        char typed = Keyboard.getEventCharacter();
                        if (typed >= ' ' || typed == '\r' || typed == '\t') {
                            each(game -> game.type(typed));
                        }
                    } else {
                        each(game -> game.release(Keyboard.getEventKey()));
                    }
                }
                while (Mouse.next()) {
                    int x = Mouse.getEventX(), y = Display.getHeight() - 1 - Mouse.getEventY(), button = Mouse.getEventButton();
                    boolean pressed = Mouse.getEventButtonState();
                    each(game -> game.mouse(x, y, button, pressed));
                }
                running &= !Display.isCloseRequested();
            }
            for (; System.nanoTime() >= nextTick; nextTick += 50_000_000L) {
                each(GameHooks::tick);
            }
            if (window) {
                org.lwjgl.opengl.GL11.glClear(org.lwjgl.opengl.GL11.GL_COLOR_BUFFER_BIT); // each frame is drawn anew
            }
            each(GameHooks::frame);
            running &= games.stream().noneMatch(GameHooks::stopped);
            if (window) {
                Display.update();
                Display.sync(60);
            } else if (running) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    running = false;
                }
            }
        }
        each(GameHooks::stop);
        if (window) {
            Display.destroy();
        }
    }

    /** Calls a hook on every game; a game that throws (a checked exception too, or whose classes fail to load) is reported once a hook and the others go on. */
    private static void each(Consumer<GameHooks> hook) {
        for (GameHooks game : games) {
            try {
                hook.accept(game);
            } catch (Exception | LinkageError e) {
                if (reported.add(game.getClass().getName() + e)) {
                    failed.add(game.getClass().getName());
                    System.out.println("Game " + game.getClass().getName() + " failed:");
                    e.printStackTrace(System.out);
                }
            }
        }
    }
}
