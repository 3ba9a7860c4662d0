/*
 * Shows each ServiceItem as a row with a logo and a title, and inflates the row layout only when
 * no recycled view is offered. The adapter keeps the caller's list itself, so the count and the
 * rows follow that list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {

    private Context context;
    private List<ServiceItem> items;

    public ServiceAdapter(Context context, List<ServiceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 1. 리스트에 view 만들기
        View view = convertView;
        // A recycled convertView is reused. A new row is inflated without a parent view.
        if (view == null) {
            view = View.inflate(context, R.layout.more_service_item, null);
        }

        // 2. view에 객체 설정.
        ImageView iv = view.findViewById(R.id.iv_service_logo);
        TextView tv = view.findViewById(R.id.tv_service_title);

        // 이미지 설정
        if (items.get(position).getIconResId() != -1) {
            iv.setImageResource(items.get(position).getIconResId());
        }
        // 텍스트 설정
        tv.setText(items.get(position).getTitle());

        // 3. view 반환
        return view;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }
}
