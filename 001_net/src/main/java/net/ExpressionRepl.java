/*
 * Reads expressions from standard input one line at a time and parses each with one shared
 * ExpressionParser. It evaluates the parsed expression and prints the value, and it stops at an
 * empty line or at the end of input.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ExpressionRepl {
    public ExpressionRepl() {
    }

    public static void main(String[] args) throws Exception {
        ExpressionParser parser = new ExpressionParser(null);
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));

        while (true) {
            try {
                String line = reader.readLine();

                // An empty line or the end of the input ends the session.
                if (line == null || line.length() <= 0) {
                    return;
                }

                Expression expression = parser.parse(line);

                // Only float and boolean results are printed; any other expression type, such as a
                // float array, is parsed and then silently dropped.
                if (expression instanceof FloatExpression) {
                    float floatValue = ((FloatExpression) expression).evaluate();
                    System.out.println("" + floatValue);
                }

                if (expression instanceof BooleanExpression) {
                    boolean booleanValue = ((BooleanExpression) expression).evaluate();
                    System.out.println("" + booleanValue);
                }
            } catch (Exception e) {
                // A failing line only prints its stack trace; the loop then reads the next line
                // instead of ending the session.
                e.printStackTrace();
            }
        }
    }
}
