// Stand-in for Mojang authlib's AuthenticationUnavailableException: the sign-in service can't be reached.
package com.mojang.authlib.exceptions;

public class AuthenticationUnavailableException extends AuthenticationException {
    public AuthenticationUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
