/*
 * Turns expression text into a typed tree of Expression nodes. evaluate tokenizes the text and
 * hands one shared token deque to parseSequence, which reads an operand, then operator and operand
 * pairs. An operand is a number, a variable found through the VariableResolver, a bracketed
 * sub-sequence, a function call, or a unary plus, minus or NOT. reduceOperands then folds the
 * binary operators level by level, and createNode checks argument counts and types for every node.
 * Error texts come from the STRINGS table, which the static initializer fills before any parse can
 * run.
 */
package net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import dortevex.Checks;

public class ExpressionParser {

	/**
	 * May be null, in which case any variable name throws in resolveVariable while purely numeric
	 * expressions still parse.
	 */
	private VariableResolver resolver;

	public ExpressionParser(VariableResolver resolver) {
		super();
		this.resolver = resolver;
	}

	/**
	 * An empty input makes evaluate return null, which fails the instanceof test and is reported
	 * with the type null.
	 */
	public FloatSource evaluateFloat(String text) throws ExpressionException {
		Expression expr = evaluate(text);
		if (!(expr instanceof FloatSource)) {
			throw new ExpressionException(STRINGS[16] + (expr != null ? expr.getType() : null));
		}
		return (FloatSource) expr;
	}

	public BooleanExpression evaluateBool(String text) throws ExpressionException {
		Expression expr = evaluate(text);
		if (!(expr instanceof BooleanExpression)) {
			throw new ExpressionException(STRINGS[21] + (expr != null ? expr.getType() : null));
		}
		return (BooleanExpression) expr;
	}

	/**
	 * Returns null when the tokenizer returns null or yields no tokens; an IOException from
	 * tokenizing is rethrown as an ExpressionException.
	 */
	public Expression evaluate(String text) throws ExpressionException {
		try {
			Token[] tokenArray = TimeEffect.tokenize(text);
			if (tokenArray == null) {
				return null;
			}
			// All helpers poll from the front of this one deque, so each token is consumed exactly
			// once as parsing moves left to right.
			Deque<Token> tokens = new ArrayDeque<>(Arrays.asList(tokenArray));
			return parseSequence(tokens);
		} catch (IOException exception) {
			throw new ExpressionException(exception.getMessage(), exception);
		}
	}

	/**
	 * Operands always end up one longer than operators, e.g. "1 + 2 * x" gives operands [1, 2, x]
	 * and operator tokens [+, *]. A token after an operand that is not an operator, such as a
	 * second number, throws.
	 */
	private Expression parseSequence(Deque<Token> tokens) throws ExpressionException {
		if (tokens.isEmpty()) {
			return null;
		}

		List<Expression> operands = new LinkedList<>();
		List<Token> callbacks = new LinkedList<>();

		Expression operand = parseOperand(tokens);
		requireNonNull(operand, STRINGS[19]);
		operands.add(operand);

		for (Token peek; (peek = tokens.poll()) != null;) {
			if (peek.getType() != TokenType.OPERATOR) {
				throw new ExpressionException(STRINGS[22] + peek);
			}
			operand = parseOperand(tokens);
			requireNonNull(operand, STRINGS[19]);
			callbacks.add(peek);
			operands.add(operand);
		}
		return buildArguments(operands, callbacks);
	}

	/**
	 * Order is kept, so callback i sits between operands i and i+1; a symbol with no Callback
	 * throws.
	 */
	private Expression buildArguments(List<Expression> operands, List<Token> callbacks)
			throws ExpressionException {
		List<Callback> executeCallbacks = new LinkedList<>();
		for (Token token : callbacks) {
			String operator = token.getText();
			Callback callback = Callback.fromSymbol(operator);
			requireNonNull(callback, STRINGS[22] + token);
			executeCallbacks.add(callback);
		}
		return reduceOperands(executeCallbacks, operands);
	}

