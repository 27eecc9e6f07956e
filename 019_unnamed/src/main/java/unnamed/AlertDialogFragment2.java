package unnamed;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;

@TargetApi(11)
public class AlertDialogFragment2 extends DialogFragment implements OnClickListener {

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return DialogHelper.createDialog(this.getActivity(), this.getArguments(), this);
   }

   public void onClick(DialogInterface dialog, int which) {
      DialogHelper.onDialogDismissed(dialog, which, this.getActivity(), this.getArguments());
   }
}
