/*
 * Turns an expression string into a tree of typed Context nodes. parse sends the text to
 * Tokenizer, and parseExpression then reads alternating operands and binary operator tokens from
 * one shared deque. parseUnary handles each operand: number literals, variables looked up in the
 * Environment, function calls, bracketed groups, and prefix +, - and NOT. combineOperands folds
 * the flat operand and operator lists by precedence, highest first, into nodes built by
 * createNode, which checks argument counts and types and picks a node class from the output type.
 * Error messages and some numeric bounds come from static tables that are built once in the static
 * initializer and cached per slot by decryptString and decryptInt.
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

import net.minecraft.d4;

/**
 * Holds only the environment; all parse state lives in the token deques passed between methods, so
 * one instance can parse expressions one after another.
 */
public class ExpressionParser {

    /**
     * Source of variable values. It may be null; then any variable reference fails in
     * lookupVariable, while expressions made of numbers and functions still parse.
     */
    private Environment environment;

    public ExpressionParser(Environment environment) {
        this.environment = environment;
    }

    /**
     * Parses the text and accepts the result only if it is a NumberValue. A null result (no
     * tokens) or any other node type throws a LoadException whose message ends with the node's
     * type, or with null when there was no node.
     */
    public NumberValue parseAsVectorNode(String expression) throws LoadException {
        try {
            Context node = parse(expression);
            if (!(node instanceof NumberValue)) {
                throw new LoadException(decryptString(-960, -21722) + (node != null ? node.getType() : null));
            }
            return (NumberValue) node;
        } catch (LoadException ex) {
            // asParseError returns the same exception, so both parse failures and the type check
            // reach the caller unchanged.
            throw asParseError(ex);
        }
    }

    /**
     * Same flow as parseAsVectorNode, but the result must be an ActivatableModule; anything else,
     * including null, throws with the node's type in the message.
     */
    public ActivatableModule parseAsMatrixNode(String expression) throws LoadException {
        try {
            Context node = parse(expression);
            if (!(node instanceof ActivatableModule)) {
                throw new LoadException(decryptString(-948, 15382) + (node != null ? node.getType() : null));
            }
            return (ActivatableModule) node;
        } catch (LoadException ex) {
            throw asParseError(ex);
        }
    }

    /**
     * Shared entry point of the two typed wrappers. It returns null when Tokenizer yields null,
     * and also for an empty token array, because parseExpression returns null for an empty deque.
     */
    public Context parse(String expression) throws LoadException {
        try {
            // Tokenizer does the lexing; a null token array ends the parse with a null result
            // rather than an error.
            Token[] tokens = Tokenizer.tokenize(expression);
            if (tokens == null) {
                return null;
            }

            // The ArrayDeque gives a mutable queue that the recursive helpers drain from the
            // front, one token at a time.
            return parseExpression(new ArrayDeque<>(Arrays.asList(tokens)));
        } catch (IOException ex) {
            // Tokenizer failures are handed to LoadException with their message and the exception
            // itself, so callers deal with one exception type.
            throw new LoadException(ex.getMessage(), ex);
        }
    }

    /**
     * Reads operand (operator operand)* until the deque is empty and collects the pieces into two
     * parallel lists for precedence folding. Example: tokens 1 + x * 2 give operands [1, x, 2] and
     * operators [+, *].
     */
    private Context parseExpression(Deque<Token> tokens) throws LoadException {
        try {
            // Empty input yields null instead of an error; parseArguments uses this to detect the
            // end of the argument list, and parseGroup passes it on for an empty group.
            if (tokens.isEmpty()) {
                return null;
            }

            List<Context> operands = new LinkedList<>();
            List<Token> operators = new LinkedList<>();

            // parseUnary returns null only when a bracketed group is empty, as in "()", so this
            // check turns an empty group into an error.
            Context first = parseUnary(tokens);
            requireNonNull(first, decryptString(-937, 20573));
            operands.add(first);

            while (true) {
                Token operatorToken = tokens.poll();
                if (operatorToken == null) {
                    break;
                }

                // Any token after an operand must be a binary operator; two adjacent operands such
                // as "1 2", or a stray closing bracket after a group, end up here.
                if (operatorToken.getType() != TokenType.OPERATOR) {
                    throw new LoadException(decryptString(-930, -16746) + operatorToken);
                }

                // A trailing operator such as "1 +" fails inside parseUnary, which polls an empty
                // deque and throws the same message as the check below.
                Context operand = parseUnary(tokens);
                requireNonNull(operand, decryptString(-942, 24947));

                // The operator and its right operand are appended together, so operands holds one
                // more entry than operators, as combineOperands requires.
                operators.add(operatorToken);
                operands.add(operand);
            }

            return reduceOperands(operands, operators);
        } catch (LoadException ex) {
            throw asParseError(ex);
        }
    }

