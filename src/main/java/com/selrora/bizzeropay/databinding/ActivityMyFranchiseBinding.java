/*
 * Declares the typed handle for the activity_my_franchise layout: one final field per view the
 * layout exposes, two bindable variables (a click listener and a FranchiseListType), and static
 * factories that inflate that layout or attach to it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_my_franchise, and
 * uses the default component when none is given. The setters are abstract.
 * ActivityMyFranchiseBindingImpl implements them so that each change marks a dirty bit and
 * schedules executeBindings, which then pushes the variables onto the views held here.
 */
package com.selrora.bizzeropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.comm.CommTitleBar;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

public abstract class ActivityMyFranchiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CardView cardAddFranchise;

  @NonNull
  public final CardView cardFranchiseModify;

  @NonNull
  public final CommTitleBar commTitleBar;

  @NonNull
  public final LinearLayout llListFranchise;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerFranchise;

  @NonNull
  public final RelativeLayout rlAddFranchise;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvFranchiseModify;

  @NonNull
  public final TextView tvSelectAvailable;

  /**
   * Written by setMyOnClick in the Impl, which hands the same listener to btnClose,
   * rlAddFranchise, tvComplete and tvFranchiseModify. Assigning the field directly marks nothing
   * dirty, so the views keep the old listener until a later setMyOnClick or invalidateAll.
   */
  @Bindable
  public View.OnClickListener mMyOnClick;

  /**
   * Sets the visibility, enabled state, line count and height of several views. Null is allowed
   * and behaves like a type that matches none of MODIFY, SELECT or LIST, except that
   * tvFranchiseModify stays visible.
   */
  @Bindable
  public FranchiseListType mMainFranchiseType;

  /**
   * The argument order must match the slot casts in the Impl's private constructor. Each view is
   * stored once here and never reassigned; _localFieldCount is the number of observable fields the
   * binding watches, which the Impl passes as 0.
   */
  public ActivityMyFranchiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, CardView cardAddFranchise, CardView cardFranchiseModify,
      CommTitleBar commTitleBar, LinearLayout llListFranchise, LinearLayout llMsg,
      LinearLayout llRecyclerView, RecyclerView recyclerFranchise, RelativeLayout rlAddFranchise,
      SwipeRefreshLayout swipeRefreshView, TextView tvComplete, TextView tvDesc,
      TextView tvErrorMsg, TextView tvFranchiseModify, TextView tvSelectAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cardAddFranchise = cardAddFranchise;
    this.cardFranchiseModify = cardFranchiseModify;
    this.commTitleBar = commTitleBar;
    this.llListFranchise = llListFranchise;
    this.llMsg = llMsg;
    this.llRecyclerView = llRecyclerView;
    this.recyclerFranchise = recyclerFranchise;
    this.rlAddFranchise = rlAddFranchise;
    this.swipeRefreshView = swipeRefreshView;
    this.tvComplete = tvComplete;
    this.tvDesc = tvDesc;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFranchiseModify = tvFranchiseModify;
    this.tvSelectAvailable = tvSelectAvailable;
  }

  /**
   * The Impl stores the listener, sets dirty bit 0x1 and requests a rebind. The views change on
   * the next executeBindings, not during this call.
   */
  public abstract void setMyOnClick(@Nullable View.OnClickListener myOnClick);

  /**
   * Returns the stored field as is, which is null until a setter has run.
   */
  @Nullable
  public View.OnClickListener getMyOnClick() {
    return mMyOnClick;
  }

  /**
   * The Impl stores the type, sets dirty bit 0x2 and requests a rebind. Listeners are not touched
   * by this change.
   */
  public abstract void setMainFranchiseType(@Nullable FranchiseListType mainFranchiseType);

  @Nullable
  public FranchiseListType getMainFranchiseType() {
    return mMainFranchiseType;
  }

  /**
   * Inflates with no parent and the default component, which is the same as inflate(inflater,
   * null, false, default).
   */
  @NonNull
  public static ActivityMyFranchiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater, root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ActivityMyFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFranchiseBinding>inflateInternal(inflater, R.layout.activity_my_franchise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFranchiseBinding>inflateInternal(inflater, R.layout.activity_my_franchise, null, false, component);
  }

  /**
   * Expects a view tree already inflated from activity_my_franchise.
   */
  public static ActivityMyFranchiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFranchiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFranchiseBinding)bind(component, view, R.layout.activity_my_franchise);
  }
}
