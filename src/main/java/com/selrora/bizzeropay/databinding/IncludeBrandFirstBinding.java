package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;

public abstract class IncludeBrandFirstBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivBrandIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public IncludeBrandFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPayment, ImageView ivBrandIcon, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPayment = cvPayment;
    this.ivBrandIcon = ivBrandIcon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeBrandFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBrandFirstBinding>inflateInternal(inflater, R.layout.include_brand_first, null, false, component);
  }

  @NonNull
  public static IncludeBrandFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBrandFirstBinding>inflateInternal(inflater, R.layout.include_brand_first, root, attachToRoot, component);
  }

  public static IncludeBrandFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBrandFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBrandFirstBinding)bind(component, view, R.layout.include_brand_first);
  }
}
