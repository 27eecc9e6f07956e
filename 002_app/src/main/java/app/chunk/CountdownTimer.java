package app.chunk;

/** The millisecond timer under the name some modules give it. */
public class CountdownTimer extends Stopwatch {
}
