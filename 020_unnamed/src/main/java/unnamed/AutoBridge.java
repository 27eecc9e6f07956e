package unnamed;

import java.util.ArrayList;

import net.minecraft.a3;
import net.minecraft.cd;
import net.minecraft.client.aX;
import net.minecraft.client.bA;
import net.minecraft.client.ie;
import net.minecraft.client.ks;
import net.minecraft.client.lA;
import net.minecraft.iP;
import net.minecraft.id;
import net.minecraft.l_;
import net.minecraft.mL;
import net.minecraft.n9;
import net.minecraft.ub;
import net.minecraft.vG;

public class AutoBridge extends Module
{
    private Label modeSetting;
    private Tag2 rangeSetting;
    private ub currentTarget;
    private String label;
    private ArrayList<ub> candidates;
    private static ArrayList<Vector3> actions;
    private FloatTimer cooldownA;
    private FloatTimer cooldownB;
    private FloatTimer cooldownC;
    private FloatTimer cooldownD;
    private double airTicks;
    private static iP cachedInstance;
    private lA savedGui;
    private a3 facing;
    ArrayList<Integer> slotIndexes;
    private boolean placing;
    vG targetPos;
    ub targetEntity;
    aX lastScreen;
    boolean opened;
    float savedPitch;
    ElapsedTimer placeTimer;
    
    public AutoBridge()
    {
		super(strings[5], 0, Category.NONE, "", true, false, false, true);
        this.modeSetting = new Label(this, AutoBridge.strings[3], AutoBridge.strings[0], false);
        this.rangeSetting = new Tag2(this, AutoBridge.strings[1], AutoBridge.strings[6], AutoBridge.strings[4]);
        this.label = AutoBridge.strings[2];
        this.candidates = new ArrayList();
        this.cooldownA = new FloatTimer();
        this.cooldownB = new FloatTimer();
        this.cooldownC = new FloatTimer();
        this.cooldownD = new FloatTimer();
        this.airTicks = 0.0;
        this.savedGui = null;
        this.slotIndexes = new ArrayList();
        this.placing = false;
        this.targetPos = new vG(0, 257, 0);
        this.targetEntity = null;
        this.opened = false;
        this.savedPitch = -1.0f;
        this.placeTimer = new ElapsedTimer();
        this.setKeyState(289, true);
        this.setKeyState(81, true);
    }
	
    @Override
    public void onEnable() {
        this.facing = AutoBridge.mc.A.ar();
        this.savedPitch = AutoBridge.mc.A.t;
    }
    
    public ub findNearestTarget() {
        ub nearest = null;
        double nearestDist = 20000.0;
        for (final ub candidate : this.candidates) {
            if (candidate.a(AutoBridge.mc.A.c().a(), AutoBridge.mc.A.c().b(), AutoBridge.mc.A.c().c()) < nearestDist) {
                nearestDist = candidate.a(AutoBridge.mc.A.c().a(), AutoBridge.mc.A.c().b(), AutoBridge.mc.A.c().c());
                nearest = candidate;
            }
        }
        return nearest;
    }
    
    @Override
    public void onDisable() {
        this.targetEntity = null;
        this.opened = false;
    }
    
