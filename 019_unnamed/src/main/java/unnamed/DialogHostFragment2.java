/*
 * A headless support Fragment hosts dialogs for a FragmentActivity. attachTo finds or adds the
 * host and stores the show flag, arguments and payload on it. While the host is resumed it is
 * registered on an event bus, and each FragmentRequest it receives can replace the dialog held
 * under a tag with one built by DialogRegistry.factory. Several branches depend on ControlFlags.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class DialogHostFragment2 extends Fragment {
   protected boolean shouldShow;
   protected Bundle arguments;
   /**
    * Taken from busSupplier in onCreate, and again on later resumes when ControlFlags is enabled;
    * onPause unregisters from the bus obtained last.
    */
   private Block eventBus;
   /**
    * Set in onCreate so that, with flags enabled, the resume that follows skips a second
    * registration; clearing it there lets later resumes register.
    */
   private boolean registered;
   /**
    * Set by attachTo and passed with each request to DialogRegistry.accepts.
    */
   private Object pendingPayload;
   /**
    * Filled by the static block: index 0 finds the current dialog, 3 shows the new one, 1 looks up
    * the host and 2 adds it.
    */
   private static final String[] tags;

   @Override
   public void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      this.eventBus = DialogRegistry.factory.busSupplier.get();
      this.eventBus.register(this);
      this.registered = true;
   }

   @Override
   public void onResume() {
      boolean enabled = ControlFlags.isEnabled();
      super.onResume();
      // With flags enabled, only the first resume after onCreate returns early, since onCreate
      // already registered; later resumes fetch a fresh bus before registering.
      if(enabled) {
         if(this.registered) {
            // already registered in onCreate
            this.registered = false;
            return;
         }

         this.eventBus = DialogRegistry.factory.busSupplier.get();
      }

      this.eventBus.register(this);
   }

   @Override
   public void onPause() {
      // Unregistering here pairs with registration in onResume, so events arrive only between
      // resume and pause.
      this.eventBus.unregister(this);
      super.onPause();
   }

   @EventSubscribe(getPriority = ThreadMode.MAIN)
   public void showDialog(FragmentRequest request) {
      boolean disabled = ControlFlags.isDisabled();
      // Requests that accepts rejects for this host's payload are dropped; accepted ones are
      // marked handled before any dialog work.
      if(!disabled) {
         if(!DialogRegistry.accepts(this.pendingPayload, request)) {
            return;
         }

         DialogRegistry.markHandled(request);
      }

      FragmentManager manager = this.getFragmentManager();
      // Flushing queued transactions lets findFragmentByTag see a dialog committed just before.
      manager.executePendingTransactions();
      DialogFragment dialog = (DialogFragment)manager.findFragmentByTag(tags[0]);
      if(!disabled) {
         // The old dialog is dismissed before a replacement is built; a null from createDialog
         // ends the call with nothing shown.
         if(dialog != null) {
            dialog.dismiss();
         }

         dialog = (DialogFragment)DialogRegistry.factory.createDialog(request, this.shouldShow, this.arguments);
         if(dialog == null) {
            return;
         }
      }

      dialog.show(manager, tags[3]);
   }

   public static void attachTo(Activity activity, Object payload, boolean shouldShow, Bundle arguments) {
      boolean enabled = ControlFlags.isEnabled();
      FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();
      DialogHostFragment2 host = (DialogHostFragment2)manager.findFragmentByTag(tags[1]);
      if(enabled) {
         // A host found by tag is reused; a new one is added and its transaction executed at once
         // so it is attached before its fields are set.
         if(host == null) {
            host = new DialogHostFragment2();
            manager.beginTransaction().add(host, tags[2]).commit();
            manager.executePendingTransactions();
         }

         host.shouldShow = shouldShow;
         host.arguments = arguments;
      }

      // Each call replaces the payload stored by an earlier one.
      host.pendingPayload = payload;
   }

   // decodes the string table
   static {
      // Four slots, matching the four tag indices used above.
      String[] decoded = new String[4]; java.util.Arrays.fill(decoded, "");
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char chunkLength = '#';
      int position = -1;

      decode:
      while(true) {
         int key = 64;
         position++;
         // The first chunk's length comes from the initial chunkLength; each later length is read
         // from the char just past the previous chunk.
         String chunk = encoded.substring(Math.min(position, encoded.length()), Math.min(position + chunkLength, encoded.length()));
         int mode = -1;

         while(true) {
            int currentMode = mode;
            char[] buffer = chunk.toCharArray();
            int remaining = buffer.length;
            int currentKey = key;
            int charIndex = 0;

            while(true) {
               if(remaining <= charIndex) {
                  String value = new String(buffer).intern();
                  // Mode -1 stores the value and restarts with key 64 while input remains; at its
                  // end the pass restarts in mode 0 with key 87, which publishes the array to tags
                  // once its input ends.
                  switch(currentMode) {
                     case 0:
                        decoded[count++] = value;
                        if((position += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(position);
                           break;
                        }

                        tags = decoded;
                        break decode;
                     default:
                        decoded[count++] = value;
                        if((position += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(position);
                           continue decode;
                        }

                        encoded = "";
                        encodedLength = "".length();
                        chunkLength = '+';
                        position = -1;
                        break;
                  }

                  key = 87;
                  position++;
                  chunk = encoded.substring(Math.min(position, encoded.length()), Math.min(position + chunkLength, encoded.length()));
                  mode = 0;
                  break;
               }

               int mask;
               // The XOR mask cycles with period 7 over the char index: index 9 gives 9 % 7 = 2,
               // mask 80, so with key 64 the char is XORed with 64 ^ 80 = 16.
               switch(charIndex % 7) {
                  case 0:
                     mask = 6;
                     break;
                  case 1:
                     mask = 5;
                     break;
                  case 2:
                     mask = 80;
                     break;
                  case 3:
                     mask = 122;
                     break;
                  case 4:
                     mask = 13;
                     break;
                  case 5:
                     mask = 52;
                     break;
                  default:
                     mask = 81;
                     break;
               }

               buffer[charIndex] = (char)(buffer[charIndex] ^ (currentKey ^ mask));
               charIndex++;
            }
         }
      }
   }
}
