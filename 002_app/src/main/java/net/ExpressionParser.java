/*
 * Turns an expression string into a tree of ItemProvider nodes. parse passes the string to
 * Tokenizer.tokenize and hands the tokens, as a deque, to parseTokens. parseTokens reads operands
 * and operators in turn. reduceRemaining maps the operators to Evaluator objects, and reduceTree
 * folds the operands by precedence through applyOperatorAt and makeNode. Brackets and function
 * arguments are cut out of the shared token deque by collectUntil and parsed again recursively, so
 * each helper depends on what earlier calls already polled. Messages come from decryptString and
 * two precedence seeds from decryptInt, both read from tables built once in the static
 * initializer.
 */
package net;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.ArrayUtil;

public class ExpressionParser {
	/**
	 * Resolves variable names in parseVariable; every other field is static and shared by all
	 * instances.
	 */
	private final SymbolTable symbols;
	/**
	 * Message table filled by the static initializer and indexed by decryptString; entries stay
	 * encoded here.
	 */
	private static final String[] ENCRYPTED_STRINGS;
	/**
	 * Decoded messages, filled lazily per index; same length as ENCRYPTED_STRINGS so both share
	 * one index.
	 */
	private static final String[] STRING_CACHE;
	/**
	 * Three packed longs read by decryptInt, already XORed with the initializer's long mask.
	 */
	private static final long[] ENCRYPTED_INTS;
	/**
	 * Lazily decoded ints, one slot per entry of ENCRYPTED_INTS.
	 */
	private static final Integer[] INT_CACHE;
	// Decrypts the two string blocks and the packed integer block.
	static {
		try {
			// Holds up to 28 decoded entries across both blocks; n is the next free slot.
			final String[] strings = new String[28];
			int n = 0;
			String s = "";
			int n2 = s.length();
			// Length of the first chunk; each later chunk is preceded by one char giving its own
			// length.
			char char1 = '\u001a';
			int n3 = -1;
			int key = 124;
			boolean lastBlock = false;
			// Runs only while the current block has characters; n3 is the read position and starts
			// at -1 so the increment lands on index 0.
			while (n2 > 0) {
				++(n3);
				final char[] cArray = s.substring(n3, n3 + char1).toCharArray();
				int i2 = 0;
				while (i2 < cArray.length) {
					int mask;
					// The mask repeats every seven characters; for example position 8 gives 8 % 7
					// = 1, mask 65, so with key 124 the char is XORed with 124 ^ 65 = 61.
					switch (i2 % 7) {
					case 0:
						mask = 9;
						break;
					case 1:
						mask = 65;
						break;
					case 2:
						mask = 47;
						break;
					case 3:
						mask = 36;
						break;
					case 4:
						mask = 90;
						break;
					case 5:
						mask = 112;
						break;
					default:
						mask = 65;
						break;
					}
					cArray[i2] = (char) (cArray[i2] ^ (key ^ mask));
					i2++;
				}
				// Interning lets equal messages share one String instance.
				strings[n++] = new String(cArray).intern();
				// Skips past the chunk just read; if more text remains, that position holds the
				// next length char, which the next pass steps over with ++n3.
				n3 += (char1);
				if (n3 < n2) {
					char1 = s.charAt(n3);
					continue;
				}
				// Leaves after the second block ends; otherwise it loads the second block with its
				// own first length and key.
				if (lastBlock) {
					break;
				}
				// the second block uses another key
				lastBlock = true;
				s = "";
				n2 = s.length();
				char1 = '(';
				n3 = -1;
				key = 90;
			}
			ENCRYPTED_STRINGS = strings;
			STRING_CACHE = new String[ENCRYPTED_STRINGS.length];
			// Each 8-byte group is XORed with this mask to give the stored long.
			long l0 = 555005150651197519L;
			long[] l = new long[3];
			int n1 = 0;
			String s1 = "";
			int n2l = s1.length();
			int n3l = 0;
			// Reads consecutive 8-byte groups until the text is used up; l has room for three.
			do {
				int n4l = n3l;
				n3l += 8;
				int n5l = n3l;
				byte[] bytes = s1.substring(n4l, n5l).getBytes("");
				// Masking with 0xff turns each signed byte into 0..255 so sign bits do not spread
				// into the long.
				int b1l = (bytes[0] & 0xff);
				int b2l = (bytes[1] & 0xff);
				int b3l = (bytes[2] & 0xff);
				int b4l = (bytes[3] & 0xff);
				int b5l = (bytes[4] & 0xff);
				int b6l = (bytes[5] & 0xff);
				int b7l = (bytes[6] & 0xff);
				int b8l = (bytes[7] & 0xff);
				// Builds the long big-endian: the first byte ends in the top 8 bits after seven
				// shifts of 8.
				long ll = 0;
				ll |= b1l;
				ll <<= 8;
				ll |= b2l;
				ll <<= 8;
				ll |= b3l;
				ll <<= 8;
				ll |= b4l;
				ll <<= 8;
				ll |= b5l;
				ll <<= 8;
				ll |= b6l;
				ll <<= 8;
				ll |= b7l;
				ll <<= 8;
				ll |= b8l;
				ll = ((ll) ^ (l0));
				l[n1++] = ll;
			} while (n3l < n2l);
			ENCRYPTED_INTS = l;
			// Sized to match the three packed longs.
			INT_CACHE = new Integer[3];
		} catch (Throwable ex) {
			// Any failure is rethrown unchanged, without a checked-exception declaration; from a
			// static initializer it reaches the caller as an ExceptionInInitializerError.
			throw rethrow(ex);
		}
	}
	
