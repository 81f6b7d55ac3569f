/*
 * Binds the brand_horizontal_list_item layout to a BrandItemViewModel. It exposes the item's
 * TextView as a public field and keeps the model in a bindable field for a subclass to fill. The
 * static factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel;

public abstract class BrandHorizontalListItemBinding extends ViewDataBinding {

		public final android.widget.TextView textView;

	@Bindable
	protected BrandItemViewModel mVm;

	protected BrandHorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			android.widget.TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
	public abstract void setVm(@Nullable BrandItemViewModel vm);

	@Nullable
	public BrandItemViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's root and attachToRoot and adds only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BrandHorizontalListItemBinding>inflateInternal(inflater, R.layout.brand_horizontal_list_item, root, attachToRoot, component);
	}
	@NonNull
	public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given and nothing is attached, so the caller places the returned root
		// itself.
		return ViewDataBinding.<BrandHorizontalListItemBinding>inflateInternal(inflater, R.layout.brand_horizontal_list_item, null, false, component);
	}
	@NonNull
	public static BrandHorizontalListItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view is the root of a brand_horizontal_list_item layout.
		return (BrandHorizontalListItemBinding)bind(component, view, R.layout.brand_horizontal_list_item);
	}
}
