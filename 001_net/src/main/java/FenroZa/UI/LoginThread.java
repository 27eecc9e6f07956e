package FenroZa.UI;

/** Logs an account in. No sign-in service can be reached here, so an account with a password is refused
 * and one without a password is taken as an offline name: it becomes the game's session. */
public class LoginThread extends Thread {
   private final String email;
   private final String password;
   private volatile String status;

   public LoginThread(String email, String password) {
      super("Login");
      this.email = email;
      this.password = password;
      this.status = "Waiting...";
   }

   @Override
   public void run() {
      this.status = "Logging in...";
      if (this.password == null || this.password.isEmpty()) {
         net.minecraft.client.K.N().F = new net.minecraft.client.K.Session(this.email);
         this.status = "Offline name: " + this.email;
      } else {
         this.status = "Login failed: no sign-in service";
      }
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
