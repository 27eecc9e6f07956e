package unnamed;

import java.util.Iterator;
import java.util.List;

import net.minecraft._4;
import net.minecraft.a40;
import net.minecraft.a45;
import net.minecraft.a46;
import net.minecraft.a4e;
import net.minecraft.a4f;
import net.minecraft.a4i;
import net.minecraft.a4o;
import net.minecraft.a4s;
import net.minecraft.a4v;
import net.minecraft.a8e;
import net.minecraft.aeu;
import net.minecraft.aj0;
import net.minecraft.ak8;
import net.minecraft.amr;
import net.minecraft.amx;
import net.minecraft.as2;
import net.minecraft.as5;
import net.minecraft.asn;
import net.minecraft.asr;
import net.minecraft.ass;
import net.minecraft.awa;
import net.minecraft.ln;
import net.minecraft.p9;
import net.minecraft.wm;
import net.minecraft.client.ji;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class InventoryCleaner extends Module {
    private final Timer timer = new Timer();
    private final Timer auxTimer = new Timer();
    @SettingKey("inventory-cleaner")
    private final BooleanSetting2 inventoryCleaner = ValueFactory.trueBoolean();
    @SettingKey("delay")
    private final IntSetting delay = ValueFactory.ofInteger(Integer.valueOf(1)).min(0).max(10);
    @SettingKey("blocks")
    private final IntSetting blocks = ValueFactory.ofInteger(Integer.valueOf(4)).min(0).max(256);
    @SettingKey("keep-items")
    private final ListValue<String> keepItems = ValueFactory.ofPair(STRINGS[27], STRINGS[62]).setItems(new String[]{STRINGS[27], STRINGS[62], STRINGS[66],
            STRINGS[3], STRINGS[40], STRINGS[18], STRINGS[58], STRINGS[9]});
    @SettingKey("auto-disable")
    private final BooleanSetting2 autoDisable = ValueFactory.trueBoolean();
    @SettingKey("pickaxe-slot")
    private final IntSetting pickaxeSlot = ValueFactory.ofInteger(Integer.valueOf(7)).min(1).max(9);
    @SettingKey("axe-slot")
    private final IntSetting axeSlot = ValueFactory.ofInteger(Integer.valueOf(8)).min(1).max(9);
    @SettingKey("shovel-slot")
    private final IntSetting shovelSlot = ValueFactory.ofInteger(Integer.valueOf(9)).min(1).max(9);
    @SettingKey("weapon-slot")
    private final IntSetting weaponSlot = ValueFactory.ofInteger(Integer.valueOf(1)).min(1).max(9);
    @SettingKey("bow-slot")
    private final IntSetting bowSlot = ValueFactory.ofInteger(Integer.valueOf(2)).min(1).max(9);
    @SettingKey("head-slot")
    private final IntSetting headSlot = ValueFactory.ofInteger(Integer.valueOf(3)).min(1).max(9);
    private static final String[] STRINGS;

    static {
        // Decodes the string table from two packed, XOR-masked blobs
        String[] table = new String[83];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char partLength = '\u0005';
        int position = -1;
        int key = 66;
        boolean lastBlob = false;
        while (true) {
            if (blobLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(table, "");
                break;
            }
            position++;
            char[] chars = blob.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 23;
                        break;
                    case 1:
                        mask = 114;
                        break;
                    case 2:
                        mask = 118;
                        break;
                    case 3:
                        mask = 65;
                        break;
                    case 4:
                        mask = 95;
                        break;
                    case 5:
                        mask = 77;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            if ((position += partLength) < blobLength) {
                partLength = blob.charAt(position);
                continue;
            }
            if (lastBlob) {
                break;
            }
            lastBlob = true;
            blob = "";
            blobLength = "".length();
            partLength = '\u0005';
            position = -1;
            key = 64;
        }
        STRINGS = table;
    }

    public InventoryCleaner(@NonNull ModuleManager manager) {
        super(manager, STRINGS[49], Category.PLAYER, STRINGS[50]);
        this.registry.register(new SettingEntry(STRINGS[1], STRINGS[1], ComponentType.CHECKBOX, this, this.inventoryCleaner));
        this.registry.register(new SettingEntry(STRINGS[48], STRINGS[72], ComponentType.SLIDER, this, this.delay, 1.0));
        this.registry.register(new SettingEntry(STRINGS[78], STRINGS[78], ComponentType.SLIDER, this, this.blocks, 4.0));
        this.registry.register(new SettingEntry(STRINGS[5], STRINGS[71], ComponentType.SLIDER, this, this.pickaxeSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[26], STRINGS[57], ComponentType.SLIDER, this, this.axeSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[29], STRINGS[17], ComponentType.SLIDER, this, this.shovelSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[56], STRINGS[30], ComponentType.SLIDER, this, this.weaponSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[21], STRINGS[8], ComponentType.SLIDER, this, this.bowSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[75], STRINGS[61], ComponentType.SLIDER, this, this.headSlot, 1.0));
        this.registry.register(new SettingEntry(STRINGS[45], STRINGS[19], ComponentType.SELECTBOX, this, this.keepItems));
        this.registry.register(new SettingEntry(STRINGS[69], STRINGS[55], ComponentType.CHECKBOX, this, this.autoDisable));
        if (awa.aA()) {
            StringUtils.setActive(!StringUtils.isEnabled());
        }
    }

    private boolean isBestItem(aeu stack) {
        boolean crosshair = StringUtils.isCrosshairEnabled();
        float score = this.getAttackScore(stack);
        for (int slot = 9; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (crosshair) {
                return occupied;
            }
            if (occupied) {
                aeu other = this.minecraft.Y.q(slot).a();
                if (this.getAttackScore(other) > score && other.d() instanceof a46) {
                    return false;
                }
            }
            if (crosshair) {
                break;
            }
        }
        return stack.d() instanceof a46;
    }

    private boolean isHelmet(@NonNull aeu stack) {
        return stack.d() instanceof a40 && stack.j().contains(STRINGS[18]) && !stack.j().equalsIgnoreCase(STRINGS[35]) && !stack.j()
                .equalsIgnoreCase(STRINGS[52]) && !stack.j().equalsIgnoreCase(STRINGS[39]) && !stack.j().equalsIgnoreCase(STRINGS[6]);
    }

    private void equipHelmet() {
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                // hotbar settings 1-9 map to container slots 36-44
                int target = 35 + ((Integer) this.headSlot.getValue()).intValue();
                if (this.isHelmet(stack) && target != slot && !this.isBestItem(stack)) {
                    if (!this.minecraft.Y.q(target).c()) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isHelmet(this.minecraft.Y.q(target).a())) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (!enabled) {
                break;
            }
        }
    }

    private void equipSword() {
        boolean crosshair = StringUtils.isCrosshairEnabled();
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                int target = 35 + ((Integer) this.weaponSlot.getValue()).intValue();
                if (this.isBestItem(stack) && target != slot) {
                    if (!this.minecraft.Y.q(target).c() && !stack.j().equalsIgnoreCase(ln.GREEN + STRINGS[65] + ln.GRAY + STRINGS[20])) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isBestItem(this.minecraft.Y.q(target).a()) && !stack.j().equalsIgnoreCase(ln.GREEN + STRINGS[65] + ln.GRAY + STRINGS[20])) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (crosshair) {
                break;
            }
        }
    }

    @Priority
    public void onUpdate(MotionEvent event) {
        boolean enabled = StringUtils.isEnabled();
        if (this.minecraft.Y.e <= 50) {
            return;
        }
        InventoryHelper helper = this.getModule(InventoryHelper.class);
        long cleanDelay = ((Integer) this.delay.getValue()).intValue() * 50;
        long helperDelay = ((Integer) helper.getDelaySetting().getValue()).intValue() * 50;
        if (this.timer.hasReached(helperDelay) && helper.isOpen() && (this.minecraft.T == null || this.minecraft.T instanceof net.minecraft.client.le || this.minecraft.T instanceof ji)) {
            helper.open();
            this.timer.reset();
        }
        int weaponTarget;
        int pickaxeTarget;
        targets: {
            if (helper.isOpen()) {
                for (int armorSlot = 1; armorSlot < 5; ++armorSlot) {
                    boolean occupied = this.minecraft.Y.q(4 + armorSlot).c();
                    if (!enabled) {
                        weaponTarget = armorSlot;
                        pickaxeTarget = occupied ? 1 : 0;
                        break targets;
                    }
                    if (occupied) {
                        aeu armor = this.minecraft.Y.q(4 + armorSlot).a();
                        if (!helper.isAllowedInSlot(armor, armorSlot)) {
                            return;
                        }
                        continue;
                    }
                    if (this.hasItemId(armorSlot - 1)) {
                        return;
                    }
                }
            }
            if (this.minecraft.T != null && !(this.minecraft.T instanceof net.minecraft.client.le) && !(this.minecraft.T instanceof ji)) {
                return;
            }
            weaponTarget = 35 + ((Integer) this.weaponSlot.getValue()).intValue();
            pickaxeTarget = 35 + ((Integer) this.pickaxeSlot.getValue()).intValue();
        }
        int bowTarget = 35 + ((Integer) this.bowSlot.getValue()).intValue();
        int shovelTarget = 35 + ((Integer) this.shovelSlot.getValue()).intValue();
        int axeTarget = 35 + ((Integer) this.axeSlot.getValue()).intValue();
        int headTarget = 35 + ((Integer) this.headSlot.getValue()).intValue();
        List<String> kept = this.keepItems.getValue();
        if (this.timer.hasReached(cleanDelay) && weaponTarget >= 36 && kept.contains(STRINGS[27])) {
            this.equipSword();
        }
        if (this.timer.hasReached(cleanDelay) && pickaxeTarget >= 36 && kept.contains(STRINGS[66])) {
            this.equipPickaxe();
        }
        if (this.timer.hasReached(cleanDelay) && bowTarget >= 36 && kept.contains(STRINGS[62])) {
            this.equipBow();
        }
        if (this.timer.hasReached(cleanDelay) && shovelTarget >= 36 && kept.contains(STRINGS[40])) {
            this.equipShovel();
        }
        if (this.timer.hasReached(cleanDelay) && axeTarget >= 36 && kept.contains(STRINGS[3])) {
            this.equipAxe();
        }
        if (this.timer.hasReached(cleanDelay) && headTarget >= 36 && kept.contains(STRINGS[18])) {
            this.equipHelmet();
        }
        if (!this.timer.hasReached(cleanDelay) || !this.inventoryCleaner.getValue()) {
            return;
        }
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c() || !enabled) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (this.isWantedInSlot(stack, slot)) {
                    this.minecraft.Y.r(slot);
                    this.timer.reset();
                    if (cleanDelay > 0L && enabled) {
                        return;
                    }
                }
            }
            if (!enabled) {
                break;
            }
        }
    }

    private float getAttackScore(@NonNull aeu stack) {
        float score = 0.0f;
        boolean crosshair = StringUtils.isCrosshairEnabled();
        amr item = stack.d();
        if (item instanceof a4v) {
            score += ((a4v) item).c_3();
            if (!crosshair) {
                score += aj0.b(a8e.e.A, stack) * 1.25f + aj0.b(a8e.f.A, stack) * 0.01f;
                return score;
            }
        }
        if (item instanceof a46) {
            score += ((a46) item).a_12();
        }
        score += aj0.b(a8e.e.A, stack) * 1.25f + aj0.b(a8e.f.A, stack) * 0.01f;
        return score;
    }

    private int countBlocks() {
        int total = 0;
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                amr item = stack.d();
                if (stack.d() instanceof ass && !NoSlowModule.items.contains(((ass) item).a_12())) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countTargetItemA() {
        int total = 0;
        boolean crosshair = StringUtils.isCrosshairEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (crosshair) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() == wm.b5) {
                    total += stack.c;
                }
            }
            if (crosshair) {
                break;
            }
        }
        return total;
    }

    private int countTargetItemB() {
        boolean crosshair = StringUtils.isCrosshairEnabled();
        int total = 0;
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (crosshair) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() == wm.bH) {
                    total += stack.c;
                }
            }
            if (crosshair) {
                break;
            }
        }
        return total;
    }

    private int countTargetItemC() {
        int total = 0;
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() == wm.aS) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countSwords() {
        boolean enabled = StringUtils.isEnabled();
        int total = 0;
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() instanceof a46 && this.isBestItem(stack)) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countArmor() {
        int total = 0;
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() instanceof asn && this.isBestArmor(stack)) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countPickaxes() {
        int total = 0;
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() instanceof a4o && this.isBestPickaxe(stack)) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countAxes() {
        int total = 0;
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() instanceof a4i && this.isBestAxe(stack)) {
                    total += stack.c;
                }
            }
            if (!enabled) {
                break;
            }
        }
        return total;
    }

    private int countShovels() {
        int total = 0;
        boolean crosshair = StringUtils.isCrosshairEnabled();
        for (int slot = 0; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (crosshair) {
                return occupied ? 1 : 0;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                if (stack.d() instanceof a4f && this.isBestShovel(stack)) {
                    total += stack.c;
                }
            }
            if (crosshair) {
                break;
            }
        }
        return total;
    }

    private void equipPickaxe() {
        boolean enabled = StringUtils.isEnabled();
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                int target = 35 + ((Integer) this.pickaxeSlot.getValue()).intValue();
                if (this.isBestPickaxe(stack) && target != slot && !this.isBestItem(stack)) {
                    if (!this.minecraft.Y.q(target).c()) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isBestPickaxe(this.minecraft.Y.q(target).a())) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (!enabled) {
                break;
            }
        }
    }

    private void equipBow() {
        boolean enabled = StringUtils.isEnabled();
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                int target = 35 + ((Integer) this.bowSlot.getValue()).intValue();
                if (this.isBestArmor(stack) && target != slot && !stack.j().equalsIgnoreCase(ln.GREEN + STRINGS[59] + ln.GRAY + STRINGS[20]) && !this
                        .isBestItem(stack)) {
                    if (!this.minecraft.Y.q(target).c()) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isBestArmor(this.minecraft.Y.q(target).a()) && !stack.j()
                            .equalsIgnoreCase(ln.GREEN + STRINGS[59] + ln.GRAY + STRINGS[20])) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (!enabled) {
                break;
            }
        }
    }

    private void equipShovel() {
        boolean crosshair = StringUtils.isCrosshairEnabled();
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                int target = 35 + ((Integer) this.shovelSlot.getValue()).intValue();
                if (this.isBestShovel(stack) && target != slot && !this.isBestItem(stack)) {
                    if (!this.minecraft.Y.q(target).c()) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isBestShovel(this.minecraft.Y.q(target).a())) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (crosshair) {
                break;
            }
        }
    }

    private void equipAxe() {
        double delayTicks = ((Integer) this.delay.getValue()).intValue();
        boolean crosshair = StringUtils.isCrosshairEnabled();
        for (int slot = 9; slot < 45; ++slot) {
            if (this.minecraft.Y.q(slot).c()) {
                aeu stack = this.minecraft.Y.q(slot).a();
                int target = 35 + ((Integer) this.axeSlot.getValue()).intValue();
                if (this.isBestAxe(stack) && target != slot && !this.isBestItem(stack)) {
                    if (!this.minecraft.Y.q(target).c()) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    } else if (!this.isBestAxe(this.minecraft.Y.q(target).a())) {
                        this.minecraft.Y.a(slot, target - 36);
                        this.timer.reset();
                        if (delayTicks > 0.0) {
                            return;
                        }
                    }
                }
            }
            if (crosshair) {
                break;
            }
        }
    }

    private boolean isBestPickaxe(@NonNull aeu stack) {
        boolean enabled = StringUtils.isEnabled();
        if (stack.d() instanceof a4o) {
            float score = this.getToolScore(stack);
            for (int slot = 9; slot < 45; ++slot) {
                boolean occupied = this.minecraft.Y.q(slot).c();
                if (!enabled) {
                    return occupied;
                }
                if (occupied) {
                    aeu other = this.minecraft.Y.q(slot).a();
                    if (this.getToolScore(other) > score && other.d() instanceof a4o) {
                        return false;
                    }
                }
                if (!enabled) {
                    break;
                }
            }
            return true;
        }
        return false;
    }

    private boolean isWantedInSlot(@NonNull aeu stack, int slot) {
        boolean enabled = StringUtils.isEnabled();
        amr item = stack.d();
        String displayName = stack.j();
        int itemId = amr.a(item);
        if (itemId == 58) {
            return false;
        }
        if (displayName.toLowerCase().contains(ln.OBFUSCATED + STRINGS[23])) {
            return false;
        }
        if (displayName.contains(ln.GREEN + STRINGS[7] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.AQUA + "" + ln.BOLD + STRINGS[41] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.AQUA + "" + ln.BOLD + STRINGS[80] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[0] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + "" + ln.BOLD + STRINGS[34] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[63] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[64] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[59] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[65] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.WHITE + STRINGS[15] + ln.RED + STRINGS[60] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[0] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.WHITE + STRINGS[15] + ln.RED + STRINGS[11] + ln.GRAY + STRINGS[20])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GOLD + STRINGS[2])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(STRINGS[32])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[46])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.RED + STRINGS[14])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.RED + STRINGS[43])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GREEN + STRINGS[37])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GOLD + STRINGS[82])) {
            return false;
        }
        if (displayName.equalsIgnoreCase(ln.GOLD + STRINGS[46])) {
            return false;
        }
        if (itemId == 116 || itemId == 145) {
            return false;
        }
        if (itemId == 15 || itemId == 14) {
            if (this.keepItems.contains2(STRINGS[58])) {
                return false;
            }
        }
        if (stack.a(this.minecraft.Y, false).toString().contains(ln.BLUE + STRINGS[54])) {
            return false;
        }
        int weaponTarget = 35 + ((Integer) this.weaponSlot.getValue()).intValue();
        int pickaxeTarget = 35 + ((Integer) this.pickaxeSlot.getValue()).intValue();
        int bowTarget = 35 + ((Integer) this.bowSlot.getValue()).intValue();
        int shovelTarget = 35 + ((Integer) this.shovelSlot.getValue()).intValue();
        int axeTarget = 35 + ((Integer) this.axeSlot.getValue()).intValue();
        if (this.keepItems.contains2(STRINGS[27]) && slot == weaponTarget && this.isBestItem(this.minecraft.Y.q(weaponTarget).a())) {
            return false;
        }
        if (this.keepItems.contains2(STRINGS[62]) && slot == bowTarget && this.isBestArmor(this.minecraft.Y.q(bowTarget).a())) {
            return false;
        }
        if (this.keepItems.contains2(STRINGS[66]) && slot == pickaxeTarget && this.isBestPickaxe(this.minecraft.Y.q(pickaxeTarget).a()) && pickaxeTarget >= 0) {
            return false;
        }
        if (this.keepItems.contains2(STRINGS[3]) && slot == axeTarget && this.isBestAxe(this.minecraft.Y.q(axeTarget).a()) && axeTarget >= 0) {
            return false;
        }
        if (this.keepItems.contains2(STRINGS[40]) && slot == shovelTarget && this.isBestShovel(this.minecraft.Y.q(shovelTarget).a()) && shovelTarget >= 0) {
            return false;
        }
        if (this.isBestItem(stack) && this.countSwords() < 2 && !this.keepItems.contains2(STRINGS[27])) {
            return false;
        }
        if (this.isBestPickaxe(stack) && this.countPickaxes() < 2 && !this.keepItems.contains2(STRINGS[66])) {
            return false;
        }
        if (this.isBestShovel(stack) && this.countShovels() < 2 && !this.keepItems.contains2(STRINGS[40])) {
            return false;
        }
        if (this.isBestAxe(stack) && this.countAxes() < 2 && !this.keepItems.contains2(STRINGS[3])) {
            return false;
        }
        if (this.isBestArmor(stack) && this.countArmor() < 2 && !this.keepItems.contains2(STRINGS[62])) {
            return false;
        }
        boolean blockItem;
        armorCheck: {
            if (item instanceof amx) {
                InventoryHelper helper = this.getModule(InventoryHelper.class);
                for (int armorSlot = 1; armorSlot < 5; ++armorSlot) {
                    boolean occupied = this.minecraft.Y.q(4 + armorSlot).c();
                    if (!enabled) {
                        blockItem = occupied;
                        break armorCheck;
                    }
                    if (occupied) {
                        aeu worn = this.minecraft.Y.q(4 + armorSlot).a();
                        if (helper.isAllowedInSlot(worn, armorSlot)) {
                            continue;
                        }
                    }
                    if (helper.isAllowedInSlot(stack, armorSlot)) {
                        return false;
                    }
                }
            }
            blockItem = item instanceof ass;
        }
        if (blockItem && (this.countBlocks() > ((Integer) this.blocks.getValue()).intValue() || NoSlowModule.items.contains(((ass) item).a_12()))) {
            return true;
        }
        if (item instanceof a45 && this.isEnchanted(stack)) {
            return true;
        }
        if (item instanceof as2 && !(item instanceof asr) && item != wm.R && item != wm.ap && item != wm.ak && item != wm.bq && item != wm.Q && item != wm.bG && item != wm.ca && item != wm.z && item != wm.W && item != wm.b8 && item != wm.bS && item != wm.M && item != wm.E) {
            return true;
        }
        if (item instanceof a4e) {
            return true;
        }
        if (item instanceof a4v) {
            return true;
        }
        if (item instanceof a46) {
            return true;
        }
        if (item instanceof amx) {
            return true;
        }
        String itemName = item.d();
        if (itemName.contains(STRINGS[28])) {
            return true;
        }
        if (itemName.contains(STRINGS[12])) {
            return true;
        }
        if (this.countTargetItemB() > 64 && item == wm.bH) {
            return true;
        }
        if (this.countTargetItemC() > 64 && item == wm.aS) {
            return true;
        }
        if (itemName.contains(STRINGS[36])) {
            return true;
        }
        if (itemName.contains(STRINGS[44])) {
            return true;
        }
        if (itemName.contains(STRINGS[79])) {
            return true;
        }
        if (itemName.contains(STRINGS[76])) {
            return true;
        }
        if (itemName.contains(STRINGS[53])) {
            return true;
        }
        if (itemName.contains(STRINGS[74]) && !this.keepItems.contains2(STRINGS[9])) {
            return true;
        }
        if (itemName.contains(STRINGS[42]) && !displayName.toLowerCase().contains(STRINGS[4])) {
            return true;
        }
        if (itemName.contains(STRINGS[73])) {
            return true;
        }
        if (itemName.contains(STRINGS[81])) {
            return true;
        }
        if (itemName.contains(STRINGS[13])) {
            return true;
        }
        if (itemName.contains(STRINGS[77])) {
            return true;
        }
        if (itemName.contains(STRINGS[67])) {
            return true;
        }
        if (itemName.contains(STRINGS[10])) {
            return true;
        }
        if (itemName.contains(STRINGS[47])) {
            return true;
        }
        if (item instanceof a4s) {
            return true;
        }
        if (item instanceof as5) {
            return true;
        }
        if (itemId == 113) {
            return true;
        }
        if (itemId == 106) {
            return true;
        }
        if (itemId == 111) {
            return true;
        }
        if (itemId == 85) {
            return true;
        }
        if (itemId == 188) {
            return true;
        }
        if (itemId == 189) {
            return true;
        }
        if (itemId == 190) {
            return true;
        }
        if (itemId == 191) {
            return true;
        }
        if (itemId == 401) {
            return true;
        }
        if (itemId == 192) {
            return true;
        }
        if (itemId == 81) {
            return true;
        }
        if (itemId == 32) {
            return true;
        }
        if (displayName.equalsIgnoreCase(STRINGS[35])) {
            return true;
        }
        if (displayName.equalsIgnoreCase(STRINGS[52])) {
            return true;
        }
        if (displayName.equalsIgnoreCase(STRINGS[39])) {
            return true;
        }
        if (displayName.equalsIgnoreCase(STRINGS[6])) {
            return true;
        }
        if (itemName.contains(STRINGS[16])) {
            return true;
        }
        if (itemName.contains(STRINGS[33])) {
            return true;
        }
        if (itemName.contains(STRINGS[38])) {
            return true;
        }
        if (item instanceof asn) {
            return true;
        }
        if (item == wm.b5 && this.countTargetItemA() > 128) {
            return true;
        }
        if (itemId == 175) {
            return true;
        }
        if (itemId == 340) {
            return true;
        }
        if (itemId == 339) {
            return true;
        }
        if (itemId == 160) {
            return true;
        }
        if (itemId == 101) {
            return true;
        }
        if (itemId == 102) {
            return true;
        }
        if (itemId == 321) {
            return true;
        }
        if (itemId == 323) {
            return true;
        }
        if (itemId == 389) {
            return true;
        }
        if (itemId == 416) {
            return true;
        }
        if (itemId == 171) {
            return true;
        }
        if (itemId == 139) {
            return true;
        }
        if (itemId == 23) {
            return true;
        }
        if (itemId == 25) {
            return true;
        }
        if (itemId == 69) {
            return true;
        }
        if (itemId == 70) {
            return true;
        }
        if (itemId == 72) {
            return true;
        }
        if (itemId == 77) {
            return true;
        }
        if (itemId == 96) {
            return true;
        }
        if (itemId == 107) {
            return true;
        }
        if (itemId == 123) {
            return true;
        }
        if (itemId == 131) {
            return true;
        }
        if (itemId == 143) {
            return true;
        }
        if (itemId == 147) {
            return true;
        }
        if (itemId == 148) {
            return true;
        }
        if (itemId == 151) {
            return true;
        }
        if (itemId == 152) {
            return true;
        }
        if (itemId == 154) {
            return true;
        }
        if (itemId == 158) {
            return true;
        }
        if (itemId == 167) {
            return true;
        }
        if (itemId == 403) {
            return true;
        }
        if (itemId == 183) {
            return true;
        }
        if (itemId == 184) {
            return true;
        }
        if (itemId == 185) {
            return true;
        }
        if (itemId == 186) {
            return true;
        }
        if (itemId == 187) {
            return true;
        }
        if (itemId == 331) {
            return true;
        }
        if (itemId == 356) {
            return true;
        }
        if (itemId == 404) {
            return true;
        }
        if (itemId == 27) {
            return true;
        }
        if (itemId == 28) {
            return true;
        }
        if (itemId == 66) {
            return true;
        }
        if (itemId == 359) {
            return true;
        }
        if (itemId == 76) {
            return true;
        }
        if (itemId == 157) {
            return true;
        }
        if (itemId == 328) {
            return true;
        }
        if (itemId == 329) {
            return true;
        }
        if (itemId == 333) {
            return true;
        }
        if (itemId == 342) {
            return true;
        }
        if (itemId == 343) {
            return true;
        }
        if (itemId == 398) {
            return true;
        }
        if (itemId == 407) {
            return true;
        }
        if (itemId == 408) {
            return true;
        }
        if (itemId == 138) {
            return true;
        }
        if (itemId == 352) {
            return true;
        }
        if (itemId == 383) {
            return true;
        }
        if (itemId == 385) {
            return true;
        }
        if (itemId == 386) {
            return true;
        }
        if (itemId == 395) {
            return true;
        }
        if (itemId == 402) {
            return true;
        }
        if (itemId == 417) {
            return true;
        }
        if (itemId == 418) {
            return true;
        }
        if (itemId == 419) {
            return true;
        }
        if (itemId == 281) {
            return true;
        }
        if (itemId == 289) {
            return true;
        }
        if (itemId == 337) {
            return true;
        }
        if (itemId == 336) {
            return true;
        }
        if (itemId == 348) {
            return true;
        }
        if (itemId == 353) {
            return true;
        }
        if (itemId == 369) {
            return true;
        }
        if (itemId == 372) {
            return true;
        }
        if (itemId == 405) {
            return true;
        }
        if (itemId == 406) {
            return true;
        }
        if (itemId == 409) {
            return true;
        }
        if (itemId == 410) {
            return true;
        }
        if (itemId == 415) {
            return true;
        }
        if (itemId == 370) {
            return true;
        }
        if (itemId == 376) {
            return true;
        }
        if (itemId == 377) {
            return true;
        }
        if (itemId == 378) {
            return true;
        }
        if (itemId == 379) {
            return true;
        }
        if (itemId == 380) {
            return true;
        }
        if (itemId == 382) {
            return true;
        }
        if (itemId == 414) {
            return true;
        }
        if (itemId == 346) {
            return true;
        }
        if (itemId == 347) {
            return true;
        }
        if (itemId == 420) {
            return true;
        }
        if (itemId == 421) {
            return true;
        }
        if (itemId == 341) {
            return true;
        }
        if (itemName.contains(STRINGS[25])) {
            return true;
        }
        if (itemName.contains(STRINGS[22])) {
            return true;
        }
        if (itemName.contains(STRINGS[70])) {
            return true;
        }
        if (itemName.contains(STRINGS[51])) {
            return true;
        }
        if (itemName.contains(STRINGS[24])) {
            return true;
        }
        return itemName.contains(STRINGS[68]);
    }

    private boolean isBestShovel(@NonNull aeu stack) {
        boolean enabled = StringUtils.isEnabled();
        if (stack.d() instanceof a4f) {
            float score = this.getToolScore(stack);
            for (int slot = 9; slot < 45; ++slot) {
                boolean occupied = this.minecraft.Y.q(slot).c();
                if (!enabled) {
                    return occupied;
                }
                if (occupied) {
                    aeu other = this.minecraft.Y.q(slot).a();
                    if (this.getToolScore(other) > score && other.d() instanceof a4f) {
                        return false;
                    }
                }
                if (!enabled) {
                    break;
                }
            }
            return true;
        }
        return false;
    }

    private boolean isBestAxe(@NonNull aeu stack) {
        boolean enabled = StringUtils.isEnabled();
        if (stack.d() instanceof a4i) {
            float score = this.getToolScore(stack);
            for (int slot = 9; slot < 45; ++slot) {
                boolean occupied = this.minecraft.Y.q(slot).c();
                if (!enabled) {
                    return occupied;
                }
                if (occupied) {
                    aeu other = this.minecraft.Y.q(slot).a();
                    if (this.getToolScore(other) > score && other.d() instanceof a4i && !this.isBestItem(stack)) {
                        return false;
                    }
                }
                if (!enabled) {
                    break;
                }
            }
            return true;
        }
        return false;
    }

    private float getToolScore(@NonNull aeu stack) {
        boolean enabled = StringUtils.isEnabled();
        amr item = stack.d();
        if (!(item instanceof a4v)) {
            return 0.0f;
        }
        String itemName = item.d();
        a4v tool = (a4v) item;
        float score;
        if (item instanceof a4o) {
            score = tool.a(stack, p9.at);
            boolean penalized = itemName.toLowerCase().contains(STRINGS[31]);
            if (penalized) {
                score -= 5.0f;
            }
            if (!penalized || enabled) {
                score = (float) (score + aj0.b(a8e.D.A, stack) * 0.0075);
                score = (float) (score + aj0.b(a8e.i.A, stack) / 100.0);
                return score;
            }
        }
        if (item instanceof a4f) {
            score = tool.a(stack, p9.cs);
            boolean penalized = itemName.toLowerCase().contains(STRINGS[31]);
            if (penalized) {
                score -= 5.0f;
            }
            if (!penalized || enabled) {
                score = (float) (score + aj0.b(a8e.D.A, stack) * 0.0075);
                score = (float) (score + aj0.b(a8e.i.A, stack) / 100.0);
                return score;
            }
        }
        if (!(item instanceof a4i)) {
            return 1.0f;
        }
        score = tool.a(stack, p9.cc);
        if (itemName.toLowerCase().contains(STRINGS[31])) {
            score -= 5.0f;
            if (!enabled) {
                return 1.0f;
            }
        }
        score = (float) (score + aj0.b(a8e.D.A, stack) * 0.0075);
        score = (float) (score + aj0.b(a8e.i.A, stack) / 100.0);
        return score;
    }

    private float getArmorScore(aeu stack) {
        float score = 0.0f;
        score += 1.0f;
        score += (float) aj0.b(a8e.F.A, stack);
        score += (float) aj0.b(a8e.t.A, stack);
        return score += (float) aj0.b(a8e.E.A, stack);
    }

    private boolean isEnchanted(aeu stack) {
        if (stack != null && stack.d() instanceof a45) {
            a45 item = (a45) stack.d();
            return item.a_12(stack) == null || InventoryCleaner.hasUsefulEnchant(stack, item);
        }
        return false;
    }

    static boolean hasUsefulEnchant(aeu stack, @NonNull a45 item) {
        boolean enabled = StringUtils.isEnabled();
        Iterator iterator = item.a_12(stack).iterator();
        while (iterator.hasNext()) {
            ak8 effect = (ak8) iterator.next();
            int effectId = effect.h();
            if (!enabled) {
                return (effectId & 1) != 0;
            }
            if (effectId == _4.t.h() || effectId == _4.m.h() || effectId == _4.G.h() || effectId == _4.E.h()) {
                return true;
            }
            if (!enabled) {
                break;
            }
        }
        return false;
    }

    private boolean isBestArmor(@NonNull aeu stack) {
        boolean enabled = StringUtils.isEnabled();
        if (stack.d() instanceof asn) {
            float score = this.getArmorScore(stack);
            for (int slot = 9; slot < 45; ++slot) {
                boolean occupied = this.minecraft.Y.q(slot).c();
                if (!enabled) {
                    return occupied;
                }
                if (occupied) {
                    aeu other = this.minecraft.Y.q(slot).a();
                    if (this.getArmorScore(other) > score && other.d() instanceof asn) {
                        return false;
                    }
                }
                if (!enabled) {
                    break;
                }
            }
            return true;
        }
        return false;
    }

    private boolean hasItemId(int armorType) {
        boolean enabled = StringUtils.isEnabled();
        for (int slot = 9; slot < 45; ++slot) {
            boolean occupied = this.minecraft.Y.q(slot).c();
            if (!enabled) {
                return occupied;
            }
            if (occupied) {
                aeu stack = this.minecraft.Y.q(slot).a();
                amr item = stack.d();
                if (item instanceof amx) {
                    amx armor = (amx) item;
                    if (armorType == armor.n) {
                        return true;
                    }
                }
            }
            if (!enabled) {
                break;
            }
        }
        return false;
    }

    @Priority
    public void onEvent(ValueHolder2 event) {
        if (this.autoDisable.getValue()) {
            this.onUpdate(null); // the update reads no event: it runs on each packet too
        }
    }
}
