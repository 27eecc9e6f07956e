package com.Norvotix;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import org.junit.Test;
import program.StartTest;

public class GlowingOresTest {
    @Test(timeout = 60000)
    public void oresGlowFromTheStart() {
        StartTest.start();
        assertEquals(15, class_2246.field_29029.method_9564().field_23167);
        assertEquals(12, class_2246.field_10013.method_9564().field_23167);
        assertEquals(10, class_2246.field_10571.method_9564().field_23167);
        assertEquals(7, class_2246.field_29221.method_9564().field_23167);
        for (class_2680 state : class_2246.field_10418.method_9595().method_11662()) {
            assertEquals(4, state.field_23167);
        }
        assertEquals(4, class_2246.field_29027.method_9564().field_23167);
        assertEquals(4, class_2246.field_29219.method_9564().field_23167);
        assertEquals(0, class_2246.field_10124.method_9564().field_23167);
    }
}
