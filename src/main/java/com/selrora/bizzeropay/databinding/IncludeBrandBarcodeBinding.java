package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;

public abstract class IncludeBrandBarcodeBinding extends ViewDataBinding {
  public IncludeBrandBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBrandBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBrandBarcodeBinding>inflateInternal(inflater, R.layout.include_brand_barcode, null, false, component);
  }

  @NonNull
  public static IncludeBrandBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBrandBarcodeBinding>inflateInternal(inflater, R.layout.include_brand_barcode, root, attachToRoot, component);
  }

  public static IncludeBrandBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBrandBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBrandBarcodeBinding)bind(component, view, R.layout.include_brand_barcode);
  }
}
