/*
 * Holds the views of a pharmacy map layout (two image buttons, a map view and a toolbar) together
 * with the PharmacyMapViewModel they are bound to; a subclass fills the fields from the inflated
 * layout and implements setVm.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

public abstract class PharmacyMapFragmentBinding extends ViewDataBinding {
    public final ImageView direction;
    public final MapView fragmentMap;
    public final ImageView location;
    public final Toolbar toolbar;
    /**
     * Public and mutable. The subclass writes it in setVm, and its click callbacks read it at tap
     * time.
     */
    public PharmacyMapViewModel mVm;

    public PharmacyMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView direction, com.yandex.mapkit.mapview.MapView fragmentMap,
        android.widget.ImageView location, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.direction = direction;
        this.fragmentMap = fragmentMap;
        this.location = location;
        this.toolbar = toolbar;
    }

    public abstract void setVm(PharmacyMapViewModel vm);
}
