package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/** Builds the error dialog from its arguments, and closes the activity after it when asked to. */
public class DialogHelper {
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String FINISH = "finish_after_dialog";

    static Bundle arguments(ComponentHost host, Throwable error, boolean finishAfterDialog, Bundle extra) {
        Bundle arguments = extra != null ? (Bundle) extra.clone() : new Bundle();
        if (!arguments.containsKey(TITLE)) {
            arguments.putString(TITLE, host.resources.getString(host.titleId));
        }
        if (!arguments.containsKey(MESSAGE)) {
            arguments.putString(MESSAGE, host.resources.getString(host.messageFor(error)));
        }
        arguments.putBoolean(FINISH, finishAfterDialog);
        return arguments;
    }

    public static Dialog createDialog(Activity activity, Bundle arguments, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(arguments.getString(TITLE))
                .setMessage(arguments.getString(MESSAGE))
                .setPositiveButton(android.R.string.ok, listener)
                .create();
    }

    public static void onDialogDismissed(DialogInterface dialog, int which, Activity activity, Bundle arguments) {
        if (activity != null && arguments.getBoolean(FINISH, false)) {
            activity.finish();
        }
    }
}
