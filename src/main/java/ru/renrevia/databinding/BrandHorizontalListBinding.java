/*
 * Binds the brand_horizontal_list layout to a BrandHorizontalListViewModel. It exposes the header
 * LinearLayout and the RecyclerView as public fields and keeps the model in a bindable field. Each
 * static factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload, so every inflation goes through ViewDataBinding.inflateInternal and every
 * attach through ViewDataBinding.bind, both with the same layout id. setVm is abstract, and a
 * subclass must store the model and schedule a rebind.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;

public abstract class BrandHorizontalListBinding extends ViewDataBinding {

		public final LinearLayout actionsHeader;
		public final RecyclerView brandList;

	/**
	 * Holds the model returned by getVm; it stays null until a subclass's setVm assigns it.
	 */
	@Bindable
	protected BrandHorizontalListViewModel mVm;

	protected BrandHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout actionsHeader, RecyclerView brandList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionsHeader = actionsHeader;
		this.brandList = brandList;
	}
	public abstract void setVm(@Nullable BrandHorizontalListViewModel vm);

	@Nullable
	public BrandHorizontalListViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BrandHorizontalListBinding>inflateInternal(inflater, R.layout.brand_horizontal_list, root, attachToRoot, component);
	}
	@NonNull
	public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<BrandHorizontalListBinding>inflateInternal(inflater, R.layout.brand_horizontal_list, null, false, component);
	}
	@NonNull
	public static BrandHorizontalListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static BrandHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
		return (BrandHorizontalListBinding)bind(component, view, R.layout.brand_horizontal_list);
	}
}
