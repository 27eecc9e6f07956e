package FenroZa.UI;

/** The alt manager's direct-login screen: logs in with the e-mail and password typed, without storing them. */
public class AltLoginScreen2 extends AltLoginScreen {
   public LoginThread worker;

   public AltLoginScreen2(EntryListScreen parentScreen) {
      super(parentScreen);
      this.submitLabel = "Login";
   }

   @Override
   protected void submit(String email, String password) {
      this.worker = new LoginThread(email, password);
      this.worker.start();
   }
}
