/*
 * Data-binding base for a screen driven by a MainSelectionLogicViewModel: the concrete subclass
 * passes the root view and field count up the constructor and implements setVm to fill mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public abstract class MainSelectionLogicFragmentBinding extends ViewDataBinding {

    public MainSelectionLogicViewModel mVm;

    public MainSelectionLogicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(MainSelectionLogicViewModel vm);

}
