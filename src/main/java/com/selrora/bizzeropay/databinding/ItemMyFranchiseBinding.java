package com.selrora.bizzeropay.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
