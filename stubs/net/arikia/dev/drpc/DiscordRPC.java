// Stand-in for the Discord rich-presence library (net.arikia.dev.drpc): there is no Discord client here, so it
// counts the callback runs it is asked for.
package net.arikia.dev.drpc;

public final class DiscordRPC {
    public static int callbackRuns;

    public static void discordRunCallbacks() {
        callbackRuns++;
    }
}
