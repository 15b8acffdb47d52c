/*
 * Binds the main screen's layout: it fills 77 view slots from the inflated hierarchy, passes them
 * to the ScreenBinding superclass, and hooks 21 of those views to numbered click callbacks. Every
 * callback lands in onClick, which forwards the tapped view to the ClickHandler currently held in
 * viewModel, if one is set. The methods share the dirtyFlags bit set, guarded by synchronizing on
 * this. Bit 0x2 makes executeBindings attach the listeners, and bit 0x1 records a viewModel
 * change. The constructor and invalidateAll set 0x2 and request a rebind; setViewModel, directly
 * or through setVariable, sets 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import callback.ClickCallback;
import com.ixmetor.photoeditor.collagemaker.image.editor.BR;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import app.collage.frame.ClickHandler;

public final class MainActivityBinding extends ScreenBinding implements ClickCallback.Listener {
  
  // view ids without bindings, mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  
  static {
    // Indices 22 to 76 come from this map, one id per slot with no index repeated. Slots 0 to 21
    // are absent here, so mapBindings has to fill them from views the layout tags for binding
    // rather than by id.
    viewIdToIndex.put(R.id.toolbarEditor, 22);
    viewIdToIndex.put(R.id.tvHeader, 23);
    viewIdToIndex.put(R.id.rlNativeAd, 24);
    viewIdToIndex.put(R.id.lnPoster, 25);
    viewIdToIndex.put(R.id.adFbAdmobAndLdTextInfoPanel, 26);
    viewIdToIndex.put(R.id.fmLoadAdTextPanel, 27);
    viewIdToIndex.put(R.id.adViewAdmobContainer, 28);
    viewIdToIndex.put(R.id.adViewFBContainer, 29);
    viewIdToIndex.put(R.id.constraintLayout2, 30);
    viewIdToIndex.put(R.id.tvCollageMaker, 31);
    viewIdToIndex.put(R.id.ivHorizontalLineView, 32);
    viewIdToIndex.put(R.id.ivIconPhotoEditor, 33);
    viewIdToIndex.put(R.id.tvPhotoEditor, 34);
    viewIdToIndex.put(R.id.ivVerticalLine1, 35);
    viewIdToIndex.put(R.id.ivTemplate, 36);
    viewIdToIndex.put(R.id.tvTemplate, 37);
    viewIdToIndex.put(R.id.ivStoryTemplates, 38);
    viewIdToIndex.put(R.id.tvStoryTemplates, 39);
    viewIdToIndex.put(R.id.ivVerticalLine2, 40);
    viewIdToIndex.put(R.id.ivIconMirror, 41);
    viewIdToIndex.put(R.id.tvMirror, 42);
    viewIdToIndex.put(R.id.ivVerticalLine3, 43);
    viewIdToIndex.put(R.id.ivIconFreestyle, 44);
    viewIdToIndex.put(R.id.tvFreeStyle, 45);
    viewIdToIndex.put(R.id.ivEvents, 46);
    viewIdToIndex.put(R.id.tvEvents, 47);
    viewIdToIndex.put(R.id.ivVerticalLine4, 48);
    viewIdToIndex.put(R.id.ivBgRemover, 49);
    viewIdToIndex.put(R.id.tvBgRemover, 50);
    viewIdToIndex.put(R.id.ivVerticalLine5, 51);
    viewIdToIndex.put(R.id.ivIconCamera, 52);
    viewIdToIndex.put(R.id.tvCamera, 53);
    viewIdToIndex.put(R.id.ivGallery, 54);
    viewIdToIndex.put(R.id.tvGallery, 55);
    viewIdToIndex.put(R.id.ivVerticalLine6, 56);
    viewIdToIndex.put(R.id.lnPermissionLayout, 57);
    viewIdToIndex.put(R.id.navigationViewMain, 58);
    viewIdToIndex.put(R.id.ivLanguage, 59);
    viewIdToIndex.put(R.id.tvDrawerLanguage, 60);
    viewIdToIndex.put(R.id.ivShare, 61);
    viewIdToIndex.put(R.id.tvDrawerShare, 62);
    viewIdToIndex.put(R.id.ivReview, 63);
    viewIdToIndex.put(R.id.tvDrawerReview, 64);
    viewIdToIndex.put(R.id.ivRemoveAds, 65);
    viewIdToIndex.put(R.id.tvDrawerRemoveAds, 66);
    viewIdToIndex.put(R.id.ivAbout, 67);
    viewIdToIndex.put(R.id.tvDrawerAboutDialog, 68);
    viewIdToIndex.put(R.id.ivPrivacyPolicy, 69);
    viewIdToIndex.put(R.id.tvDrawerPrivacyPolicy, 70);
    viewIdToIndex.put(R.id.lnNativeAdDrawer, 71);
    viewIdToIndex.put(R.id.lnPosterDrawer, 72);
    viewIdToIndex.put(R.id.adFbAdmobAndLdTextInfoPanelDrawer, 73);
    viewIdToIndex.put(R.id.fmLoadAdTextPanelDrawer, 74);
    viewIdToIndex.put(R.id.adViewAdmobContainerDrawer, 75);
    viewIdToIndex.put(R.id.adViewFBContainerDrawer, 76);
  }
  
  /**
   * The -1 start value never reaches a rebind, because the constructor assigns 0x2 before
   * requesting one; past this initializer every read and write happens inside synchronized(this).
   */
  public long dirtyFlags = -1L;
  
  /**
   * The 21 callbacks are built with the numbers 1 to 21, one each, and executeBindings attaches
   * each to exactly one view; onClick treats every number alike.
   */
  @Nullable
  public final ClickCallback clickListener7;
  
  @Nullable
  public final ClickCallback clickListener11;
  
  @Nullable
  public final ClickCallback clickListener10;
  
  @Nullable
  public final ClickCallback clickListener12;
  
  @Nullable
  public final ClickCallback clickListener17;
  
  @Nullable
  public final ClickCallback clickListener5;
  
  @Nullable
  public final ClickCallback clickListener20;
  
  @Nullable
  public final ClickCallback clickListener8;
  
  @Nullable
  public final ClickCallback clickListener6;
  
  @Nullable
  public final ClickCallback clickListener9;
  
  @Nullable
  public final ClickCallback clickListener21;
  
  @Nullable
  public final ClickCallback clickListener15;
  
  @Nullable
  public final ClickCallback clickListener3;
  
  @Nullable
  public final ClickCallback clickListener18;
  
  @Nullable
  public final ClickCallback clickListener4;
  
  @Nullable
  public final ClickCallback clickListener16;
  
  @Nullable
  public final ClickCallback clickListener19;
  
  @Nullable
  public final ClickCallback clickListener13;
  
  @Nullable
  public final ClickCallback clickListener1;
  
  @Nullable
  public final ClickCallback clickListener2;
  
  @Nullable
  public final ClickCallback clickListener14;
  
  public MainActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 77 covers indices 0 to 76, and the highest mapped index is 76, so a smaller
    // count would leave views out; null is passed because no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, null, viewIdToIndex));
  }
  
  private MainActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Each slot is cast to the view type the superclass takes, so a slot holding a different view
    // type fails here with ClassCastException; slot 0 is cast to DrawerLayout.
    super(bindingComponent, root,
        (FrameLayout) bindings[26], (FrameLayout) bindings[73],
        (FrameLayout) bindings[28], (FrameLayout) bindings[75],
        (FrameLayout) bindings[29], (FrameLayout) bindings[76],
        (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12],
        (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10],
        (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13],
        (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6],
        (RelativeLayout) bindings[20], (RelativeLayout) bindings[15],
        (RelativeLayout) bindings[16], (DrawerLayout) bindings[0],
        (RelativeLayout) bindings[21], (RelativeLayout) bindings[19],
        (RelativeLayout) bindings[18], (RelativeLayout) bindings[17],
        (FrameLayout) bindings[27], (FrameLayout) bindings[74],
        (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
        (LinearLayout) bindings[57], (LinearLayout) bindings[25], (LinearLayout) bindings[72],
        (FrameLayout) bindings[24],
        (TextView) bindings[50], (TextView) bindings[53], (TextView) bindings[31],
        (TextView) bindings[68], (TextView) bindings[60], (TextView) bindings[70],
        (TextView) bindings[66], (TextView) bindings[64], (TextView) bindings[62],
        (TextView) bindings[47], (TextView) bindings[45], (TextView) bindings[55],
        (TextView) bindings[14], (TextView) bindings[42], (TextView) bindings[34],
        (TextView) bindings[39], (TextView) bindings[37]
    );
    // These are exactly the views that executeBindings gives a click listener, plus drawerLayout.
    this.headerLayout.setTag(null);
    this.bodyLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.listLayout.setTag(null);
    this.detailLayout.setTag(null);
    this.searchLayout.setTag(null);
    this.filterLayout.setTag(null);
    this.statusLayout.setTag(null);
    this.sheetLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.leftPanel.setTag(null);
    this.rightPanel.setTag(null);
    this.centerPanel.setTag(null);
    this.drawerLayout.setTag(null);
    this.navPanel.setTag(null);
    this.sidePanel.setTag(null);
    this.errorPanel.setTag(null);
    this.retryPanel.setTag(null);
    this.logoImage.setTag(null);
    this.closeImage.setTag(null);
    this.menuImage.setTag(null);
    this.nameText.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets code that holds only the root
    // view look the binding up again.
    root.setTag(R.id.dataBinding, this);
    // listeners
    clickListener7 = new ClickCallback(this, 7);
    clickListener11 = new ClickCallback(this, 11);
    clickListener10 = new ClickCallback(this, 10);
    clickListener12 = new ClickCallback(this, 12);
    clickListener17 = new ClickCallback(this, 17);
    clickListener5 = new ClickCallback(this, 5);
    clickListener20 = new ClickCallback(this, 20);
    clickListener8 = new ClickCallback(this, 8);
    clickListener6 = new ClickCallback(this, 6);
    clickListener9 = new ClickCallback(this, 9);
    clickListener21 = new ClickCallback(this, 21);
    clickListener15 = new ClickCallback(this, 15);
    clickListener3 = new ClickCallback(this, 3);
    clickListener18 = new ClickCallback(this, 18);
    clickListener4 = new ClickCallback(this, 4);
    clickListener16 = new ClickCallback(this, 16);
    clickListener19 = new ClickCallback(this, 19);
    clickListener13 = new ClickCallback(this, 13);
    // Each callback gets this binding as its listener and a distinct number, matching the 1 to 21
    // cases in onClick.
    clickListener1 = new ClickCallback(this, 1);
    clickListener2 = new ClickCallback(this, 2);
    clickListener14 = new ClickCallback(this, 14);
    // mark all bindings dirty and schedule a rebind
    synchronized(this) {
      // Assigning rather than OR-ing drops the -1 start value, so the first executeBindings sees
      // exactly 0x2 and wires the listeners.
      dirtyFlags = 0x2L;
    }
    // This only schedules the pass; listeners are not attached until executeBindings actually
    // runs.
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, then the copy is used outside it; a
    // setViewModel landing after the swap sets its bit on the cleared field and gets a later pass
    // instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the constructor sets 0x2, so listeners are attached once. Later viewModel changes never
    // rewire them, because onClick reads viewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      // For example, flags 0x2 after construction give 0x2 & 0x2 = 0x2, so all 21 views are wired;
      // flags 0x1 after only a setViewModel give 0x1 & 0x2 = 0, so nothing is done and the bit is
      // just cleared. Callback numbers do not follow field order: headerLayout gets 11, logoImage
      // gets 1.
      this.headerLayout.setOnClickListener(clickListener11);
      this.bodyLayout.setOnClickListener(clickListener12);
      this.footerLayout.setOnClickListener(clickListener4);
      this.listLayout.setOnClickListener(clickListener10);
      this.detailLayout.setOnClickListener(clickListener9);
      this.searchLayout.setOnClickListener(clickListener13);
      this.filterLayout.setOnClickListener(clickListener8);
      this.statusLayout.setOnClickListener(clickListener5);
      this.sheetLayout.setOnClickListener(clickListener7);
      this.emptyLayout.setOnClickListener(clickListener6);
      this.leftPanel.setOnClickListener(clickListener20);
      this.rightPanel.setOnClickListener(clickListener15);
      this.centerPanel.setOnClickListener(clickListener16);
      this.navPanel.setOnClickListener(clickListener21);
      this.sidePanel.setOnClickListener(clickListener19);
      this.errorPanel.setOnClickListener(clickListener18);
      this.retryPanel.setOnClickListener(clickListener17);
      this.logoImage.setOnClickListener(clickListener1);
      this.closeImage.setOnClickListener(clickListener2);
      this.menuImage.setOnClickListener(clickListener3);
      this.nameText.setOnClickListener(clickListener14);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending work, including the viewModel bit that executeBindings does
    // not act on.
    synchronized(this) {
      // The read uses the same lock as the writers, so it sees the latest flags they left.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable ClickHandler ViewModel) {
    // The handler is stored before the flag is raised, so a click after this call already reaches
    // it; passing null makes later clicks do nothing.
    this.viewModel = ViewModel;
    synchronized(this) {
      // A viewModel change sets bit 0x1 alone. executeBindings has no step for it, because
      // callbacks look up the current handler on each click.
      dirtyFlags |= 0x1L;
    }
    // Observers of BR.viewModel are notified, then requestRebind schedules a pass that only clears
    // bit 0x1.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // All 21 numbers share one branch, so the handler cannot tell sources apart by number; only
    // the clicked view is passed on.
    switch (sourceId) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21: {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference, even if setViewModel replaces the field in between.
        ClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onFirstActivityClickHandlers(view);
        }
        break;
      }
      // Any number outside 1 to 21 is ignored.
      default:
        break;
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/

  /**
   * Marks everything dirty, as the constructor does, so the next pass binds it all again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assignment also drops a pending 0x1 bit, which changes nothing because executeBindings has
      // no step for it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; any other id returns false without changing state.
    if (BR.viewModel != variableId) {
      return false;
    }
    // A non-null value that is not a ClickHandler throws ClassCastException here, while null
    // passes the cast and clears the handler.
    setViewModel((ClickHandler) variable);
    return true;
  }

  /**
   * No observable fields are registered, so no change is ever handled.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
