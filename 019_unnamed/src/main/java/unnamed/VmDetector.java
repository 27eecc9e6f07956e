package unnamed;

/** A tamper or licence check (see TamperGuard). */
public class VmDetector extends TamperGuard {
}
