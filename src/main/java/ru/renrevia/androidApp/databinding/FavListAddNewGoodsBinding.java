/*
 * Binds the fav_list_add_new_goods screen under a ConstraintLayout root: add and skip buttons, a
 * goods RecyclerView and a Toolbar. Either inflate overload creates the tree and passes it to
 * bind, which looks up the four ids in order. The first one missing ends binding with a
 * NullPointerException naming it, so a returned binding has all fields non-null.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FavListAddNewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final AppCompatButton buttonSkip;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view under this id
   * must be this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FavListAddNewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAdd, @NonNull AppCompatButton buttonSkip,
      @NonNull RecyclerView goodsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSkip = buttonSkip;
    this.goodsList = goodsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListAddNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListAddNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: parent only supplies layout params, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fav_list_add_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListAddNewGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the failed lookup. For example, a layout without button_skip stops
    // after button_add and reports button_skip.
    missingId: {
      id = R.id.button_add;
      AppCompatButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_skip;
      AppCompatButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FavListAddNewGoodsBinding((ConstraintLayout) rootView, buttonAdd, buttonSkip,
          goodsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
