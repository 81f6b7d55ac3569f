/*
 * Keeps seven day-of-week toggle buttons in two-way sync with the seven Boolean LiveData fields of
 * a ReminderEditViewModel. Changes flow in through setVm and the LiveData observers: each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the buttons. Changes flow out through one
 * InverseBindingListener per button, attached on the first full pass, which copies the checked
 * state back into the matching LiveData. Bit 0x100 marks a full refresh, 0x80 a new view model,
 * and 0x1 to 0x40 single days in local-field order.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;

/**
 * Binds a layout given as an array of root views; daysLabel and the seven day buttons are fields
 * of ReminderEditDaysBinding, filled by the private constructor from the mapped views.
 */
public class ReminderEditDaysBindingImpl extends ReminderEditDaysBinding  {

    /**
     * Both tables are null, so mapBindings finds only the tagged views and expects no included
     * layouts and no views located by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fridayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.friday
            boolean friday = ReminderEditDaysBindingImpl.this.friday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.friday != null
            boolean vmFridayJavaLangObjectNull = false;
            // vm.friday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFriday = null;
            // vm.friday.setValue(((boolean) value))
            boolean vmFridaySetValueBoolean = false;
            // vm.friday.setValue(((boolean) value))
            java.lang.Boolean vmFridaySetValueBooleanBox = null;



            // vm was copied from mVm above, so both checks and the write use one model even if
            // setVm replaces mVm while this runs; with no model the toggle is shown but not
            // stored.
            vmFridayJavaLangObjectNull = (vm) != (null);
            if (vmFridayJavaLangObjectNull) {


                vmFriday = vm.getFriday();

                // The flag is reused for the second check: a model whose getFriday() returns null
                // gets no write and the new button state stays unrecorded.
                vmFridayJavaLangObjectNull = (vmFriday) != (null);
                if (vmFridayJavaLangObjectNull) {




                    vmFridaySetValueBoolean = (boolean) (friday);
                    vmFridaySetValueBooleanBox = ((boolean) (vmFridaySetValueBoolean));


                    // LiveData allows setValue only on the main thread, where checked-change
                    // callbacks are delivered; observers are notified at once, which marks the day
                    // dirty.
                    vmFriday.setValue(((boolean) (vmFridaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Same write-back as the friday listener, aimed at vm.monday; its observer sets bit 0x40, so
     * the follow-up pass touches only the monday button.
     */
    private androidx.databinding.InverseBindingListener mondayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.monday
            boolean monday = ReminderEditDaysBindingImpl.this.monday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.monday != null
            boolean vmMondayJavaLangObjectNull = false;
            // vm.monday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMonday = null;
            // vm.monday.setValue(((boolean) value))
            boolean vmMondaySetValueBoolean = false;
            // vm.monday.setValue(((boolean) value))
            java.lang.Boolean vmMondaySetValueBooleanBox = null;



