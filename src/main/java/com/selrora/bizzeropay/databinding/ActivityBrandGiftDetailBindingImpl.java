/*
 * A concrete binding for activity_brand_gift_detail whose only moving part is the included
 * include_brand_first binding. mapBindings fills seven slots from the view tree using the include
 * and id tables, and the constructor hands them to the parent fields. The include is the single
 * observed local field. Invalidation, pending checks, the lifecycle owner and execution all pass
 * through to includeFirst, and changes in it set bit 0x1 here.
 */
package com.selrora.bizzeropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;

import unnamed.CardInfo;

public class ActivityBrandGiftDetailBindingImpl extends ActivityBrandGiftDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the inner LinearLayout, and takes slot 2. Its tag string
        // comes from CardInfo.decodeText and its layout is include_brand_first.
        sIncludes.setIncludes(1
            , new String[] {CardInfo.decodeText((Object) "")}
            , new int[] {2}
            , new int[] {R.layout.include_brand_first});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining ids take slots 3 to 6, with slot 0 as the root FrameLayout, for seven
        // slots in total.
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager_main, 4);
        sViewsWithIds.put(R.id.btn_present, 5);
        sViewsWithIds.put(R.id.btn_buy, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActivityBrandGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrandGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for includeFirst. bindings[6] is btn_buy and bindings[5] is
        // btn_present, because the parent takes btnBuy first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.selrora.bizzeropay.databinding.IncludeBrandFirstBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.selrora.bizzeropay.util.SwipeDisabledViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 and also invalidates the include, so both report pending work
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        includeFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to return true.
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeFirst; any other id is ignored.
                return onChangeIncludeFirst((com.selrora.bizzeropay.databinding.IncludeBrandFirstBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFirst(com.selrora.bizzeropay.databinding.IncludeBrandFirstBinding IncludeFirst, int fieldId) {
        // Only a change to all of the include's fields (BR._all) sets bit 0x1 and counts as
        // handled. A single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the include's pending bindings so it is not left
        // stale.
        executeBindingsOn(includeFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFirst
        flag 1 (0x2L): null
    flag mapping end*/
}
