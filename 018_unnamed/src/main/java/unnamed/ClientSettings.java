package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The client's own settings: the rows shown in the GUI, the saved accounts (name to password), and plain values. */
public class ClientSettings extends Settings implements Iterable<Account> {
    public final List<Account> rows = new ArrayList<>();
    public final Settings accounts = new Settings(Client.getFile("accounts.txt"));

    public ClientSettings() {
        super(Client.getFile("client.txt"));
    }

    @Override
    public Iterator<Account> iterator() {
        return rows.iterator();
    }
}
