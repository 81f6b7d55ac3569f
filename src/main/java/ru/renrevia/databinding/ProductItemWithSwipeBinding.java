/*
 * Declares the binding type for the product_item_with_swipe layout. It holds non-null references
 * to five of that layout's views and a bindable ProductItemViewModel. Static factories either
 * inflate the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.product_item_with_swipe, so a concrete
 * subclass does the binding work. setVm is left abstract, and getVm only returns the stored field.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.products.view.ProductItemViewModel;
import ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout;

public abstract class ProductItemWithSwipeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final FrameLayout favorite;

    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final SwipeRevealLayout swipeRoot;

    @NonNull
    public final FrameLayout waitlist;

    /**
     * Receives views the subclass has already located, so each final field is assigned exactly
     * once here. _localFieldCount is how many observable values the subclass will track.
     */
    protected ProductItemWithSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlsLayout, FrameLayout favorite, FrameLayout itemLayout,
      SwipeRevealLayout swipeRoot, FrameLayout waitlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsLayout = controlsLayout;
        this.favorite = favorite;
        this.itemLayout = itemLayout;
        this.swipeRoot = swipeRoot;
        this.waitlist = waitlist;
    }

    public abstract void setVm(@Nullable ProductItemViewModel vm);

    @Nullable
    public ProductItemViewModel getVm() {
        return mVm;
    }

    /**
     * Written by the subclass's setVm and read by getVm and the binding pass. Null is allowed; the
     * subclass then binds zero, false or null values.
     */
    @Nullable
    @Bindable
    protected ProductItemViewModel mVm;

    /**
     * When root is non-null but attachToRoot is false, LayoutInflater still uses root for layout
     * parameters and leaves the view detached.
     */
    @NonNull
    public static ProductItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the overloads without one pass DataBindingUtil's
     * default component here.
     */
    @NonNull
    @Deprecated
    public static ProductItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ProductItemWithSwipeBinding>inflateInternal(
          inflater,
          R.layout.product_item_with_swipe,
          root,
          attachToRoot,
          _bindingComponent
        );
    }

    /**
     * Inflates with no parent, so the returned root has no parent layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static ProductItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ProductItemWithSwipeBinding>inflateInternal(
          inflater,
          R.layout.product_item_with_swipe,
          null,
          false,
          _bindingComponent
        );
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static ProductItemWithSwipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductItemWithSwipeBinding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // The cast assumes the view came from product_item_with_swipe; a view from another layout
        // yields a different binding type.
        return (ProductItemWithSwipeBinding)bind(_bindingComponent, view, R.layout.product_item_with_swipe);
    }
}
