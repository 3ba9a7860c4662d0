/*
 * Receives Firebase Cloud Messaging messages, turns each message's data map into a PushInfo, and
 * posts it as a high-priority system notification whose tap opens the main activity with that
 * PushInfo attached. onMessageReceived drives the flow. It builds the PushInfo and calls
 * showNotification. Then, only when push is enabled in settings, it calls sendPushBroadcast so
 * that a registered receiver holding the required permission can react while the app runs. The
 * notification intent and the broadcast use the same action string and extra key, so both paths
 * deliver the same parcel.
 */
package com.selrora.bizzeropay.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.push.data.PushInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import java.util.Map;

import unnamed.ErrorDialogs;
import unnamed.ObjectTextDecoder;
import unnamed.PushConfig;
import unnamed.PushSettings;
import unnamed.ResourceLookup;
import unnamed.TextDecoder;

public class FCMListenerService extends FirebaseMessagingService {
    /**
     * Debug log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getSimpleName();


    /**
     * 푸시를 화면에 표시한다.
     *
     * @param notification RemoteMessage에 포함되고 있는 푸시 정보
     * @param push         PushInfo 정보
     */
    private void showNotification(RemoteMessage.Notification notification, PushInfo push) {
        // Defaults used when the FCM notification part is absent or leaves a field empty: the app
        // name as title, the system notification sound and the launcher icon.
        String title = getString(R.string.app_name);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int icon = R.mipmap.ic_launcher;

        if (null != notification) {
            DevLog.devLog(logTag, TextDecoder.decode("") + notification.getBody());
            DevLog.devLog(logTag, ObjectTextDecoder.decode((Object) "") + notification.getTitle());
            DevLog.devLog(logTag, TextDecoder.decode("") + notification.getSound());
            DevLog.devLog(logTag, ObjectTextDecoder.decode((Object) "") + notification.getIcon());

            if (!TextUtils.isEmpty(notification.getTitle())) {
                title = notification.getTitle();
            }

            if (!TextUtils.isEmpty(notification.getSound())) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }

            if (!TextUtils.isEmpty(notification.getIcon())) {
                // The icon name sent in the message is resolved to a resource id at runtime; the
                // launcher icon stays only when that name is empty.
                icon = ResourceLookup.getResourceId(this, TextDecoder.decode(""), notification.getIcon());
            }
        }

        NotificationManager notificationManager = (NotificationManager)getSystemService(ObjectTextDecoder.decode((Object) ""));

        // Channels exist only from Android O. The channel is created once, and later calls find
        // and reuse it, so its display name stays the title of the notification that first created
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Oreo
            NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel("샘플페이 Push 서비스");
            if (null == notificationChannel) {
                notificationChannel = new NotificationChannel("샘플페이 Push 서비스", title,
                    NotificationManager.IMPORTANCE_HIGH);

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(this, "샘플페이 Push 서비스");

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder);
        bigTextStyle.bigText(push.getBody());

        builder.setStyle(bigTextStyle);
        // Title precedence is the data title, then the notification title, then the app name. For
        // example, an empty data title with a notification title of "Sale" gives "Sale".
        builder.setContentTitle(TextUtils.isEmpty(push.getTitle()) ? title : push.getTitle());
        builder.setContentText(push.getBody());
        builder.setSound(sound);
        builder.setSmallIcon(icon);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);

        Intent receiveIntent = new Intent(this, PushConfig.MAIN_ACTIVITY_CLASS);
        receiveIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        receiveIntent.setAction("com.selrora.bizzeropay.action_receive_push"); // 푸시 수신 액션
        receiveIntent.putExtra("EXTRA_PUSH_INFO", push);
        // Using the current time as the request code gives each notification its own PendingIntent
        // instead of matching an earlier equal intent. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent receivePending = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
            receiveIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(receivePending);

        // NotificationManager.notify() 인자
        // 첫 번째 인자는 노티피케이션의 ID, 같은 ID를 가진 이전의 노티피케이션을 대체한다.
        // 두 번째 인자는 생성할 새로운 노티피케이션
        int id = 0;
        // A numeric push id keeps one notification per id, so a resend with the same id replaces
        // the old one. An empty or non-numeric id throws and falls back to a number built from the
        // current date.
        try {
            id = Integer.parseInt(push.getPushId()); // unique id
        } catch (NumberFormatException e) {
            ErrorDialogs.logException(e);

            id = Integer.parseInt(Convert.ComDate.CurrDate(TextDecoder.decode("")));
        }
        notificationManager.notify(id, builder.build());
    }



    //    ==================================================================================================
    //
    //                                                   onMessage ( Function or Interface )
    //
    //    ==================================================================================================

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DevLog.devLog(logTag, ObjectTextDecoder.decode((Object) "") + (null == remoteMessage));
        // Super is called before the null check; a null message is only logged and then ignored.
        super.onMessageReceived(remoteMessage);

        if (null == remoteMessage)
            return;

        RemoteMessage.Notification notificationInfo = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData(); // data 메시지
        // Built from the data payload only; the notification payload only supplies defaults inside
        // showNotification.
        PushInfo push = new PushInfo(data);

        for (String key: data.keySet()) {
            DevLog.devLog(logTag, TextDecoder.decode("") + key + ObjectTextDecoder.decode((Object) "") + data.get(key));
        }

        // The notification is shown whatever the push setting is; the setting only gates the
        // in-app broadcast below.
        showNotification(notificationInfo, push);

        if (PushSettings.isPushEnabled(this)) {
            sendPushBroadcast(push);
        }
    }



    //    ==================================================================================================
    //
    //                                                   onNewToken ( Function or Interface )
    //
    //    ==================================================================================================


    @Override
    public void onNewToken(String token) {
    }



    //    ==================================================================================================
    //
    //                                                   sendPushBroadcast ( Function or Interface )
    //
    //    ==================================================================================================


    private void sendPushBroadcast(PushInfo push) {
        Intent intent = new Intent();
        intent.setAction("com.selrora.bizzeropay.action_receive_push");
        if (null != push)
            intent.putExtra("EXTRA_PUSH_INFO", push);
        // Only receivers holding this permission get the broadcast; PushReceiver handles this same
        // action and extra key.
        sendBroadcast(intent, "com.selrora.bizzeropay.permission.RECEIVE_PUSH");
    }
}
