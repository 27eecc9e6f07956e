// ExpressionException: the expression language's parse failure (NetException) under the name 003's callers catch.
package net;

public class ExpressionException extends NetException {
    public ExpressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
