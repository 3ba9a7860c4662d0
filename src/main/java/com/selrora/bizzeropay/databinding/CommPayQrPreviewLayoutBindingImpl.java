/*
 * Concrete binding for comm_pay_qr_preview_layout that copies its variables onto five views. Two
 * bitmaps go into the image views and the barcode number into the text view, while one touch
 * detector and one click listener are installed on the QR image and the barcode row. Each setter
 * that has a dirty bit ORs it into mDirtyFlags (0x1 number, 0x2 QR, 0x4 touch, 0x8 click, 0x10
 * barcode, with 0x40 coming from invalidateAll) and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock, then performs each view write whose gate matches either its
 * own bit or 0x40.
 */
package com.selrora.bizzeropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.TouchClickDetector;
import unnamed.ViewUtils;

public class CommPayQrPreviewLayoutBindingImpl extends CommPayQrPreviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views here: all five views are bound and sit in slots 0 to 4.
        sViewsWithIds = null;
    }

    public CommPayQrPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots match indices 0 to 4, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommPayQrPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on all five views, including the root, since flRoot is slot 0.
        this.flRoot.setTag(null);
        this.ivBarcodePreview.setTag(null);
        this.ivQrCodePreview.setTag(null);
        this.llBarcodeContentPreview.setTag(null);
        this.tvBarcodeNumberPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every gate in executeBindings, so a single full refresh rewrites
                // every view.
                mDirtyFlags = 0x40L;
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
        if (2 == variableId) {
            setBarcodeNumber((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setQrData((android.graphics.Bitmap) variable);
        }
        else if (6 == variableId) {
            setHandleSliderChildClick((TouchClickDetector) variable);
        }
        else if (5 == variableId) {
            setHandleClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBarcodeData((android.graphics.Bitmap) variable);
        }
        else if (12 == variableId) {
            setShowPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBarcodeNumber(@Nullable java.lang.String BarcodeNumber) {
        this.mBarcodeNumber = BarcodeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Example: setQrData sets 0x2, so the next pass matches only the 0x42 gate and refreshes the
     * bitmap of ivQrCodePreview alone.
     */
    public void setQrData(@Nullable android.graphics.Bitmap QrData) {
        this.mQrData = QrData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHandleSliderChildClick(@Nullable TouchClickDetector HandleSliderChildClick) {
        this.mHandleSliderChildClick = HandleSliderChildClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandleClick(@Nullable android.view.View.OnClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBarcodeData(@Nullable android.graphics.Bitmap BarcodeData) {
        this.mBarcodeData = BarcodeData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setShowPreview(@Nullable java.lang.Boolean ShowPreview) {
        this.mShowPreview = ShowPreview;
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
        // The snapshot and the reset happen in one locked step. Bits that setters add after this
        // point trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barcodeNumber = this.mBarcodeNumber;
        android.graphics.Bitmap qrData = this.mQrData;
        TouchClickDetector handleSliderChildClick = this.mHandleSliderChildClick;
        android.view.View.OnClickListener handleClick = this.mHandleClick;
        android.graphics.Bitmap barcodeData = this.mBarcodeData;

        // Null bitmaps and null handlers are passed on unchanged to ViewUtils and
        // setOnClickListener.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewUtils.setBitmap(this.ivBarcodePreview, barcodeData);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewUtils.setBitmap(this.ivQrCodePreview, qrData);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The same detector instance is installed on both views, so touches on either one
            // reach one handler.
            ViewUtils.setTouchListener(this.ivQrCodePreview, handleSliderChildClick);
            ViewUtils.setTouchListener(this.llBarcodeContentPreview, handleSliderChildClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivQrCodePreview.setOnClickListener(handleClick);
            this.llBarcodeContentPreview.setOnClickListener(handleClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodeNumberPreview, barcodeNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
