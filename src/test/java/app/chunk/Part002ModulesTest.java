package app.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.BlockPos;
import net.minecraft.Blocks;
import net.minecraft.CPlayerDiggingPacket;
import net.minecraft.DiggingAction;
import net.minecraft.Direction;
import net.minecraft.ObfuscationGuard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.u90edu660eu6770_sH;
import net.minecraft.u90edu660eu6770__4;
import org.junit.BeforeClass;
import org.junit.Test;
import program.StartTest;
import tech.NavenLoader.Naven;

public class Part002ModulesTest {
    private static final Minecraft game = Minecraft.getMinecraft();

    @BeforeClass
    public static void configInTempDir() throws Exception {
        Paths2.configDir = java.nio.file.Files.createTempDirectory("naven").toFile();
    }

    private static <T extends Module> T module(Class<T> type) {
        return Naven.getInstance().getModuleManager().getModuleByClass(type);
    }

    @Test(timeout = 60000)
    public void everyModuleOfTheFirstListAndTheRestIsRegistered() {
        StartTest.start();
        assertEquals(85, Naven.getInstance().getModuleManager().getModules(new Object[0]).size());
        assertTrue(module(ExtraModuleAg.class) != null && module(StuckModule.class) != null && module(NameTagRenderer.class) != null);
    }

