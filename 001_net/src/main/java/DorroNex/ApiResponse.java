/*
 * Holds a response's status code and message; a nonzero code makes the loader reject it.
 */
package DorroNex;

public class ApiResponse {
    public int code;
    public String message;
    final ProfileSkinLoader owner;

    public ApiResponse(ProfileSkinLoader loader) {
        this.owner = loader;
    }
}
