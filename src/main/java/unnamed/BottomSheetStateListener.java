/*
 * Bottom sheet callback for the brand gift purchase screen that changes the activity's padding
 * when the sheet reaches certain states.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;
import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback
{
	public final BrandGiftPurchaseActivity activity;
	
	public BottomSheetStateListener(BrandGiftPurchaseActivity activity)
	{
		this.activity = activity;
	}
	
	public void onSlide(View view, float slideOffset)
	{
	}
	
	/**
	 * Sliding is ignored; only state changes reach updatePadding.
	 */
	public void onStateChanged(View view, int newState)
	{
		// State 4 passes false and state 3 passes true; any other state leaves the padding as it
		// is.
		if (newState == 4)
		{
			this.activity.updatePadding(false);
		}
		else if (newState == 3)
		{
			this.activity.updatePadding(true);
		}
	}
}
