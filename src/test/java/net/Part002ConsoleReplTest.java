package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Part002ConsoleReplTest {
    /** The expression console prints a number's value and a comparison's truth, on the engine's kept parser; a line that
     * does not parse is reported on the error stream and the console goes on to the end of input, printing no value. */
    @Test
    public void consolePrintsValues() throws Exception {
        assertEquals("3.5\n", run("1 + 2.5\n"));
        assertEquals("false\n", run("2 > 3\n"));
        assertEquals("", run("1 +\n"));
        assertEquals("3.5\nfalse\n", run("1 + 2.5\n2 > 3\n"));
    }

    /** An element array built with no type has no elements, so each one asked for is null. */
    @Test
    public void anElementOfAnArrayWithNoTypeIsNull() {
        assertNull(new ElementArray(new ClassRef(Object.class), null, 2).getElement(0));
    }

    /** A limit set on the engine's argument types holds when the middle part is given after it. */
    @Test
    public void ingredientSetKeepsItsLimit() {
        IngredientSet set = new IngredientSet().withLimit(3).withMiddle(ValueType.FLOAT);
        assertEquals(3, set.combine(new ItemProvider[5]).length);
    }

    /** A value set past the written part counts in the cursor's limit. */
    @Test
    public void intArrayCursorLimitTakesInASetValue() {
        IntArrayCursor cursor = new IntArrayCursor(4);
        cursor.set(2, 7);
        assertEquals(3, cursor.getLimit());
    }

    /** With the tooltip prefix unset, a button that names no option has no tooltip lines (it is not cast to one). */
    @Test
    public void tooltipOfAPlainButtonIsNone() {
        LocalizedTooltip.setPrefix(null);
        try {
            assertNull(new LocalizedTooltip().getTooltipLines(new net.minecraft.client.BaseWidget(1, 0, 0, "b"), 0));
        } finally {
            LocalizedTooltip.setPrefix("");
        }
    }

    /** Of two chunk positions straight ahead, the nearer sorts first (the angle does not wipe out the distance). */
    @Test
    public void nearerPositionAheadSortsFirst() {
        net.minecraft.BedEsp near = new net.minecraft.BedEsp(), far = new net.minecraft.BedEsp();
        near.x = 1;
        far.x = 10;
        java.util.List<net.minecraft.BedEsp> positions = new java.util.ArrayList<>(java.util.Arrays.asList(far, near));
        positions.sort(new PathComparator(0, 0, 0.0, 0.0));
        assertEquals(near, positions.get(0));
    }

    private static String run(String line) throws Exception {
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(line.getBytes(StandardCharsets.UTF_8)));
        try {
            ConsoleRepl.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        return printed.toString("UTF-8");
    }
}
