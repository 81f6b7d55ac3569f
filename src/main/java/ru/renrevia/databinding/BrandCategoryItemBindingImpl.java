/*
 * Binds a BrandCategoryViewModel to a category item. The root background and text color follow
 * selected, the name fills the text, iconUrl is loaded into the plain icon, and showAll swaps the
 * plain icon for iconAll. Each of the four LiveData sources owns an observer slot and a dirty bit
 * in mDirtyFlags, which is guarded by synchronized(this); setVariable and invalidateAll set bits
 * that every source mask includes. executeBindings takes and clears the flags, re-reads only the
 * dirty sources, re-registers their observers and writes the views, and clicks on the slot 4 view
 * reach vm.onItemClick.
 */
package ru.renrevia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel;

public class BrandCategoryItemBindingImpl extends BrandCategoryItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id during mapBindings; the
     * barrier lands in slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_right_barrier, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The slot 4 view carries no data, only the item click listener.
     */
    private final View mboundView4;
    /**
     * Click listener with source id 1; each click is forwarded to _internalCallbackOnClick on this
     * binding.
     */
    private final View.OnClickListener mCallback238;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public BrandCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are captured: the root in slot 0, the four bound views in slots 1 to 4 and the
        // barrier in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrandCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching slots 0 to 3 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Barrier) bindings[5]
            , (TextView) bindings[3]
            );
        // Tags used only to locate views during mapping are cleared once each view is held.
        this.icon.setTag(null);
        this.iconAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback238 = new OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and this call replaces that with 0x20 and
        // schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x20 is part of every mask in executeBindings, so all
                // views are rewritten and the click listener is attached.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can be
        // applied in one pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            this.mVm = (BrandCategoryViewModel) variable;
            synchronized(this) {
                // Bit 0x10 sits in all four source masks, so the next pass re-reads and
                // re-registers every LiveData of the new view model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 iconUrl, 1 selected, 2
        // showAll, 3 name; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmSelected((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmShowAll((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIconUrl(MutableLiveData VmIconUrl, int fieldId) {
        // LiveData changes arrive as BR._all; setting the bit and returning true tells the base
        // class a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(MutableLiveData VmSelected, int fieldId) {
        // Same pattern as onChangeVmIconUrl, with bit 0x2 for selected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAll(MutableLiveData VmShowAll, int fieldId) {
        // Same pattern, with bit 0x4 for showAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData VmName, int fieldId) {
        // Same pattern, with bit 0x8 for name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BrandCategoryViewModel Vm = mVm;
        // path vm.iconUrl.getValue()
        String VmIconUrlGetValue = null;
        // background for the selected / unselected state
        Drawable VmSelectedBackground = null;
        // path vm.showAll.getValue()
        Boolean VmShowAllGetValue = null;
        // path vm.name.getValue()
        String VmNameGetValue = null;
        // text color for the selected / unselected state
        int VmSelectedTextColor = 0;
        // path !vm.showAll.getValue()
        boolean VmShowAllGetValueNot = false;

        // 0x3f covers flags 0 to 5; the branch bits 0x40 to 0x200 are added only inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is iconUrl 0x1 plus vm 0x10 plus the invalidate bit 0x20; the other groups use
            // 0x32, 0x34 and 0x38 the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData VmIconUrl = null;
                if (Vm != null) {
                    // read vm.iconUrl
                    VmIconUrl = Vm.getIconUrl();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when the view
                // model or its LiveData is null, so a replaced view model no longer updates this
                // item.
                updateLiveDataRegistration(0, VmIconUrl);

                if (VmIconUrl != null) {
                    // read vm.iconUrl.getValue()
                    VmIconUrlGetValue = (String) VmIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData VmSelected = null;
                if (Vm != null) {
                    // read vm.selected
                    VmSelected = Vm.getSelected();
                }
                updateLiveDataRegistration(1, VmSelected);

                // read vm.selected.getValue()
                boolean VmSelectedGetValueBoolean = safeUnbox(VmSelected != null ? (Boolean) VmSelected.getValue() : null);
                // safeUnbox turns a null view model, LiveData or value into false, so the item
                // then renders as unselected.
                if (VmSelectedGetValueBoolean) {
                    // The branch bits are written only to the local copy, never back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }

                // Example: selected true gives the blue border drawable and the link color, while
                // false or null gives the gray border and the plain text color; the drawable is
                // resolved with the root view's context.
                VmSelectedBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(), ((VmSelectedGetValueBoolean) ? (R.drawable.shape_border_corners_4_blue) : (R.drawable.shape_border_corners_4_gray)));
                VmSelectedTextColor = ((VmSelectedGetValueBoolean) ? (getColorFromResource(this.textView, R.color.color_link_and_icon)) : (getColorFromResource(this.textView, R.color.color_text)));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData VmShowAll = null;
                if (Vm != null) {
                    // read vm.showAll
                    VmShowAll = Vm.getShowAll();
                }
                updateLiveDataRegistration(2, VmShowAll);

                if (VmShowAll != null) {
                    // read vm.showAll.getValue()
                    VmShowAllGetValue = (Boolean) VmShowAll.getValue();
                }
                // A null showAll unboxes to false, so the negation is true and the plain icon
                // stays visible by default.
                VmShowAllGetValueNot = !safeUnbox(VmShowAllGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData VmName = null;
                if (Vm != null) {
                    // read vm.name
                    VmName = Vm.getName();
                }
                updateLiveDataRegistration(3, VmName);

                if (VmName != null) {
                    // read vm.name.getValue()
                    VmNameGetValue = (String) VmName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The two icons get opposite states: icon the negation computed above, iconAll the raw
            // Boolean.
            BaseBindingAdaptersKt.setVisible(this.icon, VmShowAllGetValueNot);
            BaseBindingAdaptersKt.setVisible(this.iconAll, VmShowAllGetValue);
        }
        // Example: a change to iconUrl alone leaves dirtyFlags at 0x1, so only loadImage runs here
        // and the name, colors and visibility keep their current state.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseBindingAdaptersKt.loadImage(this.icon, VmIconUrlGetValue, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setBackground(VmSelectedBackground);
            this.textView.setTextColor(VmSelectedTextColor);
        }
        // Only the invalidate bit reaches here, so setting a new view model does not reattach the
        // listener; the same listener reads mVm when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textView, VmNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm
        BrandCategoryViewModel Vm = mVm;


        // mVm is read when the click happens, so a click before a view model is set does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.onItemClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.iconUrl
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm.showAll
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.selected.getValue() false
        flag 7 (0x80L): vm.selected.getValue() true
        flag 8 (0x100L): vm.selected.getValue() false
        flag 9 (0x200L): vm.selected.getValue() true
    flag mapping end*/
}
