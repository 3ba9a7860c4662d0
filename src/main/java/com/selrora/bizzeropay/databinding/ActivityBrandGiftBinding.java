/*
 * Binds the activity_brand_gift layout and exposes its back button, two title texts and two
 * RecyclerViews as final fields. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads resolve an existing view against the same id. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public abstract class ActivityBrandGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgPrevBack;

  @NonNull
  public final RecyclerView recyclerBrandGift;

  @NonNull
  public final RecyclerView recyclerBrandReceive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtReceiveTitle;

  /**
   * The views are assigned once here and never reassigned. _localFieldCount is passed to
   * ViewDataBinding for observed fields.
   */
  public ActivityBrandGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgPrevBack, RecyclerView recyclerBrandGift, RecyclerView recyclerBrandReceive,
      TextView tvTitle, TextView txtReceiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrevBack = imgPrevBack;
    this.recyclerBrandGift = recyclerBrandGift;
    this.recyclerBrandReceive = recyclerBrandReceive;
    this.tvTitle = tvTitle;
    this.txtReceiveTitle = txtReceiveTitle;
  }

  @NonNull
  public static ActivityBrandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the inflated tree comes back
    // unattached.
    return ViewDataBinding.<ActivityBrandGiftBinding>inflateInternal(inflater, R.layout.activity_brand_gift, null, false, component);
  }

  @NonNull
  public static ActivityBrandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityBrandGiftBinding>inflateInternal(inflater, R.layout.activity_brand_gift, root, attachToRoot, component);
  }

  public static ActivityBrandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_brand_gift for this cast to succeed.
    return (ActivityBrandGiftBinding)bind(component, view, R.layout.activity_brand_gift);
  }
}
