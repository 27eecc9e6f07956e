package app.chunk;

public class ThrowableHolder implements Marker2 {

    private final Throwable cause;

    public ThrowableHolder(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause(Object[] os) {
        return cause;
    }

}
