/*
 * On a debounced click, builds a DateRangeSheet from the fragment's current period, page, dates
 * and limit flag. The sheet is stored on the fragment first, and that stored sheet is then shown.
 */
package unnamed;

import android.view.View;

// 조회 기간 선택 시트 표시
public class ShowDialogClickListener extends DebouncedClickListener {
    public final BrandUsageFragment fragment;

    public ShowDialogClickListener(BrandUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        BrandUsageFragment.setDataSource(fragment, new DateRangeSheet(
                fragment.getContext(),
                BrandUsageFragment.getSelectedPeriod(fragment),
                BrandUsageFragment.getCurrentPage(fragment),
                BrandUsageFragment.getStartDate(fragment),
                BrandUsageFragment.getEndDate(fragment),
                BrandUsageFragment.hasPeriodLimit(fragment),
                new DialogResultListener(this)
        ));
        // Shown through the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        BrandUsageFragment.getDataSource(fragment).show(fragment.getChildFragmentManager(), TxRecord.decodeString((Object) ""));
    }
}
