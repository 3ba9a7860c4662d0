/*
 * Resolves layout resource ids and tags to the binding classes for eight layouts. A static table
 * turns each R.layout id into a local number from 1 to 8. getDataBinder reads that number, checks
 * the root view's tag against an expected string and constructs the matching binding, while
 * layouts missing from the table yield null. collectDependencies gives the framework one further
 * mapper for other ids, and getLayoutId and convertBrIdToString answer reverse lookups from tables
 * held in other classes.
 */
package com.selrora.bizzeropay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.databinding.ActivityBrandGiftBindingImpl;
import com.selrora.bizzeropay.databinding.ActivityBrandGiftDetailBindingImpl;
import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBindingImpl;
import com.selrora.bizzeropay.databinding.ActivityMyFranchiseBindingImpl;
import com.selrora.bizzeropay.databinding.CommPayQrPreviewLayoutBindingImpl;
import com.selrora.bizzeropay.databinding.IncludeBrandBarcodeBindingImpl;
import com.selrora.bizzeropay.databinding.IncludeBrandFirstBindingImpl;
import com.selrora.bizzeropay.databinding.ItemMyFranchiseBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIdMap;
import unnamed.AlertDialogFactory;
import unnamed.ApiResponse4;
import unnamed.LabelTable;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYBRANDGIFT = 1;
    private static final int LAYOUT_ACTIVITYBRANDGIFTDETAIL = 2;
    private static final int LAYOUT_ACTIVITYCOMMPAYLAYOUT = 3;
    private static final int LAYOUT_ACTIVITYMYFRANCHISE = 4;
    private static final int LAYOUT_COMMPAYQRPREVIEWLAYOUT = 5;
    private static final int LAYOUT_INCLUDEBRANDBARCODE = 6;
    private static final int LAYOUT_INCLUDEBRANDFIRST = 7;
    private static final int LAYOUT_ITEMMYFRANCHISE = 8;
    /**
     * Keyed by R.layout id and valued 1 to 8; SparseIntArray.get returns 0 for an absent key,
     * which the lookups below treat as unknown.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_gift, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_gift_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_pay_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_franchise, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_pay_qr_preview_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_brand_barcode, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_brand_first, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_franchise, 8);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency; the base-adapters mapper lets the framework
        // resolve binding ids this class does not list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.include_brand_barcode yields 6 and case 6 builds
        // IncludeBrandBarcodeBindingImpl, while a layout not added in the static block yields 0
        // and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view with no tag cannot be matched to a binding, so this fails with a RuntimeException
        // instead of returning null.
        if (tag == null) {
            throw new RuntimeException(AlertDialogFactory.decode(""));
        }
        // Each case accepts the view only when its tag equals the decoded expected string; any
        // other tag throws IllegalArgumentException with the actual tag appended to the message.
        switch (localizedLayoutId) {
            case 1:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new ActivityBrandGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 2:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new ActivityBrandGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 3:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new ActivityCommPayLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 4:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new ActivityMyFranchiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 5:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new CommPayQrPreviewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 6:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new IncludeBrandBarcodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 7:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new IncludeBrandFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            case 8:
                if (ApiResponse4.decode((Object) "").equals(tag)) {
                    return new ItemMyFranchiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AlertDialogFactory.decode("") + tag);
            // Not reached with the current table, whose values are only 1 to 8.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer localizedTag;
        // The null check comes first so the map is never queried with a null key; an unknown tag
        // gives 0, the same not-found value the layout lookup uses.
        if (tag == null || (localizedTag = LayoutIdMap.LAYOUT_BY_KEY.get(tag)) == null) {
            return 0;
        }
        return localizedTag.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null is returned for a null or empty array, a layout outside the table, or a first view
        // that already has a tag; the checks run in that order, so views[0] is read only when the
        // array is non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first view lacks a tag reaches this throw.
        throw new RuntimeException(ApiResponse4.decode((Object) ""));
    }

    /**
     * Looks the binding-variable id up in LabelTable.LABELS and returns what that table holds for
     * it.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        return LabelTable.LABELS.get(localizedId);
    }
}
