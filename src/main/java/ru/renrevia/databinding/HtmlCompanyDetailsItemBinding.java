/*
 * Abstract base of the binding for a company-details row. It exposes the title and value TextViews
 * and holds the nullable view model mVm, which the generated subclass assigns and binds.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.CompanyDetailsItemViewModel;

public abstract class HtmlCompanyDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Nullable
    public CompanyDetailsItemViewModel mVm;

    /**
     * The subclass passes in its resolved views along with its count of observed fields.
     */
    public HtmlCompanyDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
