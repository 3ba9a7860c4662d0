package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final PagingHelper pagingState;

    public final LinearLayoutManager layoutManager;
    public final SimpleCallback listener;

    // 스크롤이 변경되었을때 호출
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
       // 스크롤이 아래로 되었을 때
        if(dy > 0) {
            // 화면에 보이는 아이템 개수 구하기
            pagingState.visibleCount = layoutManager.getChildCount();
            // RecyclerView에 있는 전체 아이템 수 구하기
            pagingState.totalCount = layoutManager.getItemCount();
            // 화면에 보이는 첫번째 포지션 아이템을 구하기
            pagingState.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // 화면에 보이는 아이템 개수 + 화면에 보이는 첫번째 포지션 아이템
            // >= 전체 RecyclerView 아이템 개수 인 경우
            if(pagingState.hasNextPage() && (pagingState.visibleCount + pagingState.firstVisibleItem) >= pagingState.totalCount) {
                Log.e(PagingHelper.getTag(pagingState), PagedList.decodeXor((Object)"") + pagingState.hasNextPage() + ErrorDialogs.xorDecode("")
                + pagingState.getPage());
                if (listener != null) {
                    listener.execute();
                }
                pagingState.setHasNextPage(false);
            }
        }
    }

    public EndlessScrollListener(PagingHelper pagingState, LinearLayoutManager manager, SimpleCallback listener) {
        this.pagingState = pagingState;
        this.layoutManager = manager;
        this.listener = listener;
    }
}
