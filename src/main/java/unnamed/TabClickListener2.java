/*
 * Click handler for one search type button in a DateRangeSheet. It clears the selection and sets
 * the regular font on every button, then selects and bolds the button at its own index and records
 * that index on the sheet.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

public class TabClickListener2 implements View.OnClickListener
{
    public final DateRangeSheet owner;
    public final int index;
    
    public TabClickListener2(DateRangeSheet owner, int index)
    {
        this.owner = owner;
        this.index = index;
    }
    
    public void onClick(View view)
    {
    	int counter = 0;
    	// Resetting every button first leaves exactly one selected, whatever was selected before.
    	while (counter < owner.searchTypeButtons.length)
        {
        	owner.searchTypeButtons[counter].setSelected(false);
            Button slot = owner.searchTypeButtons[counter];
            counter++;
            Typeface regularFont = owner.regularFont;
            slot.setTypeface(regularFont);
        }
    	
    	// index must lie within searchTypeButtons, or this throws ArrayIndexOutOfBoundsException.
    	owner.searchTypeButtons[this.index].setSelected(true);
    	Button searchButton = owner.searchTypeButtons[this.index];
    	Typeface boldFont = owner.boldFont;
    	searchButton.setTypeface(boldFont);
    	
    	DateRangeSheet sheet = this.owner;
    	DateRangeSheet.setSearchIndex(sheet, this.index);
    }
}
