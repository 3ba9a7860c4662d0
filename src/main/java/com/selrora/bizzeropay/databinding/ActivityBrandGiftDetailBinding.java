/*
 * Binds the activity_brand_gift_detail layout: two buttons, a TabLayout, a SwipeDisabledViewPager,
 * and the nested binding of an included layout. The inflate overloads all lead into
 * inflateInternal with that layout id, and bind looks up an existing view against the same id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.util.SwipeDisabledViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBrandGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnPresent;

  @NonNull
  public final IncludeBrandFirstBinding includeFirst;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SwipeDisabledViewPager viewPagerMain;

  /**
   * All five references are final and set only here. includeFirst is a binding object, not a View.
   */
  public ActivityBrandGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, Button btnPresent, IncludeBrandFirstBinding includeFirst,
      TabLayout tabs, SwipeDisabledViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnPresent = btnPresent;
    this.includeFirst = includeFirst;
    // Called after the assignment so that it receives the included binding itself rather than
    // null.
    setContainedBinding(this.includeFirst);
    this.tabs = tabs;
    this.viewPagerMain = viewPagerMain;
  }

  @NonNull
  public static ActivityBrandGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityBrandGiftDetailBinding>inflateInternal(inflater, R.layout.activity_brand_gift_detail, null, false, component);
  }

  @NonNull
  public static ActivityBrandGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the layout is
    // attached.
    return ViewDataBinding.<ActivityBrandGiftDetailBinding>inflateInternal(inflater, R.layout.activity_brand_gift_detail, root, attachToRoot, component);
  }

  public static ActivityBrandGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_brand_gift_detail.
    return (ActivityBrandGiftDetailBinding)bind(component, view, R.layout.activity_brand_gift_detail);
  }
}
