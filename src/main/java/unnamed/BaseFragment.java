/*
 * Base fragment for screens hosted by BaseActivity. It refreshes login status on resume and plays
 * a slide-in transition after every activity launch. It also keeps a Bundle in savedState that
 * outlives recreation: the Bundle is merged into the outgoing state and read back in onCreate.
 * setTitleBarListener uses that Bundle to restore the title bar, and tabIndex records a tab
 * position, with 0 meaning none.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.comm.CommTitleBar;
import com.brilalin.sws.log.DevLog;

public class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Taken from the runtime subclass, so log lines name the concrete screen rather than this base
     * class.
     */
    private final String TAG = getClass().getSimpleName();

    public Bundle savedState;
    public int tabIndex;

    public View rootView = null;


    @Override
    public void onResume() {

        DevLog.iLog("", this.getClass().getSimpleName() + AlertDialogFactory.decode(""));

        super.onResume();

        // Only a BaseActivity host gets a login refresh; other hosts and a detached fragment (null
        // activity) skip it.
        if( getActivity() instanceof  BaseActivity ) {
            ((BaseActivity) getActivity()).refreshLoginStatus();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

        // A detached fragment has no activity to animate, so it returns after the launch without a
        // transition.
        if( getActivity() == null ) return;

        getActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DevLog.iLog(TAG, getClass().getSimpleName() + AlertDialogFactory.decode(""));
        super.onCreate(savedInstanceState);
        rootView = null;
        DevLog.eLog(TAG, PermissionUtil.unscramble("") + (savedInstanceState == null));
        // A null bundle leaves savedState as it was, so a Bundle given earlier through
        // setSavedState is kept on first creation.
        if( savedInstanceState != null ){
            savedState = savedInstanceState;
        }
    }


    @Override
    public void onClick(View v) {

    }

    public int getTabIndex() {
        DevLog.iLog(TAG, AlertDialogFactory.decode(""));
        return tabIndex;
    }

    public boolean hasTabIndex() {
        DevLog.iLog(TAG, PermissionUtil.unscramble("") + tabIndex);
        // 0 is the unset value, so a fragment set to tab 0 reports false here.
        return (tabIndex != 0);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        DevLog.iLog(TAG, getClass().getSimpleName() + PermissionUtil.unscramble(""));
        super.onSaveInstanceState(outState);

        // Runs after super, so entries from savedState overwrite any same-named keys the framework
        // wrote; onCreate later receives them back.
        if( savedState != null ){
            outState.putAll(savedState);
        }
        for( String key : outState.keySet() ){
            DevLog.iLog(TAG, AlertDialogFactory.decode("") + key + PermissionUtil.unscramble("") + outState.get(key));
        }
    }

    public void setTabIndex(int tabIndex) {
        DevLog.iLog(TAG, AlertDialogFactory.decode("") + tabIndex);
        this.tabIndex = tabIndex;
    }

    public CommTitleBar getTitleBar() {

        // Returns null for a non-BaseActivity host, and also when detached, since null fails
        // instanceof.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getTitleBar();
        } else
            return null;
    }

    public void clearTitleBarListener() {
        // Passing null removes the title bar's click listener after the title bar is restored from
        // savedState.
        setTitleBarListener((View.OnClickListener)null);
    }

    public void setTitleBarListener(@Nullable View.OnClickListener listener) {
        CommTitleBar titleBar = getTitleBar();
        if(titleBar == null){ return; }
        Bundle savedState = getSavedState();
        if(savedState != null){
            if( savedState.containsKey("") ){
                titleBar.setTitleBarType(savedState.getString(""));
            }
            if( savedState.containsKey("") ){
                titleBar.setTitle(savedState.getString(""));
            }
        }
        titleBar.setOnClickListener(listener);
    }


    public Bundle getSavedState() {
        DevLog.iLog(TAG, AlertDialogFactory.decode(""));
        return savedState;
    }

    public void setSavedState(Bundle savedState) {
        DevLog.iLog(TAG, PermissionUtil.unscramble("") + (savedState == null));
        this.savedState = savedState;
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        if( getActivity() == null ) return;

        getActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }


    public void onActivityResultEvent(int resultCode, Intent data) {
        DevLog.iLog(TAG, PermissionUtil.unscramble("") + resultCode);
        DevLog.iLog(TAG, AlertDialogFactory.decode("") + (data == null));
        DevLog.devLog(TAG, PermissionUtil.unscramble("") + (getActivity() == null));
        if (getActivity() == null) return;
    }

    public void onResultCode(int resultCode){
        // Forwards a bare result code with null data, so overrides of onActivityResultEvent must
        // accept a null Intent.
        onActivityResultEvent(resultCode, null);
    }

}
