package brinevel.cereal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import brinevel.cereal.deserialization.LoadableState;
import brinevel.cereal.persistence.Persistent;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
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

    @Test
    public void aFieldHoldingNullIsLeftOut() {
        Saved saved = new Saved();
        saved.count = 3;
        class_2487 tag = TagStorage.toTag(saved);
        assertTrue(tag.method_10545("count") && !tag.method_10545("name"));
    }

    static class Numbers {
        @Persistent
        private long big;
        @Persistent
        private double exact;
        @Persistent
        private float rough;
        @Persistent
        private short small;
        @Persistent
        private byte tiny;
        @Persistent
        private Integer boxed;
        @Persistent
        private byte[] bytes;
        @Persistent
        private long[] longs;
    }

    static class NewerNumbers extends Numbers {
        @Persistent
        private int added = 5;
    }

    @Test
    public void theOtherValueTypesLoadBackIntoASubclassWhoseNewFieldKeepsItsValue() {
        Numbers saved = new Numbers();
        saved.big = 1L << 40;
        saved.exact = 0.1;
        saved.rough = 2.5f;
        saved.small = -300;
        saved.tiny = -7;
        saved.boxed = 42;
        saved.bytes = new byte[]{1, -1};
        saved.longs = new long[]{-1L << 50};
        NewerNumbers loaded = new NewerNumbers();
        TagStorage.loadState(loaded, TagStorage.toTag(saved));
        assertEquals(1L << 40, ((Numbers) loaded).big);
        assertEquals(0.1, ((Numbers) loaded).exact, 0);
        assertEquals(2.5f, ((Numbers) loaded).rough, 0);
        assertEquals(-300, ((Numbers) loaded).small);
        assertEquals(-7, ((Numbers) loaded).tiny);
        assertEquals(Integer.valueOf(42), ((Numbers) loaded).boxed);
        assertArrayEquals(new byte[]{1, -1}, ((Numbers) loaded).bytes);
        assertArrayEquals(new long[]{-1L << 50}, ((Numbers) loaded).longs);
        assertEquals(5, loaded.added); // the tag has no key for it
    }

    public static class Accessed {
        @Persistent(getter = "getLevel", setter = "setLevel")
        private int level;

        public int getLevel() {
            return level * 10;
        }

        public void setLevel(int level) {
            this.level = level + 1;
        }
    }

    static class SelfLoading extends Accessed implements LoadableState {
        private class_2520 given;

        @Override
        public void loadStateFromTag(class_2520 tag) {
            given = tag;
        }
    }

    @Test
    public void namedAccessorsAndTheObjectsOwnLoaderAreUsed() {
        Accessed saved = new Accessed();
        saved.level = 2;
        class_2487 tag = TagStorage.toTag(saved);
        Accessed loaded = new Accessed();
        TagStorage.loadState(loaded, tag);
        assertEquals(21, loaded.level); // saved through the getter (20), loaded through the setter
        SelfLoading self = new SelfLoading();
        TagStorage.loadState(self, tag);
        assertSame(tag, self.given);
        assertEquals(0, ((Accessed) self).level); // its fields are left to its own loader
    }

    static class Unsaveable {
        @Persistent
        private StringBuilder text = new StringBuilder("x");
    }

    static class WrongTag {
        @Persistent
        private Inner text = new Inner();
    }

    @Test
    public void aTypeWithNoSerializerOrATagOfTheWrongKindIsRefused() {
        try {
            TagStorage.toTag(new Unsaveable());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("serializer for type StringBuilder"));
        }
        class_2487 tag = new class_2487();
        tag.method_10582("text", "a string where a compound is wanted");
        try {
            TagStorage.loadState(new WrongTag(), tag);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("field text as its tag wasn't a compound"));
        }
    }
}