    /**
     * Maps each operator token to its InterpolationMode by the token text. An unknown operator
     * text aborts the whole expression before any node is built.
     */
    private Context reduceOperands(List<Context> operands, List<Token> operatorTokens) throws LoadException {
        List<InterpolationMode> operators = new LinkedList<>();
        for (Token token : operatorTokens) {
            InterpolationMode operator = InterpolationMode.fromName(token.getText());
            requireNonNull(operator, decryptString(-929, -20884) + token);
            operators.add(operator);
        }

        return combineOperands(operands, operators);
    }

    /**
     * Folds the flat lists into a single tree by changing both lists in place. Each precedence
     * level replaces operand pairs with nodes until one operand and no operator remain.
     */
    private Context combineOperands(List<Context> operands, List<InterpolationMode> operators) throws LoadException {
        // Each operator sits between two operands, so n operators need n + 1 operands; otherwise
        // folding by index would run past the end of the list.
        if (operands.size() != operators.size() + 1) {
            throw new LoadException(decryptString(-955, 16068) + operands.size() + decryptString(-931, -26134) + operators.size());
        }
        // A lone operand needs no folding, so the precedence bounds are not consulted, for example
        // for "x" or "-3".
        if (operands.size() == 1) {
            return operands.get(0);
        }

        // The starting bounds come from the constant table; the loop below then widens them to
        // cover every operator present.
        int minPrecedence = decryptInt(2476, 6554761799664853255L);
        int maxPrecedence = decryptInt(22954, 1124797602341794048L);

        for (InterpolationMode operator : operators) {
            minPrecedence = Math.min(operator.getPrecedence(), minPrecedence);
            maxPrecedence = Math.max(operator.getPrecedence(), maxPrecedence);
        }

        // 验证优先级范围有效性
        if (maxPrecedence < minPrecedence || maxPrecedence - minPrecedence > decryptInt(27541, 4295294599637173052L)) {
            // The span limit keeps the descending loop below bounded. Bounds that cross or lie too
            // far apart are reported with both values.
            throw new LoadException(decryptString(-958, 15768) + minPrecedence + decryptString(-945, -15867) + maxPrecedence);
        }

        // 从高优先级到低优先级应用运算符
        for (int precedence = maxPrecedence; precedence >= minPrecedence; precedence--) {
            // Levels run from highest to lowest, so tighter-binding operators are folded first.
            // Example with assumed precedences * = 2 and + = 1: operands [1, 2, 3] and operators
            // [+, *]; level 2 gives [1, (2*3)] with [+], and level 1 gives [(1+(2*3))]. A level
            // with no operator leaves the lists untouched.
            applyOperatorAt(operands, operators, precedence);
        }

        // 创建完成后验证
        if (operands.size() != 1) {
            throw new LoadException(decryptString(-934, 23337) + operands.size() + decryptString(-932, 23031) + operators.size());
        }
        if (operators.size() != 0) {
            throw new LoadException(decryptString(-934, 23337) + operands.size() + decryptString(-932, 23031) + operators.size());
        }
        return operands.get(0);
    }

    /**
     * Scans left to right and merges every operator of the given precedence with its two
     * neighbouring operands, so operators of equal precedence group to the left. Example: a - b -
     * c with both at this level; i=0 merges to [(a-b), c] with [-], the same index is checked
     * again, and the next merge gives [((a-b)-c)].
     */
    private void applyOperatorAt(List<Context> operands, List<InterpolationMode> operators, int precedence) throws LoadException {
        for (int i = 0; i < operators.size(); ) {
            InterpolationMode operator = operators.get(i);

            if (operator.getPrecedence() == precedence) {
                // Operator i sits between operands i and i+1. After operand i is removed, the
                // right operand shifts down to index i, so the same index is removed twice.
                operators.remove(i);
                Context left = operands.remove(i);
                Context right = operands.remove(i);

                // The new node takes the place of the pair, which keeps operands one longer than
                // operators.
                operands.add(i, createNode(operator, left, right));

                i--;  // 重新检查同一索引位置
            }
            i++;
        }
    }

