package net;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Part001NetToolsTest {
    /** The expression tool: each line typed is evaluated and its value printed; an empty line ends it. */
    @Test(timeout = 30000)
    public void expressionToolEvaluatesEachLine() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("1+2*3\n2>1\n\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true));
        try {
            ExpressionRepl.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("7.0\ntrue\n", printed.toString().replace("\r", ""));
    }
}
