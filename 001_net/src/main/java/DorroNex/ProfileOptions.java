/*
 * Flags read by the ProfileInfo constructor, all true by default; includeHost also gates the
 * client token when stateCode returns 0.
 */
package DorroNex;

public class ProfileOptions {
    public boolean includeHost = true;
    public boolean includeTag = true;
    public boolean includeUser = true;
    public boolean includeClient = true;
}