    /**
     * Reads one operand from the front of the deque: a number, a variable or function call, a
     * bracketed group, or a prefix operator applied to another operand. Prefix operators recurse,
     * so "--x" becomes NEG(NEG(x)) and "+x" is just x.
     */
    private Context parseUnary(Deque<Token> tokens) throws LoadException {
        Token token = tokens.poll();
        // An empty deque here means an operand was expected but the input ended, as in "2 *".
        requireNonNull(token, decryptString(-942, 24947));

        switch (token.getType()) {
            case NUMBER:
                return parseNumber(token);

            case VARIABLE:
                // Decides between function call and variable from the name and from whether a
                // bracket follows; a non-null result means the name is a function.
                InterpolationMode function = peekFunctionOperator(token, tokens);
                if (function != null) {
                    return parseFunctionCall(function, tokens);
                }

                // Names that are not functions are resolved at parse time, so the node the
                // environment returns is placed directly into the tree.
                return lookupVariable(token);

            case BRACKET_OPEN:
                // The opening bracket has already been polled; parseGroup reads up to its matching
                // closing bracket.
                return parseGroup(token, tokens);

            case OPERATOR:
                InterpolationMode operator = InterpolationMode.fromName(token.getText());
                requireNonNull(operator, decryptString(-929, -20884) + token);

                // Unary plus is dropped: the operand is returned as it is, with no node for the
                // sign.
                if (operator == InterpolationMode.PLUS) {
                    return parseUnary(tokens);
                }
                if (operator == InterpolationMode.MINUS) {
                    // Unary minus is stored as NEG rather than MINUS, so createNode checks the
                    // single operand against NEG's argument types.
                    return createNode(InterpolationMode.NEG, parseUnary(tokens));
                }
                if (operator == InterpolationMode.NOT) {
                    return createNode(InterpolationMode.NOT, parseUnary(tokens));
                }
                // Any other operator in prefix position, such as a leading binary operator, falls
                // through to the error below.
                break;
        }

        // Also reached by token types with no case above, such as a closing bracket or a comma
        // where an operand should be.
        throw new LoadException(decryptString(-947, -9284) + token);
    }

    /**
     * The token text and Float.NaN are passed to d4.T. A NaN result is treated as failure, so a
     * literal that yields NaN cannot become a FloatValue.
     */
    private static Context parseNumber(Token token) throws LoadException {
        float value = d4.T(token.getText(), Float.NaN);
        if (Float.isNaN(value)) {
            throw new LoadException(decryptString(-946, 10009) + token);
        }

        return new FloatValue(value);
    }

    /**
     * Returns the InterpolationMode for a name used as a function, or null for a plain variable. A
     * name followed by an opening bracket must be a known function. A known function without a
     * bracket is accepted only if it takes no arguments. A variable whose name matches such a
     * zero-argument function is therefore read as that function and is not looked up.
     */
    private InterpolationMode peekFunctionOperator(Token token, Deque<Token> tokens) throws LoadException {
        Token next = tokens.peek();
        if (next != null && next.getType() == TokenType.BRACKET_OPEN) {
            InterpolationMode operator = InterpolationMode.fromName(token.getText());
            requireNonNull(operator, decryptString(-957, -20650) + token);
            return operator;
        }

        InterpolationMode operator = InterpolationMode.fromName(token.getText());
        // getArgumentCount is asked with an empty argument array to learn whether the bare name
        // can stand without arguments.
        if (operator == null || operator.getArgumentCount(new Context[0]) <= 0) {
            return operator;
        }

        // A function that needs arguments but has no bracket after it is rejected here; it is not
        // looked up as a variable.
        throw new LoadException(decryptString(-939, 7408) + operator);
    }

    /**
     * Builds the node for a call. The deque starts either at the opening bracket or, for a bare
     * zero-argument function, at whatever follows the name.
     */
    private Context parseFunctionCall(InterpolationMode function, Deque<Token> tokens) throws LoadException {
        // 如果函数不期望参数且未使用括号调用，则直接创建无参数的调用节点
        if (function.getArgumentCount(new Context[0]) == 0) {
            Token next = tokens.peek();
            if (next == null || next.getType() != TokenType.BRACKET_OPEN) {
                return createNode(function);
            }
        }

        // Drops the opening bracket; collectUntil then takes everything up to the matching closing
        // bracket and throws if that bracket is missing. Example: for f(g(1, 2), 3) + 4 the
        // collected tokens are g(1, 2), 3, and "+ 4" stays in the outer deque.
        Token bracketOpen = tokens.poll();
        Deque<Token> bracketTokens = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);

