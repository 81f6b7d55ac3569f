/*
 * Applies the isVisible flag to the root FrameLayout of the transparent progress layout. Bit 0x1
 * records a setIsVisible call and 0x2 a full invalidation; each sets mDirtyFlags under the lock
 * and requests a rebind. executeBindings then applies visibility when either bit is set. No
 * LiveData is observed, so onFieldChange has nothing to mark.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.renrevia.R;

public class ProgressTransparentBindingImpl extends ProgressTransparentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb, 1);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ProgressTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills two slots, the root at 0 and the ProgressBar located by R.id.pb at 1;
    // sIncludes is null because nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProgressTransparentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // When called from the constructor, this replaces the all-ones initial value, since field
      // initializers run before the constructor body. 0x2 alone is enough because executeBindings
      // tests 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (ru.renrevia.BR.isVisible == variableId) {
      // Cast and unboxing mean the variable must be a non-null Boolean; unknown ids return false
      // and change nothing.
      setIsVisible((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ru.renrevia.BR.isVisible);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen together under the lock, so a setIsVisible call during the pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVisible = mIsVisible;
    if ((dirtyFlags & 0x3L) != 0) {
      ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // With zero local fields no observation slot exists here, so every id returns false.
      case 0:
        return false;
    }
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): isVisible
      flag 1 (0x2L): null
    flag mapping end*/
}
