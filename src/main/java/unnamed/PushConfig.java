package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.main.MainActivity;

public class PushConfig {

    /**
     * 빈값
     */
    public static final String EMPTY_VALUE = "";


    /**
     * The launcher mipmap id is reused as the notification icon constant.
     */
    public static final int NOTIFICATION_ICON_RES = R.mipmap.ic_launcher;

    /**
     * Noti Channel Name
     */
    public static final String PUSH_CHANNEL_NAME = "샘플앱 제로페이 Push 서비스";

    /**
     * Main Activity
     */
    public static final Class<?> MAIN_ACTIVITY_CLASS = MainActivity.class;
}
