/*
 * Fills one franchise row from a FranchiseItem. setFranchiseItem stores the item, sets its dirty
 * bit and schedules a rebind, and setVariable routes to the same setter by id. executeBindings
 * later reads the item's fields once and writes the texts, icon, check state and two visibilities
 * to the row's views. invalidateAll forces that full rewrite, and every read or write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.selrora.bizzeropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

import unnamed.FranchiseItem;

/**
 * Dirty bits: 0x1 is franchiseItem and 0x2 is a full invalidation.
 * Tags of item_my_franchise: binding_1 cb_select, binding_2 iv_icon, binding_3 tv_name,
 * binding_4 tv_address, binding_5 rl_option.
 */
public class ItemMyFranchiseBindingImpl extends ItemMyFranchiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // every view with an id has an expression, so all of them are found by their tags
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyFranchiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots: slot 0 is the root LinearLayout, and slots 1 to 5 follow
        // the binding_N tags of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyFranchiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: rl_option (slot 5) comes before tv_address
        // (slot 4) and tv_name (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOption.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the rebind it schedules finds all views
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is BR.franchiseItem
        if (4 == variableId) {
            setFranchiseItem((unnamed.FranchiseItem) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFranchiseItem(@Nullable unnamed.FranchiseItem FranchiseItem) {
        this.mFranchiseItem = FranchiseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the bindable property about the change.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass therefore marks a fresh rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FranchiseItem franchiseItem = this.mFranchiseItem;
        String franchiseItemShortName = null;
        String franchiseItemName = null;
        int franchiseItemIconResId = 0;
        boolean franchiseItemSelectable = false;
        int cbSelectVisibility = android.view.View.GONE;
        int rlOptionVisibility = android.view.View.GONE;

        // The mask 0x3 covers both the item bit and the full-invalidation bit, so a new item or
        // invalidateAll each lead here. With a null item every local keeps its default: empty
        // texts, no icon, unchecked, and both option views GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (franchiseItem != null) {
                    // read franchiseItem.shortName, franchiseItem.name, franchiseItem.iconResId
                    franchiseItemShortName = franchiseItem.getShortName();
                    franchiseItemName = franchiseItem.getName();
                    franchiseItemIconResId = franchiseItem.getIconResId();
                    // read franchiseItem.selectable
                    franchiseItemSelectable = franchiseItem.isSelectable();
                    // The check box is shown only while franchises are being chosen (SELECT), and
                    // the remove option only on expanded rows (MODIFY).
                    cbSelectVisibility = ((FranchiseListType.SELECT.equals(franchiseItem.getListType())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    rlOptionVisibility = ((franchiseItem.isExpanded()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbSelect.setChecked(franchiseItemSelectable);
            this.cbSelect.setVisibility(cbSelectVisibility);
            // A resource id of 0 means there is no icon. The image is cleared instead, so the row
            // doesn't keep an icon from an earlier item.
            if (franchiseItemIconResId != 0) {
                this.ivIcon.setImageResource(franchiseItemIconResId);
            } else {
                this.ivIcon.setImageDrawable(null);
            }
            this.rlOption.setVisibility(rlOptionVisibility);
            // The mapping is crossed: the item's name fills tv_address, and its shortName fills
            // tv_name.
            this.tvAddress.setText(franchiseItemName);
            this.tvName.setText(franchiseItemShortName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
