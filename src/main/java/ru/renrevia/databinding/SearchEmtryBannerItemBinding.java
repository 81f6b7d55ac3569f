/*
 * Abstract base binding for a banner item layout with no view fields; it only holds the
 * BannerViewModel the layout binds as mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchEmtryBannerItemBinding extends ViewDataBinding {

    public SearchEmtryBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerViewModel mVm;
}
