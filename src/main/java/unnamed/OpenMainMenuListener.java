/*
 * A click handler that asks the MainActivity hosting MainFragment to open its main menu.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.main.MainActivity;

public class OpenMainMenuListener implements View.OnClickListener {

    public final MainFragment fragment;

    public OpenMainMenuListener(MainFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        // The cast requires the fragment to be hosted in MainActivity. After detach, getActivity()
        // returns null, and the next call would throw NullPointerException.
        final MainActivity mainActivity = ((MainActivity) this.fragment.getActivity());
        mainActivity.openMainMenu();
    }
}
