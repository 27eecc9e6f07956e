/*
 * Holds one client object in a StateBase subclass; getClient returns the reference passed to the
 * constructor.
 */
package unnamed;

public class ClientHolder extends StateBase {

    private net.minecraft.client.eo client;

    public ClientHolder(net.minecraft.client.eo client) {
        this.client = client;
    }

    public net.minecraft.client.eo getClient() {
        return client;
    }
}