        // A zero-argument function written with brackets, as in f(), gets an empty argument array
        // because parseArguments stops at the first empty piece.
        return createNode(function, parseArguments(bracketTokens));
    }

    /**
     * Splits the bracket contents at top-level commas and parses each piece as a full expression.
     * Commas inside nested brackets do not split, because collectUntil tracks depth. Example:
     * tokens a , b + 1 give [a], then [b + 1], then an empty deque whose parse yields null and
     * ends the loop.
     */
    private Context[] parseArguments(Deque<Token> inArguments) throws LoadException {
        List<Context> arguments = new ArrayList<>();
        while (true) {
            // The flag is false here, so the last piece, which has no comma after it, is returned
            // instead of causing an error.
            Context argument = parseExpression(collectUntil(inArguments, TokenType.COMMA, false));
            // An empty piece ends the list, so empty brackets produce a zero-length array.
            if (argument == null) {
                break;
            }

            arguments.add(argument);
        }

        return arguments.toArray(new Context[arguments.size()]);
    }

    /**
     * Shared by unary, binary and call nodes. It checks the argument count and the exact argument
     * types against the function, then chooses the node class from the function's output type.
     */
    private static Context createNode(InterpolationMode function, Context... arguments) throws LoadException {
        ValueType[] expectedTypes = function.getArgumentTypes(arguments);
        // A count mismatch reports the function name, the given count and the expected count, for
        // example three arguments passed to a two-argument function.
        if (arguments.length != expectedTypes.length) {
            throw new LoadException(decryptString(-938, -2773) + function.getName() + decryptString(-941, 23703) + arguments.length + decryptString(-956, -3926) + expectedTypes.length);
        }

        // 验证参数类型
        for (int i = 0; i < arguments.length; i++) {
            ValueType argType = arguments[i].getType();
            ValueType expectedType = expectedTypes[i];

            // Types must be identical; there is no conversion, so a BOOL node where FLOAT is
            // expected fails, and the message gives the argument index and both types.
            if (argType != expectedType) {
                throw new LoadException(decryptString(-940, 30319) + function.getName() +
                        decryptString(-944, 3225) + i +
                        decryptString(-935, 31497) + argType +
                        decryptString(-954, 11534) + expectedType);
            }
        }

        // 根据函数输出类型创建适当节点
        ValueType outputType = function.getOutputType();
        // FLOAT, BOOL and FLOAT_ARRAY are the only output types that produce a node; each maps to
        // one node class, which receives the function and its checked arguments.
        if (outputType == ValueType.FLOAT) {
            return new TypedFloatExpression(function, arguments);
        } else if (outputType == ValueType.BOOL) {
            return new BooleanNode(function, arguments);
        } else if (outputType == ValueType.FLOAT_ARRAY) {
            return new FloatArrayValue(function, arguments);
        } else {
            // Any other output type has no node class here and aborts the parse.
            throw new LoadException(decryptString(-936, 24341) + function.getOutputType() + decryptString(-933, -28364) + function.getName());
        }
    }

    /**
     * Resolves a name through the environment. A missing environment and an unknown name both
     * throw, each with its own message prefix followed by the token.
     */
    private Context lookupVariable(Token token) throws LoadException {
        if (environment == null) {
            throw new LoadException(decryptString(-953, 17124) + token);
        }

        Context value = environment.getVariable(token.getText());
        if (value != null) {
            return value;
        }

        throw new LoadException(decryptString(-959, 30011) + token);
    }

    /**
     * Parses a bracketed subexpression recursively. The outer deque resumes after the matching
     * closing bracket, and an empty group returns null to the caller's null check.
     */
    private Context parseGroup(Token token, Deque<Token> tokens) throws LoadException {
        Deque<Token> bracketTokens = collectUntil(tokens, TokenType.BRACKET_CLOSE, true);
        return parseExpression(bracketTokens);
    }

    /**
     * Removes tokens from the front of the deque until it meets an endType token at bracket depth
     * zero. It returns the removed tokens without that end token, which is consumed. If the deque
     * runs out first, the flag decides between throwing (true, used for closing brackets) and
     * returning everything removed (false, used for the last comma-separated piece).
     */
    private static Deque<Token> collectUntil(Deque<Token> tokens, TokenType endType, boolean excludeSearchToken) throws LoadException {
        int bracketDepth = 0;
        Deque<Token> collectedTokens = new ArrayDeque<>();

        Iterator<Token> iterator = tokens.iterator();
        while (iterator.hasNext()) {
            Token token = iterator.next();
            iterator.remove();

            // The end check comes before the depth update, so a closing bracket ends the search
            // only when it does not balance an opening bracket seen in this call.
            if (bracketDepth == 0 && token.getType() == endType) {
                return collectedTokens;
            }

            // 跟踪括号以确保平衡
            if (token.getType() == TokenType.BRACKET_OPEN) {
                bracketDepth++;
            }
            if (token.getType() == TokenType.BRACKET_CLOSE) {
                bracketDepth--;
            }

            // Nested brackets and commas are kept, so the collected piece can be parsed again
            // recursively.
            collectedTokens.add(token);
        }

        // Running out while looking for a closing bracket means the bracket was never closed, as
        // in "(1 + 2".
        if (excludeSearchToken) {
            throw new LoadException(decryptString(-943, -1667) + endType);
        }

        return collectedTokens;
    }

    /**
     * Turns a null into a LoadException with the given message; used for missing tokens, empty
     * groups and unknown operator or function names.
     */
    private static void requireNonNull(Object object, String message) throws LoadException {
        if (object == null) {
            throw new LoadException(message);
        }
    }

    /**
     * Returns its argument unchanged, so every catch that rethrows through it passes the original
     * exception and message upward.
     */
    private static LoadException asParseError(LoadException ex) {
        return ex;
    }

    /**
     * Encoded string table, filled once by the static initializer; decryptString reads entries by
     * slot.
     */
    private static final String[] strings;
    /**
     * Encoded long values read by decryptInt, one per slot.
     */
    private static final long[] longKeys;
    /**
     * Per-slot cache of decoded strings; a null slot is decoded on first use.
     */
    private static final String[] internedStrings;
    /**
     * Per-slot cache of decoded ints, filled on first use in the same way as internedStrings.
     */
    private static final Integer[] integerCache;

    static {
        // Any failure while building the tables is rethrown through sneakyThrow; a static
        // initializer that throws leaves the class unusable, and the JVM reports an
        // ExceptionInInitializerError for non-Error throwables.
        try {
            // 解密字符串常量表
            String[] decoded = new String[28];
            int count = 0;
            String packed = "";
            int packedLength = ""
                    .length();
            // The first chunk's length is fixed here; the length of every later chunk is stored as
            // the character just before that chunk.
            int chunkLength = '(';
            int position = -1;
            // Each packed segment has its own base key; the second segment switches to its own key
            // after the first segment is used up.
            int key = 84;
            boolean lastPart = false;
            while (true) {
                // position is pre-incremented, so it steps over the length character read at the
                // end of the previous round; starting from -1 makes the first chunk begin at 0.
                position++;
                char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
                int i = 0;
                do {
                    int mask;
                    // The mask cycles through seven values by position within the chunk and is
                    // combined with the segment key, so the same character decodes differently at
                    // different offsets.
                    switch (i % 7) {
                        case 0:
                            mask = 71;
                            break;
                        case 1:
                            mask = 111;
                            break;
                        case 2:
                            mask = 9;
                            break;
                        case 3:
                            mask = 29;
                            break;
                        case 4:
                            mask = 104;
                            break;
                        case 5:
                            mask = 52;
                            break;
                        default:
                            mask = 72;
                            break;
                    }
                    chunk[i] = (char) (chunk[i] ^ (key ^ mask));
                    i++;
                } while (i < chunk.length);
                // Decoded entries are interned and stored in order, and their order fixes the slot
                // numbers that decryptString maps its first argument onto.
                decoded[count++] = new String(chunk).intern();
                // If the current segment has more text, the next chunk's length is read and the
                // loop repeats.
                if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue;
                }
                // After the second segment the table is complete; otherwise the state is reset
                // below for the second segment, with its own initial chunk length and key.
                if (lastPart) {
                    break;
                }
                packed = "";
                packedLength = ""
                        .length();
                chunkLength = '\u001a';
                position = -1;
                key = 30;
                lastPart = true;
            }
            strings = decoded;
            // The decoded-string cache has the same size as the table, so any valid slot can be
            // cached.
            internedStrings = new String[28];

            // 解密整数常量表
            long longMask = 7097749598817528132L;
            // Each long comes from a consecutive 8-character group, read as big-endian bytes and
            // XORed with longMask.
            long[] decodedLongs = new long[3];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = ""
                    .length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                decodedLongs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longMask;
            } while (offset < packedLongsLength);
            longKeys = decodedLongs;
            // The integer cache matches longKeys in length, one entry per slot.
            integerCache = new Integer[3];
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it, and the throw
            // keyword lets the compiler see that the final fields are never left unassigned.
            throw sneakyThrow(thrown);
        }
    }

    // 按索引解密字符串并缓存
    private static String decryptString(int index, int length) {
        // Callers pass a scrambled slot number; the XOR and the 16-bit mask turn it into the real
        // array index.
        index = (index ^ 0xfffffc56) & 0xffff;

        // Only the first call for a slot decodes; later calls return the cached string whatever
        // second argument they pass.
        if (internedStrings[index] == null) {
            String s = strings[index];
            char[] buffer = s.toCharArray();

            // The low byte of the second argument keys the even positions, and the next byte keys
            // the odd positions.
            int key = length & 0xff;
            int key2 = (length & 0xffff) >>> 8;

            int shift;
            // The first character's low byte selects an offset from a fixed table covering all 256
            // byte values, and both keys are then reduced by that offset.
            switch (buffer[0] & 0xff) {
                case 0:
                    shift = 139;
                    break;
                case 1:
                    shift = 23;
                    break;
                case 2:
                    shift = 66;
                    break;
                case 3:
                    shift = 208;
                    break;
                case 4:
                    shift = 170;
                    break;
                case 5:
                    shift = 116;
                    break;
                case 6:
                    shift = 101;
                    break;
                case 7:
                    shift = 206;
                    break;
                case 8:
                    shift = 216;
                    break;
                case 9:
                    shift = 246;
                    break;
                case 10:
                    shift = 28;
                    break;
                case 11:
                    shift = 209;
                    break;
                case 12:
                    shift = 128;
                    break;
                case 13:
                    shift = 45;
                    break;
                case 14:
                    shift = 247;
                    break;
                case 15:
                    shift = 120;
                    break;
                case 16:
                    shift = 199;
                    break;
                case 17:
                    shift = 108;
                    break;
                case 18:
                    shift = 96;
                    break;
                case 19:
                    shift = 115;
                    break;
                case 20:
                    shift = 19;
                    break;
                case 21:
                    shift = 76;
                    break;
                case 22:
                    shift = 86;
                    break;
                case 23:
                    shift = 184;
                    break;
                case 24:
                    shift = 145;
                    break;
                case 25:
                    shift = 9;
                    break;
                case 26:
                    shift = 91;
                    break;
                case 27:
                    shift = 68;
                    break;
                case 28:
                    shift = 97;
                    break;
                case 29:
                    shift = 44;
                    break;
                case 30:
                    shift = 137;
                    break;
                case 31:
                    shift = 6;
                    break;
                case 32:
                    shift = 2;
                    break;
                case 33:
                    shift = 124;
                    break;
                case 34:
                    shift = 220;
                    break;
                case 35:
                    shift = 236;
                    break;
                case 36:
                    shift = 20;
                    break;
                case 37:
                    shift = 119;
                    break;
                case 38:
                    shift = 82;
                    break;
                case 39:
                    shift = 254;
                    break;
                case 40:
                    shift = 12;
                    break;
                case 41:
                    shift = 151;
                    break;
                case 42:
                    shift = 187;
                    break;
                case 43:
                    shift = 229;
                    break;
                case 44:
                    shift = 85;
                    break;
                case 45:
                    shift = 52;
                    break;
                case 46:
                    shift = 90;
                    break;
                case 47:
                    shift = 29;
                    break;
                case 48:
                    shift = 150;
                    break;
                case 49:
                    shift = 27;
                    break;
                case 50:
                    shift = 113;
                    break;
                case 51:
                    shift = 175;
                    break;
                case 52:
                    shift = 88;
                    break;
                case 53:
                    shift = 221;
                    break;
                case 54:
                    shift = 55;
                    break;
                case 55:
                    shift = 212;
                    break;
                case 56:
                    shift = 75;
                    break;
                case 57:
                    shift = 174;
                    break;
                case 58:
                    shift = 121;
                    break;
                case 59:
                    shift = 0;
                    break;
                case 60:
                    shift = 178;
                    break;
                case 61:
                    shift = 203;
                    break;
                case 62:
                    shift = 130;
                    break;
                case 63:
                    shift = 100;
                    break;
                case 64:
                    shift = 61;
                    break;
                case 65:
                    shift = 14;
                    break;
                case 66:
                    shift = 226;
                    break;
                case 67:
                    shift = 156;
                    break;
                case 68:
                    shift = 183;
                    break;
                case 69:
                    shift = 162;
                    break;
                case 70:
                    shift = 84;
                    break;
                case 71:
                    shift = 249;
                    break;
                case 72:
                    shift = 32;
                    break;
                case 73:
                    shift = 54;
                    break;
                case 74:
                    shift = 248;
                    break;
                case 75:
                    shift = 222;
                    break;
                case 76:
                    shift = 126;
                    break;
                case 77:
                    shift = 21;
                    break;
                case 78:
                    shift = 189;
                    break;
                case 79:
                    shift = 155;
                    break;
                case 80:
                    shift = 83;
                    break;
                case 81:
                    shift = 245;
                    break;
                case 82:
                    shift = 123;
                    break;
                case 83:
                    shift = 109;
                    break;
                case 84:
                    shift = 107;
                    break;
                case 85:
                    shift = 239;
                    break;
                case 86:
                    shift = 112;
                    break;
                case 87:
                    shift = 104;
                    break;
                case 88:
                    shift = 185;
                    break;
                case 89:
                    shift = 117;
                    break;
                case 90:
                    shift = 35;
                    break;
                case 91:
                    shift = 197;
                    break;
                case 92:
                    shift = 24;
                    break;
                case 93:
                    shift = 146;
                    break;
                case 94:
                    shift = 133;
                    break;
                case 95:
                    shift = 62;
                    break;
                case 96:
                    shift = 42;
                    break;
                case 97:
                    shift = 202;
                    break;
                case 98:
                    shift = 143;
                    break;
                case 99:
                    shift = 134;
                    break;
                case 100:
                    shift = 3;
                    break;
                case 101:
                    shift = 147;
                    break;
                case 102:
                    shift = 16;
                    break;
                case 103:
                    shift = 253;
                    break;
                case 104:
                    shift = 46;
                    break;
                case 105:
                    shift = 10;
                    break;
                case 106:
                    shift = 186;
                    break;
                case 107:
                    shift = 165;
                    break;
                case 108:
                    shift = 98;
                    break;
                case 109:
                    shift = 152;
                    break;
                case 110:
                    shift = 195;
                    break;
                case 111:
                    shift = 250;
                    break;
                case 112:
                    shift = 167;
                    break;
                case 113:
                    shift = 70;
                    break;
                case 114:
                    shift = 179;
                    break;
                case 115:
                    shift = 154;
                    break;
                case 116:
                    shift = 63;
                    break;
                case 117:
                    shift = 227;
                    break;
                case 118:
                    shift = 164;
                    break;
                case 119:
                    shift = 69;
                    break;
                case 120:
                    shift = 78;
                    break;
                case 121:
                    shift = 148;
                    break;
                case 122:
                    shift = 60;
                    break;
                case 123:
                    shift = 7;
                    break;
                case 124:
                    shift = 255;
                    break;
                case 125:
                    shift = 241;
                    break;
                case 126:
                    shift = 171;
                    break;
                case 127:
                    shift = 58;
                    break;
                case 128:
                    shift = 47;
                    break;
                case 129:
                    shift = 196;
                    break;
                case 130:
                    shift = 118;
                    break;
                case 131:
                    shift = 89;
                    break;
                case 132:
                    shift = 251;
                    break;
                case 133:
                    shift = 160;
                    break;
                case 134:
                    shift = 13;
                    break;
                case 135:
                    shift = 77;
                    break;
                case 136:
                    shift = 217;
                    break;
                case 137:
                    shift = 153;
                    break;
                case 138:
                    shift = 182;
                    break;
                case 139:
                    shift = 131;
                    break;
                case 140:
                    shift = 114;
                    break;
                case 141:
                    shift = 188;
                    break;
                case 142:
                    shift = 49;
                    break;
                case 143:
                    shift = 59;
                    break;
                case 144:
                    shift = 138;
                    break;
                case 145:
                    shift = 159;
                    break;
                case 146:
                    shift = 149;
                    break;
                case 147:
                    shift = 200;
                    break;
                case 148:
                    shift = 93;
                    break;
                case 149:
                    shift = 136;
                    break;
                case 150:
                    shift = 211;
                    break;
                case 151:
                    shift = 39;
                    break;
                case 152:
                    shift = 242;
                    break;
                case 153:
                    shift = 22;
                    break;
                case 154:
                    shift = 204;
                    break;
                case 155:
                    shift = 218;
                    break;
                case 156:
                    shift = 191;
                    break;
                case 157:
                    shift = 238;
                    break;
                case 158:
                    shift = 135;
                    break;
                case 159:
                    shift = 141;
                    break;
                case 160:
                    shift = 81;
                    break;
                case 161:
                    shift = 225;
                    break;
                case 162:
                    shift = 40;
                    break;
                case 163:
                    shift = 72;
                    break;
                case 164:
                    shift = 41;
                    break;
                case 165:
                    shift = 18;
                    break;
                case 166:
                    shift = 252;
                    break;
                case 167:
                    shift = 79;
                    break;
                case 168:
                    shift = 234;
                    break;
                case 169:
                    shift = 198;
                    break;
                case 170:
                    shift = 210;
                    break;
                case 171:
                    shift = 17;
                    break;
                case 172:
                    shift = 215;
                    break;
                case 173:
                    shift = 31;
                    break;
                case 174:
                    shift = 5;
                    break;
                case 175:
                    shift = 168;
                    break;
                case 176:
                    shift = 34;
                    break;
                case 177:
                    shift = 129;
                    break;
                case 178:
                    shift = 192;
                    break;
                case 179:
                    shift = 177;
                    break;
                case 180:
                    shift = 30;
                    break;
                case 181:
                    shift = 232;
                    break;
                case 182:
                    shift = 73;
                    break;
                case 183:
                    shift = 43;
                    break;
                case 184:
                    shift = 231;
                    break;
                case 185:
                    shift = 214;
                    break;
                case 186:
                    shift = 144;
                    break;
                case 187:
                    shift = 224;
                    break;
                case 188:
                    shift = 51;
                    break;
                case 189:
                    shift = 125;
                    break;
                case 190:
                    shift = 1;
                    break;
                case 191:
                    shift = 71;
                    break;
                case 192:
                    shift = 193;
                    break;
                case 193:
                    shift = 142;
                    break;
                case 194:
                    shift = 244;
                    break;
                case 195:
                    shift = 80;
                    break;
                case 196:
                    shift = 111;
                    break;
                case 197:
                    shift = 56;
                    break;
                case 198:
                    shift = 15;
                    break;
                case 199:
                    shift = 26;
                    break;
                case 200:
                    shift = 207;
                    break;
                case 201:
                    shift = 166;
                    break;
                case 202:
                    shift = 194;
                    break;
                case 203:
                    shift = 228;
                    break;
                case 204:
                    shift = 140;
                    break;
                case 205:
                    shift = 230;
                    break;
                case 206:
                    shift = 243;
                    break;
                case 207:
                    shift = 122;
                    break;
                case 208:
                    shift = 169;
                    break;
                case 209:
                    shift = 173;
                    break;
                case 210:
                    shift = 110;
                    break;
                case 211:
                    shift = 53;
                    break;
                case 212:
                    shift = 50;
                    break;
                case 213:
                    shift = 180;
                    break;
                case 214:
                    shift = 181;
                    break;
                case 215:
                    shift = 190;
                    break;
                case 216:
                    shift = 25;
                    break;
                case 217:
                    shift = 57;
                    break;
                case 218:
                    shift = 37;
                    break;
                case 219:
                    shift = 176;
                    break;
                case 220:
                    shift = 36;
                    break;
                case 221:
                    shift = 235;
                    break;
                case 222:
                    shift = 87;
                    break;
                case 223:
                    shift = 219;
                    break;
                case 224:
                    shift = 65;
                    break;
                case 225:
                    shift = 205;
                    break;
                case 226:
                    shift = 8;
                    break;
                case 227:
                    shift = 11;
                    break;
                case 228:
                    shift = 132;
                    break;
                case 229:
                    shift = 33;
                    break;
                case 230:
                    shift = 233;
                    break;
                case 231:
                    shift = 105;
                    break;
                case 232:
                    shift = 74;
                    break;
                case 233:
                    shift = 127;
                    break;
                case 234:
                    shift = 106;
                    break;
                case 235:
                    shift = 94;
                    break;
                case 236:
                    shift = 102;
                    break;
                case 237:
                    shift = 64;
                    break;
                case 238:
                    shift = 103;
                    break;
                case 239:
                    shift = 157;
                    break;
                case 240:
                    shift = 38;
                    break;
                case 241:
                    shift = 213;
                    break;
                case 242:
                    shift = 237;
                    break;
                case 243:
                    shift = 92;
                    break;
                case 244:
                    shift = 4;
                    break;
                case 245:
                    shift = 95;
                    break;
                case 246:
                    shift = 201;
                    break;
                case 247:
                    shift = 163;
                    break;
                case 248:
                    shift = 240;
                    break;
                case 249:
                    shift = 48;
                    break;
                case 250:
                    shift = 67;
                    break;
                case 251:
                    shift = 158;
                    break;
                case 252:
                    shift = 223;
                    break;
                case 253:
                    shift = 99;
                    break;
                case 254:
                    shift = 161;
                    break;
                default:
                    shift = 172;
                    break;
            }

            // Adding 256 on underflow keeps each key in 0..255. Example: key 10 with offset 30
            // gives -20, which becomes 236.
            key -= shift;
            if (key < 0) {
                key += 256;
            }
            key2 -= shift;
            if (key2 < 0) {
                key2 += 256;
            }

            int i = 0;
            while (i < buffer.length) {
                // Even and odd positions use separate running keys.
                switch (i % 2) {
                    case 0:
                        buffer[i] ^= key;
                        // After each character the key is rotated right by three bits within a
                        // byte and XORed with the decoded character, so each output character
                        // affects the next key of the same parity. Example: key 1 rotates to 32
                        // before the XOR.
                        key = (((key >>> 3) | (key << 5)) ^ buffer[i]) & 0xff;
                        break;
                    case 1:
                        buffer[i] ^= key2;
                        key2 = (((key2 >>> 3) | (key2 << 5)) ^ buffer[i]) & 0xff;
                        break;
                }
                i++;
            }

            // The result is interned, so equal decoded messages share one String instance.
            internedStrings[index] = new String(buffer).intern();
        }

        return internedStrings[index];
    }

    // 按索引解密整数常量并缓存
    private static int decryptInt(int index, long longKey) {
        // The slot is derived from both arguments: the first is XORed with the low 15 bits of
        // longKey and a fixed constant.
        index = (index ^ ((int) (longKey & 0x7fff)) ^ 0x68ab);

        // Each slot is computed once; later calls return the cached Integer, even when a different
        // longKey maps to the same slot.
        if (integerCache[index] == null) {
            // The value is the stored long XORed with longKey and cut to its low 32 bits by the
            // int cast.
            integerCache[index] = (int) (longKeys[index] ^ longKey);
        }

        return integerCache[index];
    }

    /**
     * The unchecked cast to the type parameter is erased at run time, so any Throwable, checked or
     * not, is thrown as itself without being declared. The method never returns; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so that control flow
     * visibly ends there.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