	/**
	 * The symbol table may be null; parseVariable then rejects any variable name.
	 */
	public ExpressionParser(final SymbolTable symbolTable) {
		super();
		this.symbols = symbolTable;
	}
	
	/**
	 * Parses the expression and requires a FloatSource root; an empty expression gives a null
	 * node, which fails the instanceof test and reports null as its type.
	 */
	public FloatSource parseNumber(final String expression) throws ResourceException {
		// A null flags array skips the type check, leaving only the cast.
		final String[] values = ValueType.getFlags();
		ItemProvider node = (parse(expression));
		try {
			if ((values != null) && !(node instanceof FloatSource)) {
				throw new ResourceException(decryptString(-26252, -28698) + (node != null ? node.provide() : null));
			}
			return (FloatSource) node;
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
	}
	
	/**
	 * Same as parseNumber, but requires a BooleanExpression root.
	 */
	public BooleanExpression parseBoolean(final String expression) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final ItemProvider node = parse(expression);
		try {
			if ((values != null) && !(node instanceof BooleanExpression)) {
				throw new ResourceException(decryptString(-26263, 25497) + (node != null ? node.provide() : null));
			}
			return (BooleanExpression) node;
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
	}
	
	/**
	 * Returns null when the tokenizer returns null; an IOException from tokenizing is rethrown as
	 * a ResourceException that keeps its message and cause.
	 */
	public ItemProvider parse(final String expression) throws ResourceException {
		try {
			final Token[] tokens = Tokenizer.tokenize(expression);
			if (tokens == null) {
				return null;
			}
			return parseTokens(new ArrayDeque(Arrays.asList(tokens)));
		} catch (final IOException e) {
			throw new ResourceException(e.getMessage(), e);
		}
	}
	
	/**
	 * Reads operand, operator, operand and so on from the front of the deque, keeping nodes one
	 * element longer than operators; for "1 + 2 * 3" nodes ends as [1, 2, 3] and operators as [+,
	 * *]. An empty deque returns null, which parseArguments uses to detect the end of the argument
	 * list.
	 */
	private ItemProvider parseTokens(final Deque<Token> tokens) throws ResourceException {
		final String[] values = ValueType.getFlags();
		if (tokens.isEmpty()) {
			return null;
		}
		final List<ItemProvider> nodes = new LinkedList<ItemProvider>();
		final List<Token> operators = new LinkedList<Token>();
		// The first token must start an operand; a missing or empty operand fails checkNotNull.
		ItemProvider node0 = (parsePrimary(tokens));
		checkNotNull(node0, decryptString(-26254, 5961));
		nodes.add(node0);
		while (true) {
			// A null poll means the deque is exhausted, so the collected lists are folded into a
			// tree.
			final Token token = tokens.poll();
			ItemProvider node;
			try {
				if (token == null) {
					node = reduceRemaining(nodes, operators);
					if (values != null) {
						return node;
					}
				} else {
					// After an operand, only an operator token may follow; two operands in a row
					// are rejected here.
					if (token.getType() != TokenType.OPERATOR) {
						throw new ResourceException(decryptString(-26247, 21496) + token);
					}
					node = (parsePrimary(tokens));
				}
			} catch (final ResourceException ex) {
				throw unwrap(ex);
			}
			// Rejects an operator with nothing usable after it, such as an empty "()".
			checkNotNull(node, decryptString(-26254, 5961));
			operators.add(token);
			nodes.add(node);
		}
	}
	
	/**
	 * Maps each operator token to its Evaluator in order, so evaluators[i] still sits between
	 * nodes[i] and nodes[i + 1]; an unknown symbol fails with the same message as a non-operator
	 * token.
	 */
	private ItemProvider reduceRemaining(final List<ItemProvider> nodes, final List<Token> operators) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final List<Evaluator> evaluators = new LinkedList<>();
		for (Iterator<Token> it = operators.iterator(); it.hasNext(); ) {
			final Token op = it.next();
			final Evaluator e = Evaluator.fromSymbol(op.getText());
			checkNotNull(e, decryptString(-26247, 21496) + op);
			evaluators.add(e);
			if (values == null) {
				break;
			}
		}
		return reduceTree(nodes, evaluators);
	}
	
