package app.chunk;

import com.google.common.util.concurrent.AtomicDouble;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Mouse;
import net.minecraft.client.u90edu660eu6770_fh;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MouseInput extends net.minecraft.u90edu660eu6770_RM {

    private static final Logger logger;
    private static final Set<Mouse> mice;

    /**
     * Accumulated X movement, cleared in 郭明杰_p
     */
    private final AtomicDouble deltaX;
    /**
     * Accumulated Y movement, cleared in 郭明杰_p
     */
    private final AtomicDouble deltaY;
    private static final String key;

    static {
        // text decoded with a position-dependent XOR key
        final int[] mask = { 6, 4, 88, 96, 123, 47, 9 };
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            chars[i] = (char) (chars[i] ^ (10 ^ mask[i % 7]));
            i++;
        }
        key = new String(chars).intern();
        logger = LogManager.getLogger(MouseInput.class);
        mice = new HashSet<>();
    }

    public MouseInput() {
        this.deltaX = new AtomicDouble();
        this.deltaY = new AtomicDouble();
    }

    @Override
    public void 郭明杰_p() {
        郭明杰_r = (int) deltaX.getAndSet(0d);
        郭明杰_F = (int) -deltaY.getAndSet(0d);
    }

    @EventHandler
    public void onInit(final InitEvent event) {

        logger.warn(key);
        u90edu660eu6770_fh.郭明杰_o_2().郭明杰_R = this;
        mice.addAll(findMice(ControllerEnvironment.getDefaultEnvironment()));
    }

    @EventHandler
    public void onTick(final TickEvent event) {
        if(event.getType(new Object[]{}) == EventType.PRE)
            mice.forEach(mouse -> {
                int[] cache = AnimatedFloat.getCache();

                mouse.poll();

                if(cache == null) {
                    if(u90edu660eu6770_fh.郭明杰_o_2().郭明杰_T4 != null)
                        return;
                    deltaX.addAndGet(mouse.getX().getPollData());
                }
                deltaY.addAndGet(mouse.getY().getPollData());
            });

    }

    private Set findMice(ControllerEnvironment controllerEnvironment) {
        Controller[] controllers = controllerEnvironment.getControllers();
        return Arrays.stream(controllers)
                .filter(Mouse.class::isInstance)
                .map(Mouse.class::cast)
                .collect(Collectors.toSet());
    }
}