	private Expression reduceOperands(List<Callback> callbacks, List<Expression> operands)
			throws ExpressionException {
		// when set, the checks below follow an alternate path
		boolean secure = ValueType.isEnabled();

		if (secure) {
			if (operands.size() == callbacks.size() + 1) {
				return operands.get(0);
			}
		} else {
			if (operands.size() != callbacks.size() + 1) {
				throw new ExpressionException(STRINGS[8] + operands.size() + STRINGS[27] + callbacks.size());
			}
			if (operands.size() == 1) {
				return operands.get(0);
			}
		}

		// With ValueType.isEnabled() false, the operator getArity values act as binding levels.
		// For example, if * reports 2 and + reports 1 in "1 + 2 * 3", the pass at 2 folds 2*3 and
		// the pass at 1 folds the rest.
		int minPriority = Integer.MAX_VALUE;
		int maxPriority = Integer.MIN_VALUE;
		for (Callback callback : callbacks) {
			minPriority = Math.min(callback.getArity(), minPriority);
			maxPriority = Math.max(callback.getArity(), maxPriority);
			if (secure) {
				throw new ExpressionException(STRINGS[9] + minPriority + STRINGS[15] + maxPriority);
			}
		}
		// On the path where isEnabled() is false, a spread above 10 is rejected, so at most 11
		// collapse passes run.
		if (secure ? maxPriority > minPriority
				: maxPriority < minPriority || maxPriority - minPriority > 10) {
			throw new ExpressionException(STRINGS[9] + minPriority + STRINGS[15] + maxPriority);
		}

		for (int priority = maxPriority; priority >= minPriority; priority--) {
			collapseOperator(operands, callbacks, priority);
			if (secure) {
				throw new ExpressionException(STRINGS[5]
						+ operands.size()
						+ STRINGS[18]
						+ callbacks.size());
			}
		}

		// Once every level has been folded, exactly one operand and no operators must remain.
		if (secure ? operands.size() != 0 : operands.size() != 1 || callbacks.size() != 0) {
			throw new ExpressionException(STRINGS[5]
					+ operands.size()
					+ STRINGS[18]
					+ callbacks.size());
		}

		return operands.get(0);
	}

	/**
	 * Each matching operator is replaced together with its two operands by one node at index i.
	 * The i-- re-examines the same index after the lists shift, which makes same-level operators
	 * fold left to right: [a,b,c] with [-,-] becomes ((a-b)-c).
	 */
	private void collapseOperator(List<Expression> operands, List<Callback> callbacks, int priority)
			throws ExpressionException {
		for (int i = 0; i < callbacks.size(); i++) {
			Callback callback = callbacks.get(i);
			if (callback.getArity() != priority) {
				continue;
			}
			callbacks.remove(i);
			Expression left = operands.remove(i);
			Expression right = operands.remove(i);
			Expression expr = createNode(callback, left, right);
			operands.add(i, expr);
			i--;
		}
	}

	/**
	 * Unary operators take only the next operand and recurse, so "--x" becomes NEG(NEG(x)) and
	 * "-a*b" negates a before any binary fold. A word becomes a call when findOperator accepts it,
	 * otherwise it is read as a variable.
	 */
	private Expression parseOperand(Deque<Token> tokens) throws ExpressionException {
		Token token = tokens.poll();
		requireNonNull(token, STRINGS[3]);
		switch (token.getType()) {
			case NUMBER :
				return parseNumber(token);
			case WORD_VARIABLE :
				Callback callback = findOperator(token, tokens);
				if (callback != null) {
					return applyOperator(callback, tokens);
				}
				return resolveVariable(token);
			case BRACKET_OPEN :
				return parseBrackets(token, tokens);
			case OPERATOR :
				callback = Callback.fromSymbol(token.getText());
				requireNonNull(callback, STRINGS[4] + token);
				if (callback == Callback.PLUS) {
					return parseOperand(tokens);
				}
				if (callback == Callback.MINUS) {
					Expression expr = parseOperand(tokens);
					return createNode(Callback.NEG, expr);
				}
				if (callback == Callback.NOT) {
					Expression expr = parseOperand(tokens);
					return createNode(Callback.NOT, expr);
				}
				break;
			default :
				break;
		}
		throw new ExpressionException(STRINGS[12] + token);
	}

	/**
	 * NaN is passed as the fallback, so any NaN result is treated as an unparseable number.
	 */
	private static Expression parseNumber(Token token) throws ExpressionException {
		float val = Checks.parseFloat(token.getText(), Float.NaN);
		if (Float.isNaN(val)) {
			throw new ExpressionException(STRINGS[0] + token);
		}
		return new FloatConstant(val);
	}

