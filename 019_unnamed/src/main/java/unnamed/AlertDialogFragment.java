/*
 * Builds its dialog and handles button clicks by passing the host activity, the fragment arguments
 * and itself to DialogHelper, so the arguments decide both content and click behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return DialogHelper.createDialog(getActivity(), getArguments(), this);
  }

  public void onClick(DialogInterface dialog, int which) {
    DialogHelper.onDialogDismissed(dialog, which, getActivity(), getArguments());
  }
}
