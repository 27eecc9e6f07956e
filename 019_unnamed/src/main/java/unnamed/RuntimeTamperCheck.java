package unnamed;

/** A tamper or licence check (see TamperGuard). */
public class RuntimeTamperCheck extends TamperGuard {
}