	/**
	 * Only peeks at the next token and leaves the bracket in place. If a bracket follows, the word
	 * must name a Callback. Without one, an unknown name returns null and is read as a variable,
	 * while a known name needing arguments (check above 0) throws.
	 */
	public Callback findOperator(Token token, Deque<Token> tokens) throws ExpressionException {
		Token peek = tokens.peek();
		if (peek != null && peek.getType() == TokenType.BRACKET_OPEN) {
			Callback callback = Callback.fromSymbol(token.getText());
			requireNonNull(callback, STRINGS[6] + token);
			return callback;
		}
		else {
			Callback callback = Callback.fromSymbol(token.getText());
			if (callback == null) {
				return null;
			}
			if (callback.check(new Expression[0]) > 0) {
				throw new ExpressionException(STRINGS[1] + callback);
			}
			return callback;
		}
	}

	/**
	 * A zero-argument callback becomes a node without consuming anything. A bracket after it stays
	 * in the deque, where parseSequence then meets a non-operator and throws.
	 */
	public Expression applyOperator(Callback callback, Deque<Token> tokens) throws ExpressionException {
		if (callback.check(new Expression[0]) == 0) {
			return createNode(callback);
		}

		// skip the opening bracket
		tokens.poll();

		// Removes the argument tokens and the matching close bracket; a missing close bracket
		// throws.
		Deque<Token> args = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);
		Expression[] array = parseArguments(args);
		return createNode(callback, array);
	}

	/**
	 * Commas inside nested brackets are kept, because collectUntil only stops at depth zero. The
	 * loop ends at the first empty segment, so "f()" yields zero arguments.
	 */
	public Expression[] parseArguments(Deque<Token> args) throws ExpressionException {
		ArrayList<Expression> arguments = new ArrayList<>();
		while (true) {
			Deque<Token> seq = collectUntil(args, TokenType.COMMA, false);
			Expression expr = parseSequence(seq);
			if (expr == null) {
				break;
			}
			arguments.add(expr);
		}
		Expression[] array = arguments.toArray(new Expression[arguments.size()]);
		return array;
	}

	/**
	 * Used for unary, binary and function nodes alike. Both the count and each argument type must
	 * exactly equal what getArgTypes expects. The result type then picks FunctionExpression for
	 * FLOAT or Condition for BOOL.
	 */
	private static Expression createNode(Callback callback, Expression... arguments) throws ExpressionException {
		ValueType[] types = callback.getArgTypes(arguments);
		if (arguments.length != types.length) {
			throw new ExpressionException(STRINGS[20]
					+ callback.getName()
					+ STRINGS[24]
					+ arguments.length
					+ STRINGS[23]
					+ types.length);
		}
		for (int i = 0; i < arguments.length; i++) {
			Expression arg = arguments[i];
			ValueType or = arg.getType();
			ValueType vt = types[i];
			if (or != vt) {
				throw new ExpressionException(STRINGS[13]
						+ callback.getName()
						+ STRINGS[2]
						+ i
						+ STRINGS[14]
						+ or
						+ STRINGS[17]
						+ vt);
			}
		}
		if (callback.getResultType() == ValueType.FLOAT) {
			return new FunctionExpression(callback, arguments);
		}
		if (callback.getResultType() == ValueType.BOOL) {
			return new Condition(callback, arguments);
		}
		throw new ExpressionException(STRINGS[10]
				+ callback.getResultType()
				+ STRINGS[11]
				+ callback.getName());
	}

	private Expression resolveVariable(Token token) throws ExpressionException {
		if (resolver == null) {
			throw new ExpressionException(STRINGS[25] + token);
		}
		Expression expression = resolver.lookup(token.getText());
		if (expression == null) {
			throw new ExpressionException(STRINGS[7] + token);
		}
		return expression;
	}

	/**
	 * The opening bracket is already consumed. Empty brackets give null, which parseSequence
	 * rejects through requireNonNull.
	 */
	public Expression parseBrackets(Token token, Deque<Token> tokens) throws ExpressionException {
		Deque<Token> sequence = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);
		return parseSequence(sequence);
	}

	/**
	 * The terminator is removed but not returned. The type check runs before depth changes.
	 * Example: after "(" is consumed, "a*(b+c))+d" returns [a,*,(,b,+,c,)] and leaves "+d". When
	 * strict is false, running out of tokens returns the rest, which covers a final argument with
	 * no comma after it.
	 */
	public static Deque<Token> collectUntil(Deque<Token> tokens, TokenType type, boolean strict)
			throws ExpressionException {
		int depth = 0;
		ArrayDeque<Token> sequence = new ArrayDeque<>();
		for (Iterator<Token> it = tokens.iterator(); it.hasNext();) {
			Token token = it.next();
			it.remove();
			if (depth == 0 && token.getType() == type) {
				return sequence;
			}
			sequence.add(token);
			if (token.getType() == TokenType.BRACKET_OPEN) {
				depth++;
			}
			if (token.getType() == TokenType.BRACKET_CLOSE) {
				depth--;
			}
		}
		if (strict) {
			throw new ExpressionException(STRINGS[26] + type);
		}
		return sequence;
	}

	private static void requireNonNull(Object value, String message) throws ExpressionException {
		if (value == null) {
			throw new ExpressionException(message);
		}
	}

	/**
	 * Error message fragments read by index; filled once in the static initializer.
	 */
	private static final String[] STRINGS;
	private static String[] packedSources;
	private static String[] fileNameParts;

	static {
		// Must run before unpackSources, which reads fileNameParts[0] and [1] and then clears the
		// field.
		readFileNameParts();
		unpackSources();
		// the string table is stored as length-prefixed parts in two packed sources
		String[] table = new String[28];
		// count is the next free slot across both loops; together they may store at most 28
		// entries.
		int count = 0;
		String source = "";
		int length = source.length();
		int partLength = 21;
		int position = -1;
		// After the first part, each part is preceded by one char that holds its length. With
		// partLength 21, position goes from -1 to 0, chars 0 to 20 are read, and position becomes
		// 21; the char at 21 is the next length and the next part starts at 22.
		while (true) {
			position++;
			table[count++] = decodePart(source.substring(position, position + partLength), 125);
			position += partLength;
			if (position >= length) {
				break;
			}
			partLength = source.charAt(position);
		}
		// Same layout over the unpacked source, with a first length of 19 and key 29.
		source = packedSources[0];
		length = source.length();
		partLength = 19;
		position = -1;
		while (true) {
			position++;
			table[count++] = decodePart(source.substring(position, position + partLength), 29);
			position += partLength;
			if (position >= length) {
				break;
			}
			partLength = source.charAt(position);
		}
		STRINGS = table;
	}

	/**
	 * Each char is XORed with key XOR one of seven masks chosen by index mod 7. Applying the same
	 * call again restores the input, and the result is interned.
	 */
	private static String decodePart(String part, int key) {
		char[] chars = part.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0 :
					mask = 57;
					break;
				case 1 :
					mask = 38;
					break;
				case 2 :
					mask = 46;
					break;
				case 3 :
					mask = 15;
					break;
				case 4 :
					mask = 85;
					break;
				case 5 :
					mask = 69;
					break;
				default :
					mask = 35;
					break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

	/**
	 * Reads the source file name from the top stack frame of a fresh Exception, then cuts and
	 * splits it into parts.
	 */
	private static void readFileNameParts() {
		String fileName = new Exception().getStackTrace()[0].getFileName();
		fileNameParts = fileName.substring(fileName.indexOf("") + 1, fileName.lastIndexOf("")).split("");
	}

	private static void unpackSources() {
		packedSources = new String[1];
		packedSources[0] = decodeBase64Xor(fileNameParts[0], fileNameParts[1]);
		fileNameParts = null;
	}

	/**
	 * After Base64 decoding into UTF-8 text, char i is XORed with key[i % key length]. With a key
	 * of length 3, chars 0, 3 and 6 all use key[0].
	 */
	private static String decodeBase64Xor(String base, String key) {
		base = new String(Base64.getDecoder().decode(base.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyArray = key.toCharArray();
		int keyIter = 0;
		char[] charArray;
		int length = (charArray = base.toCharArray()).length;
		int nil = 0;
		while (nil < length) {
			char key2 = charArray[nil];
			result.append((char)(key2^keyArray[keyIter%keyArray.length]));
			keyIter++;
			nil++;
		}
		return result.toString();
	}

}
