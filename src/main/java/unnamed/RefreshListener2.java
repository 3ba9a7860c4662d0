/*
 * Swipe-to-refresh handler that calls reload on the owning GiftBoxSendFragment each time the user
 * pulls the list down.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final GiftBoxSendFragment owner;

    public RefreshListener2(GiftBoxSendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.reload();
    }
}
