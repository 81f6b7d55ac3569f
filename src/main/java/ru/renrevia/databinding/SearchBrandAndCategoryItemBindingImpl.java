/*
 * Binds a list item with three parallel slots (first, second, third) to a view model that exposes
 * its data as LiveData, and routes taps on each slot back to that view model. Each slot has a
 * clickable container, an image paired with a fallback frame, a name text with a line count, and a
 * label with a visibility flag. When a LiveData value changes, onFieldChange sets one bit in
 * mDirtyFlags and the base class schedules a rebind; executeBindings then re-reads only the values
 * whose bits are set and pushes them into the views. mDirtyFlags is shared between the observer
 * callbacks and the rebind pass, so every read and write of it happens inside synchronized(this).
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

/**
 * Implementing the generated Listener lets the three click callback objects created in the
 * constructor call back into _internalCallbackOnClick with their own numeric source id.
 */
public class SearchBrandAndCategoryItemBindingImpl extends SearchBrandAndCategoryItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to their slots in the bindings array, so
        // mapBindings still finds the three background views and puts them at indices 19 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_bg, 19);
        sViewsWithIds.put(R.id.second_bg, 20);
        sViewsWithIds.put(R.id.third_bg, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frame toggled with a flag that is true when the second image URL is null, the opposite of
     * the flag given to secondImage.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Frame whose visibility follows the same isVisibleFirst value as firstLabel.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Frame toggled with a flag that is true when the first image URL is null, the opposite of the
     * flag given to firstImage.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * The array size 22 covers binding indices 0 to 21: the views tagged in the layout plus the
     * three background views added through sViewsWithIds.
     */
    public SearchBrandAndCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SearchBrandAndCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable local fields, one per LiveData slot 0 to 14 that
        // onFieldChange and updateLiveDataRegistration use; the casts must match the order the
        // base constructor expects.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags the layout used to locate bound views, so those tags do not stay on the
        // views after binding.
        this.first.setTag(null);
        this.firstImage.setTag(null);
        this.firstLabel.setTag(null);
        this.firstName.setTag(null);
        // The root LinearLayout and the six frames are kept only in this class because the base
        // class does not hold them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.second.setTag(null);
        this.secondImage.setTag(null);
        this.secondLabel.setTag(null);
        this.secondName.setTag(null);
        this.third.setTag(null);
        this.thirdImage.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdName.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback74 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback72 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback73 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 is the full-invalidate bit; it is the only bit that re-attaches the
                // click listeners, and it also appears in every value mask, so it forces every
                // value to be re-read.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set in mDirtyFlags means a change has not yet reached the views.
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
        // Only variable id 9, the same id setVm passes to notifyPropertyChanged, is accepted; any
        // other id makes this return false so the caller knows the variable does not belong to
        // this layout.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x8000, which is part of every value mask, so the next
     * pass reads all fifteen LiveData from the new model and moves the observers onto them, but it
     * does not re-attach the click listeners.
     */
    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of the binding itself that the vm property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each case casts the
        // object to the LiveData type registered in that slot and sets the matching dirty bit. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSecondLines((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmImageFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsVisibleThird((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmImageSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLabelFirst((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 5 :
                return onChangeVmIsVisibleFirst((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLabelThirdImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmThirdLines((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeVmLabelSecondImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmLabelFirstImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLabelSecond((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 11 :
                return onChangeVmImageThird((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmLabelThird((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 13 :
                return onChangeVmFirstLines((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeVmIsVisibleSecond((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1; only fieldId 0, meaning the whole value changed, sets the bit and
     * returns true. Any other fieldId is ignored.
     */
    private boolean onChangeVmSecondLines(androidx.lifecycle.MutableLiveData<Integer> VmSecondLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. For example, a new first image URL sets 0x2, and the next pass runs
     * only the blocks masked with 0x18002.
     */
    private boolean onChangeVmImageFirst(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleThird(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageSecond(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelFirst(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmLabelFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives the thirdName text.
     */
    private boolean onChangeVmLabelThirdImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabelThirdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLines(androidx.lifecycle.MutableLiveData<Integer> VmThirdLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelSecondImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabelSecondImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelFirstImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabelFirstImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelSecond(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmLabelSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageThird(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelThird(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmLabelThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000, which drives the firstName line count; its masks 0x1a000 and
     * 0x1c000 below are this bit or the next one combined with 0x18000.
     */
    private boolean onChangeVmFirstLines(androidx.lifecycle.MutableLiveData<Integer> VmFirstLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses the same view model even if setVm runs at the same
        // time.
        ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel vm = mVm;
        java.lang.String vmImageFirstGetValue = null;
        java.lang.Boolean vmIsVisibleThirdGetValue = null;
        boolean vmImageFirstGetValueNotNull = false;
        boolean vmImageFirstGetValueJavaLangObjectNull = false;
        java.lang.String vmImageSecondGetValue = null;
        java.lang.String vmLabelSecondImageGetValue = null;
        boolean vmImageSecondGetValueNotNull = false;
        boolean vmImageSecondGetValueJavaLangObjectNull = false;
        java.lang.Boolean vmIsVisibleSecondGetValue = null;
        java.lang.String vmLabelThirdImageGetValue = null;
        boolean vmImageThirdGetValueNotNull = false;
        boolean vmImageThirdGetValueJavaLangObjectNull = false;
        android.text.Spannable vmLabelSecondGetValue = null;
        java.lang.String vmImageThirdGetValue = null;
        android.text.Spannable vmLabelFirstGetValue = null;
        java.lang.Boolean vmIsVisibleFirstGetValue = null;
        android.text.Spannable vmLabelThirdGetValue = null;
        // These line counts default to 0, which is what setLines receives when the value model or
        // its LiveData is missing or holds null.
        int vmSecondLinesToStringSafeUnboxVmSecondLinesToString = 0;
        int vmFirstLinesToStringSafeUnboxVmFirstLinesToString = 0;
        java.lang.String vmLabelFirstImageGetValue = null;
        int vmThirdLinesToStringSafeUnboxVmThirdLinesToString = 0;

        // 0x1ffff covers all seventeen bits in use: 0 to 14 for the LiveData slots, 15 for a new
        // view model and 16 for a full invalidate.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each mask is one slot bit combined with 0x18000, so the value is re-read when its
            // own LiveData changed, when the view model was replaced or after invalidateAll. Here
            // 0x18001 equals 0x10000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSecondLines = null;
                if (vm != null) {
                    vmSecondLines = vm.getSecondLines();
                }
                // Moves the observer for slot 0 onto the current LiveData; when vm is null the
                // LiveData is null here and the slot is left without a source.
                updateLiveDataRegistration(0, vmSecondLines);
                // safeUnbox turns a null Integer into 0, so a missing secondLines value gives 0
                // rather than a NullPointerException.
                vmSecondLinesToStringSafeUnboxVmSecondLinesToString = androidx.databinding.ViewDataBinding.safeUnbox(vmSecondLines != null ? vmSecondLines.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmImageFirst = null;
                if (vm != null) {
                    vmImageFirst = vm.getImageFirst();
                }
                updateLiveDataRegistration(1, vmImageFirst);
                if (vmImageFirst != null) {
                    vmImageFirstGetValue = vmImageFirst.getValue();
                }
                // Two opposite flags are derived from the same URL, one for the fallback frame and
                // one for the image, so the two views always receive opposite values.
                vmImageFirstGetValueJavaLangObjectNull = vmImageFirstGetValue == null;
                vmImageFirstGetValueNotNull = vmImageFirstGetValue != null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleThird = null;
                if (vm != null) {
                    vmIsVisibleThird = vm.isVisibleThird();
                }
                updateLiveDataRegistration(2, vmIsVisibleThird);
                if (vmIsVisibleThird != null) {
                    vmIsVisibleThirdGetValue = vmIsVisibleThird.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmImageSecond = null;
                if (vm != null) {
                    vmImageSecond = vm.getImageSecond();
                }
                updateLiveDataRegistration(3, vmImageSecond);
                if (vmImageSecond != null) {
                    vmImageSecondGetValue = vmImageSecond.getValue();
                }
                vmImageSecondGetValueNotNull = vmImageSecondGetValue != null;
                vmImageSecondGetValueJavaLangObjectNull = vmImageSecondGetValue == null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.MutableLiveData<android.text.Spannable> vmLabelFirst = null;
                if (vm != null) {
                    vmLabelFirst = vm.getLabelFirst();
                }
                updateLiveDataRegistration(4, vmLabelFirst);
                if (vmLabelFirst != null) {
                    vmLabelFirstGetValue = vmLabelFirst.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleFirst = null;
                if (vm != null) {
                    vmIsVisibleFirst = vm.isVisibleFirst();
                }
                updateLiveDataRegistration(5, vmIsVisibleFirst);
                if (vmIsVisibleFirst != null) {
                    vmIsVisibleFirstGetValue = vmIsVisibleFirst.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLabelThirdImage = null;
                if (vm != null) {
                    vmLabelThirdImage = vm.getLabelThirdImage();
                }
                updateLiveDataRegistration(6, vmLabelThirdImage);
                if (vmLabelThirdImage != null) {
                    vmLabelThirdImageGetValue = vmLabelThirdImage.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmThirdLines = null;
                if (vm != null) {
                    vmThirdLines = vm.getThirdLines();
                }
                updateLiveDataRegistration(7, vmThirdLines);
                vmThirdLinesToStringSafeUnboxVmThirdLinesToString = androidx.databinding.ViewDataBinding.safeUnbox(vmThirdLines != null ? vmThirdLines.getValue() : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLabelSecondImage = null;
                if (vm != null) {
                    vmLabelSecondImage = vm.getLabelSecondImage();
                }
                updateLiveDataRegistration(8, vmLabelSecondImage);
                if (vmLabelSecondImage != null) {
                    vmLabelSecondImageGetValue = vmLabelSecondImage.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLabelFirstImage = null;
                if (vm != null) {
                    vmLabelFirstImage = vm.getLabelFirstImage();
                }
                updateLiveDataRegistration(9, vmLabelFirstImage);
                if (vmLabelFirstImage != null) {
                    vmLabelFirstImageGetValue = vmLabelFirstImage.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.MutableLiveData<android.text.Spannable> vmLabelSecond = null;
                if (vm != null) {
                    vmLabelSecond = vm.getLabelSecond();
                }
                updateLiveDataRegistration(10, vmLabelSecond);
                if (vmLabelSecond != null) {
                    vmLabelSecondGetValue = vmLabelSecond.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmImageThird = null;
                if (vm != null) {
                    vmImageThird = vm.getImageThird();
                }
                updateLiveDataRegistration(11, vmImageThird);
                if (vmImageThird != null) {
                    vmImageThirdGetValue = vmImageThird.getValue();
                }
                vmImageThirdGetValueJavaLangObjectNull = vmImageThirdGetValue == null;
                vmImageThirdGetValueNotNull = vmImageThirdGetValue != null;
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, the mask for slot 12.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.text.Spannable> vmLabelThird = null;
                if (vm != null) {
                    vmLabelThird = vm.getLabelThird();
                }
                updateLiveDataRegistration(12, vmLabelThird);
                if (vmLabelThird != null) {
                    vmLabelThirdGetValue = vmLabelThird.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFirstLines = null;
                if (vm != null) {
                    vmFirstLines = vm.getFirstLines();
                }
                updateLiveDataRegistration(13, vmFirstLines);
                vmFirstLinesToStringSafeUnboxVmFirstLinesToString = androidx.databinding.ViewDataBinding.safeUnbox(vmFirstLines != null ? vmFirstLines.getValue() : null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleSecond = null;
                if (vm != null) {
                    vmIsVisibleSecond = vm.isVisibleSecond();
                }
                updateLiveDataRegistration(14, vmIsVisibleSecond);
                if (vmIsVisibleSecond != null) {
                    vmIsVisibleSecondGetValue = vmIsVisibleSecond.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate; a new view model needs none because
        // each click reads mVm at the moment it happens.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.first.setOnClickListener(mCallback72);
            this.second.setOnClickListener(mCallback73);
            this.third.setOnClickListener(mCallback74);
        }
        // The view updates below test the same masks as the reads above, so a view is touched only
        // when its value was actually re-read in this pass.
        if ((dirtyFlags & 0x18010L) != 0) {

            // The adapter may skip the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, vmLabelFirstGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // One visibility value drives both the label and its frame, mboundView2.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.firstLabel, vmIsVisibleFirstGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsVisibleFirstGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdName, vmLabelThirdImageGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // thirdName gets its line count from thirdLines; 0 is passed when the value is
            // missing.
            this.thirdName.setLines(vmThirdLinesToStringSafeUnboxVmThirdLinesToString);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondName, vmLabelSecondImageGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, vmLabelSecondGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.firstName.setLines(vmFirstLinesToStringSafeUnboxVmFirstLinesToString);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // For the second slot the frame, mboundView8, and secondLabel share isVisibleSecond.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView8, vmIsVisibleSecondGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.secondLabel, vmIsVisibleSecondGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, vmLabelFirstImageGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // With a null URL the frame receives true and secondImage false; with a URL such as a
            // non-empty string the values swap.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView10, vmImageSecondGetValueJavaLangObjectNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.secondImage, vmImageSecondGetValueNotNull);
            // The image is loaded with null RequestOptions, and with a null URL the adapter is
            // still called with null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.secondImage, vmImageSecondGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView14, vmIsVisibleThirdGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.thirdLabel, vmIsVisibleThirdGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView16, vmImageThirdGetValueJavaLangObjectNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.thirdImage, vmImageThirdGetValueNotNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.thirdImage, vmImageThirdGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, vmLabelThirdGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Same pattern for the first slot: mboundView4 and firstImage receive opposite flags,
            // then firstImage is loaded from the URL.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmImageFirstGetValueJavaLangObjectNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.firstImage, vmImageFirstGetValueNotNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.firstImage, vmImageFirstGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // secondName receives its line count from secondLines.
            this.secondName.setLines(vmSecondLinesToStringSafeUnboxVmSecondLinesToString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor: 1 calls clickFirst, 2
        // clickSecond and 3 clickThird. A tap made while no view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // The variable name says null, but it holds true when vm is not null, so the click
                // is forwarded only when a view model exists.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickThird();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickFirst();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSecond();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
