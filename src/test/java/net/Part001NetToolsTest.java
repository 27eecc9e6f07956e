package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Part001NetToolsTest {
    /** The expression tool: each line typed is evaluated and its value printed, with signs, function calls and
     * brackets; a line whose bracket isn't closed gives no value, and the tool goes on; an empty line ends it. */
    @Test(timeout = 30000)
    public void expressionToolEvaluatesEachLine() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("1+2*3\n-(1+2)*max(1,4)\n(1+2\n!(1>2)\n\n2>1\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(new ByteArrayOutputStream()));
        try {
            ExpressionRepl.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        assertEquals("7.0\n-12.0\ntrue\n", printed.toString().replace("\r", ""));
    }

    /** The end of the input ends the expression tool as an empty line does. */
    @Test(timeout = 10000)
    public void expressionToolEndsAtTheEndOfInput() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("2*3\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true));
        try {
            ExpressionRepl.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("6.0\n", printed.toString().replace("\r", ""));
    }

    /** A cached float-array value is typed as an array, so the parser refuses it where a number is wanted. */
    @Test(expected = NetException.class)
    public void cachedFloatArrayIsNoNumberArgument() throws Exception {
        new ExpressionParser(name -> new FloatCache(null)).parse("max(v,1)");
    }

    /** A blank expression where a number or a truth value is asked for is refused with the parse error. */
    @Test
    public void blankExpressionIsAParseError() {
        ExpressionParser parser = new ExpressionParser(null);
        assertThrows(NetException.class, () -> parser.parseNumber(""));
        assertThrows(NetException.class, () -> parser.parseBoolean(" "));
    }

    /** A signature with no repeated part, such as the default one, gives its fixed types and ends. */
    @Test(timeout = 10000)
    public void signatureWithNoRepeatedPartEnds() {
        assertEquals(0, new TypeSignature().getOutputTypes(new Expression[0]).length);
    }

    /** A maximum count set on a type signature holds when the repeated part is given after it. */
    @Test
    public void typeSignatureKeepsItsMaxCount() {
        TypeSignature signature = new TypeSignature().withMaxCount(3).withRepeated(new DataType[] { DataType.FLOAT });
        assertEquals(3, signature.getOutputTypes(new Expression[5]).length);
    }

    /** A value written past the committed part counts in the buffer's committed count. */
    @Test
    public void intBufferCommitsAValueWrittenAt() {
        IntBuffer2 buffer = new IntBuffer2(4);
        buffer.writeAt(2, 7);
        assertEquals(3, buffer.getCommitted());
    }

    /** The block-ray tool steps from (-2, 10, 20) towards (2, 12, 22), prints its line and then each of the sixteen
     * positions, and ends. (Its labels are hidden, so the line is the ends and steps run together.) */
    @Test(timeout = 30000)
    public void blockRayToolPrintsEachPosition() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            BlockRayIterator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().replace("\r", "").split("\n");
        assertEquals(17, lines.length);
        assertEquals("uh{x=-2, y=10, z=20}uh{x=2, y=12, z=22}-0.50.5", lines[0]); // its labels are hidden (empty)
        assertEquals("uh{x=-2, y=10, z=20}", lines[1]);
        assertEquals("uh{x=-1, y=9, z=20}", lines[5]); // each step of x lowers the row by the ray's -0.5
        assertEquals("uh{x=1, y=9, z=22}", lines[16]);
    }
}
