/*
 * Keeps one shared manager that records the active AccountType and runs helper steps whenever it
 * changes. Both the mojang and theAltening factories go through create, which builds the instance
 * on first use and otherwise switches the existing one, so every caller shares one object and the
 * latest choice wins. setAccountType checks a helper flag, runs prepare or activate according to
 * the type's mapped case, and then stores the type returned by the factory.
 */
package dortevex;

import net.minecraft.n3;

public final class AccountTypeManager {
    private final AccountTypeFactory tokenFactory = new AccountTypeFactory();
    /**
     * Shared by every factory call. It stays null until create runs with the instance flag
     * cleared.
     */
    private static AccountTypeManager instance;
    private final ServiceHelper helper;
    private AccountType accountType;
    private static int[] constants;

    static {
        initConstants();
    }

    private AccountTypeManager(AccountType accountType) {
        this.helper = new ServiceHelper();
        this.setAccountType(accountType);
    }

    public void setAccountType(AccountType accountType) {
        int flag = ServiceHelper.stateFlag();
        try {
            // nothing changes while the flag is cleared, without a type, or when the type is already set
            if (flag == 0 || accountType == null || this.accountType == accountType) return;
            switch (AccountTypeMap.cases[accountType.ordinal()]) {
                case 1: {
                    this.helper.prepare();
                    // The early return guarantees that flag is nonzero here, so case 1 always
                    // breaks after prepare and never reaches activate.
                    if (flag != 0) break;
                }
                case 2: {
                    this.helper.activate();
                }
            }
            // This assignment runs only after the helper steps succeed. An n3 thrown by them
            // leaves the previous type in place.
            this.accountType = this.tokenFactory.resolve(accountType);
        } catch (n3 exception) {
            throw AccountTypeManager.rethrow(exception);
        }
    }

    public AccountType getAccountType() {
        return this.accountType;
    }

    public static AccountTypeManager mojang() {
        return AccountTypeManager.create(AccountType.MOJANG);
    }

    public static AccountTypeManager theAltening() {
        return AccountTypeManager.create(AccountType.THEALTENING);
    }

    private static AccountTypeManager create(Object ... params) {
        AccountType accountType = (AccountType)params[constants[1]];
        int flag = ServiceHelper.instanceFlag();
        try {
            // When the instance flag is set, the current instance is returned unchanged, and it is
            // null if none has been built yet.
            if (flag != 0) return instance;
            if (instance == null) {
                instance = new AccountTypeManager(accountType);
            } else if (instance.getAccountType() != accountType) {
                // The existing instance is reconfigured rather than replaced, so earlier holders
                // of the reference see the new type.
                instance.setAccountType(accountType);
            }
        } catch (n3 exception) {
            throw AccountTypeManager.rethrow(exception);
        }
        return instance;
    }

    /**
     * Hands the exception back unchanged so that call sites can write throw rethrow(e).
     */
    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static void initConstants() {
        constants = new int[2];
        AccountTypeManager.constants[0] = " ".length();
        AccountTypeManager.constants[1] = (34 + 34 - 33 + 138 ^ (0x16 ^ 0x4D) << " ".length()) << " ".length() & ((0xAA ^ 0x81 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length() ^ -" ".length()) & (((0x4A ^ 0x63) << (" ".length() << " ".length()) ^ 66 + 9 - 40 + 96) & (4 + 118 - 100 + 139 ^ (0xE8 ^ 0xAB) << " ".length() ^ -" ".length()) ^ -" ".length());
    }
}
