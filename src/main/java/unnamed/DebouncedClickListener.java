package unnamed;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL = 1000; // 1초 (ms)
    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastClickTime;
        lastClickTime = now;

        // 마지막 클릭 후 1초 이내면 무시
        if (elapsed <= CLICK_INTERVAL) {
            return;
        }

        onDebouncedClick(v);
    }

    // 실제 클릭 처리 구현 부분
    public abstract void onDebouncedClick(View v);
}
