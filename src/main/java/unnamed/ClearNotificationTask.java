/*
 * Cancels two notifications by fixed id through the system notification manager, then shows a
 * short toast.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

public class ClearNotificationTask implements Runnable {
    public final Context context;

    public ClearNotificationTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String notificationServiceName = LabelDecoder.decode("");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(notificationServiceName);
        // These ids must match the ones the notifications were posted with, or cancel has no
        // effect.
        int NOTI_ID_1 = 12345;
        int NOTI_ID_2 = 123456;
        notificationManager.cancel(NOTI_ID_1);
        notificationManager.cancel(NOTI_ID_2);
        Toast.makeText(context, ApiResponse6.decodeString(""), Toast.LENGTH_SHORT).show();
    }
}
