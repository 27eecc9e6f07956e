package io.github.quavoza.mha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.Test;
import program.StartTest;

public class MoreHorseArmourTest {
    @Test(timeout = 60000)
    public void armoursAreRegisteredAndListedInTheirGroup() throws Exception {
        StartTest.start();
        class_4059 netherite = (class_4059) class_7923.field_41178.method_10223(new class_2960("lolmha", "netherite_horse_armour"));
        class_4059 enderite = (class_4059) class_7923.field_41178.method_10223(new class_2960("lolmha", "enderite_horse_armour"));
        java.lang.reflect.Field bonus = class_4059.class.getDeclaredField("bonus"); // the protection the mod gives the game
        bonus.setAccessible(true);
        assertEquals(13, bonus.getInt(netherite));
        assertEquals(15, bonus.getInt(enderite));
        assertTrue(enderite.fireproof && enderite.maxCount == 1);
        class_1761 combat = class_7706.GROUPS.stream().filter(g -> g.key == class_7706.field_41062).findFirst().get();
        assertTrue(combat.stacks.stream().map(class_1799::method_7909).collect(Collectors.toList()).containsAll(java.util.List.of(netherite, enderite)));
    }
}
