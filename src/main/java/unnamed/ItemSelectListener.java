/*
 * Single-choice handler for the option bottom sheet: it marks only the clicked item selected and
 * refreshes the list. When a listener is set, it also reports the choice and closes the sheet.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final OptionBottomSheet dialog;
    public final OptionsAdapter adapter;

    public ItemSelectListener(OptionBottomSheet dialog, OptionsAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // 모든 항목의 선택 상태를 해제
            for (SelectableItem item : OptionBottomSheet.getItems(dialog)) {
                item.setSelected(false);
            }

            // 선택된 항목만 선택 상태로 설정
            OptionBottomSheet.getItems(dialog).get(position).setSelected(true);

            // 데이터가 변경됐음을 알림 (UI 업데이트)
            adapter.notifyDataSetChanged();

            // 항목 클릭 이벤트 콜백으로 전달
            if (OptionBottomSheet.getListener(dialog) != null) {
                OptionBottomSheet.getListener(dialog).onResult(
                        position,
                        OptionBottomSheet.getItems(dialog).get(position)
                );
                // The sheet closes only when a listener exists; without one it stays open showing
                // the new selection.
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed; an out-of-range position leaves every item
            // cleared.
            e.printStackTrace();
        }
    }
}
