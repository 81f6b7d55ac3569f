/*
 * Drives a step-by-step tracking indicator from one nullable Integer, step. setStep or setVariable
 * stores the value, sets a dirty bit and schedules a rebind. executeBindings later turns it into
 * four thresholds, step > 1 through step > 4. Each threshold picks a blue or gray circle for one
 * status ImageView and a link or gray color for the connector ImageView leading into it, so the
 * views fill in left to right as step grows. mDirtyFlags is the only state shared between the
 * setters and the rebind pass, and it is read and written under the instance lock.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class TrackingBindingImpl extends TrackingBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * status_one is mapped by id to slot 9 of the bindings array. It has no binding expression,
     * which is why the constructor never clears its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_one, 9);
    }
    /**
     * Root view taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 holds the root and the other nine slots
        // hold the ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which matches
        // onFieldChange always returning false. The order of slots passed here must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view. Only views that carry an
        // expression are cleared.
        this.mboundView0.setTag(null);
        this.statusFive.setTag(null);
        this.statusFour.setTag(null);
        this.statusFourFive.setTag(null);
        this.statusOneTwo.setTag(null);
        this.statusThree.setTag(null);
        this.statusThreeFour.setTag(null);
        this.statusTwo.setTag(null);
        this.statusTwoThree.setTag(null);
        // Associates this binding with root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Forces the first full bind: flag 0x2 makes executeBindings run every block, just as a
        // step change would.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask tested
                // by every block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll in the constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of step; any other id is reported unset by returning false. A value
        // that is not an Integer throws ClassCastException at the cast.
        if (7 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        // The field is written before the flag, so a rebind that sees 0x1 also sees the new value.
        // null is accepted and renders every view gray.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7 (step), then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setStep arriving
            // during this pass sets 0x1 again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every threshold uses the same value even if setStep runs meanwhile.
        java.lang.Integer step = mStep;
        boolean stepGreaterThan4 = false;
        boolean stepGreaterThan3 = false;
        boolean stepGreaterThan2 = false;
        boolean stepGreaterThan1 = false;

        // Runs when 0x1 (step changed) or 0x2 (invalidateAll) is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null step all four thresholds stay false, which renders the same as a
                // step of 1 or less.
                if (step != null) {
                    // read step > 4
                    stepGreaterThan4 = androidx.databinding.ViewDataBinding.safeUnbox(step) > 4;
                    // read step > 3
                    stepGreaterThan3 = androidx.databinding.ViewDataBinding.safeUnbox(step) > 3;
                    // read step > 2
                    stepGreaterThan2 = androidx.databinding.ViewDataBinding.safeUnbox(step) > 2;
                    // read step > 1
                    stepGreaterThan1 = androidx.databinding.ViewDataBinding.safeUnbox(step) > 1;
                }
            // Records in the local copy which branch the > 3 threshold took. The blocks below
            // still test only the 0x3 bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(stepGreaterThan3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepGreaterThan2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepGreaterThan1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepGreaterThan4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        int stepGreaterThan2StatusTwoThreeAndroidColorGrayStatusTwoThreeAndroidColorColorLinkAndIcon = 0;
        int stepGreaterThan4StatusFourFiveAndroidColorGrayStatusFourFiveAndroidColorColorLinkAndIcon = 0;
        int stepGreaterThan3StatusThreeFourAndroidColorGrayStatusThreeFourAndroidColorColorLinkAndIcon = 0;
        android.graphics.drawable.Drawable stepStepGreaterThan1InflateTwoWayBlueTwoWayGrayStep3ComAptekaR3R4DrawableCircleOrderTrackingGray = null;
        int stepGreaterThan1StatusOneTwoAndroidColorGrayStatusOneTwoAndroidColorColorLinkAndIcon = 0;
        android.graphics.drawable.Drawable statusFiveStatusFourStepGreaterThan4StepGreaterThan4AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray = null;
        android.graphics.drawable.Drawable stepInflateOneWayBlueOneWayGrayStepGreaterThan2AndroidDrawableCircleOrderTrackingBlueStep = null;
        android.graphics.drawable.Drawable statusFourStepGreaterThan3AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray = null;
        // Example, step = 3: > 1 and > 2 are true, > 3 and > 4 are false. statusTwo and
        // statusThree get the blue circle, while statusFour and statusFive get the gray one.
        // Connectors statusOneTwo and statusTwoThree get color_link_and_icon, and statusThreeFour
        // and statusFourFive get gray.
        if ((dirtyFlags & 0x3L) != 0) {

            // read step > 4 ? @color/color_link_and_icon : @color/gray
            stepGreaterThan4StatusFourFiveAndroidColorGrayStatusFourFiveAndroidColorColorLinkAndIcon = ((stepGreaterThan4) ? (getColorFromResource(statusFourFive, R.color.color_link_and_icon)) : (getColorFromResource(statusFourFive, R.color.gray)));
            // read step > 2 ? @color/color_link_and_icon : @color/gray
            stepGreaterThan2StatusTwoThreeAndroidColorGrayStatusTwoThreeAndroidColorColorLinkAndIcon = ((stepGreaterThan2) ? (getColorFromResource(statusTwoThree, R.color.color_link_and_icon)) : (getColorFromResource(statusTwoThree, R.color.gray)));
            // read step > 1 ? @color/color_link_and_icon : @color/gray
            stepGreaterThan1StatusOneTwoAndroidColorGrayStatusOneTwoAndroidColorColorLinkAndIcon = ((stepGreaterThan1) ? (getColorFromResource(statusOneTwo, R.color.color_link_and_icon)) : (getColorFromResource(statusOneTwo, R.color.gray)));
            // read step > 3 ? @color/color_link_and_icon : @color/gray
            stepGreaterThan3StatusThreeFourAndroidColorGrayStatusThreeFourAndroidColorColorLinkAndIcon = ((stepGreaterThan3) ? (getColorFromResource(statusThreeFour, R.color.color_link_and_icon)) : (getColorFromResource(statusThreeFour, R.color.gray)));
            // read step > 4 ? @drawable/circle_order_tracking_blue : @drawable/circle_order_tracking_gray
            statusFiveStatusFourStepGreaterThan4StepGreaterThan4AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray = ((stepGreaterThan4) ? (AppCompatResources.getDrawable(statusFive.getContext(), R.drawable.circle_order_tracking_blue)) : (AppCompatResources.getDrawable(statusFive.getContext(), R.drawable.circle_order_tracking_gray)));
            // read step > 1 ? @drawable/circle_order_tracking_blue : @drawable/circle_order_tracking_gray
            stepStepGreaterThan1InflateTwoWayBlueTwoWayGrayStep3ComAptekaR3R4DrawableCircleOrderTrackingGray = ((stepGreaterThan1) ? (AppCompatResources.getDrawable(statusTwo.getContext(), R.drawable.circle_order_tracking_blue)) : (AppCompatResources.getDrawable(statusTwo.getContext(), R.drawable.circle_order_tracking_gray)));
            // read step > 2 ? @drawable/circle_order_tracking_blue : @drawable/circle_order_tracking_gray
            stepInflateOneWayBlueOneWayGrayStepGreaterThan2AndroidDrawableCircleOrderTrackingBlueStep = ((stepGreaterThan2) ? (AppCompatResources.getDrawable(statusThree.getContext(), R.drawable.circle_order_tracking_blue)) : (AppCompatResources.getDrawable(statusThree.getContext(), R.drawable.circle_order_tracking_gray)));
            // read step > 3 ? @drawable/circle_order_tracking_blue : @drawable/circle_order_tracking_gray
            statusFourStepGreaterThan3AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray = ((stepGreaterThan3) ? (AppCompatResources.getDrawable(statusFour.getContext(), R.drawable.circle_order_tracking_blue)) : (AppCompatResources.getDrawable(statusFour.getContext(), R.drawable.circle_order_tracking_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The circle views go through ViewBindingAdapter.setBackground, which handles the
            // API-level difference itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusFive, statusFiveStatusFourStepGreaterThan4StepGreaterThan4AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusFour, statusFourStepGreaterThan3AndroidDrawableCircleOrderTrackingBlueAndroidDrawableCircleOrderTrackingGray);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusThree, stepInflateOneWayBlueOneWayGrayStepGreaterThan2AndroidDrawableCircleOrderTrackingBlueStep);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusTwo, stepStepGreaterThan1InflateTwoWayBlueTwoWayGrayStep3ComAptekaR3R4DrawableCircleOrderTrackingGray);
            // View.setBackground exists only from API 16. Below that level the four connector
            // views keep the backgrounds they were inflated with.
            if(getBuildSdkInt() >= 16) {
                // The resolved color int becomes a Drawable through convertColorToDrawable before
                // it is set.
                this.statusFourFive.setBackground(BaseBindingAdaptersKt.convertColorToDrawable(stepGreaterThan4StatusFourFiveAndroidColorGrayStatusFourFiveAndroidColorColorLinkAndIcon));
                this.statusOneTwo.setBackground(BaseBindingAdaptersKt.convertColorToDrawable(stepGreaterThan1StatusOneTwoAndroidColorGrayStatusOneTwoAndroidColorColorLinkAndIcon));
                this.statusThreeFour.setBackground(BaseBindingAdaptersKt.convertColorToDrawable(stepGreaterThan3StatusThreeFourAndroidColorGrayStatusThreeFourAndroidColorColorLinkAndIcon));
                this.statusTwoThree.setBackground(BaseBindingAdaptersKt.convertColorToDrawable(stepGreaterThan2StatusTwoThreeAndroidColorGrayStatusTwoThreeAndroidColorColorLinkAndIcon));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
