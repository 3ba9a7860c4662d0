/*
 * Abstract binding for the brand card layout. It exposes the payment card, brand icon, title and
 * price views as final fields so screens can reach them directly, and the generated subclass finds
 * the views and passes them into this constructor.
 */
package com.selrora.bizzeropay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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
}
