/*
 * Declares the binding for a review bottom-sheet layout, with direct references to its eleven
 * views and the vm and lifeOwner binding variables. The static inflate and bind methods create the
 * layout or attach to an existing view, returning an instance of the concrete subclass that fills
 * in these fields. The subclass implements the abstract setters; this class only stores the
 * variables and exposes getters for them.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the binding's lifetime.
 */
public abstract class AutoDestReviewBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cashlessMark;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView edrugMark;
    @NonNull
    public final TextView error;
    @NonNull
    public final MaterialRatingBar rating;
    @NonNull
    public final TextView reviewsCount;
    @NonNull
    public final RecyclerView reviewsList;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel mVm;
    /**
     * Marked bindable so that changes to the variable can be reported to property-change
     * listeners.
     */
    @Bindable
    protected androidx.lifecycle.LifecycleOwner mLifeOwner;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The view
     * arguments must arrive in the order the subclass casts them from its binding array.
     */
    protected AutoDestReviewBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cashlessMark, ImageView close, TextView comment, TextView description, TextView distance
        , TextView edrugMark, TextView error, MaterialRatingBar rating, TextView reviewsCount
        , RecyclerView reviewsList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashlessMark = cashlessMark;
        this.close = close;
        this.comment = comment;
        this.description = description;
        this.distance = distance;
        this.edrugMark = edrugMark;
        this.error = error;
        this.rating = rating;
        this.reviewsCount = reviewsCount;
        this.reviewsList = reviewsList;
        this.title = title;
    }
    /**
     * Abstract because storing the model and scheduling a rebind is layout-specific; getVm simply
     * returns whatever mVm holds.
     */
    public abstract void setVm(@Nullable ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel vm);

    @Nullable
    public ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel getVm() {
        return mVm;
    }

    public abstract void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner lifeOwner);

    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifeOwner() {
        return mLifeOwner;
    }

    /**
     * Uses the default data-binding component and no parent view, so the inflated root is not
     * attached anywhere.
     */
    @NonNull
    public static AutoDestReviewBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutoDestReviewBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // A null parent with attachToRoot false means the caller must add the returned root
            // view to a container itself.
            return ViewDataBinding.<AutoDestReviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.auto_dest_review_bottom_sheet_dialog, null, false, component);
    }
    @NonNull
    public static AutoDestReviewBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutoDestReviewBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AutoDestReviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.auto_dest_review_bottom_sheet_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AutoDestReviewBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutoDestReviewBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating one. The cast assumes the
        // view's layout id is the review layout, so the returned binding matches this class.
        return (AutoDestReviewBottomSheetDialogBinding)bind(component, view, R.layout.auto_dest_review_bottom_sheet_dialog);
    }
}
