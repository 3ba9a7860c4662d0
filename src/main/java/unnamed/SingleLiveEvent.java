/*
 * LiveData whose setValue marks each new value as pending in an AtomicBoolean before dispatching
 * it. observe wraps every observer in OnceObserver, which can reach that flag through the static
 * getPending. It logs a warning when an observer is added while others are already active.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // This is only a warning; the new observer is still registered.
        if (hasActiveObservers()) {
            Log.w(TAG, EndpointProxy.decodeString("") );
        }
        // Observe the internal MutableLiveData
        super.observe(owner, new OnceObserver(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag is set before dispatch, so wrappers notified synchronously by super.setValue
        // already see it as pending.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    public void call() {
        setValue(null);
    }

    public static AtomicBoolean getPending(SingleLiveEvent event) {
        return event.pending;
    }
}
