/*
 * Checks that ActionDialog's cancel button calls only onCancel and closes the dialog, using a bare
 * Activity as host and a callback that records its calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.selrora.bizzeropay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {

    @Test
    public void cancelButtonCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Calls are recorded in order, so the assertion below fails on a confirm, a missing cancel
        // or a second cancel.
        List<String> calls = new ArrayList<>();
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        ActionDialog cancelDialog = new ActionDialog(activity, R.layout.dialog_brand_custom_account_refund_need, 5, callback);
        cancelDialog.show();
        // the buttons ignore a click within a second of the last one (the first counts from time 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        cancelDialog.findViewById(R.id.txt_cancel).performClick();

        assertEquals(List.of("cancel"), calls);
        // The click alone must dismiss the dialog; the callback does not close it.
        assertFalse(cancelDialog.isShowing());
    }
}
