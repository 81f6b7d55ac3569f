/*
 * Declares the binding type for the review_pharmacy_item layout. It holds non-null references to
 * the divider view, the date, rating, feedback and name views, and a bindable
 * PharmacyReviewItemViewModel. Static factories inflate the layout or wrap an existing view from
 * it. Each factory resolves through ViewDataBinding's inflateInternal or bind with
 * R.layout.review_pharmacy_item. setVm is abstract, so storing the model and scheduling a rebind
 * happen in the subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewItemViewModel;

public abstract class ReviewPharmacyItemBinding extends ViewDataBinding {

    @NonNull
    public final View deliver;

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final MaterialRatingBar reviewRating;

    @NonNull
    public final TextView reviewerFeedback;

    @NonNull
    public final TextView reviewerName;

    /**
     * Takes the already-located views and assigns each final field once; _localFieldCount is how
     * many observable values the subclass tracks.
     */
    protected ReviewPharmacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deliver, TextView reviewDate, MaterialRatingBar reviewRating, TextView reviewerFeedback,
      TextView reviewerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliver = deliver;
        this.reviewDate = reviewDate;
        this.reviewRating = reviewRating;
        this.reviewerFeedback = reviewerFeedback;
        this.reviewerName = reviewerName;
    }

    public abstract void setVm(@Nullable PharmacyReviewItemViewModel vm);

    @Nullable
    public PharmacyReviewItemViewModel getVm() {
        return mVm;
    }

    /**
     * Set by the subclass's setVm and returned by getVm. A null model leaves the texts null and
     * the rating 0 in the subclass's binding pass.
     */
    @Nullable
    @Bindable
    protected PharmacyReviewItemViewModel mVm;

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters and the view stays
     * detached.
     */
    @NonNull
    public static ReviewPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit binding component; the shorter overloads pass DataBindingUtil's default component
     * here.
     */
    @NonNull
    @Deprecated
    public static ReviewPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ReviewPharmacyItemBinding>inflateInternal(
          inflater,
          R.layout.review_pharmacy_item,
          root,
          attachToRoot,
          _bindingComponent
        );
    }

    /**
     * No parent is given, so the view is returned detached and without parent layout parameters.
     */
    @NonNull
    public static ReviewPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ReviewPharmacyItemBinding>inflateInternal(
          inflater,
          R.layout.review_pharmacy_item,
          null,
          false,
          _bindingComponent
        );
    }

    /**
     * Uses the default binding component for a view already inflated from review_pharmacy_item.
     */
    @NonNull
    public static ReviewPharmacyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewPharmacyItemBinding bind(@NonNull View view,
                                                 @Nullable Object _bindingComponent) {
        // The cast relies on the view having come from review_pharmacy_item.
        return (ReviewPharmacyItemBinding)bind(_bindingComponent, view, R.layout.review_pharmacy_item);
    }
}
