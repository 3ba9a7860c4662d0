/*
 * Reacts to data-binding property changes on the franchise screen. When the main franchise type
 * changes, it passes the new type to the list adapter, shows the list only when franchiseList is
 * non-empty, and sets the description text for that mode.
 */
package unnamed;

import androidx.databinding.Observable;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.setting.service.franchise.MyFranchiseActivity;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

public class FranchiseListener extends Observable.OnPropertyChangedCallback
{
    public final MyFranchiseActivity activity;
    
    public FranchiseListener(MyFranchiseActivity activity)
    {
        this.activity = activity;
    }
    
    public void onPropertyChanged(Observable observable, int propertyId)
    {
        // Only a default for the compiler; every path that uses it assigns it first.
        String desc = "";
    
        // Other property ids are ignored, so tvDesc keeps its previous text.
        if (propertyId == BR.mainFranchiseType)
        {
            FranchiseListType type = this.activity.binding.getMainFranchiseType();
            this.activity.adapter.setListType(type);
            
            // Visibility is recomputed on every type change from franchiseList, so an empty list
            // stays hidden in every mode.
            this.activity.setListShown(!this.activity.franchiseList.isEmpty());
            
            // A null type would throw NullPointerException at this switch.
            switch (type)
            {
                case LIST:
                    desc = this.activity.getString(R.string.my_franchise_desc);
                    break;
                case MODIFY:
                    desc = this.activity.getString(R.string.my_franchise_desc_modify);
                    break;
                case SELECT:
                    desc = this.activity.getString(R.string.my_franchise_desc_selecting);
                    break;
                // Any value other than LIST, MODIFY and SELECT falls back to the standard
                // description.
                default:
                    desc = this.activity.getString(R.string.my_franchise_desc);
            }
            
            this.activity.binding.tvDesc.setText(desc);
        }
    }
}
