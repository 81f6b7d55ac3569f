/*
 * Declares the abstract data-binding base for a review-write button item, holding only the
 * ReviewWriteItemViewModel variable its subclass uses.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel;

public abstract class AutodestOrderReviewWriteButtonItemBinding extends ViewDataBinding {
    public ReviewWriteItemViewModel mVm;

    public AutodestOrderReviewWriteButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
