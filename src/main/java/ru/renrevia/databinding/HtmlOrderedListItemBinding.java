/*
 * Abstract base of the binding for an ordered-list item. It exposes number, text and title
 * TextViews and holds the nullable view model variable mVm, which the generated subclass assigns
 * and binds.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.OrderedListItemViewModel;

public abstract class HtmlOrderedListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    public OrderedListItemViewModel mVm;

    /**
     * The subclass passes in the three resolved TextViews along with its count of observed fields,
     * and they are stored as-is.
     */
    public HtmlOrderedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView number
            , android.widget.TextView text
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.text = text;
        this.title = title;
    }

}
