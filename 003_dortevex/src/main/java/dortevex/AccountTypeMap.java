package dortevex;

/**
 * The switch table of AccountTypeManager.setAccountType, by AccountType ordinal.
 */
final class AccountTypeMap {
    static final int[] cases = new int[AccountType.values().length];

    static {
        cases[AccountType.MOJANG.ordinal()] = 1;
        cases[AccountType.THEALTENING.ordinal()] = 2;
    }
}
