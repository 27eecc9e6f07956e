/*
 * Game screen with an e-mail field, a password field and two buttons: id 0 submits and id 1
 * cancels. Clicking either button, or pressing Enter, returns to the parent screen. submit runs
 * first only when button 0 is hit and the e-mail field is not empty. Subclasses override submit to
 * change what a submit does.
 */
package FenroZa.UI;

import FenroZa.EntryStore;
import java.io.IOException;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.bT;

/** The alt manager's add screen: an e-mail (or name) and a password; the first button stores the account and saves the list. */
public class AltLoginScreen extends aU {
   protected final EntryListScreen parentScreen;
   protected String submitLabel = "Add";
   public bT emailField;
   public TextFieldWidget passwordField;

   public AltLoginScreen(EntryListScreen parentScreen) {
      this.parentScreen = parentScreen;
   }

   @Override
   public void c() {
      // Each button's left edge is half the screen width minus 100, so it is 100 on a 400-wide
      // screen. The rows sit 104 and 128 below a quarter of the height.
      this.m_2.add(new ay(0, this.k_2 / 2 - 100, this.l_2 / 4 + 104, this.submitLabel));
      this.m_2.add(new ay(1, this.k_2 / 2 - 100, this.l_2 / 4 + 128, "Cancel"));
      this.emailField = new bT(this.r, this.p, this.k_2 / 2 - 100, 60, 200, 20);
      this.emailField.b(true);
      this.passwordField = new TextFieldWidget(this.p, this.k_2 / 2 - 100, 100, 200, 20);
   }

   @Override
   protected void a(ay button) {
      if (button.l == 0 && !this.emailField.b_4().isEmpty()) {
         this.submit(this.emailField.b_4(), this.passwordField.getText());
      }
      this.i_2.a(this.parentScreen);
   }

   /** Adds the account to the list and saves the list. */
   protected void submit(String email, String password) {
      ClientState.getItems().add(new Entry(email, password));
      EntryStore.saveList();
   }

   @Override
   protected void a(char typedChar, int keyCode) {
      this.emailField.a(typedChar, keyCode);
      this.passwordField.textboxKeyTyped(typedChar, keyCode);
      // Tab (9) flips each field's focus flag, moving focus from one field to the other.
      if (typedChar == 9) {
         this.emailField.b(!this.emailField.k());
         this.passwordField.setFocused(!this.passwordField.isFocused());
      }
      // Enter (13) acts as a click on the first button added, the submit button.
      if (typedChar == 13) {
         this.a(this.m_2.get(0));
      }
   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.a(mouseX, mouseY, mouseButton);
      this.emailField.a(mouseX, mouseY, mouseButton);
      this.passwordField.handleMouseClick(mouseX, mouseY, mouseButton);
   }
}
