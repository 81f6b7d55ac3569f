package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.apmem.tools.layouts.FlowLayout;

import ru.renrevia.R;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel;

/**
 * This class will be used by the Data Binding library to bind the layout with
 * the actual variables in the Activity or the Fragment that hosts them.
 */
public abstract class BrandDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and final. Each is assigned once in the constructor from the
     * views mapped out of brand_details.
     */
    @NonNull
    public final View bottomDivider;


    @NonNull
    public final ImageView brandImage;


    @NonNull
    public final RecyclerView brandProductList;


    @NonNull
    public final RelativeLayout buttonLayout;


    @NonNull
    public final FlowLayout categories;


    @NonNull
    public final View centerFilterDivider;


    @NonNull
    public final TextView filterCount;


    @NonNull
    public final TextView filterLabel;


    @NonNull
    public final ImageView imageBg;


    @NonNull
    public final TextView sortButton;


    @NonNull
    public final ImageButton sortOrder;


    @NonNull
    public final AppCompatTextView textView;


    @NonNull
    public final Toolbar toolbar;

    // variables.
    @Nullable
    @Bindable
    protected LifecycleOwner mOwner;
    /**
     * The view model and owner are nullable. Subclasses set them through setVm and setOwner, which
     * also schedule a rebind.
     */
    @Nullable
    @Bindable
    protected BrandDetailsViewModel mVm;

    // methods.
    protected BrandDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull View bottomDivider
        , @NonNull ImageView brandImage
        , @NonNull RecyclerView brandProductList
        , @NonNull RelativeLayout buttonLayout
        , @NonNull FlowLayout categories
        , @NonNull View centerFilterDivider
        , @NonNull TextView filterCount
        , @NonNull TextView filterLabel
        , @NonNull ImageView imageBg
        , @NonNull TextView sortButton
        , @NonNull ImageButton sortOrder
        , @NonNull AppCompatTextView textView
        , @NonNull Toolbar toolbar
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks. The base class
        // sizes its listener slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.brandImage = brandImage;
        this.brandProductList = brandProductList;
        this.buttonLayout = buttonLayout;
        this.categories = categories;
        this.centerFilterDivider = centerFilterDivider;
        this.filterCount = filterCount;
        this.filterLabel = filterLabel;
        this.imageBg = imageBg;
        this.sortButton = sortButton;
        this.sortOrder = sortOrder;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    /**
     * The owner is expected to be used so that observed LiveData is tied to its lifecycle.
     */
    public abstract void setOwner(@Nullable LifecycleOwner Owner);
    @Nullable
    public LifecycleOwner getOwner() {
        return mOwner;
    }
    public abstract void setVm(@Nullable BrandDetailsViewModel Vm);
    @Nullable
    public BrandDetailsViewModel getVm() {
        return mVm;
    }

    // static methods.
    // Inflation for DataBinding through DataBindingComponent.
    public static BrandDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                              final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, so any binding adapters come from the globally set
        // component.
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method does both: inflate views and bind them.
     *
     * @param inflater The LayoutInflater to be used to inflate Views.
     * @param root The root parent into which the inflated views will be
     *             added as children. Based on the value of 'attachToRoot',
     *             'root' may also be used for field creation.
     * @param attachToRoot Whether to attach the inflated View to the root or
     *                     not.
     * @param bindingComponent The {@link DataBindingComponent} to use with
     *                         this binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} with
     *             {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @return The ViewDataBinding instance with bound views.
     */
    @Deprecated
    public static BrandDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                              final ViewGroup root, final boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.brand_details produces this binding type.
        return (BrandDetailsBinding)inflateInternal(inflater, R.layout.brand_details, root, attachToRoot, bindingComponent);
    }

    // Inflation for DataBinding through DataBindingComponent.
    public static BrandDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method does both: inflate views without a parent and bind them.
     *
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} with
     *             {@link #inflate(LayoutInflater)}.
     *
     * @param inflater The LayoutInflater to be used to inflate views.
     * @param bindingComponent The {@link DataBindingComponent} to use with
     *                         this binding.
     *
     * @return The ViewDataBinding instance with bound views.
     */
    @Deprecated
    public static BrandDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and attachToRoot is false, so the caller must add
        // the root view itself.
        return (BrandDetailsBinding)inflateInternal(inflater, R.layout.brand_details, null, false, bindingComponent);
    }

    public static BrandDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is used to bind previously inflated View.
     *
     * @param view The previously inflated view over which binding will be
     *             performed.
     * @param bindingComponent The {@link DataBindingComponent} to use with
     *                         this binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     *             with {@link #bind(View)}.
     *
     * @return The ViewDataBinding instance with bound views.
     */
    @Deprecated
    public static BrandDetailsBinding bind(@NonNull final View view, @Nullable Object bindingComponent) {
        // The view must be the root of a brand_details layout, or the cast to this type fails.
        return (BrandDetailsBinding)bind(bindingComponent, view, R.layout.brand_details);
    }
}
