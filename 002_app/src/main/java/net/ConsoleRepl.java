/*
 * Runs a console loop that parses each input line with one ExpressionParser and prints the result
 * as a float or a boolean, depending on which type it implements; a failure prints a stack trace
 * and reading resumes.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;

// Reads expressions from standard input and prints their values until an empty line is entered.
public class ConsoleRepl {
	public static void main(String[] args) throws Exception {
		// Float results are printed only when getFlags returns a non-null array.
		String[] flags = ValueType.getFlags();
		ExpressionParser et = new ExpressionParser(null);
		InputStreamReader reader = new InputStreamReader(System.in);
		BufferedReader in = new BufferedReader(reader);

		// The outer loop lets reading restart after an exception; the return is reached only when
		// the inner loop breaks on end of input or an empty line.
		while(true) {
			try {
				while(true) {
					String line = in.readLine();
					if (line == null || line.length() <= 0) {
						break;
					}

					Expression item = et.parse(line);
					if (flags != null && item instanceof FloatSource) {
						float value = ((FloatSource)item).getAmount();
						System.out.println(String.valueOf(value));
					}

					// A result that is neither a FloatSource nor a BooleanExpression prints
					// nothing.
					if (!(item instanceof BooleanExpression)) {
						continue;
					}

					boolean value = ((BooleanExpression)item).evaluate();
					System.out.println(String.valueOf(value));
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				// The failing line is dropped, and reading continues with the next line.
				continue;
			}

			return;
		}
	}
}
