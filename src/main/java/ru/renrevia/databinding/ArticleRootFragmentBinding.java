/*
 * Declares the binding type for the article_root_fragment layout. It holds an ArticleRootViewModel
 * in mVm and exposes the brand image, the product description list and the toolbar as public
 * fields. The static inflate and bind methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.article_root_fragment.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class ArticleRootFragmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel mVm;
  @NonNull
  public final android.widget.ImageView brandImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productDescriptionList;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The three views are supplied by the subclass, which takes them from the views mapped out of
   * the layout.
   */
  protected ArticleRootFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, android.widget.ImageView brandImage,
      androidx.recyclerview.widget.RecyclerView productDescriptionList,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount
        );
      // These views are public for code that holds the binding. Other bound views, such as the
      // root and the button, stay private in the subclass.
      this.brandImage = brandImage;
      this.productDescriptionList = productDescriptionList;
      this.toolbar = toolbar;
  }
  /**
   * The implementing class stores the model, marks every model-dependent binding dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel vm);
  @Nullable
  public ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ArticleRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added.
    return (ArticleRootFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_root_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static ArticleRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return (ArticleRootFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_root_fragment, null, false, component);
  }
  @NonNull
  public static ArticleRootFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleRootFragmentBinding bind(@NonNull android.view.View view, @Nullable
      Object component) {
    // The cast holds only for a view inflated from article_root_fragment.
    return (ArticleRootFragmentBinding)bind(component, view, R.layout.article_root_fragment);
  }
}
