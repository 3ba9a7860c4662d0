/*
 * Pager adapter over a list of fragments kept in the order they were added, so a fragment's page
 * position equals its insertion index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment f){
        fragments.add(f);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position at or beyond getCount throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
