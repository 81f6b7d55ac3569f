/*
 * Base binding for one address-suggestion row: the subclass constructor hands in the title,
 * address and distance TextViews, which stay final, and mVm holds the row's
 * MapAddressSuggestionViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.order.delivery.presentation.viewmodel.MapAddressSuggestionViewModel;

public abstract class MapAddressSuggestionItemBinding extends ViewDataBinding {

    public final TextView address;

    public final TextView distance;

    public final TextView title;

    public MapAddressSuggestionViewModel mVm;

    public MapAddressSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView distance, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.distance = distance;
        this.title = title;
    }

}
