/*
 * Declares the abstract data-binding base for a banner item, holding the BannerViewModel variable
 * and the setter the subclass implements.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerViewModel;

public abstract class BannerItemCorner8Binding extends ViewDataBinding {
    public BannerViewModel mVm;

    public BannerItemCorner8Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(BannerViewModel VmVar);
}
