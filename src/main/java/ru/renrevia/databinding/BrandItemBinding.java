/*
 * Binds the brand_item layout to a BrandItemViewModel and exposes its ImageView and TextView as
 * public fields. The model lives in a bindable field and is set by a subclass through the abstract
 * setVm. Factories without a component argument add DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which inflate with ViewDataBinding.inflateInternal or attach
 * with ViewDataBinding.bind, both for R.layout.brand_item.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel;

public abstract class BrandItemBinding extends ViewDataBinding {

		public final ImageView imageView;
		public final TextView textView;

	@Bindable
	protected BrandItemViewModel mVm;

	protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView,
			TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.textView = textView;
	}
	public abstract void setVm(@Nullable BrandItemViewModel vm);

	@Nullable
	public BrandItemViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Leaves root and attachToRoot as given and supplies only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, root, attachToRoot, component);
	}
	@NonNull
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated without a parent and not attached; the caller adds the root view.
		return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, null, false, component);
	}
	@NonNull
	public static BrandItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view is the root of a brand_item layout.
		return (BrandItemBinding)bind(component, view, R.layout.brand_item);
	}
}
