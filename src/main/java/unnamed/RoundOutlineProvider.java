/*
 * Outline provider that gives a view a rounded rectangle inset 50 px on the left, right and top
 * and reaching 20 px past the bottom, with corner radius 8 and outline alpha 0.8.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundOutlineProvider extends ViewOutlineProvider
{
    public final MobileGiftAdapter owner;
    
    public RoundOutlineProvider(MobileGiftAdapter owner)
    {
    	this.owner = owner;
    }
    
    public void getOutline(View view, Outline outline)
    {
    	final int margin = 50;
    	final float radius = 8.0f;
    	
        Rect shapeRect = new Rect();
        shapeRect.left = margin;
        shapeRect.right = view.getWidth() - margin;
        shapeRect.top = margin;
        // For a 400 by 200 view the rect is left 50, top 50, right 350, bottom 220.
        shapeRect.bottom = view.getHeight() + 20;
        outline.setRoundRect(shapeRect, radius);
        outline.setAlpha(0.8f);
    }
}
