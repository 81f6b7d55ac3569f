/*
 * Declares the binding for the product review details fragment layout. It holds final references
 * to the comment input row, the list, the message input, the profile initial text and image, the
 * progress background, the send button and the toolbar, plus the bindable view model. The static
 * inflate and bind methods pass the product_review_details_fragment layout to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. setVm is left to a subclass, while
 * getVm returns the protected field.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.renrevia.R;
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel;

public abstract class ProductReviewDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentInputLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView profInitialTextV;

  @NonNull
  public final CircleImageView profileImageV;

  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProductReviewDetailsViewModel mVm;

  /**
   * Each view arrives already found, so these fields are set once here and never change.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ProductReviewDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentInputLayout, RecyclerView list,
      EditText messageInput, TextView profInitialTextV, CircleImageView profileImageV,
      FrameLayout progressBg, ImageView sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputLayout = commentInputLayout;
    this.list = list;
    this.messageInput = messageInput;
    this.profInitialTextV = profInitialTextV;
    this.profileImageV = profileImageV;
    this.progressBg = progressBg;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  /**
   * getVm reads only mVm, so an implementation must store the passed model in mVm for getVm to
   * return it.
   */
  public abstract void setVm(@Nullable ProductReviewDetailsViewModel vm);

  @Nullable
  public ProductReviewDetailsViewModel getVm() {
    // Returns null until a view model has been stored in mVm.
    return mVm;
  }

  @NonNull
  public static ProductReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_review_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ProductReviewDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_review_details_fragment, null, false, component);
  }

  public static ProductReviewDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from product_review_details_fragment. That
    // layout id is passed so ViewDataBinding can match the view to this binding type.
    return (ProductReviewDetailsFragmentBinding)bind(component, view, R.layout.product_review_details_fragment);
  }
}