            vmMondayJavaLangObjectNull = (vm) != (null);
            if (vmMondayJavaLangObjectNull) {


                vmMonday = vm.getMonday();

                vmMondayJavaLangObjectNull = (vmMonday) != (null);
                if (vmMondayJavaLangObjectNull) {




                    vmMondaySetValueBoolean = (boolean) (monday);
                    vmMondaySetValueBooleanBox = ((boolean) (vmMondaySetValueBoolean));


                    vmMonday.setValue(((boolean) (vmMondaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Write-back for the saturday button into vm.saturday; the resulting change reaches
     * onChangeVmSaturday and sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener saturdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.saturday
            boolean saturday = ReminderEditDaysBindingImpl.this.saturday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.saturday != null
            boolean vmSaturdayJavaLangObjectNull = false;
            // vm.saturday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSaturday = null;
            // vm.saturday.setValue(((boolean) value))
            boolean vmSaturdaySetValueBoolean = false;
            // vm.saturday.setValue(((boolean) value))
            java.lang.Boolean vmSaturdaySetValueBooleanBox = null;



            vmSaturdayJavaLangObjectNull = (vm) != (null);
            if (vmSaturdayJavaLangObjectNull) {


                vmSaturday = vm.getSaturday();

                vmSaturdayJavaLangObjectNull = (vmSaturday) != (null);
                if (vmSaturdayJavaLangObjectNull) {




                    vmSaturdaySetValueBoolean = (boolean) (saturday);
                    vmSaturdaySetValueBooleanBox = ((boolean) (vmSaturdaySetValueBoolean));


                    vmSaturday.setValue(((boolean) (vmSaturdaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Write-back for the sunday button into vm.sunday; a stored change sets bit 0x8 and rebinds
     * only that button.
     */
    private androidx.databinding.InverseBindingListener sundayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sunday
            boolean sunday = ReminderEditDaysBindingImpl.this.sunday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.sunday != null
            boolean vmSundayJavaLangObjectNull = false;
            // vm.sunday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSunday = null;
            // vm.sunday.setValue(((boolean) value))
            boolean vmSundaySetValueBoolean = false;
            // vm.sunday.setValue(((boolean) value))
            java.lang.Boolean vmSundaySetValueBooleanBox = null;



            vmSundayJavaLangObjectNull = (vm) != (null);
            if (vmSundayJavaLangObjectNull) {


                vmSunday = vm.getSunday();

                vmSundayJavaLangObjectNull = (vmSunday) != (null);
                if (vmSundayJavaLangObjectNull) {




                    vmSundaySetValueBoolean = (boolean) (sunday);
                    vmSundaySetValueBooleanBox = ((boolean) (vmSundaySetValueBoolean));


                    vmSunday.setValue(((boolean) (vmSundaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Write-back for the thursday button into vm.thursday; a stored change sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener thursdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.thursday
            boolean thursday = ReminderEditDaysBindingImpl.this.thursday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.thursday != null
            boolean vmThursdayJavaLangObjectNull = false;
            // vm.thursday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThursday = null;
            // vm.thursday.setValue(((boolean) value))
            boolean vmThursdaySetValueBoolean = false;
            // vm.thursday.setValue(((boolean) value))
            java.lang.Boolean vmThursdaySetValueBooleanBox = null;



            vmThursdayJavaLangObjectNull = (vm) != (null);
            if (vmThursdayJavaLangObjectNull) {


                vmThursday = vm.getThursday();

                vmThursdayJavaLangObjectNull = (vmThursday) != (null);
                if (vmThursdayJavaLangObjectNull) {




                    vmThursdaySetValueBoolean = (boolean) (thursday);
                    vmThursdaySetValueBooleanBox = ((boolean) (vmThursdaySetValueBoolean));


                    vmThursday.setValue(((boolean) (vmThursdaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Write-back for the tuesday button into vm.tuesday; a stored change sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tuesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tuesday
            boolean tuesday = ReminderEditDaysBindingImpl.this.tuesday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.tuesday != null
            boolean vmTuesdayJavaLangObjectNull = false;
            // vm.tuesday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTuesday = null;
            // vm.tuesday.setValue(((boolean) value))
            boolean vmTuesdaySetValueBoolean = false;
            // vm.tuesday.setValue(((boolean) value))
            java.lang.Boolean vmTuesdaySetValueBooleanBox = null;



            vmTuesdayJavaLangObjectNull = (vm) != (null);
            if (vmTuesdayJavaLangObjectNull) {


                vmTuesday = vm.getTuesday();

                vmTuesdayJavaLangObjectNull = (vmTuesday) != (null);
                if (vmTuesdayJavaLangObjectNull) {




                    vmTuesdaySetValueBoolean = (boolean) (tuesday);
                    vmTuesdaySetValueBooleanBox = ((boolean) (vmTuesdaySetValueBoolean));


                    vmTuesday.setValue(((boolean) (vmTuesdaySetValueBooleanBox)));
                }
            }
        }
    };
    /**
     * Write-back for the wednesday button into vm.wednesday; a stored change sets bit 0x1, the bit
     * of local field 0.
     */
    private androidx.databinding.InverseBindingListener wednesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.wednesday
            boolean wednesday = ReminderEditDaysBindingImpl.this.wednesday.isChecked();
            // vm
            ReminderEditViewModel vm = mVm;
            // vm.wednesday != null
            boolean vmWednesdayJavaLangObjectNull = false;
            // vm.wednesday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWednesday = null;
            // vm.wednesday.setValue(((boolean) value))
            boolean vmWednesdaySetValueBoolean = false;
            // vm.wednesday.setValue(((boolean) value))
            java.lang.Boolean vmWednesdaySetValueBooleanBox = null;



            vmWednesdayJavaLangObjectNull = (vm) != (null);
            if (vmWednesdayJavaLangObjectNull) {


                vmWednesday = vm.getWednesday();

                vmWednesdayJavaLangObjectNull = (vmWednesday) != (null);
                if (vmWednesdayJavaLangObjectNull) {




                    vmWednesdaySetValueBoolean = (boolean) (wednesday);
                    vmWednesdaySetValueBooleanBox = ((boolean) (vmWednesdaySetValueBoolean));


                    vmWednesday.setValue(((boolean) (vmWednesdaySetValueBooleanBox)));
                }
            }
        }
    };
    // Binding notifyPropertyChanged dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks every root and collects the 8 tagged views into an array whose index order
     * the private constructor depends on.
     */
    public ReminderEditDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the base class roots[0] as its root and 7 observable local fields, one per day,
     * matching ids 0 to 6 used by onFieldChange and updateLiveDataRegistration. Index map: 0
     * daysLabel, 1 monday, 2 tuesday, 3 wednesday, 4 thursday, 5 friday, 6 saturday, 7 sunday; a
     * layout with another order makes these casts fail or wires the wrong days.
     */
    private ReminderEditDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, java.lang.Object[] bindings) {
        super(bindingComponent, root[0], 7
            , (android.widget.TextView) bindings[0]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            );
        // The tags let mapBindings find the views; now that the array holds them, each tag is
        // cleared.
        this.daysLabel.setTag(null);
        this.friday.setTag(null);
        this.monday.setTag(null);
        this.saturday.setTag(null);
        this.sunday.setTag(null);
        this.thursday.setTag(null);
        this.tuesday.setTag(null);
        this.wednesday.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings reads every day and attaches all seven
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100, dropping pending day bits; no update is lost, because 0x100
     * is part of every mask in executeBindings and a full pass redoes each of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; the layout has no included bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9, the vm variable, is accepted; any other id returns false and leaves the
     * binding unchanged. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x80 so the pass reads the new one. 0x80 is in each
     * day's mask, so all seven LiveData are read again and their observers move to the new model.
     * Null is allowed: every button then shows unchecked because safeUnbox turns null into false.
     * The listeners are not reattached here; those from the first pass stay.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the @Bindable vm property declared in the base class.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so this switch must stay in step with those
     * calls (0 wednesday, 1 saturday, 2 tuesday, 3 sunday, 4 friday, 5 thursday, 6 monday).
     * Unknown ids return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWednesday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSaturday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTuesday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSunday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFriday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmThursday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMonday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the value change a LiveData reports; it sets bit 0x1 and returns true so the
     * base class schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeVmWednesday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWednesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks saturday with bit 0x2; the handlers below differ only in their bit: tuesday 0x4,
     * sunday 0x8, friday 0x10, thursday 0x20, monday 0x40.
     */
    private boolean onChangeVmSaturday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSaturday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTuesday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTuesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSunday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSunday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFriday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFriday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThursday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmThursday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMonday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works from the copy, so a change
     * arriving mid-pass sets fresh bits and causes another pass instead of being lost. Each day's
     * mask is its own bit plus 0x80 and 0x100. Example: only vm.friday changed gives 0x10, which
     * matches 0x190 and no other day mask, so only the friday button is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSunday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMonday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFriday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThursday = null;
        java.lang.Boolean vmFridayGetValue = null;
        java.lang.Boolean vmSaturdayGetValue = null;
        boolean vmSundayGetValueUnboxed = false;
        boolean vmThursdayGetValueUnboxed = false;
        java.lang.Boolean vmWednesdayGetValue = null;
        boolean vmWednesdayGetValueUnboxed = false;
        boolean vmSaturdayGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWednesday = null;
        // mVm is read once so every day in this pass comes from the same model.
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
        boolean vmMondayGetValueUnboxed = false;
        java.lang.Boolean vmSundayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSaturday = null;
        java.lang.Boolean vmThursdayGetValue = null;
        boolean vmFridayGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTuesday = null;
        boolean vmTuesdayGetValueUnboxed = false;
        java.lang.Boolean vmMondayGetValue = null;
        java.lang.Boolean vmTuesdayGetValue = null;

        // 0x1ff covers all nine bits; when no day is due, every value stays at its default and the
        // day updates below are skipped by their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // read vm.wednesday
                    vmWednesday = (vm != null) ? vm.getWednesday() : null;
                    // Registers an observer for this LiveData under local field 0, replacing the
                    // one on a previous model's LiveData; a null value removes the old
                    // registration.
                    updateLiveDataRegistration(0, vmWednesday);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read vm.saturday
                    vmSaturday = (vm != null) ? vm.getSaturday() : null;
                    updateLiveDataRegistration(1, vmSaturday);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.tuesday
                    vmTuesday = (vm != null) ? vm.getTuesday() : null;
                    updateLiveDataRegistration(2, vmTuesday);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.sunday
                    vmSunday = (vm != null) ? vm.getSunday() : null;
                    updateLiveDataRegistration(3, vmSunday);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read vm.friday
                    vmFriday = (vm != null) ? vm.getFriday() : null;
                    updateLiveDataRegistration(4, vmFriday);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read vm.thursday
                    vmThursday = (vm != null) ? vm.getThursday() : null;
                    updateLiveDataRegistration(5, vmThursday);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read vm.monday
                    vmMonday = (vm != null) ? vm.getMonday() : null;
                    updateLiveDataRegistration(6, vmMonday);
            }


                // Values are read after all registrations. safeUnbox maps a null model, a null
                // LiveData or a null value to false, so the button shows unchecked in each case.
                if ((dirtyFlags & 0x188L) != 0) {

                        // read vm.sunday.getValue()
                        vmSundayGetValue = (vmSunday != null) ? vmSunday.getValue() : null;
                        // read safeUnbox(vm.sunday.getValue())
                        vmSundayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSundayGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        // read vm.friday.getValue()
                        vmFridayGetValue = (vmFriday != null) ? vmFriday.getValue() : null;
                        // read safeUnbox(vm.friday.getValue())
                        vmFridayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFridayGetValue);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read vm.thursday.getValue()
                        vmThursdayGetValue = (vmThursday != null) ? vmThursday.getValue() : null;
                        // read safeUnbox(vm.thursday.getValue())
                        vmThursdayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmThursdayGetValue);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        // read vm.saturday.getValue()
                        vmSaturdayGetValue = (vmSaturday != null) ? vmSaturday.getValue() : null;
                        // read safeUnbox(vm.saturday.getValue())
                        vmSaturdayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSaturdayGetValue);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read vm.monday.getValue()
                        vmMondayGetValue = (vmMonday != null) ? vmMonday.getValue() : null;
                        // read safeUnbox(vm.monday.getValue())
                        vmMondayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmMondayGetValue);
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        // read vm.wednesday.getValue()
                        vmWednesdayGetValue = (vmWednesday != null) ? vmWednesday.getValue() : null;
                        // read safeUnbox(vm.wednesday.getValue())
                        vmWednesdayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmWednesdayGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        // read vm.tuesday.getValue()
                        vmTuesdayGetValue = (vmTuesday != null) ? vmTuesday.getValue() : null;
                        // read safeUnbox(vm.tuesday.getValue())
                        vmTuesdayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmTuesdayGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Pushes vm.friday into its button; when the state changes, the inverse listener
            // writes that same value back and the next pass finds nothing new.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.friday, vmFridayGetValueUnboxed);
        }
        // Listeners are attached only on a full refresh, the first pass or after invalidateAll; a
        // vm change alone does not reattach them. The null plain OnCheckedChangeListener leaves
        // the inverse listener as the only callback.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.friday, (android.widget.CompoundButton.OnCheckedChangeListener)null, fridayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.monday, (android.widget.CompoundButton.OnCheckedChangeListener)null, mondayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saturday, (android.widget.CompoundButton.OnCheckedChangeListener)null, saturdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sunday, (android.widget.CompoundButton.OnCheckedChangeListener)null, sundayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thursday, (android.widget.CompoundButton.OnCheckedChangeListener)null, thursdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tuesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, tuesdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wednesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, wednesdayandroidCheckedAttrChanged);
        }
        // The remaining days follow the same rule: a button is set only when its own bit, 0x80 or
        // 0x100 is pending.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monday, vmMondayGetValueUnboxed);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saturday, vmSaturdayGetValueUnboxed);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sunday, vmSundayGetValueUnboxed);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thursday, vmThursdayGetValueUnboxed);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tuesday, vmTuesdayGetValueUnboxed);
        }
        // Wednesday uses bit 0x1, the lowest bit, matching local field 0.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wednesday, vmWednesdayGetValueUnboxed);
        }
    }
}
