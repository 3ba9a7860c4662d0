package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 푸시 설정
 */
public class PushSettings {

    /**
     * 앱의 알림(푸시)이 허용되어 있는지: 단말 설정에서 앱 알림을 끄면 화면에도 푸시를 보내지 않는다.
     */
    public static boolean isPushEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