    @Subscribe
    public void onUpdate(final MarkerD update) {
        final int tickCount = AutoBridge2.tickCounter;
        ++this.airTicks;
        if ((Object) this.lastScreen instanceof bA && AutoBridge.mc.K == null) {
            this.airTicks = 0.0;
        }
        float yaw = -1.0f;
        vG entityPos = new vG(0, 257, 0);
        vG lookPos = new vG(0, 257, 0);
        if (this.facing == a3.NORTH) {
            yaw = 180.0f;
            this.targetPos = new vG(AutoBridge.mc.A.m + 1.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o - 2.0);
            lookPos = new vG(AutoBridge.mc.A.m + 1.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o);
            entityPos = new vG(AutoBridge.mc.A.m + 1.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o - 2.0);
            if (tickCount != 0) {
                id.au_2 = !id.au_2;
            }
        }
        if (this.facing == a3.SOUTH) {
            yaw = 0.0f;
            this.targetPos = new vG(AutoBridge.mc.A.m - 1.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o + 2.0);
            lookPos = new vG(AutoBridge.mc.A.m - 1.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o);
            entityPos = new vG(AutoBridge.mc.A.m, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o + 2.0);
        }
        if (this.facing == a3.EAST) {
            yaw = 270.0f;
            this.targetPos = new vG(AutoBridge.mc.A.m + 2.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o + 1.0);
            lookPos = new vG(AutoBridge.mc.A.m, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o + 1.0);
            entityPos = new vG(AutoBridge.mc.A.m + 2.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o);
        }
        if (this.facing == a3.WEST) {
            yaw = 90.0f;
            this.targetPos = new vG(AutoBridge.mc.A.m - 2.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o - 1.0);
            lookPos = new vG(AutoBridge.mc.A.m, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o - 1.0);
            entityPos = new vG(AutoBridge.mc.A.m - 2.0, Math.round(AutoBridge.mc.A.n), AutoBridge.mc.A.o);
        }
        if (AutoBridge.mc.A.bt != null && AutoBridge.mc.A.bt instanceof l_) {
            boolean hasBlock = false;
            final l_ ec = (l_)AutoBridge.mc.A.bt;
            scan: {
                for (int i = 0; i < ec.a_3().a_5(); ++i) {
                    if (tickCount != 0) {
                        break scan;
                    }
                    if (ec.a_3().a_7(i) != null && this.placeTimer.hasElapsed(125L)) {
                        final n9 stack = ec.a_3().a_7(i);
                        if (mL.a.c(stack.c()) == 81 || mL.a.c(stack.c()) == 266 || mL.a.c(stack.c()) == 368 || mL.a.c(stack.c()) == 289 || mL.a.c(stack.c()) == 371) {
                            hasBlock = true;
                            AutoBridge.mc.m.a(ec.c, i, 0, 1, AutoBridge.mc.A);
                            this.placeTimer.reset();
                        }
                    }
                }
                if (!hasBlock) {
                    AutoBridge.mc.a((aX) null);
                    this.opened = false;
                    ModCore.utils().alert(strings[8]);
                    this.targetEntity = (ub)AutoBridge.mc.v.a(entityPos);
                }
            }
        }
        if (this.targetEntity != AutoBridge.mc.v.a(entityPos)) {
            AutoBridge.mc.A.s = yaw;
            AutoBridge.mc.A.t = this.savedPitch;
            if (!((Object) AutoBridge.mc.K instanceof bA)) {
                if (!this.opened) {
                    AutoBridge.mc.C();
                    this.opened = true;
                    if (tickCount != 0) {
                        ModCore.utils().rotations().faceBlock(lookPos, 5000.0);
                    }
                }
            }
        }
        else {
            ModCore.utils().rotations().faceBlock(lookPos, 5000.0);
        }
        if (this.targetPos != new vG(0, 257, 0) && !(ModCore.getBlock(this.targetPos) instanceof cd)) {
            ModCore.utils().alert(strings[7]);
            AutoBridge.mc.V.bu.h = false;
            ks.a();
            this.disable();
        }
        this.lastScreen = AutoBridge.mc.K;
    }
    
    @Subscribe
    public void onPacketSend(final ConfigHolder packet) {
    }
    
    public static void onLoad() {
    }
    
    @Subscribe
    public void onRender(final FinalFloatHolder render) {
        if (ModCore.getBlock(this.targetPos) instanceof cd) {
            BoxRenderer2.drawEntityBounds((ub)AutoBridge.mc.v.a(this.targetPos), 0.0f, 255.0f, 0.0f);
        }
        else {
            BoxRenderer2.drawBlockBox(this.targetPos.a() - ie.e, this.targetPos.b() - ie.f, this.targetPos.c() - ie.g, 255.0f, 0.0f, 0.0f, false);
            AutoBridge.mc.V.bu.h = false;
            ks.a();
        }
    }
    
    @Subscribe
    public void onPacketReceive(final IdToggle packet) {
    }
	
    private static final String[] strings;
    
    // Decodes the XOR-obfuscated string table and sets up the static state
    static
    {
        final int count = 9;
        final String[] array = new String[count];
        int index = 0;
        String s = "";
        int state = -1;
        decode:
        while (true)
        {
            final char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int key;
                switch (i % 5)
                {
                    case 0:
                        key = 117;
                        break;
                    case 1:
                        key = 114;
                        break;
                    case 2:
                        key = 126;
                        break;
                    case 3:
                        key = 117;
                        break;
                    default:
                        key = 18;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            final String intern = new String(chars).intern();
            switch (state)
            {
                default:
                {
                    array[index] = intern;
                    s = "";
                    index = 1;
                    state = 0;
                    continue;
                }
                case 0:
                {
                    array[index] = intern;
                    s = "";
                    index = 2;
                    state = 1;
                    continue;
                }
                case 1:
                {
                    array[index] = intern;
                    s = "";
                    index = 3;
                    state = 2;
                    continue;
                }
                case 2:
                {
                    array[index] = intern;
                    s = "";
                    index = 4;
                    state = 3;
                    continue;
                }
                case 3:
                {
                    array[index] = intern;
                    s = "";
                    index = 5;
                    state = 4;
                    continue;
                }
                case 4:
                {
                    array[index] = intern;
                    s = "";
                    index = 6;
                    state = 5;
                    continue;
                }
                case 5:
                {
                    array[index] = intern;
                    s = "";
                    index = 7;
                    state = 6;
                    continue;
                }
                case 6:
                {
                    array[index] = intern;
                    s = "";
                    index = 8;
                    state = 7;
                    continue;
                }
                case 7:
                {
                    array[index] = intern;
                    strings = array;
                    AutoBridge.actions = new ArrayList<Vector3>();
                    AutoBridge.cachedInstance = null;
                    break decode;
                }
            }
        }
    }
}
