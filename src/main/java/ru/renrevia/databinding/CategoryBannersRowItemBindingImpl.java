/*
 * Keeps a banner pager and its indicator row in step with the images LiveData of a
 * CategoryBannersViewModel. A dirty-flag bitmask records what changed: 0x1 the images value, 0x2 a
 * new model, 0x4 a full invalidate. Setters and change callbacks set bits under the object lock
 * and request a rebind; executeBindings later takes and clears the mask, reads the model, and
 * pushes the list into the pager.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryBannersRowItemBindingImpl extends CategoryBannersRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CategoryBannersRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Collects the layout's three views into an array that the private constructor reads by
      // index: 0 the container, 1 the pager, 2 the indicator row.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CategoryBannersRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because only slot 0, the images LiveData, is observed.
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.images.setTag(null);
    this.imagesContainer.setTag(null);
    this.indicatorCont.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because a full invalidate covers every other bit; 0x4 lies
        // inside the 0x7 mask that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id this binding accepts for the model; any other id returns false and changes
    // nothing.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryBannersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryBannersViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks only the model bit; executeBindings treats it the same as any other bit within 0x7.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, registered in executeBindings for the images LiveData, is handled; returning
    // false for other slots schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeVmImages((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmImages(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmImages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock means a change that arrives during this pass sets a
      // fresh bit and brings another pass.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmImages = null;
    ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryBannersViewModel vm = mVm;
    boolean vmImagesGetValueSizeGt1 = false;
    int vmImagesGetValueSize = 0;
    java.util.List<java.lang.String> vmImagesGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.images
                    vmImages = vm.getImages();
                }
                // Runs even when vmImages is null, so a LiveData observed for an earlier model
                // gets dropped.
                updateLiveDataRegistration(0, vmImages);


                if (vmImages != null) {
                    // read vm.images.getValue()
                    vmImagesGetValue = vmImages.getValue();
                }


                if (vmImagesGetValue != null) {
                    // read vm.images.getValue().size()
                    vmImagesGetValueSize = vmImagesGetValue.size();
                }
                // read vm.images.getValue().size() > 1
                vmImagesGetValueSizeGt1 = (vmImagesGetValueSize) > (1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // imageGallery receives null whenever the model, its LiveData or the value is absent.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.imageGallery(this.images, vmImagesGetValue);
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.indicatorCont, vmImagesGetValueSizeGt1);
    }
  }
}
