/*
 * Locates the pay screen's views once, records changed bindable values as bits in a long and later
 * updates only the affected views. Setters and the QR preview's change callback set bits.
 * invalidateAll sets a bit that every mask in executeBindings includes, which forces a full pass.
 * executeBindings snapshots and clears the bits under the lock, derives visibilities, updates
 * views and feeds shared values to the preview binding, then flushes that binding. The flag table
 * at the end lists what each bit means.
 */
package com.selrora.bizzeropay.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrora.bizzeropay.R;

import unnamed.BiometricAuthHelper;
import unnamed.TouchClickDetector;

public class ActivityCommPayLayoutBindingImpl extends ActivityCommPayLayoutBinding {

  /**
   * One include: it sits inside the view at slot 6 (the slider), and its binding is stored at slot
   * 16 of 24.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located only by id, with no bound expression; each id maps to its slot, so the title
   * bar, for example, lands at slot 17.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(6, 
            new String[] {BiometricAuthHelper.xorDecode("")},
            new int[] {16},
            new int[] {com.selrora.bizzeropay.R.layout.comm_pay_qr_preview_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.corner_camera, 15);
    sViewsWithIds.put(R.id.comm_title_bar, 17);
    sViewsWithIds.put(R.id.pay_tab_menu, 18);
    sViewsWithIds.put(R.id.zxing_barcode_scanner, 19);
    sViewsWithIds.put(R.id.view_hide_camera, 20);
    sViewsWithIds.put(R.id.iv_scroll_arrow, 21);
    sViewsWithIds.put(R.id.fl_footer, 22);
    sViewsWithIds.put(R.id.tv_brand_name_empty, 23);
  }

  /**
   * Root at slot 0; it has no base-class field, and the only thing done to it is clearing its tag.
   */
  @NonNull
  private final LinearLayout rootLinearLayout;