	/**
	 * Requires nodes to be one longer than evaluators; a single node is returned directly with no
	 * precedence pass.
	 */
	private ItemProvider reduceTree(final List<ItemProvider> nodes, final List<Evaluator> evaluators) throws ResourceException {
		final String[] values = ValueType.getFlags();
		try {
			if ((values != null) && (nodes.size() != (evaluators.size() + 1))) {
				throw new ResourceException(decryptString(-26269, -20635) + nodes.size() + decryptString(-26267, 32192) + evaluators.size());
			}
			if (nodes.size() == ((values != null) ? 1 : (evaluators.size() + 1))) {
				return nodes.get(0);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		// The seeds come from decryptInt; the loop below widens them with min and max over the
		// evaluators' precedences.
		int lowestPrecedence = decryptInt(27858, 7523194616286156843L);
		int highestPrecedence = decryptInt(25348, 6386551142153328636L);
		for (final Evaluator evaluator : evaluators) {
			lowestPrecedence = Math.min(evaluator.getPrecedence(), lowestPrecedence);
			highestPrecedence = Math.max(evaluator.getPrecedence(), highestPrecedence);
			if (values == null) {
				break;
			}
		}
		try {
			// the precedence range must be ordered and not wider than the allowed span
			final boolean badRange = (values != null)
					? ((highestPrecedence < lowestPrecedence)
							|| ((highestPrecedence - lowestPrecedence) > decryptInt(2997, 6345235611295809358L)))
					: (highestPrecedence > lowestPrecedence);
			if (badRange) {
				throw new ResourceException(decryptString(-26244, -22116) + lowestPrecedence + decryptString(-26256, 24418) + highestPrecedence);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		// Works from the highest level down, so tighter-binding operators combine first; if * has
		// a higher level than +, "1 + 2 * 3" first becomes [1, (2*3)] with [+], then [(1+(2*3))].
		for (int i = highestPrecedence; i >= lowestPrecedence; i--) {
			applyOperatorAt(nodes, evaluators, i);
			if (values == null) {
				throw new ResourceException(decryptString(-26268, -5379) + nodes.size() + decryptString(-26272, -15860) + evaluators.size());
			}
		}
		try {
			// After every level has been applied, exactly one node and no evaluators may remain.
			if ((values != null) ? ((nodes.size() != 1) || (evaluators.size() != 0)) : (nodes.size() != 0)) {
				throw new ResourceException(decryptString(-26268, -5379) + nodes.size() + decryptString(-26272, -15860) + evaluators.size());
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		return nodes.get(0);
	}
	
	/**
	 * Combines, left to right, every operator at the given level with its two neighbours, so
	 * operators at one level group to the left.
	 */
	private void applyOperatorAt(final List<ItemProvider> nodes, final List<Evaluator> eval, final int level) throws ResourceException {
		final String[] values = ValueType.getFlags();
		int i = 0;
		while ((values != null) && (i < eval.size())) {
			try {
				final Evaluator ev = eval.get(i);
				if (ev.getPrecedence() == level) {
					// Removes evaluator i and nodes i and i + 1 (the second remove uses the same
					// index because the list shifted), then puts the combined node back at i.
					eval.remove(i);
					final ItemProvider n0 = nodes.remove(i);
					final ItemProvider n1 = nodes.remove(i);
					final ItemProvider node = makeNode(ev, new ItemProvider[] { n0, n1 });
					nodes.add(i, node);
					// Cancels the following increment so the operator that shifted into position i
					// is checked next; for [a, b, c] with [-, -] this gives [(a-b), c] and then
					// [((a-b)-c)].
					i--;
				}
				i++;
			} catch (final ResourceException ex) {
				throw unwrap(ex);
			}
			if (values == null) {
				break;
			}
		}
	}
	
	/**
	 * Parses one operand from the front of the deque; a missing token, such as after a trailing
	 * operator, fails checkNotNull.
	 */
	private ItemProvider parsePrimary(final Deque<Token> tokens) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final Token token = tokens.poll();
		if (values == null) {
			return parseConstant(token);
		}
		checkNotNull(token, decryptString(-26245, 1184));
		// The switch map turns the token type into a case number: case 1 parses a number, case 2 a
		// function call or variable, case 3 a bracketed group, and case 4 goes on to the prefix
		// operators below.
		switch (TokenTypeSwitchMap.cases[token.getType().ordinal()]) {
			case 1:
				return parseConstant(token);
			case 2:
				Evaluator op1 = peekOperator(token, tokens);
				if (op1 != null) return parseFunctionCall(op1, tokens);
				return parseVariable(token);
			case 3:
				return parseParenthesized(token, tokens);
			case 4:
				break;
			default:
				throw new ResourceException(decryptString(-26246, 13159) + token);
		}
		// A prefix operator binds only to the single primary after it; unary plus is dropped,
		// minus becomes a NEG node and NOT a NOT node, so "-2 * 3" yields NEG(2) before * is
		// applied.
		final Evaluator e = Evaluator.fromSymbol(token.getText());
		try {
			checkNotNull(e, decryptString(-26242, 16265) + token);
			final Evaluator operator = e;
			if (operator == Evaluator.PLUS) return parsePrimary(tokens);
			if (operator == Evaluator.MINUS) {
				Evaluator evaluator = Evaluator.NEG;
				final ItemProvider n = parsePrimary(tokens);
				return makeNode(evaluator, new ItemProvider[] { n });
			}
			if (operator == Evaluator.NOT) {
				final ItemProvider n = parsePrimary(tokens);
				return makeNode(Evaluator.NOT, new ItemProvider[] { n });
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		// Any other operator symbol in operand position is rejected.
		throw new ResourceException(decryptString(-26246, 13159) + token);
	}
	
	/**
	 * NaN is both the fallback for unparseable text and the error signal, so a literal that parses
	 * to NaN is rejected as well.
	 */
	private static ItemProvider parseConstant(final Token token) throws ResourceException {
		final float value = ArrayUtil.parseFloat(token.getText(), Float.NaN);
		try {
			if (Float.isNaN(value)) {
				throw new ResourceException(decryptString(-26243, -14440) + token);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		return new FloatValue(value);
	}
	
	/**
	 * Decides whether a name token is a function. With an opening bracket next, the name must map
	 * to an Evaluator. Without one, an unknown name returns null so the caller treats it as a
	 * variable, an evaluator whose arity is at most zero is returned, and any other evaluator is
	 * an error.
	 */
	private Evaluator peekOperator(final Token base, final Deque<Token> tokens) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final Token token = tokens.peek();
		if (values == null) {
			return Evaluator.fromSymbol(token.getText());
		}
		Evaluator ev;
		try {
			if ((token != null) && (token.getType() == TokenType.BRACKET_OPEN)) {
				ev = Evaluator.fromSymbol(base.getText());
				checkNotNull(ev, decryptString(-26241, -10818) + base);
				return ev;
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		ev = Evaluator.fromSymbol(base.getText());
		if (ev == null) {
			return null;
		}
		try {
			if (ev.arity(new ItemProvider[0]) <= 0) {
				return ev;
			}
			throw new ResourceException(decryptString(-26265, 32368) + ev);
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
	}
	
	private ItemProvider parseFunctionCall(final Evaluator ev, final Deque<Token> tokens) throws ResourceException {
		final String[] values = ValueType.getFlags();
		// An arity-zero function with no bracket after it becomes a call with no arguments.
		if ((values == null) || (ev.arity(new ItemProvider[0]) == 0)) {
			final Token token = tokens.peek();
			if ((values == null) || (token == null) || (token.getType() != TokenType.BRACKET_OPEN)) {
				return makeNode(ev, new ItemProvider[0]);
			}
		}
		// consume the opening bracket
		tokens.poll();
		// Takes everything up to the matching close bracket and drops that bracket; failing to
		// find one is an error.
		final Deque<Token> args = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);
		final ItemProvider[] params = parseArguments(args);
		return makeNode(ev, params);
	}
	
	/**
	 * Splits the tokens on top-level commas and parses each piece; the first empty piece, for
	 * which parseTokens returns null, ends the list. For "f(1, 2+3)" the pieces are "1", "2 + 3",
	 * then empty, giving two arguments.
	 */
	private ItemProvider[] parseArguments(final Deque<Token> tokens) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final List<ItemProvider> nodes = new ArrayList<ItemProvider>();
		while (true) {
			final Deque<Token> arg = collectUntil(tokens, TokenType.COMMA, false);
			final ItemProvider node = parseTokens(arg);
			if (node == null) {
				final ItemProvider[] result = (ItemProvider[]) nodes.toArray(new ItemProvider[nodes.size()]);
				if (values != null) {
					return result;
				}
				continue;
			}
			nodes.add(node);
		}
	}
	
	/**
	 * Checks the argument count and each argument's type against the Evaluator, then picks the
	 * node class from its return type: FLOAT gives FunctionCall, BOOL gives BoolFunctionCall,
	 * FLOAT_ARRAY gives ElementsFloatSource, and any other type is an error.
	 */
	private static ItemProvider makeNode(final Evaluator ev, final ItemProvider... params) throws ResourceException {
		final String[] values = ValueType.getFlags();
		final ValueType[] argTypes = ev.argTypes(params);
		try {
			if ((values != null) && (params.length != argTypes.length)) {
				throw new ResourceException(decryptString(-26261, 13725) + ev.getName() + decryptString(-26264, -3179) + params.length + decryptString(-26251, 12746) + argTypes.length);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		// Types are compared by identity, and the message reports the index of the first mismatch.
		for (int i = 0; (values != null) && (i < params.length); i++) {
			final ValueType val0 = (params[i].provide());
			final ValueType val1 = argTypes[i];
			try {
				if (val0 != val1) {
					throw new ResourceException(decryptString(-26249, -30244) + ev.getName() + decryptString(-26270, 9147) + i + decryptString(-26262, -1336) + val0 + decryptString(-26253, 2600) + val1);
				}
			} catch (final ResourceException ex) {
				throw unwrap(ex);
			}
		}
		final ValueType ret0 = ev.getReturnType();
		final ValueType ret1 = ValueType.FLOAT;
		if ((values != null) && (ret0 == ret1)) {
			return new FunctionCall(ev, params);
		}
		final ValueType ret2 = ev.getReturnType();
		final ValueType ret3 = (ValueType.BOOL);
		if ((values != null) && (ret2 == ret3)) {
			return new BoolFunctionCall(ev, params);
		}
		final ValueType ret4 = (ev.getReturnType());
		// without flags the boolean type selects the array form
		final ValueType ret5 = (values != null) ? ValueType.FLOAT_ARRAY : ValueType.BOOL;
		if (ret4 == ret5) {
			return new ElementsFloatSource(ev, params);
		}
		throw new ResourceException(decryptString(-26250, -3128) + ev.getReturnType() + decryptString(-26271, -13380) + ev.getName());
	}
	
	/**
	 * Fails when no symbol table was given or the name is not found in it.
	 */
	private ItemProvider parseVariable(final Token token) throws ResourceException {
		final String[] values = ValueType.getFlags();
		try {
			if ((values != null) && (symbols == null)) {
				throw new ResourceException(decryptString(-26248, -13136) + token);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		final ItemProvider node = symbols.lookup(token.getText());
		try {
			if ((values != null) && (node == null)) {
				throw new ResourceException(decryptString(-26255, 21483) + token);
			}
			return node;
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
	}
	
	/**
	 * The opening bracket was already polled by parsePrimary; an empty pair "()" gives null, which
	 * the caller rejects.
	 */
	private ItemProvider parseParenthesized(final Token token, final Deque<Token> tokens) throws ResourceException {
		final Deque<Token> sub = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);
		final ItemProvider result = parseTokens(sub);
		return result;
	}
	
	/**
	 * Removes tokens from the front of the shared deque until an endType token at nesting level 0;
	 * that end token is removed but not returned. Bracket tokens raise and lower the level, so for
	 * endType COMMA the input "g ( 1 , 2 ) , 3" returns "g ( 1 , 2 )" and leaves "3".
	 */
	private static Deque<Token> collectUntil(final Deque<Token> tokens, final TokenType endType, final boolean failOnNotFound) throws ResourceException {
		final String[] values = ValueType.getFlags();
		boolean closed = false;
		final Deque<Token> sub = new ArrayDeque<Token>();
		int level = 0;
		for (Iterator<Token> i = tokens.iterator(); i.hasNext(); ) {
			final Token token = i.next();
			i.remove();
			if (values == null) {
				return sub;
			}
			if ((level == 0) && (token.getType() == endType)) {
				closed = true;
				break;
			}
			sub.add(token);
			if (token.getType() == TokenType.BRACKET_OPEN) {
				level++;
			}
			if (token.getType() == TokenType.BRACKET_CLOSE) {
				level--;
			}
		}
		try {
			// Brackets must be closed, but a comma is optional because the last argument has none;
			// when no end is found, every remaining token has been consumed.
			if (failOnNotFound && !closed) {
				throw new ResourceException(decryptString(-26266, -27424) + endType);
			}
		} catch (final ResourceException ex) {
			throw unwrap(ex);
		}
		return sub;
	}
	
	private static void checkNotNull(final Object obj, final String message) throws ResourceException {
		try {
			if (obj == null) {
				throw new ResourceException(message);
			}
		} catch (ResourceException ex) {
			throw unwrap(ex);
		}
	}
	
	/**
	 * Returns its argument unchanged, so each throw unwrap(ex) rethrows the very exception caught.
	 */
	private static ResourceException unwrap(final ResourceException ex) {
		return ex;
	}
	
	// Decrypts and caches one of the encrypted message strings.
	private static String decryptString(final int n0, final int n1) {
		// The low 16 bits of n0 XOR the mask give the slot; for example -26252 is 0xFFFF9974, and
		// XOR gives slot 5.
		int n00 = (n0 ^ 0xFFFF9971) & 0xFFFF;
		if (STRING_CACHE[n00] == null) {
			char[] cArray = ENCRYPTED_STRINGS[n00].toCharArray();
			// The low byte of the first char selects the key from the table below.
			int n = 0xFF & cArray[0];
			int key;
			switch (n) {
				case 0:
					key = 188;
					break;
				case 1:
					key = 179;
					break;
				case 2:
					key = 77;
					break;
				case 3:
					key = 123;
					break;
				case 4:
					key = 113;
					break;
				case 5:
					key = 80;
					break;
				case 6:
					key = 58;
					break;
				case 7:
					key = 215;
					break;
				case 8:
					key = 4;
					break;
				case 9:
					key = 44;
					break;
				case 10:
					key = 204;
					break;
				case 11:
					key = 214;
					break;
				case 12:
					key = 143;
					break;
				case 13:
					key = 180;
					break;
				case 14:
					key = 81;
					break;
				case 15:
					key = 130;
					break;
				case 16:
					key = 166;
					break;
				case 17:
					key = 144;
					break;
				case 18:
					key = 195;
					break;
				case 19:
					key = 13;
					break;
				case 20:
					key = 194;
					break;
				case 21:
					key = 7;
					break;
				case 22:
					key = 108;
					break;
				case 23:
					key = 94;
					break;
				case 24:
					key = 140;
					break;
				case 25:
					key = 186;
					break;
				case 26:
					key = 162;
					break;
				case 27:
					key = 230;
					break;
				case 28:
					key = 157;
					break;
				case 29:
					key = 183;
					break;
				case 30:
					key = 131;
					break;
				case 31:
					key = 78;
					break;
				case 32:
					key = 48;
					break;
				case 33:
					key = 14;
					break;
				case 34:
					key = 245;
					break;
				case 35:
					key = 64;
					break;
				case 36:
					key = 138;
					break;
				case 37:
					key = 106;
					break;
				case 38:
					key = 79;
					break;
				case 39:
					key = 70;
					break;
				case 40:
					key = 36;
					break;
				case 41:
					key = 136;
					break;
				case 42:
					key = 52;
					break;
				case 43:
					key = 9;
					break;
				case 44:
					key = 201;
					break;
				case 45:
					key = 128;
					break;
				case 46:
					key = 50;
					break;
				case 47:
					key = 24;
					break;
				case 48:
					key = 97;
					break;
				case 49:
					key = 118;
					break;
				case 50:
					key = 90;
					break;
				case 51:
					key = 252;
					break;
				case 52:
					key = 68;
					break;
				case 53:
					key = 98;
					break;
				case 54:
					key = 122;
					break;
				case 55:
					key = 42;
					break;
				case 56:
					key = 209;
					break;
				case 57:
					key = 73;
					break;
				case 58:
					key = 163;
					break;
				case 59:
					key = 224;
					break;
				case 60:
					key = 60;
					break;
				case 61:
					key = 15;
					break;
				case 62:
					key = 169;
					break;
				case 63:
					key = 65;
					break;
				case 64:
					key = 234;
					break;
				case 65:
					key = 172;
					break;
				case 66:
					key = 61;
					break;
				case 67:
					key = 129;
					break;
				case 68:
					key = 223;
					break;
				case 69:
					key = 55;
					break;
				case 70:
					key = 174;
					break;
				case 71:
					key = 150;
					break;
				case 72:
					key = 35;
					break;
				case 73:
					key = 54;
					break;
				case 74:
					key = 16;
					break;
				case 75:
					key = 40;
					break;
				case 76:
					key = 151;
					break;
				case 77:
					key = 206;
					break;
				case 78:
					key = 62;
					break;
				case 79:
					key = 93;
					break;
				case 80:
					key = 159;
					break;
				case 81:
					key = 133;
					break;
				case 82:
					key = 235;
					break;
				case 83:
					key = 75;
					break;
				case 84:
					key = 32;
					break;
				case 85:
					key = 218;
					break;
				case 86:
					key = 66;
					break;
				case 87:
					key = 104;
					break;
				case 88:
					key = 156;
					break;
				case 89:
					key = 153;
					break;
				case 90:
					key = 184;
					break;
				case 91:
					key = 21;
					break;
				case 92:
					key = 248;
					break;
				case 93:
					key = 228;
					break;
				case 94:
					key = 39;
					break;
				case 95:
					key = 85;
					break;
				case 96:
					key = 191;
					break;
				case 97:
					key = 217;
					break;
				case 98:
					key = 247;
					break;
				case 99:
					key = 137;
					break;
				case 100:
					key = 26;
					break;
				case 101:
					key = 119;
					break;
				case 102:
					key = 173;
					break;
				case 103:
					key = 8;
					break;
				case 104:
					key = 213;
					break;
				case 105:
					key = 63;
					break;
				case 106:
					key = 125;
					break;
				case 107:
					key = 254;
					break;
				case 108:
					key = 198;
					break;
				case 109:
					key = 149;
					break;
				case 110:
					key = 225;
					break;
				case 111:
					key = 102;
					break;
				case 112:
					key = 22;
					break;
				case 113:
					key = 251;
					break;
				case 114:
					key = 187;
					break;
				case 115:
					key = 23;
					break;
				case 116:
					key = 6;
					break;
				case 117:
					key = 182;
					break;
				case 118:
					key = 20;
					break;
				case 119:
					key = 132;
					break;
				case 120:
					key = 0;
					break;
				case 121:
					key = 210;
					break;
				case 122:
					key = 167;
					break;
				case 123:
					key = 199;
					break;
				case 124:
					key = 107;
					break;
				case 125:
					key = 116;
					break;
				case 126:
					key = 1;
					break;
				case 127:
					key = 103;
					break;
				case 128:
					key = 56;
					break;
				case 129:
					key = 17;
					break;
				case 130:
					key = 28;
					break;
				case 131:
					key = 71;
					break;
				case 132:
					key = 67;
					break;
				case 133:
					key = 165;
					break;
				case 134:
					key = 5;
					break;
				case 135:
					key = 250;
					break;
				case 136:
					key = 185;
					break;
				case 137:
					key = 208;
					break;
				case 138:
					key = 25;
					break;
				case 139:
					key = 190;
					break;
				case 140:
					key = 238;
					break;
				case 141:
					key = 33;
					break;
				case 142:
					key = 246;
					break;
				case 143:
					key = 111;
					break;
				case 144:
					key = 203;
					break;
				case 145:
					key = 84;
					break;
				case 146:
					key = 216;
					break;
				case 147:
					key = 170;
					break;
				case 148:
					key = 148;
					break;
				case 149:
					key = 117;
					break;
				case 150:
					key = 237;
					break;
				case 151:
					key = 196;
					break;
				case 152:
					key = 178;
					break;
				case 153:
					key = 161;
					break;
				case 154:
					key = 87;
					break;
				case 155:
					key = 168;
					break;
				case 156:
					key = 110;
					break;
				case 157:
					key = 11;
					break;
				case 158:
					key = 74;
					break;
				case 159:
					key = 227;
					break;
				case 160:
					key = 240;
					break;
				case 161:
					key = 192;
					break;
				case 162:
					key = 18;
					break;
				case 163:
					key = 146;
					break;
				case 164:
					key = 83;
					break;
				case 165:
					key = 92;
					break;
				case 166:
					key = 226;
					break;
				case 167:
					key = 30;
					break;
				case 168:
					key = 49;
					break;
				case 169:
					key = 47;
					break;
				case 170:
					key = 200;
					break;
				case 171:
					key = 120;
					break;
				case 172:
					key = 158;
					break;
				case 173:
					key = 3;
					break;
				case 174:
					key = 43;
					break;
				case 175:
					key = 57;
					break;
				case 176:
					key = 211;
					break;
				case 177:
					key = 155;
					break;
				case 178:
					key = 171;
					break;
				case 179:
					key = 101;
					break;
				case 180:
					key = 233;
					break;
				case 181:
					key = 243;
					break;
				case 182:
					key = 88;
					break;
				case 183:
					key = 112;
					break;
				case 184:
					key = 82;
					break;
				case 185:
					key = 96;
					break;
				case 186:
					key = 29;
					break;
				case 187:
					key = 105;
					break;
				case 188:
					key = 2;
					break;
				case 189:
					key = 53;
					break;
				case 190:
					key = 109;
					break;
				case 191:
					key = 212;
					break;
				case 192:
					key = 76;
					break;
				case 193:
					key = 152;
					break;
				case 194:
					key = 232;
					break;
				case 195:
					key = 219;
					break;
				case 196:
					key = 37;
					break;
				case 197:
					key = 51;
					break;
				case 198:
					key = 34;
					break;
				case 199:
					key = 255;
					break;
				case 200:
					key = 253;
					break;
				case 201:
					key = 205;
					break;
				case 202:
					key = 141;
					break;
				case 203:
					key = 221;
					break;
				case 204:
					key = 46;
					break;
				case 205:
					key = 249;
					break;
				case 206:
					key = 154;
					break;
				case 207:
					key = 124;
					break;
				case 208:
					key = 12;
					break;
				case 209:
					key = 127;
					break;
				case 210:
					key = 229;
					break;
				case 211:
					key = 160;
					break;
				case 212:
					key = 231;
					break;
				case 213:
					key = 121;
					break;
				case 214:
					key = 19;
					break;
				case 215:
					key = 38;
					break;
				case 216:
					key = 202;
					break;
				case 217:
					key = 114;
					break;
				case 218:
					key = 100;
					break;
				case 219:
					key = 99;
					break;
				case 220:
					key = 147;
					break;
				case 221:
					key = 164;
					break;
				case 222:
					key = 242;
					break;
				case 223:
					key = 10;
					break;
				case 224:
					key = 239;
					break;
				case 225:
					key = 222;
					break;
				case 226:
					key = 115;
					break;
				case 227:
					key = 244;
					break;
				case 228:
					key = 95;
					break;
				case 229:
					key = 177;
					break;
				case 230:
					key = 72;
					break;
				case 231:
					key = 176;
					break;
				case 232:
					key = 139;
					break;
				case 233:
					key = 220;
					break;
				case 234:
					key = 241;
					break;
				case 235:
					key = 135;
					break;
				case 236:
					key = 126;
					break;
				case 237:
					key = 41;
					break;
				case 238:
					key = 69;
					break;
				case 239:
					key = 236;
					break;
				case 240:
					key = 45;
					break;
				case 241:
					key = 181;
					break;
				case 242:
					key = 59;
					break;
				case 243:
					key = 207;
					break;
				case 244:
					key = 145;
					break;
				case 245:
					key = 91;
					break;
				case 246:
					key = 134;
					break;
				case 247:
					key = 31;
					break;
				case 248:
					key = 27;
					break;
				case 249:
					key = 197;
					break;
				case 250:
					key = 189;
					break;
				case 251:
					key = 193;
					break;
				case 252:
					key = 142;
					break;
				case 253:
					key = 89;
					break;
				case 254:
					key = 86;
					break;
				default:
					key = 175;
			}
			// The low byte of n1 minus the key, wrapped into 0..255; for example 10 - 44 = -34
			// becomes 222.
			int n2 = ((n1 & 0xFF) - key);
			if (n2 < 0) {
				n2 += 256;
			}
			// The same, using the second-lowest byte of n1; even and odd positions use separate
			// running keys.
			int n3 = (((n1 & 0xFFFF) >>> 8) - key);
			if (n3 < 0) {
				n3 += 256;
			}
			for (int i = 0; i < cArray.length; i++) {
				char c = cArray[i];
				if (i % 2 == 0) {
					cArray[i] = (char) ((c) ^ (n2));
					// Rotates the 8-bit key right by 3 and mixes in the decoded char, so each key
					// depends on all earlier decoded chars at that parity; for example 1 rotates
					// to 32 before the XOR.
					n2 = (((n2 >>> 3) | (n2 << 5))) ^ (cArray[i]);
					n2 = n2 & 0xFF;
				} else {
					cArray[i] = (char) ((c) ^ (n3));
					n3 = (((n3 >>> 3) | (n3 << 5))) ^ (cArray[i]);
					n3 = n3 & 0xFF;
				}
			}
			// Cached so each slot is decoded only once.
			STRING_CACHE[n00] = new String(cArray).intern();
		}
		return STRING_CACHE[n00];
	}
	
	// Decrypts and caches one of the packed integer constants.
	private static int decryptInt(final int n0, final long n1) {
		// The slot is n0 XOR the low 15 bits of n1 XOR 0x74F9; it must fall within the three
		// entries.
		int n00 = n0 ^ (int) (n1 & 0x7FFF);
		int n10 = n00 ^ 0x74F9;
		if (INT_CACHE[n10] == null) {
			// The value is the low 32 bits of the stored long XOR the low 32 bits of n1.
			INT_CACHE[n10] = ((int) (ENCRYPTED_INTS[n10])) ^ ((int) n1);
		}
		return INT_CACHE[n10];
	}
	
	/**
	 * T is inferred as an unchecked type at the call site and the cast is erased, so any
	 * Throwable, checked or not, leaves as is; the return type lets callers write throw
	 * rethrow(ex).
	 */
	private static <T extends Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable ex) throws T {
		throw (T) ex;
	}
}
