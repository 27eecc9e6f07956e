package renronor;

import java.util.Random;

import net.minecraft.X;
import net.minecraft.ap;
import net.minecraft.iK;
import net.minecraft.ii;

public class AutoPotion extends Module
{
    public Random random;
    private final int[] thirdSlotIds;
    private final int[] secondSlotIds;
    private final int[] firstSlotIds;
    private final int[] fourthSlotIds;
    int tickCounter;
    public boolean mainPhase;
    public Timer timer;
    private static final String moduleName;

    public AutoPotion() {
        super(AutoPotion.moduleName, 0, Module.ElementLayer.general);
        this.random = new Random();
        this.thirdSlotIds = new int[0];
        this.secondSlotIds = new int[0];
        this.firstSlotIds = new int[0];
        this.fourthSlotIds = new int[0];
        this.tickCounter = 0;
        this.mainPhase = true;
        this.timer = new Timer();
    }

    @Override
    public void onEnable() {    }

    @Override
    public void onDisable() {    }

    public void refillHotbarSlots() {
        final String screen = Session.currentScreen();
        if (this.mainPhase) {
            return;
        }
        int slot = -1;
        ++this.tickCounter;
        if (this.tickCounter < 10) {
            return;
        }
        if (Client.localPlayer.get().bq.b[0] == null) {
            final int[] firstSlotIds = this.firstSlotIds;
            final int length = firstSlotIds.length;
            int index = 0;
            // without a screen the first id is read before the bounds check
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = firstSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (Client.localPlayer.get().bq.b[1] == null) {
            final int[] secondSlotIds = this.secondSlotIds;
            final int length = secondSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = secondSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (Client.localPlayer.get().bq.b[2] == null) {
            final int[] thirdSlotIds = this.thirdSlotIds;
            final int length = thirdSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = thirdSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (Client.localPlayer.get().bq.b[3] == null) {
            final int[] fourthSlotIds = this.fourthSlotIds;
            final int length = fourthSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = fourthSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (slot != -1) {
            Game.playerController.a(0, slot, 0, 1, Client.localPlayer.get());
            this.tickCounter = 0;
        }
    }

    public void useHealingPotion() {
        final String screen = Session.currentScreen();
        if (!this.mainPhase) {
            return;
        }
        ++this.tickCounter;
        if (this.tickCounter < 10) {
            return;
        }
        if (Client.localPlayer.get().bt != null) {
            if (Client.localPlayer.get().bt.c != 0) {
                return;
            }
        }
        int upgrade = 0;
        int slot = -1;
        if (Client.localPlayer.get().bq.b[0] == null) {
            final int[] firstSlotIds = this.firstSlotIds;
            final int length = firstSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = firstSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (SlotFinder.canUpgrade(0, this.firstSlotIds)) {
            upgrade = 1;
            slot = 8;
        }
        if (Client.localPlayer.get().bq.b[3] == null) {
            final int[] fourthSlotIds = this.fourthSlotIds;
            final int length = fourthSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = fourthSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (SlotFinder.canUpgrade(3, this.fourthSlotIds)) {
            upgrade = 1;
            slot = 5;
        }
        if (Client.localPlayer.get().bq.b[1] == null) {
            final int[] secondSlotIds = this.secondSlotIds;
            final int length = secondSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = secondSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (SlotFinder.canUpgrade(1, this.secondSlotIds)) {
            upgrade = 1;
            slot = 7;
        }
        if (Client.localPlayer.get().bq.b[2] == null) {
            final int[] thirdSlotIds = this.thirdSlotIds;
            final int length = thirdSlotIds.length;
            int index = 0;
            boolean checkBounds = screen != null;
            while (true) {
                if (checkBounds) {
                    if (index >= length) {
                        break;
                    }
                    checkBounds = false;
                } else {
                    final int id = thirdSlotIds[index];
                    if (SlotFinder.findSlot(id) != -1) {
                        slot = SlotFinder.findSlot(id);
                        if (screen != null) {
                            break;
                        }
                    }
                    ++index;
                    checkBounds = true;
                }
            }
        }
        if (SlotFinder.canUpgrade(2, this.thirdSlotIds)) {
            upgrade = 1;
            slot = 6;
        }
        boolean hasEmptySlot = false;
        final iK[] mainInventory = Client.localPlayer.get().bq.a;
        final int length = mainInventory.length;
        int index = 0;
        boolean checkBounds = screen != null;
        while (true) {
            if (!checkBounds) {
                if (mainInventory[index] == null) {
                    hasEmptySlot = true;
                    if (screen != null) {
                        break;
                    }
                }
                ++index;
                checkBounds = true;
                continue;
            }
            if (index >= length) {
                break;
            }
            checkBounds = false;
        }
        final boolean shiftClick = upgrade != 0 && !hasEmptySlot;
        if (slot != -1) {
            Game.playerController.a(0, slot, 0, shiftClick ? 4 : 1, Client.localPlayer.get());
            this.tickCounter = 0;
        }
    }

    private double scorePotion(final iK stack) {
        return ((ii) stack.a()).r + (100 - ((ii) stack.a()).r * 4) * ap.a(X.d.C, stack) * 4 * 0.0075;
    }

    @Override
    public void tick() {
        if (!this.isToggled()) {
            return;
        }
        this.refillHotbarSlots();
        this.useHealingPotion();
    }

    static {
        // decodes the obfuscated module name
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        while (index < length) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 53;
                    break;
                case 3:
                    key = 41;
                    break;
                case 4:
                    key = 19;
                    break;
                case 5:
                    key = 41;
                    break;
                default:
                    key = 124;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (83 ^ key));
            ++index;
        }
        moduleName = new String(chars).intern();
    }
}
