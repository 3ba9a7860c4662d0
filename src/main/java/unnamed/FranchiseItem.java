/*
 * Models one franchise entry: codes, category, names and memo, UI flags for selectable and
 * expanded, a sort order, and a list type. equals and hashCode use only franchiseCode, so two
 * items with the same code match in sets, maps and list lookups whatever their other fields hold.
 * getIconResId maps the type code to a drawable and falls back to a default icon.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

import java.util.Objects;

public class FranchiseItem {
    private String franchiseCode;
    private String typeCode;
    private String category;
    /**
     * Both UI flags start false, and listType starts as LIST, unless a setter changes them.
     */
    private boolean selectable = false;
    private String name;
    private String shortName;
    private String memo;
    private boolean expanded = false;
    private int order;
    private FranchiseListType listType = FranchiseListType.LIST;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Sets the code and gives the short name and name fixed decoded values; every other text field
     * stays null.
     */
    public FranchiseItem(String franchiseCode){
        this.franchiseCode = franchiseCode;
        this.setShortName(GiftBrandItem.unscramble(""));
        this.setName(ApiResponse.xorDecode(""));
    }

    /**
     * Leaves every text field null, franchiseCode included.
     */
    public FranchiseItem(){

    }

    public String getName() {
        return name;
    }

    public void setFranchiseCode(String franchiseCode) {
        this.franchiseCode = franchiseCode;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Uses a getClass check, so an instance of a subclass never equals a plain FranchiseItem. Two
     * items with null codes compare equal through Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        FranchiseItem that = (FranchiseItem) obj;
        return Objects.equals(this.franchiseCode, that.franchiseCode);
    }

    public String getCategory() {
        return category;
    }

    public void setListType(FranchiseListType listType) {
        this.listType = listType;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setCategory(String category) {

        this.category = category;
    }

    public String getFranchiseCode() {
        return franchiseCode;
    }

    /**
     * Starts from ic_etc and checks the candidate codes in order, so the first match wins. An
     * unmatched code, or any exception during the checks (which is printed), leaves ic_etc.
     */
    public int getIconResId(){
        int iconResId = R.drawable.ic_etc;
        try {
            String code = getTypeCode();
            if (code.equals(GiftBrandItem.unscramble(""))) iconResId = R.drawable.ic_education;
            else if (code.equals(ApiResponse.xorDecode(""))) iconResId = R.drawable.ic_restaurant;
            else if (code.equals(GiftBrandItem.unscramble(""))) iconResId = R.drawable.ic_interior;
            else if (code.equals(ApiResponse.xorDecode(""))) iconResId = R.drawable.ic_book;
            else if (code.equals(GiftBrandItem.unscramble(""))) iconResId = R.drawable.ic_food;
            else if (code.equals(ApiResponse.xorDecode(""))) iconResId = R.drawable.ic_beauty;
            else if (code.equals(GiftBrandItem.unscramble(""))) iconResId = R.drawable.ic_medical;
            else if (code.equals(ApiResponse.xorDecode(""))) iconResId = R.drawable.ic_produce;
            else if (code.equals(GiftBrandItem.unscramble(""))) iconResId = R.drawable.ic_sports;
            else if (code.equals(ApiResponse.xorDecode(""))) iconResId = R.drawable.ic_etc;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return iconResId;
    }

    /**
     * Returns an empty string in place of null, so callers such as getIconResId can call equals on
     * the result directly.
     */
    public String getTypeCode() {
        return typeCode == null ? "" : typeCode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getOrder() {
        return order;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setMemo(String memo) {

        this.memo = memo;
    }

    public FranchiseListType getListType() {
        return listType;
    }


    /**
     * Hashes the same single field that equals compares, which keeps the two consistent for
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(franchiseCode);
    }


    public String getMemo() {
        return memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpanded() {
        return expanded;
    }


    public boolean isSelectable() {
        return this.selectable;
    }

}
