package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;

import unnamed.FranchiseItem;

/**
 * Binding for R.layout.item_my_franchise: one row of the franchise list (FranchiseListAdapter).
 * It holds every view that has an id, plus the bindable franchise item. The subclass supplies the
 * setter.
 */
public abstract class ItemMyFranchiseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * The row's franchise: its name, address, kind icon, and the list state it was last given
   * (selected in SELECT, removable when expanded).
   */
  @Bindable
  public FranchiseItem mFranchiseItem;

  public ItemMyFranchiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivIcon, RelativeLayout rlOption, TextView tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.rlOption = rlOption;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setFranchiseItem(@Nullable FranchiseItem franchiseItem);

  @Nullable
  public FranchiseItem getFranchiseItem() {
    return mFranchiseItem;
  }

  @NonNull
  public static ItemMyFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFranchiseBinding>inflateInternal(inflater, R.layout.item_my_franchise, root, attachToRoot, component);
  }

  public static ItemMyFranchiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFranchiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyFranchiseBinding)bind(component, view, R.layout.item_my_franchise);
  }
}
