// TokenType: the mod's own enum of expression token kinds: the first character picks the kind, and the kind
// says which characters continue the token.
package net;

public enum TokenType {
    IDENTIFIER("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_0123456789.:"),
    NUMBER("0123456789.", "0123456789.eE"),
    OPERATOR("+-*/%!&|<>=", "&|="),
    COMMA(",", ""),
    BRACKET_OPEN("(", ""),
    BRACKET_CLOSE(")", "");

    private final String first;
    private final String next;

    TokenType(String first, String next) {
        this.first = first;
        this.next = next;
    }

    /** The kind of token this character starts, or null. */
    public static TokenType a(char c) {
        for (TokenType type : values()) {
            if (type.first.indexOf(c) >= 0) {
                return type;
            }
        }
        return null;
    }

    /** Whether this character continues a token of this kind. */
    public boolean b(char c) {
        return next.indexOf(c) >= 0;
    }
}
