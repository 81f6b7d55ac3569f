/*
 * Declares the abstract data-binding base for a banner tile, holding its ImageView and the
 * BannerTileItemViewModel variable the subclass binds into it.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerTileItemViewModel;

public abstract class BannerTileItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public BannerTileItemViewModel mVm;

    public BannerTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
