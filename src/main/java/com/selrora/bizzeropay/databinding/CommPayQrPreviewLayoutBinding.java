/*
 * Declares the typed handle for comm_pay_qr_preview_layout. It holds five view fields, six
 * bindable variables (barcode text, QR and barcode bitmaps, a TouchClickDetector, a click listener
 * and a show-preview flag) and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.comm_pay_qr_preview_layout,
 * and uses the default component when none is given. CommPayQrPreviewLayoutBindingImpl implements
 * the abstract setters, and its executeBindings copies the variables onto these views.
 */
package com.selrora.bizzeropay.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;

import unnamed.TouchClickDetector;

public abstract class CommPayQrPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBarcodePreview;

  @NonNull
  public final ImageView ivQrCodePreview;

  @NonNull
  public final LinearLayout llBarcodeContentPreview;

  @NonNull
  public final TextView tvBarcodeNumberPreview;

  /**
   * Set through setBarcodeNumber and shown in tvBarcodeNumberPreview. Writing this field directly
   * marks nothing dirty, so the text view keeps its old value until a later setter or
   * invalidateAll.
   */
  @Bindable
  public String mBarcodeNumber;

  /**
   * The QR bitmap is held by reference and handed to ViewUtils.setBitmap for ivQrCodePreview.
   */
  @Bindable
  public Bitmap mQrData;

  /**
   * Installed as the touch handler on both ivQrCodePreview and llBarcodeContentPreview.
   */
  @Bindable
  public TouchClickDetector mHandleSliderChildClick;

  /**
   * Installed as the click listener on the same two views that receive the touch detector.
   */
  @Bindable
  public View.OnClickListener mHandleClick;

  /**
   * The barcode bitmap is held by reference and handed to ViewUtils.setBitmap for
   * ivBarcodePreview.
   */
  @Bindable
  public Bitmap mBarcodeData;

  @Bindable
  public Boolean mShowPreview;

  /**
   * The argument order must match the slot casts in the Impl's private constructor.
   */
  public CommPayQrPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivBarcodePreview, ImageView ivQrCodePreview,
      LinearLayout llBarcodeContentPreview, TextView tvBarcodeNumberPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBarcodePreview = ivBarcodePreview;
    this.ivQrCodePreview = ivQrCodePreview;
    this.llBarcodeContentPreview = llBarcodeContentPreview;
    this.tvBarcodeNumberPreview = tvBarcodeNumberPreview;
  }

  public abstract void setBarcodeNumber(@Nullable String barcodeNumber);

  @Nullable
  public String getBarcodeNumber() {
    return mBarcodeNumber;
  }

  public abstract void setQrData(@Nullable Bitmap qrData);

  @Nullable
  public Bitmap getQrData() {
    return mQrData;
  }

  public abstract void setHandleSliderChildClick(@Nullable TouchClickDetector handleSliderChildClick);

  @Nullable
  public TouchClickDetector getHandleSliderChildClick() {
    return mHandleSliderChildClick;
  }

  public abstract void setHandleClick(@Nullable View.OnClickListener handleClick);

  @Nullable
  public View.OnClickListener getHandleClick() {
    return mHandleClick;
  }

  public abstract void setBarcodeData(@Nullable Bitmap barcodeData);

  @Nullable
  public Bitmap getBarcodeData() {
    return mBarcodeData;
  }

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  @Nullable
  public Boolean getShowPreview() {
    return mShowPreview;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static CommPayQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater, root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static CommPayQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPayQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommPayQrPreviewLayoutBinding>inflateInternal(inflater, R.layout.comm_pay_qr_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommPayQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommPayQrPreviewLayoutBinding>inflateInternal(inflater, R.layout.comm_pay_qr_preview_layout, null, false, component);
  }

  /**
   * Expects a view tree already inflated from comm_pay_qr_preview_layout.
   */
  public static CommPayQrPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPayQrPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommPayQrPreviewLayoutBinding)bind(component, view, R.layout.comm_pay_qr_preview_layout);
  }
}
