package unnamed;

/** A tamper or licence check (see TamperGuard). */
public class EnvironmentChecker extends TamperGuard {
}
