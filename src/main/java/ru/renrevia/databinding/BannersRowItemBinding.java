/*
 * Declares the abstract data-binding base for a banner row layout. It exposes three views taken
 * from the layout, the indicatorCont LinearLayout, the itemsContainer ConstraintLayout and the
 * pager ViewPager, together with the BannersRowViewModel variable that an implementing subclass
 * binds into them.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel;

public abstract class BannersRowItemBinding extends ViewDataBinding {
    public final LinearLayout indicatorCont;
    public final ConstraintLayout itemsContainer;
    public final ViewPager pager;
    public BannersRowViewModel mVm;

    public BannersRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout indicatorCont, ConstraintLayout itemsContainer, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorCont = indicatorCont;
        this.itemsContainer = itemsContainer;
        this.pager = pager;
    }
}
