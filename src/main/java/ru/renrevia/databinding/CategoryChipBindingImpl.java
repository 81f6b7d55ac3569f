/*
 * Binds a chip's label, text colour and background to a BrandCategoryViewModel and sends clicks to
 * its click method. Dirty bits: 0x1 the isSelected value, 0x2 the name value, 0x4 a new model, 0x8
 * a full invalidate. executeBindings takes and clears the mask under the lock, then updates each
 * group of view properties only when one of its bits is set, so a name change leaves the
 * background and colour alone. Both LiveData objects are registered in observer slots 0 and 1, and
 * their changes come back through onFieldChange.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class CategoryChipBindingImpl extends CategoryChipBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The layout's root, found at index 0 of the mapped views.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The chip label at index 1; it receives the text, colour, background and click listener.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * A single listener with source id 1 that routes clicks into _internalCallbackOnClick; it is
   * built once and reused.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback55;

  private long mDirtyFlags = -1L;

  public CategoryChipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Maps the two views of the layout so the constructor can read them by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CategoryChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 2 as the local field count: slot 0 observes isSelected and slot 1 observes name.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Created after super because the listener holds a reference to this binding.
    mCallback55 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside every mask tested later (0xf, 0xd, 0xe, 0x8), so a full invalidate
        // rebinds everything, including the click listener.
        mDirtyFlags = 0x8L;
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
    // 9 is the model's variable id; any other id returns false.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 lies inside both 0xd and 0xe, so a new model rereads both LiveData values, but not
      // 0x8, so the click listener is not set again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observer slot to its handler; any other slot returns false and schedules nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedGetValue = false;
    int mboundView1AndroidColorColor_text = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelected = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
    java.lang.Boolean vmIsSelectedGetValue = null;
    java.lang.String vmNameGetValue = null;
    ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel vm = mVm;
    android.graphics.drawable.Drawable MboundView1AndroidDrawableBrandCategorySelectedMboundView1AndroidDrawableBrandCategoryDeselected = null;

    // 0xf is the union of all four input bits; with none set, no values are read and later steps
    // see only their defaults.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8: a selection change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isSelected()
                    vmIsSelected = vm.isSelected();
                }
                // Runs even with a null LiveData so the observer of an earlier model is dropped.
                updateLiveDataRegistration(0, vmIsSelected);


                if (vmIsSelected != null) {
                    // read vm.isSelected().getValue()
                    vmIsSelectedGetValue = vmIsSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read isSelected ? @color/color_text_black : @color/color_text
                mboundView1AndroidColorColor_text = androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedGetValue ? getColorFromResource(mboundView1, R.color.color_text_black) : getColorFromResource(mboundView1, R.color.color_text);

                // read isSelected ? @drawable/brand_category_selected : @drawable/brand_category_deselected
                MboundView1AndroidDrawableBrandCategorySelectedMboundView1AndroidDrawableBrandCategoryDeselected = androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedGetValue ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.brand_category_selected) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.brand_category_deselected);
        }
        // 0xe is 0x2|0x4|0x8: a name change, a new model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(1, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
    }
    // Background and text colour change together, under the same mask that produced them.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, MboundView1AndroidDrawableBrandCategorySelectedMboundView1AndroidDrawableBrandCategoryDeselected);
        this.mboundView1.setTextColor(mboundView1AndroidColorColor_text);
    }
    // Set only on a full invalidate because the listener object never changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback55);
    }
    // vmNameGetValue is null when the model or its name is absent, and that null is passed on to
    // setText.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel vm = mVm;



    // sourceId is not checked; this binding has only one callback, and a click with no model does
    // nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


        vm.click();
    }
  }
}
