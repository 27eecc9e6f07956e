// ClientException: an unchecked failure the obfuscated code rethrows (named by the graphics mod's MobRenderer).
package DorroNex;

public class ClientException extends RuntimeException {
}