  public ActivityCommPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills all 24 slots in one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityCommPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes one slot, so these indices must agree with sIncludes and sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[12]
        , (com.selrora.bizzeropay.ui.comm.CommTitleBar) bindings[17]
        , (android.view.View) bindings[15]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.LinearLayout) bindings[7]
        , (com.selrora.bizzeropay.ui.comm.CommTabLayout) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.selrora.bizzeropay.databinding.CommPayQrPreviewLayoutBinding) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[19]
        );
    // Clears the tags on the bound views now that fields hold them; views located by id are left
    // as they are.
    this.btnTimeout.setTag(null);
    this.flLoading.setTag(null);
    this.flTimeout.setTag(null);
    this.frameCamera.setTag(null);
    this.ivBarcode.setTag(null);
    this.ivQrCode.setTag(null);
    this.llBarcodeContent.setTag(null);
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.tvBarcodeNumber.setTag(null);
    this.tvDetailDesc.setTag(null);
    this.tvFooterClick.setTag(null);
    this.tvLabelWon.setTag(null);
    this.tvTitleDesc.setTag(null);
    this.viewParentLayout.setTag(null);
    this.viewSlider.setTag(null);
    // Tags the root so that a later bind on this view finds this binding; invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which also replaces the initial all-ones value; since every mask
      // below includes 0x1000, this one bit refreshes every view.
      mDirtyFlags = 0x1000L;
    }
    viewQrPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work when any local bit is set or when the preview binding has its own; only
    // the local read needs the lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (viewQrPreview.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps a variable id to its setter; for example, setVariable(9, bitmap) calls setQrData. An
    // unlisted id returns false and changes nothing, and a value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (3 == variableId) {
      setDetailDescription((String) variable);
    }
    else if (9 == variableId) {
      setQrData((Bitmap) variable);
    }
    else if (5 == variableId) {
      setHandleClick((android.view.View.OnClickListener) variable);
    }
    else if (10 == variableId) {
      setShowLabelWon((Boolean) variable);
    }
    else if (1 == variableId) {
      setBarcodeData((Bitmap) variable);
    }
    else if (12 == variableId) {
      setShowPreview((Boolean) variable);
    }
    else if (11 == variableId) {
      setShowLoading((Boolean) variable);
    }
    else if (2 == variableId) {
      setBarcodeNumber((String) variable);
    }
    else if (14 == variableId) {
      setTitleDescription((String) variable);
    }
    else if (6 == variableId) {
      setHandleSliderChildClick((unnamed.TouchClickDetector) variable);
    }
    else if (13 == variableId) {
      setShowTimeOut((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailDescription(@Nullable String DetailDescription) {
    this.mDetailDescription = DetailDescription;
    synchronized(this) {
      // All setters keep this order: store, OR the bit under the lock, notify, rebind. Setters
      // called before the pass accumulate; setQrData followed by setBarcodeNumber leaves 0x4 |
      // 0x100 = 0x104.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setQrData(@Nullable Bitmap QrData) {
    this.mQrData = QrData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setHandleClick(@Nullable View.OnClickListener HandleClick) {
    this.mHandleClick = HandleClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setShowLabelWon(@Nullable Boolean ShowLabelWon) {
    this.mShowLabelWon = ShowLabelWon;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setBarcodeData(@Nullable Bitmap BarcodeData) {
    this.mBarcodeData = BarcodeData;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setShowPreview(@Nullable Boolean ShowPreview) {
    this.mShowPreview = ShowPreview;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setShowLoading(@Nullable Boolean ShowLoading) {
    this.mShowLoading = ShowLoading;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setBarcodeNumber(@Nullable String BarcodeNumber) {
    this.mBarcodeNumber = BarcodeNumber;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setTitleDescription(@Nullable String TitleDescription) {
    this.mTitleDescription = TitleDescription;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandleSliderChildClick(@Nullable TouchClickDetector HandleSliderChildClick) {
    this.mHandleSliderChildClick = HandleSliderChildClick;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setShowTimeOut(@Nullable Boolean ShowTimeOut) {
    this.mShowTimeOut = ShowTimeOut;
    synchronized(this) {
      // This bit alone reaches the timeout block, whose mask 0x1880 also holds the loading bit,
      // because that layout depends on both flags.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The preview binding gets the same lifecycle owner.
    viewQrPreview.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 0x1 only makes hasPendingBindings report work; no view update tests it, and
   * executeBindingsOn handles the preview itself.
   */
  private boolean onChangeViewQrPreview(com.selrora.bizzeropay.databinding.CommPayQrPreviewLayoutBinding ViewQrPreview, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed child.
        return onChangeViewQrPreview((com.selrora.bizzeropay.databinding.CommPayQrPreviewLayoutBinding) object, fieldId);
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step, so a setter running during this pass sets a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each value once, so every view in this pass sees the same snapshot.
    java.lang.String detailDescription = mDetailDescription;
    android.graphics.Bitmap qrData = mQrData;
    android.view.View.OnClickListener handleClick = mHandleClick;
    java.lang.Boolean showLabelWon = mShowLabelWon;
    android.graphics.Bitmap barcodeData = mBarcodeData;
    java.lang.Boolean showPreview = mShowPreview;
    java.lang.Boolean showLoading = mShowLoading;
    java.lang.String barcodeNumber = mBarcodeNumber;
    java.lang.String titleDescription = mTitleDescription;
    unnamed.TouchClickDetector handleSliderChildClick = mHandleSliderChildClick;
    java.lang.Boolean showTimeOut = mShowTimeOut;
    int viewGoneQrViewVISIBLEViewGONE = 0;
    int viewVisibleTimeOutViewVISIBLEViewGONE = 0;
    int showLoadingViewVISIBLEViewGONE = 0;
    boolean showPreviewBoolean = false;
    boolean showTimeOutViewGONEViewVISIBLE = false;
    boolean showLabelWonViewGONEViewVISIBLE = false;
    boolean showLoadingBoolean = false;

    // safeUnbox maps null to false, so an unset showLabelWon hides the label.
    if ((dirtyFlags & 0x1010L) != 0) {

        // read showLabelWon
        showLabelWonViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showLabelWon);
      if((dirtyFlags & 0x1010L) != 0) {
        if(showLabelWonViewGONEViewVISIBLE) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x1040L) != 0) {

        // read showPreview
        showPreviewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPreview);
      if((dirtyFlags & 0x1040L) != 0) {
        if(showPreviewBoolean) {
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x20000L;
        }
      }


        // read showPreview ? View.VISIBLE : View.GONE
        viewGoneQrViewVISIBLEViewGONE = ((showPreviewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1080L) != 0) {

        // read showLoading
        showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
      if((dirtyFlags & 0x1080L) != 0) {
        if(showLoadingBoolean) {
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x8000L;
        }
      }


        // read showLoading ? View.VISIBLE : View.GONE
        showLoadingViewVISIBLEViewGONE = ((showLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Bit 0x400000 is set when showTimeOut is false or null; otherwise bit 0x200000 is set, which
    // makes the block below read showLoading.
    if ((dirtyFlags & 0x1880L) != 0) {

        // read !showTimeOut
        showTimeOutViewGONEViewVISIBLE = !(androidx.databinding.ViewDataBinding.safeUnbox(showTimeOut));
      if((dirtyFlags & 0x1880L) != 0) {
        if(showTimeOutViewGONEViewVISIBLE) {
            dirtyFlags |= 0x400000L;
        }
        else {
            dirtyFlags |= 0x200000L;
        }
      }
    }

    // After a change to showTimeOut alone, the loading block above is skipped, so showLoading must
    // still be read here.
    if ((dirtyFlags & 0x200000L) != 0) {

        // read showLoading
        showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
      if((dirtyFlags & 0x1080L) != 0) {
        if(showLoadingBoolean) {
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x8000L;
        }
      }
    }
    if ((dirtyFlags & 0x1880L) != 0) {

        // read !showTimeOut ? true : showLoading
        showTimeOutViewGONEViewVISIBLE = ((showTimeOutViewGONEViewVISIBLE) ? (true) : (showLoadingBoolean));
      if((dirtyFlags & 0x1880L) != 0) {
        if(showTimeOutViewGONEViewVISIBLE) {
            dirtyFlags |= 0x100000L;
        }
        else {
            dirtyFlags |= 0x80000L;
        }
      }


        // the timeout layout is shown only while timed out and not loading
        viewVisibleTimeOutViewVISIBLEViewGONE = ((showTimeOutViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x1008L) != 0) {

      // The same listener is set on all four views, so the handler must tell them apart by its
      // view argument.
      this.btnTimeout.setOnClickListener(handleClick);
      this.frameCamera.setOnClickListener(handleClick);
      this.ivQrCode.setOnClickListener(handleClick);
      this.llBarcodeContent.setOnClickListener(handleClick);
    }
    if ((dirtyFlags & 0x1080L) != 0) {

      this.flLoading.setVisibility(showLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      this.flTimeout.setVisibility(viewVisibleTimeOutViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1020L) != 0) {

      // The barcode bitmap goes to the local image and, through the setter, to the preview
      // binding.
      unnamed.ViewUtils.setBitmap(this.ivBarcode, barcodeData);
      this.viewQrPreview.setBarcodeData(barcodeData);
    }
    if ((dirtyFlags & 0x1400L) != 0) {

      // ivQrCode and llBarcodeContent get this touch handler in addition to the click listener
      // above.
      unnamed.ViewUtils.setTouchListener(this.ivQrCode, handleSliderChildClick);
      unnamed.ViewUtils.setTouchListener(this.llBarcodeContent, handleSliderChildClick);
      unnamed.ViewUtils.setTouchListener(this.tvFooterClick, handleSliderChildClick);
    }
    if ((dirtyFlags & 0x1004L) != 0) {

      unnamed.ViewUtils.setBitmap(this.ivQrCode, qrData);
      this.viewQrPreview.setQrData(qrData);
    }
    if ((dirtyFlags & 0x1100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodeNumber, barcodeNumber);
      this.viewQrPreview.setBarcodeNumber(barcodeNumber);
    }
    if ((dirtyFlags & 0x1002L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDesc, detailDescription);
    }
    if ((dirtyFlags & 0x1010L) != 0) {

      this.tvLabelWon.setVisibility(((showLabelWonViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
    if ((dirtyFlags & 0x1200L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDesc, titleDescription);
    }
    if ((dirtyFlags & 0x1040L) != 0) {

      // Hides the preview's root as a whole and also passes the flag down to the included layout.
      this.viewQrPreview.getRoot().setVisibility(viewGoneQrViewVISIBLEViewGONE);
      this.viewQrPreview.setShowPreview(showPreview);
    }
    // Runs the preview binding's pending work now, so the values pushed above show in this same
    // pass.
    executeBindingsOn(viewQrPreview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewQrPreview
      flag 1 (0x2L): detailDescription
      flag 2 (0x4L): qrData
      flag 3 (0x8L): handleClick
      flag 4 (0x10L): showLabelWon
      flag 5 (0x20L): barcodeData
      flag 6 (0x40L): showPreview
      flag 7 (0x80L): showLoading
      flag 8 (0x100L): barcodeNumber
      flag 9 (0x200L): titleDescription
      flag 10 (0x400L): handleSliderChildClick
      flag 11 (0x800L): showTimeOut
      flag 12 (0x1000L): invalidate all
      flag 13 (0x2000L): !showLabelWon
      flag 14 (0x4000L): showLabelWon
      flag 15 (0x8000L): !showLoading
      flag 16 (0x10000L): showLoading
      flag 17 (0x20000L): !showPreview
      flag 18 (0x40000L): showPreview
      flag 19 (0x80000L): timeout layout visible
      flag 20 (0x100000L): timeout layout gone
      flag 21 (0x200000L): showTimeOut
      flag 22 (0x400000L): !showTimeOut
    flag mapping end*/
}
