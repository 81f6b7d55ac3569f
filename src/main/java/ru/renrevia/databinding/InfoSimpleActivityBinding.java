/*
 * Declares the binding type for a simple info screen: it exposes the close icon, close button,
 * scrolling content, success icon and title views, and holds the InfoSimpleViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

public abstract class InfoSimpleActivityBinding extends ViewDataBinding {

  public final android.widget.ImageView close;

  public final android.widget.Button closeButton;

  public final android.widget.ScrollView content;

  public final android.widget.ImageView successIcon;

  public final android.widget.TextView title;

  public InfoSimpleViewModel mVm;

  public InfoSimpleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close, android.widget.Button closeButton, android.widget.ScrollView content,
      android.widget.ImageView successIcon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeButton = closeButton;
    this.content = content;
    this.successIcon = successIcon;
    this.title = title;
  }

  /**
   * The implementation stores the vm, sets its dirty bit and schedules a rebind; setVariable for
   * BR.vm goes through here too.
   */
  public abstract void setVm(InfoSimpleViewModel vm);

}
