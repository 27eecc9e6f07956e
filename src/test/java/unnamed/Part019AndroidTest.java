package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Part019AndroidTest {
    public static class MainListener {
        final List<Thread> threads = new ArrayList<>();

        @EventSubscribe(getPriority = ThreadMode.MAIN)
        public void onEvent(ToggleOption2 event) {
            threads.add(Thread.currentThread());
        }
    }

    @Test
    public void errorDialogShowsTheExceptionsMessageAndClosesTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderContext context = new ProviderContext(activity.getResources(), android.R.string.dialog_alert_title, android.R.string.unknownName);
        context.codes.register(FileNotFoundException.class, android.R.string.no);
        AlertDialogFragment2 fragment = (AlertDialogFragment2) new FragmentFactory(context).createDialog(new ErrorHolder(new FileNotFoundException()), true, null);
        fragment.show(activity.getFragmentManager(), "error");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(android.R.string.no), shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainThreadSubscribersRunOnTheMainLooper() throws InterruptedException {
        MainListener listener = new MainListener();
        Block.getInstance().register(listener);
        Thread poster = new Thread(() -> Block.getInstance().process(new ToggleOption2()));
        poster.start();
        poster.join();
        assertTrue(listener.threads.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), listener.threads);
    }
}
