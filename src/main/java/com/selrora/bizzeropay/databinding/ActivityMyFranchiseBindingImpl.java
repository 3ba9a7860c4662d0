/*
 * Concrete binding for activity_my_franchise that turns two variables, a click listener and a
 * FranchiseListType, into listener, visibility, enabled, line-count and height settings on the
 * views. Setters record which variable changed as a bit in mDirtyFlags (0x1 for the listener, 0x2
 * for the type, 0x4 for a full refresh from invalidateAll) and call requestRebind. executeBindings
 * later snapshots and clears those bits under the object's lock, derives every view value from the
 * current fields, and writes only the groups whose bits are set. Within a pass, higher bits are
 * recorded in a local copy only, to note which branches were taken, and are never stored back.
 */
package com.selrora.bizzeropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

import unnamed.ViewUtils;

public class ActivityMyFranchiseBindingImpl extends ActivityMyFranchiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 8 to 15. These views carry an id but receive no bound
        // expression; slots 0 to 7 hold the bound views, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 8);
        sViewsWithIds.put(R.id.ll_msg, 9);
        sViewsWithIds.put(R.id.tv_error_msg, 10);
        sViewsWithIds.put(R.id.ll_list_franchise, 11);
        sViewsWithIds.put(R.id.card_franchise_modify, 12);
        sViewsWithIds.put(R.id.swipe_refresh_view, 13);
        sViewsWithIds.put(R.id.ll_recycler_view, 14);
        sViewsWithIds.put(R.id.recycler_franchise, 15);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so that its tag can be cleared, and it
     * has no public field in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyFranchiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count (0 through 15), so the array from mapBindings covers every
        // index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyFranchiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the layout assigned to that view. A wrong index would either
        // throw ClassCastException or wire the wrong view into the parent's field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.selrora.bizzeropay.ui.comm.CommTitleBar) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the bound views in slots 0 to 7 have the tags that mapBindings used to locate them
        // cleared here. The id-only views are left as they are.
        this.btnClose.setTag(null);
        this.cardAddFranchise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddFranchise.setTag(null);
        this.tvComplete.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFranchiseModify.setTag(null);
        this.tvSelectAvailable.setTag(null);
        // Links the root view back to this binding so that later lookups on the root find this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first pass, which
        // therefore writes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits rather than adding to them, because it alone
                // satisfies both the 0x5 and 0x6 gates in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a variable that has been set but not yet executed, or an
            // invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMyOnClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setMainFranchiseType((com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyOnClick(@Nullable android.view.View.OnClickListener MyOnClick) {
        this.mMyOnClick = MyOnClick;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags. A change made after a pass has taken its snapshot therefore stays pending
        // for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 8, the same id that setVariable uses, before
        // scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMainFranchiseType(@Nullable com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType MainFranchiseType) {
        this.mMainFranchiseType = MainFranchiseType;
        synchronized(this) {
            // 0x2 makes the next pass recompute and write all of the type-driven view states,
            // while the listener group stays untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every callback
        // reports no change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. The rest of the pass works only on
        // the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener myOnClick = this.mMyOnClick;
        FranchiseListType mainFranchiseType = this.mMainFranchiseType;
        boolean mainFranchiseTypeIsNull = false;
        boolean mainFranchiseTypeNotNull = false;
        boolean mainFranchiseTypeEqualsC = false;
        boolean mainFranchiseTypeEqualsE = false;
        int cardAddFranchiseVisibility = 0;
        int tvDescMaxLines = 0;
        int tvDescDimension = 0;
        int tvSelectAvailableVisibility = 0;
        int tvCompleteVisibility = 0;
        int mainFranchiseTypeEqualsAVisibility = 0;
        boolean tvCompleteEnabled = false;
        int tvFranchiseModifyVisibility = 0;

        // 0x6 covers both a type change and a full refresh. Example with MODIFY: equalsC is true
        // and equalsE is false, so the add-franchise card becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mainFranchiseType != null) {
                    // read mainFranchiseType.equals(FranchiseListType.MODIFY)
                    mainFranchiseTypeEqualsC = mainFranchiseType.equals(FranchiseListType.MODIFY);
                    // read mainFranchiseType.equals(FranchiseListType.SELECT)
                    mainFranchiseTypeEqualsE = mainFranchiseType.equals(FranchiseListType.SELECT);
                }
            // the local flag bits record which branches were taken; 0x8000 and 0x2000 gate the reads below
            if(mainFranchiseTypeEqualsC) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if(mainFranchiseTypeEqualsC) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Of the branch bits recorded here, only 0x8000, which is set for any type other than
            // SELECT, is read again later; it decides whether equalsC is kept.
            if(mainFranchiseTypeEqualsE) {
                    dirtyFlags |= 0x40L | 0x400L | 0x10000L | 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x200L | 0x8000L | 0x800000L;
            }

                // read mainFranchiseType == null
                mainFranchiseTypeIsNull = (mainFranchiseType == null);
                // read mainFranchiseType != null
                mainFranchiseTypeNotNull = (mainFranchiseType != null);
            // 0x2000, which marks a non-null type, gates the LIST comparison further down.
            if(mainFranchiseTypeIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if(mainFranchiseTypeNotNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }

                // Worked values: SELECT gives 2 lines and 60 for setHeight. Every other type, and
                // null, gives 1 line and 24.
                cardAddFranchiseVisibility = ((mainFranchiseTypeEqualsC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvDescMaxLines = ((mainFranchiseTypeEqualsE) ? (2) : (1));
                tvDescDimension = ((mainFranchiseTypeEqualsE) ? (60) : (24));
        }

        // Example with LIST: both the SELECT and MODIFY comparisons are false, so
        // tvSelectAvailable and tvComplete both come out GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // True only for SELECT. The null check adds nothing, because a null type has already
                // left the SELECT comparison false.
                boolean showSelectAvailable = ((mainFranchiseTypeNotNull) ? (mainFranchiseTypeEqualsE) : (false));
                // The complete text is visible for MODIFY or SELECT and hidden for anything else.
                boolean showComplete = ((mainFranchiseTypeEqualsE) ? (true) : (mainFranchiseTypeEqualsC));
            if(showSelectAvailable) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            if(showComplete) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                tvSelectAvailableVisibility = ((showSelectAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvCompleteVisibility = ((showComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Without 0x8000 the type was SELECT, or this pass carried no type bits. For SELECT the
        // MODIFY comparison was already false, so forcing it false leaves tvCompleteEnabled
        // unchanged.
        if ((dirtyFlags & 0x8000L) == 0) {
            mainFranchiseTypeEqualsC = false;
        }

        // 0x2000 is set only when the type is non-null, so the LIST comparison runs only then. A null
        // type takes the VISIBLE branch further down instead.
        if ((dirtyFlags & 0x2000L) != 0) {
                boolean mainFranchiseTypeEqualsA = false;
                if (mainFranchiseType != null) {
                    // read mainFranchiseType.equals(FranchiseListType.LIST)
                    mainFranchiseTypeEqualsA = mainFranchiseType.equals(FranchiseListType.LIST);
                }
            if(mainFranchiseTypeEqualsA) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // MODIFY or SELECT give GONE here, and LIST gives VISIBLE.
                mainFranchiseTypeEqualsAVisibility = ((mainFranchiseTypeEqualsA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // Enabled only for MODIFY. SELECT forces false, and for any other type the MODIFY
                // comparison decides, so under SELECT tvComplete is visible but disabled.
                tvCompleteEnabled = ((mainFranchiseTypeEqualsE) ? (false) : (mainFranchiseTypeEqualsC));
                // Example: MODIFY takes the non-null branch and gets GONE from the LIST check.
                // Whenever 0x6 is set and the type is non-null, the 0x2000 block has already run,
                // so the value it left is current.
                tvFranchiseModifyVisibility = ((mainFranchiseTypeIsNull) ? (android.view.View.VISIBLE) : (mainFranchiseTypeEqualsAVisibility));
        }

        // 0x5 means the listener changed or a full refresh is due; a type change on its own does
        // not reassign listeners. A null listener is passed on to setOnClickListener unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnClose.setOnClickListener(myOnClick);
            this.rlAddFranchise.setOnClickListener(myOnClick);
            this.tvComplete.setOnClickListener(myOnClick);
            this.tvFranchiseModify.setOnClickListener(myOnClick);
        }
        // All seven type-driven writes happen together, so any type change rewrites every one of
        // them, even if only one value differs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardAddFranchise.setVisibility(cardAddFranchiseVisibility);
            this.tvComplete.setEnabled(tvCompleteEnabled);
            this.tvComplete.setVisibility(tvCompleteVisibility);
            this.tvDesc.setMaxLines(tvDescMaxLines);
            // The 60 or 24 computed above is passed to the ViewUtils helper unchanged.
            ViewUtils.setHeight(this.tvDesc, tvDescDimension);
            this.tvFranchiseModify.setVisibility(tvFranchiseModifyVisibility);
            this.tvSelectAvailable.setVisibility(tvSelectAvailableVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
