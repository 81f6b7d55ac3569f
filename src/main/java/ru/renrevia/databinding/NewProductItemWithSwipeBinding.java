/*
 * Declares non-null handles for a swipeable product row: a SwipeRevealLayout root, front and back
 * FrameLayouts, a height-supporting LinearLayout and a remove TextView. It also holds a slot for
 * the row's view model. Each handle is assigned once through the constructor, which a concrete
 * subclass calls with the views it has found.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.ProductWithRemoveFromListViewModel;

public abstract class NewProductItemWithSwipeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backContainer;
  @NonNull
  public final android.widget.FrameLayout frontContainer;
  @NonNull
  public final android.widget.LinearLayout heightSupporter;
  @NonNull
  public final android.widget.TextView remove;
  @NonNull
  public final ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot;
  /**
   * The bound view model may be null. NewProductItemWithSwipeBindingImpl reads it both when
   * binding and when handling a click.
   */
  public ProductWithRemoveFromListViewModel mVm;

  public NewProductItemWithSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout backContainer,
      android.widget.FrameLayout frontContainer, android.widget.LinearLayout heightSupporter,
      android.widget.TextView remove, ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.frontContainer = frontContainer;
    this.heightSupporter = heightSupporter;
    this.remove = remove;
    this.swipeRoot = swipeRoot;
  }
}
