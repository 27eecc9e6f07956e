package unnamed;

import java.util.Random;

import net.minecraft.i1;
import net.minecraft.l5;
import net.minecraft.n9;

public class MovementMonitor extends Module {

    private ElapsedTimer firstTimer = new ElapsedTimer();
    private ElapsedTimer delayTimer = new ElapsedTimer();
    private ElapsedTimer resetTimer = new ElapsedTimer();

    private int pendingCount;
    private int maxCount;
    private int state = 0;

    private long airTicks = 0;
    private boolean flagged = false;
    private boolean active = false;
    private long startTime = -1;

    private static final int waitTicks = 30;
    private static final int maxAirTicks = 500;
    private static final int limit = 5;
    private static final double maxVelocity = 0.06;
    private boolean resetPending = false;
    private boolean flagPending = false;

    private static final String[] strings;

    static {
        strings = new String[2];
        for(int i = 0; i < strings.length; i++) {
            strings[i] = decode("");
        }
    }

    public MovementMonitor() {
        super(strings[1], 0, Category.FACTIONS, "", true);
    }

    @Subscribe
    public void onPacket(ToggleSetting event) {

        try {
            if(event.getTarget().a().c().startsWith(strings[0])) {

                flagPending = true;
                delayTimer.reset();
            }
        } catch(GuiException e1) {
            throw e1;
        }
    }

    @Subscribe
    public void onUpdate(MarkerD event) {

        if(flagPending) {

            Random random = new Random();
            int min = 0;
            int max = 90;
            long delay = min + random.nextInt(max - min + 1);

            try {
                if(delayTimer.hasElapsed(200 + delay)) {
                    flagged = true;

                    mc.C();
                    startTime = net.minecraft.client.K.M().v.v();

                    flagPending = false;
                    delayTimer.reset();
                }
            } catch(GuiException e1) {
                throw e1;
            }
        }

        if(resetPending) {

            Random random = new Random();
            int min = 0;
            int max = 90;
            long delay = min + random.nextInt(max - min + 1);

            try {
                if(delayTimer.hasElapsed(200 + delay)) {

                    mc.C();
                    startTime = -1;

                    resetPending = false;
                    delayTimer.reset();
                }
            } catch(GuiException e1) {
                throw e1;
            }
        }

        try {
            if(mc.A.P_3().c() != l5.aR) {

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        try {
            if(flagPending) {

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        try {
            if(resetPending) {

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        net.minecraft.client.K client = net.minecraft.client.K.M();

        try {
            if(client.aO) { // 020's K.ag(), whether the game is paused: K.ag() is 019's atlas getter on the one game

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        try {
            if(client.A == null) {

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        i1 player = client.A;

        try {
            if(isValidState(player)) {
                active = true;

                if(player.b0 != null) {

                    try {
                        if(flagged) {

                            return;
                        }
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    try {
                        if(!player.b0.y()) {

                            return;
                        }
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    try {
                        airTicks++;
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    try {
                        if(airTicks <= maxAirTicks) {

                            return;
                        }
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    try {
                        if(!(Math.abs(player.b0.q) > maxVelocity)) {

                            return;
                        }
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    try {
                        flagPending = true;
                        delayTimer.reset();
                    } catch(GuiException e1) {
                        throw e1;
                    }

                    return;
                }

            } else {

                try {
                    if(!active) {

                        return;
                    }
                } catch(GuiException e1) {
                    throw e1;
                }

                active = false;
                airTicks = 0;
                flagged = false;
                startTime = -1;

                return;
            }
        } catch(GuiException e1) {
            throw e1;
        }

        try {

            if(isTimerRunning()) {
                if(net.minecraft.client.K.M().v.v() > startTime + 30) {

                    resetPending = true;
                    delayTimer.reset();
                    return;
                }
            }
        } catch(GuiException e1) {
            throw e1;
        }

        airTicks = 0;
        flagged = false;
    }

    private boolean isTimerRunning() {
        try {
            return startTime > 0;
        } catch(GuiException e) {
            throw e;
        }
    }

    private boolean isValidState(i1 player) {
        n9 stack = player.P_3();



        try {
            if(stack == null || stack.c() != l5.aR) {

                return false;
            }

            try {
                if(stack.i() > stack.k()) {

                    return false;
                }
            } catch(GuiException e1) {
                throw e1;
            }

            return true;

        } catch(GuiException e1) {
            throw e1;
        }
    }

    // XOR-decodes a string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int i = 0;

        while (i < chars.length) {
            int key;
            switch(i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 70;
                    break;
                case 3:
                    key = 23;
                    break;
                default:
                    key = 119;
                    break;
            }

            chars[i] = (char) (chars[i] ^ key);
            i++;
        }

        return new String(chars).intern();
    }

}
