/*
 * Backs an expandable terms list. Each group is a PagedList drawn with a checkbox, a title and an
 * arrow; its children are StringPair rows that show their first value and open WebActivity with
 * their second. Selection and expansion are flags on the group objects, so each click flips a flag
 * and then redraws through notifyDataSetChanged, directly or via updateParentCheck. Checkbox and
 * title clicks also tell the BooleanCallback whether every group with hasMore set is selected.
 * Rows are inflated anew on each call rather than reusing convertView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.util.ComUtil;

import java.util.ArrayList;

public class TermsExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<PagedList> groups;
    private BooleanCallback  listener;

    @Override                                                                                       // 하위 item의 view(child)를 가져올때 호출
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( TextCodec.decodeText("") );

        if ( inflater != null ) {
            convertView = inflater.inflate( R.layout.apply_register_term_child_item, null );

            PagedList group = getGroup( groupPosition );                                                 // group item 가져오기
            StringPair child = getChild( groupPosition, childPosition );
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_term_title);
            View view_line = (View) convertView.findViewById(R.id.view_line);

            if (group.isSelected()) {
                ComUtil.setTextAppearance(tv_title, context, R.style.font_13dp_1c2887);
                view_line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1c2887));
            }
            else {
                ComUtil.setTextAppearance(tv_title, context, R.style.font_13dp_4a4d5d);
                view_line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4a4d5d));
            }

            tv_title.setText(child.getFirst());
            tv_title.setOnClickListener(view -> onChildClick(child, view));
        }
        return convertView;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }                                                                       // 타이틀 item Size 리턴

    /**
     * A null item list counts as zero children, which also makes getChild return null for that
     * group.
     */
    @Override
    public int getChildrenCount(int i) {
        if (groups.get(i).getItems() != null) return groups.get(i).getItems().size();
        else return 0;
    }

    @Override
    public PagedList getGroup(int i) {       // PagedList 리턴
        return groups.get( i );
    }
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
    @Override
    public StringPair getChild(int groupPosition, int childPosition) {
        if (getChildrenCount(groupPosition) == 0) return null;

        // Casts the raw element, so an item that is not a StringPair throws ClassCastException; an
        // out-of-range child index throws from the list.
        return (StringPair) groups.get( groupPosition ).getItems().get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(BiometricAuthHelper.xorDecode(""));

            if (inflater != null) {
                convertView = inflater.inflate(R.layout.apply_register_term_item, null);
                TermViewHolder holder = new TermViewHolder(this, convertView);
                PagedList group = getGroup(groupPosition);

                TermViewHolder.getTitleView(holder).setText(group.getTitle());

                TermViewHolder.getCheckBox(holder).setChecked(group.isSelected());
                if (group.isSelected()) {
                    ComUtil.setTextAppearance(TermViewHolder.getTitleView(holder), context, R.style.font_13dp_1c2887);
                }
                else {
                    ComUtil.setTextAppearance(TermViewHolder.getTitleView(holder), context, R.style.font_13dp_4a4d5d);
                }

                ExpandableListView groupView = (ExpandableListView) parent;
                // Expanding or collapsing here keeps the widget in step with the group's loaded
                // flag, which the arrow click toggles.
                if (group.isLoaded() == true) groupView.expandGroup(groupPosition);                                             // 모든 layout 에 대해 적용하므로 group 이 적용되는 곳만 펼치게 하기
                else groupView.collapseGroup(groupPosition);

                if ( isExpanded ) {
                    TermViewHolder.getExpandIcon(holder).setImageResource(R.drawable.btn_arrow_down_s);
                } else {
                    TermViewHolder.getExpandIcon(holder).setImageResource(R.drawable.btn_arrow_s);
                }

                // click listener는 각 view에 직접 적용
                TermViewHolder.getExpandIcon(holder).setOnClickListener(view -> onGroupArrowClick(group, view));
                TermViewHolder.getCheckBox(holder).setOnClickListener(view -> onGroupCheckClick(group, view));
                TermViewHolder.getTitleView(holder).setOnClickListener(view -> onGroupTextClick(group, view));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Flips the loaded flag and redraws; getGroupView then expands or collapses the group to
     * match.
     */
    private void onGroupArrowClick(PagedList group, View view) {
        // 1. arrow(expandable) 전개 상태를 반대로 설정
        group.setLoaded(group.isLoaded() != true);

        notifyDataSetChanged();
    }
    private void onGroupCheckClick(PagedList group, View view) {                                     // category checkbox 선택
        // 1. checkbox 선택 상태를 반대로 설정
        group.setSelected(group.isSelected() != true);

        // 2. parent checkbox 상태 갱신
        updateParentCheck();
    }
    private void onGroupTextClick(PagedList group, View view) {                                     // title check box 상태변경 동작과 동일
        group.setSelected(group.isSelected() != true);

        // adapter 갱신
        updateParentCheck();
    }
    /**
     * Starts WebActivity from the adapter's context, passing the child's second value as an extra
     * under an empty-string key.
     */
    private void onChildClick(StringPair data, View view) {                                          // 자식 아이템 선택
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("", data.getSecond());
        context.startActivity(intent);
    }

    /**
     * Counts only groups with hasMore true: each selected one sets the flag to true, and the first
     * unselected one sets false and stops the loop. Example: A (hasMore, selected), B (no hasMore,
     * unselected) and C (hasMore, selected) give true. If C were unselected the result would be
     * false. With no hasMore groups at all, it stays false.
     */
    public void updateParentCheck() {
        boolean allSelected = false;

        for(PagedList group : groups) {
            if (group.hasMore()) {
                if (group.isSelected() != true) {
                    allSelected = false;

                    break;
                }
                allSelected = true;
            }
        }

        // parent layout check 상태 및 이미지 설정
        if ( listener != null )
        {
            if (allSelected == false) listener.onToggle(false);
            else listener.onToggle(true);
        }

        this.notifyDataSetChanged();
    }

    public TermsExpandableAdapter(Context context, ArrayList<PagedList> groups, BooleanCallback listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * Each pass overwrites the flag, so the result is only the last group's selected state, and
     * false for an empty list.
     */
    public boolean isLastGroupChecked() {
        boolean isSelected = false;

        for (PagedList p : groups) {
            isSelected = p.isSelected();
        }

        return  isSelected;
    }
}
