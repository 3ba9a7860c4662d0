package unnamed;

import androidx.lifecycle.Observer;

/**
 * 데이터가 업데이트 되었을 때 처음 한번만 notify를 받을 수 있도록 처리 한다.
 */
public class OnceObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public OnceObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (SingleLiveEvent.getPending(event).compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
