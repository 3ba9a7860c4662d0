/*
 * Holds typed references to the pay screen's views and declares eleven bindable values (texts,
 * bitmaps, Boolean flags and handlers) that drive them. Instances come from inflate or bind, which
 * both resolve to the pay layout resource with the default or a given binding component. The
 * subclass implements the setters and turns stored values into view updates. The getters read back
 * the public m-prefixed fields. The QR preview layout is embedded as a nested binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.comm.CommTabLayout;
import com.selrora.bizzeropay.ui.comm.CommTitleBar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import unnamed.TouchClickDetector;

/**
 * Cannot be built directly; the subclass passes every located view into the constructor below and
 * supplies the setters and the binding pass.
 */
public abstract class ActivityCommPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTimeout;

  @NonNull
  public final CommTitleBar commTitleBar;

  @NonNull
  public final View cornerCamera;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flTimeout;

  @NonNull
  public final FrameLayout frameCamera;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CardView ivScrollArrow;

  @NonNull
  public final LinearLayout llBarcodeContent;

  @NonNull
  public final CommTabLayout payTabMenu;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView tvBrandNameEmpty;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvFooterClick;

  @NonNull
  public final TextView tvLabelWon;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View viewHideCamera;

  @NonNull
  public final ConstraintLayout viewParentLayout;

  /**
   * A nested binding rather than a plain view; during each binding pass the subclass forwards the
   * barcode, QR and preview values to it.
   */
  @NonNull
  public final CommPayQrPreviewLayoutBinding viewQrPreview;

  @NonNull
  public final ConstraintLayout viewSlider;

  /**
   * Barcode scanner view from the ZXing embedded library; the binding pass never touches it.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * All bindable values start as null, and Boolean flags are unboxed with null read as false.
   * Change them through the setters: a direct field assignment sets no dirty bit, so it shows only
   * when another change or invalidateAll rebinds that part.
   */
  @Bindable
  public String mDetailDescription;

  @Bindable
  public Bitmap mQrData;

  @Bindable
  public View.OnClickListener mHandleClick;

  @Bindable
  public Boolean mShowLabelWon;

  @Bindable
  public Bitmap mBarcodeData;

  @Bindable
  public Boolean mShowPreview;

  @Bindable
  public Boolean mShowLoading;

  @Bindable
  public String mBarcodeNumber;

  @Bindable
  public String mTitleDescription;

  @Bindable
  public TouchClickDetector mHandleSliderChildClick;

  @Bindable
  public Boolean mShowTimeOut;

  /**
   * _localFieldCount is the number of observed children; the subclass passes 1, for the QR preview
   * binding.
   */
  public ActivityCommPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTimeout, CommTitleBar commTitleBar, View cornerCamera, FrameLayout flFooter,
      FrameLayout flLoading, FrameLayout flTimeout, FrameLayout frameCamera, ImageView ivBarcode,
      ImageView ivQrCode, CardView ivScrollArrow, LinearLayout llBarcodeContent,
      CommTabLayout payTabMenu, TextView tvBarcodeNumber, TextView tvBrandNameEmpty,
      TextView tvDetailDesc, TextView tvFooterClick, TextView tvLabelWon, TextView tvTitleDesc,
      View viewHideCamera, ConstraintLayout viewParentLayout,
      CommPayQrPreviewLayoutBinding viewQrPreview, ConstraintLayout viewSlider,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeout = btnTimeout;
    this.commTitleBar = commTitleBar;
    this.cornerCamera = cornerCamera;
    this.flFooter = flFooter;
    this.flLoading = flLoading;
    this.flTimeout = flTimeout;
    this.frameCamera = frameCamera;
    this.ivBarcode = ivBarcode;
    this.ivQrCode = ivQrCode;
    this.ivScrollArrow = ivScrollArrow;
    this.llBarcodeContent = llBarcodeContent;
    this.payTabMenu = payTabMenu;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvBrandNameEmpty = tvBrandNameEmpty;
    this.tvDetailDesc = tvDetailDesc;
    this.tvFooterClick = tvFooterClick;
    this.tvLabelWon = tvLabelWon;
    this.tvTitleDesc = tvTitleDesc;
    this.viewHideCamera = viewHideCamera;
    this.viewParentLayout = viewParentLayout;
    this.viewQrPreview = viewQrPreview;
    // Registers the included binding as a child of this one; it must come after the assignment,
    // since it is handed the field's value.
    setContainedBinding(this.viewQrPreview);
    this.viewSlider = viewSlider;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * In the subclass each setter stores the value, sets its dirty bit, notifies observers and
   * requests a rebind; null is accepted.
   */
  public abstract void setDetailDescription(@Nullable String detailDescription);

  public abstract void setQrData(@Nullable Bitmap qrData);

  public abstract void setHandleClick(@Nullable View.OnClickListener handleClick);

  public abstract void setShowLabelWon(@Nullable Boolean showLabelWon);

  public abstract void setBarcodeData(@Nullable Bitmap barcodeData);

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setBarcodeNumber(@Nullable String barcodeNumber);

  public abstract void setTitleDescription(@Nullable String titleDescription);

  public abstract void setHandleSliderChildClick(@Nullable TouchClickDetector handleSliderChildClick);

  public abstract void setShowTimeOut(@Nullable Boolean showTimeOut);

  /**
   * Getters return the stored value even before the scheduled pass has shown it on screen.
   */
  @Nullable
  public String getDetailDescription() {
    return mDetailDescription;
  }

  @Nullable
  public View.OnClickListener getHandleClick() {
    return mHandleClick;
  }

  @Nullable
  public Bitmap getQrData() {
    return mQrData;
  }

  @Nullable
  public Bitmap getBarcodeData() {
    return mBarcodeData;
  }

  @Nullable
  public String getBarcodeNumber() {
    return mBarcodeNumber;
  }

  @Nullable
  public Boolean getShowLabelWon() {
    return mShowLabelWon;
  }

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  @Nullable
  public Boolean getShowPreview() {
    return mShowPreview;
  }

  @Nullable
  public Boolean getShowTimeOut() {
    return mShowTimeOut;
  }

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  @Nullable
  public TouchClickDetector getHandleSliderChildClick() {
    return mHandleSliderChildClick;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in this call or the one below, which pair the pay layout resource
    // with the component.
    return ViewDataBinding.<ActivityCommPayLayoutBinding>inflateInternal(inflater, R.layout.activity_comm_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommPayLayoutBinding>inflateInternal(inflater, R.layout.activity_comm_pay_layout, null, false, component);
  }

  public static ActivityCommPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an inflated view by layout id and casts it to this type.
    return (ActivityCommPayLayoutBinding)bind(component, view, R.layout.activity_comm_pay_layout);
  }
}