    @Test(timeout = 60000)
    public void configCommandsAnswerInTheChat() {
        StartTest.start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            game.chat(".config");
            game.chat(".cfg list");
            game.chat(".cfg load x");
        } finally {
            System.setOut(out);
        }
        // each answers in the chat (its texts hidden, empty); the subcommands' names are hidden too, so "list" and "load"
        // are unknown ones, named back
        assertEquals(java.util.Arrays.asList("[CHAT] ", "[CHAT] list", "[CHAT] ", "[CHAT] load", "[CHAT] "), java.util.Arrays
            .stream(printed.toString().split("\\R")).filter(line -> line.startsWith("[CHAT]")).collect(java.util.stream.Collectors.toList()));
        assertFalse(game.connection.networkManager.sent.contains(".cfg list"));
    }

    @Test(timeout = 60000)
    public void hackerCommandMarksAndUnmarksAPlayer() throws Exception {
        StartTest.start(".hacker Steve");
        assertTrue(ModuleBase.isWhitelisted("Steve"));
        assertTrue(((java.util.List<?>) field(Naven.getInstance().getNotificationManager(), "entries")).stream().anyMatch(n -> ((Notification) n).getMessage().startsWith("Steve")));
        game.chat(".hacker Steve");
        assertFalse(ModuleBase.isWhitelisted("Steve"));
    }

    @Test(timeout = 60000)
    public void hackerCommandMarksNoOneUnlessGivenExactlyOneName() {
        StartTest.start(".hacker Alex Bob");
        assertFalse(ModuleBase.isWhitelisted("Alex"));
    }

    @Test(timeout = 60000)
    public void stuckHoldsMovementPacketsWhileOn() {
        StartTest.start();
        module(StuckModule.class).setEnabled(new Object[]{true});
        u90edu660eu6770__4 move = new u90edu660eu6770__4(true);
        game.getConnection().sendPacket(move);
        game.getConnection().sendPacket("other");
        assertFalse(game.connection.networkManager.sent.contains(move));
        assertTrue(game.connection.networkManager.sent.contains("other"));
        module(StuckModule.class).setEnabled(new Object[]{false});
        game.getConnection().sendPacket(move);
        assertTrue(game.connection.networkManager.sent.contains(move));
    }

    @Test(timeout = 60000)
    public void firemanPutsOutAFireNearby() {
        StartTest.start();
        module(FiremanAbility.class).setEnabled(new Object[]{true});
        BlockPos fire = new BlockPos(2, 0, 2);
        game.blockChange(fire.offset(Direction.NORTH), Blocks.bed);
        game.blockChange(fire, ObfuscationGuard.fourthTrackedBlock);
        game.tick();
        CPlayerDiggingPacket start = null;
        for (Object packet : game.connection.networkManager.sent) {
            if (packet instanceof CPlayerDiggingPacket && ((CPlayerDiggingPacket) packet).action == DiggingAction.START_DESTROY_BLOCK) {
                start = (CPlayerDiggingPacket) packet;
            }
        }
        assertEquals(fire.offset(Direction.NORTH), start.pos);
        assertEquals(Direction.SOUTH, start.face);
    }

    @Test(timeout = 60000)
    public void antiBotAndTeamsTellPlayersApart() {
        StartTest.start();
        game.spawn("Bot", 3, 64, 3);
        game.spawn("Mate", 4, 64, 4);
        game.getConnection().playerInfo.put(UUID.randomUUID(), new u90edu660eu6770_sH(new GameProfile(UUID.randomUUID(), "Mate")));
        assertFalse(TargetFilter.isAllowed("Bot"));
        module(TargetFilter.class).setEnabled(new Object[]{true});
        assertTrue(TargetFilter.isAllowed("Bot"));
        assertFalse(TargetFilter.isAllowed("Mate"));
        net.minecraft.u90edu660eu6770_yp mate = game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1);
        mate.team = game.player.team = "red";
        assertFalse(TeamUtils.isSameTeam(mate));
        module(TeamUtils.class).setEnabled(new Object[]{true});
        assertTrue(TeamUtils.isSameTeam(mate));
    }

    @Test(timeout = 60000)
    public void sprintAndKeepSprintSprintWhileMoving() {
        StartTest.start();
        module(Sprint.class).setEnabled(new Object[]{true});
        game.key(17); // the window's press of forward (W), then its release, as the launcher hands them on
        game.tick();
        assertTrue(game.player.sprinting);
        game.release(17); // the game ends a sprint once forward is let go
        game.tick();
        assertFalse(game.player.sprinting);
        module(Sprint.class).setEnabled(new Object[]{false});
        module(KeepSprintModule.class).setEnabled(new Object[]{true});
        game.key(30); // KeepSprint sprints while the player moves, left too
        game.tick();
        game.release(30);
        assertTrue(game.player.sprinting);
        module(KeepSprintModule.class).setEnabled(new Object[]{false});
    }

    @Test(timeout = 60000)
    public void flyRisesOnJumpAndStopsWhenOff() {
        StartTest.start();
        module(FlyModule.class).setEnabled(new Object[]{true});
        game.gameSettings.keyBindJump.pressed = true;
        game.tick();
        game.gameSettings.keyBindJump.pressed = false;
        assertTrue(game.player.capabilities.isFlying);
        assertEquals(0.25, game.player.motionY, 0.0);
        module(FlyModule.class).setEnabled(new Object[]{false});
        assertFalse(game.player.capabilities.isFlying);
    }

    @Test(timeout = 60000)
    public void speedMultipliesMotionInTheAirOnly() {
        StartTest.start();
        SpeedModule speed = module(SpeedModule.class);
        speed.amount.setValue(2.0F);
        speed.setEnabled(new Object[]{true});
        game.player.onGround = false;
        game.player.motionX = 0.1;
        game.tick();
        assertEquals(0.2, game.player.motionX, 1e-9);
        game.player.onGround = true;
        game.tick();
        speed.setEnabled(new Object[]{false});
        assertEquals(0.2, game.player.motionX, 1e-9);
    }

    @Test(timeout = 60000)
    public void aimAssistTurnsTowardANearPlayerButNotATeamMate() {
        StartTest.start();
        module(AimAssist.class).setEnabled(new Object[]{true});
        game.player.posX = game.player.posY = game.player.posZ = game.player.rotationYaw = 0;
        game.spawn("Near", 0, 0, 3);
        game.getConnection().playerInfo.put(UUID.randomUUID(), new u90edu660eu6770_sH(new GameProfile(UUID.randomUUID(), "Near")));
        game.player.rotationYaw = 10.0F;
        game.tick();
        assertEquals(6.0F, game.player.rotationYaw, 0.01F);
        net.minecraft.u90edu660eu6770_yp near = game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1);
        near.team = game.player.team = "blue";
        module(TeamUtils.class).setEnabled(new Object[]{true});
        game.tick();
        module(AimAssist.class).setEnabled(new Object[]{false});
        module(TeamUtils.class).setEnabled(new Object[]{false});
        assertEquals(6.0F, game.player.rotationYaw, 0.01F);
    }

    @Test(timeout = 60000)
    public void collisionSpeedPushesByEachTouchingEntityWhileMoving() {
        StartTest.start();
        game.player.posX = game.player.posY = game.player.posZ = game.player.rotationYaw = 0;
        game.player.motionX = game.player.motionZ = 0;
        game.spawn("Touching", 0.5, 0, 0.5);
        game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1).dataFlags = 1;
        module(CollisionSpeed.class).setEnabled(new Object[]{true});
        game.tick();
        assertEquals(0.0, game.player.motionZ, 0.0);
        game.gameSettings.keyBindForward.pressed = true;
        game.tick();
        game.gameSettings.keyBindForward.pressed = false;
        module(CollisionSpeed.class).setEnabled(new Object[]{false});
        assertEquals(0.04, Math.hypot(game.player.motionX, game.player.motionZ), 1e-6);
        assertEquals(0.04, game.player.motionZ, 1e-6); // along the yaw, the way forward goes
    }

    @Test(timeout = 60000)
    public void freeLookHoldsThirdPersonWhileItsButtonIsDown() {
        StartTest.start();
        FreeLook freeLook = module(FreeLook.class);
        game.key(54); // it starts listening when turned on in the ClickGUI
        freeLook.setEnabled(new Object[]{true});
        game.key(1);
        freeLook.setKey(new Object[]{3});
        game.gameSettings.thirdPersonView = 0;
        game.mouse(0, 0, 3, true);
        game.tick();
        assertEquals(1, game.gameSettings.thirdPersonView);
        game.mouse(0, 0, 3, false);
        game.tick();
        freeLook.setEnabled(new Object[]{false});
        freeLook.setKey(new Object[]{0});
        assertEquals(0, game.gameSettings.thirdPersonView);
    }

    @Test(timeout = 60000)
    public void autoToolHoldsTheFastestToolWhenDiggingStarts() {
        StartTest.start();
        module(AutoTool.class).setEnabled(new Object[]{true});
        BlockPos stone = new BlockPos(1, 0, 1);
        game.blockChange(stone, Blocks.郭明杰_OL);
        net.minecraft.Item pickaxe = new net.minecraft.Item();
        pickaxe.digSpeeds.put(Blocks.郭明杰_OL, 4.0F);
        game.player.郭明杰_lI.郭明杰_y[5] = new net.minecraft.u90edu660eu6770_Ua(pickaxe, 1);
        game.getConnection().sendPacket(new CPlayerDiggingPacket(DiggingAction.START_DESTROY_BLOCK, stone, Direction.UP));
        module(AutoTool.class).setEnabled(new Object[]{false});
        assertEquals(5, game.player.郭明杰_lI.郭明杰_p);
    }

    @Test(timeout = 60000)
    public void antiFireballHitsOnlyAFireballWithinSixBlocks() {
        StartTest.start();
        module(AntiFireball.class).setEnabled(new Object[]{true});
        net.minecraft.u90edu660eu6770_Kh far = new net.minecraft.u90edu660eu6770_Kh();
        far.posX = game.player.posX + 8;
        far.posY = game.player.posY;
        far.posZ = game.player.posZ;
        game.world.loadedEntities.add(far);
        de.florianmichael.viamcp.fixes.AttackOrder.lastTarget = null;
        game.tick();
        assertEquals(null, de.florianmichael.viamcp.fixes.AttackOrder.lastTarget);
        far.posX = game.player.posX + 3;
        game.tick();
        module(AntiFireball.class).setEnabled(new Object[]{false});
        game.world.loadedEntities.remove(far);
        assertEquals(far, de.florianmichael.viamcp.fixes.AttackOrder.lastTarget);
    }

    @Test(timeout = 60000)
    public void fastThrowCutsTheDelayToItsSettingForEggsOnly() throws Exception {
        StartTest.start();
        SliderSetting delay = (SliderSetting) field(module(FastThrow.class), "delaySetting");
        delay.setValue(5.0F);
        module(FastThrow.class).setEnabled(new Object[]{true});
        game.player.heldItem = new net.minecraft.ItemStack(new net.minecraft.Item(), 1);
        game.setRightClickDelayTimer(7);
        game.tick();
        int notThrown = game.getRightClickDelayTimer();
        game.player.heldItem = new net.minecraft.ItemStack(net.minecraft.Items.egg, 1);
        game.setRightClickDelayTimer(4);
        game.tick();
        int shorter = game.getRightClickDelayTimer();
        game.setRightClickDelayTimer(7);
        game.tick();
        module(FastThrow.class).setEnabled(new Object[]{false});
        delay.setValue(0.0F);
        game.player.heldItem = null;
        assertEquals(7, notThrown);
        assertEquals(4, shorter);
        assertEquals(5, game.getRightClickDelayTimer());
    }

    @Test(timeout = 60000)
    public void rawMouseInputIsTheGamesMouseOnceUp() {
        StartTest.start();
        assertTrue(game.郭明杰_R instanceof MouseInput);
    }

    @Test(timeout = 60000)
    public void hudListShowsWhileAContainerIsOpen() throws Exception {
        StartTest.start();
        ComponentsModule hud = module(ComponentsModule.class);
        hud.setEnabled(new Object[]{true});
        CollapsibleList list = (CollapsibleList) hud.components.get(1);
        game.郭明杰_b(new net.minecraft.client.u90edu660eu6770_Su());
        game.tick();
        assertTrue(list.visible);
        assertEquals(game.player, field(hud.components.get(0), "target")); // the target panel shows the player meanwhile
        game.郭明杰_b(null);
        game.tick();
        hud.setEnabled(new Object[]{false});
        assertFalse(list.visible);
    }

    @Test(timeout = 60000)
    public void trackerRecordsSwingsAndRebuildsTagsAfterMotion() {
        StartTest.start();
        game.spawn("Swinger", 5, 64, 5);
        net.minecraft.u90edu660eu6770_yp other = game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1);
        game.receive(new net.minecraft.u90edu660eu6770_iI(other.entityId, 0), EventType.RECEIVE);
        assertEquals(1, other.郭明杰_Z_4().size());
        other.郭明杰_U(new java.util.ArrayList<>(java.util.Arrays.asList("stale")));
        game.tick();
        assertTrue(other.郭明杰_S_4().isEmpty());
    }

    @Test(timeout = 60000)
    public void damageParticleSpawnsOnAHitToAnotherPlayer() throws Exception {
        StartTest.start();
        module(DamageParticleModule.class).setEnabled(new Object[]{true});
        game.spawn("Hit", 6, 64, 6);
        net.minecraft.u90edu660eu6770_yp hit = game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1);
        for (int tick = 0; tick < 3; tick++) {
            game.tick();
        }
        hit.health -= 4.0F;
        game.tick();
        java.util.List<?> particles = (java.util.List<?>) field(module(DamageParticleModule.class), "particles");
        assertEquals(1, particles.size());
        game.receive(null, EventType.JOIN_GAME); // joining a world clears them
        module(DamageParticleModule.class).setEnabled(new Object[]{false});
        game.world.loadedEntities.remove(hit);
        assertTrue(particles.isEmpty());
    }

    @Test(timeout = 60000)
    public void bedEspKeepsTheBedsTheServerPlacesWhileTheyStand() throws Exception {
        StartTest.start();
        module(BedEsp.class).setEnabled(new Object[]{true});
        BlockPos bed = new BlockPos(7, 0, 7);
        game.blockChange(bed, Blocks.bed);
        java.util.List<?> beds = (java.util.List<?>) field(module(BedEsp.class), "beds");
        assertEquals(1, beds.size());
        game.blockChange(bed, Blocks.air);
        game.tick();
        module(BedEsp.class).setEnabled(new Object[]{false});
        assertTrue(beds.isEmpty());
    }

    @Test(timeout = 60000)
    public void holeHelperMarksTheFacingSideOfTheBlockUnderfoot() throws Exception {
        StartTest.start();
        module(HoleHelper.class).setEnabled(new Object[]{true});
        game.player.posX = game.player.posY = game.player.posZ = 0;
        BlockPos below = new BlockPos(0, -1, 0);
        game.blockChange(below, Blocks.郭明杰_OL);
        game.world.getBlockState(below).properties.put(net.minecraft.u90edu660eu6770_LG.郭明杰_H, net.minecraft.EnumFacing.EAST);
        Thread.sleep(1000); // it looks once the player has held no packets for a second
        game.tick();
        module(HoleHelper.class).setEnabled(new Object[]{false});
        game.world.blocks.remove(below);
        assertEquals(0.65, HoleHelper.pos.xCoord, 1e-9);
        assertEquals(0.5, HoleHelper.pos.zCoord, 1e-9);
    }

    @Test(timeout = 60000)
    public void nameTagsSelectThePlayerLookedAtAsThePlayerTurns() {
        StartTest.start();
        module(NameTagRenderer.class).setEnabled(new Object[]{true});
        double x = game.player.posX, y = game.player.posY, z = game.player.posZ;
        float yaw = game.player.rotationYaw, pitch = game.player.rotationPitch;
        game.player.posX = game.player.posZ = 100;
        game.player.posY = game.player.rotationPitch = 0;
        game.player.rotationYaw = 180.0F; // looking away from it
        game.spawn("Seen", 100, 0, 103);
        net.minecraft.u90edu660eu6770_yp seen = game.world.郭明杰_Q.get(game.world.郭明杰_Q.size() - 1);
        seen.郭明杰_ls = 2; // ticks it was looked at (its threshold is a hidden number)
        game.tick();
        int lookedAway = seen.郭明杰_ls;
        game.player.rotationYaw = 0.0F;
        game.tick();
        module(NameTagRenderer.class).setEnabled(new Object[]{false});
        game.world.loadedEntities.remove(seen);
        game.world.郭明杰_Q.remove(seen);
        Object selected = NameTagRenderer.socialEntity;
        NameTagRenderer.socialEntity = null;
        game.player.posX = x;
        game.player.posY = y;
        game.player.posZ = z;
        game.player.rotationYaw = yaw;
        game.player.rotationPitch = pitch;
        assertEquals(1, lookedAway);
        assertEquals(seen, selected);
    }

    @Test
    public void logBaseGivesThePowerOfTheBase() {
        assertEquals(3.0F, MathUtils.logBase(new Object[]{8.0, 2.0}), 1e-6F);
    }

    @Test
    public void secureRandomIntStaysWithinItsBounds() {
        for (int draw = 0; draw < 100; draw++) {
            int value = NumberUtil.secureRandomInt(new Object[]{1, 10});
            assertTrue(value >= 1 && value < 10);
        }
    }

    @Test
    public void textInputFieldTakesTypingAfterItsMaxLengthCutsTheText() {
        TextInputField field = new TextInputField(0, game.fontRendererObj, 0, 0, 100, 20);
        field.setMaxLength(new Object[]{10});
        field.setText(new Object[]{"abcdef"});
        field.setMaxLength(new Object[]{3});
        field.writeText(new Object[]{"x"});
        assertEquals("abc", field.getText(new Object[0]));
        assertEquals(3, field.getCursorPosition(new Object[0]));
    }

    /** What a module keeps for its drawing (in a window) alone. */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
