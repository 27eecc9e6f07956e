package net;

/**
 * First step of the client's start, before its listeners: loads the Lua scripts of the folder the
 * "client.scripts" property names ("scripts" by default).
 */
public enum Bootstrap {
    INSTANCE;

    public void run() {
        ScriptEngine.INSTANCE.loadAll(new java.io.File(System.getProperty("client.scripts", "scripts")));
    }
}
