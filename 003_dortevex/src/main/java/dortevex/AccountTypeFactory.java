package dortevex;

/**
 * Gives the account type the manager switches to.
 */
final class AccountTypeFactory {
    AccountType resolve(AccountType type) {
        return type;
    }
}
