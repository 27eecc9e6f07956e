package brinevel.cereal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import brinevel.cereal.persistence.Persistent;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.Test;

public class TagStorageTest {
    static final class_1792 GEM = class_2378.method_10230(class_7923.field_41178, new class_2960("cereal", "gem"),
            new class_1792(new class_1792.class_1793()));

    static class Inner {
        @Persistent
        private long stamp;
    }

    static class Saved {
        @Persistent
        private int count;
        @Persistent
        private boolean flag;
        @Persistent
        private int[] values;
        @Persistent
        private String name;
        @Persistent
        private class_2338 pos;
        @Persistent
        private class_2960 id;
        @Persistent
        private class_1799 stack;
        @Persistent
        private Inner inner = new Inner();
        private int notSaved;
    }

    @Test
    public void persistentFieldsSaveAndLoadBack() {
        Saved saved = new Saved();
        saved.count = 7;
        saved.flag = true;
        saved.values = new int[]{1, -2};
        saved.name = "cereal";
        saved.pos = new class_2338(-5, 70, 123456);
        saved.id = new class_2960("cereal", "id");
        saved.stack = new class_1799(GEM, 3);
        saved.inner.stamp = 99L;
        saved.notSaved = 4;
        class_2487 tag = TagStorage.toTag(saved);
        Saved loaded = new Saved();
        TagStorage.loadState(loaded, tag);
        assertEquals(7, loaded.count);
        assertEquals(true, loaded.flag);
        assertArrayEquals(new int[]{1, -2}, loaded.values);
        assertEquals("cereal", loaded.name);
        assertEquals(saved.pos, loaded.pos);
        assertEquals(saved.id, loaded.id);
        assertSame(GEM, loaded.stack.method_7909());
        assertEquals(3, loaded.stack.method_7947());
        assertEquals(99L, loaded.inner.stamp);
        assertEquals(0, loaded.notSaved);
    }
}
