package unnamed;

/** A tamper or licence check (see TamperGuard). */
public class ExpirationChecker extends TamperGuard {
}
