/*
 * Abstract data-binding base for a layout with no views found by id; it only forwards constructor
 * arguments.
 */
package com.selrora.bizzeropay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBrandBarcodeBinding extends ViewDataBinding {
  public IncludeBrandBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
