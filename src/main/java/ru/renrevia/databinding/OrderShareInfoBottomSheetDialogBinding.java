/*
 * Abstract binding for the order-share bottom sheet. It holds sixteen view references, including a
 * Yandex MapKit MapView, and the model field mVm. The constructor stores each view it is given,
 * getVm reads mVm, and setVm is left to a subclass.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;

public abstract class OrderShareInfoBottomSheetDialogBinding extends ViewDataBinding {
	public final android.widget.ImageView renreviaIcon;
	public final android.widget.ImageView close;
	public final android.widget.TextView deliveryAutodest;
	public final android.widget.TextView deliveryAutodestPhone;
	public final com.yandex.mapkit.mapview.MapView fragmentMap;
	public final android.widget.TextView labelDeliveryAutodest;
	public final android.widget.TextView labelOrderDeliveryDate;
	public final android.widget.TextView labelOrderNumber;
	public final android.widget.TextView labelOrderSum;
	public final android.view.View mapClickOverlay;
	public final android.widget.ImageView mapImage;
	public final android.widget.TextView orderDeliveryDate;
	public final android.widget.LinearLayout orderDetailsContainer;
	public final android.widget.TextView orderNumber;
	public final android.widget.TextView orderSum;
	public final android.widget.TextView title;
	public OrderShareInfoViewModel mVm;

	/**
	 * The arguments are assigned by position. Most of them are TextViews or ImageViews, so passing
	 * two in swapped order still compiles but binds the wrong views.
	 */
	public OrderShareInfoBottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.ImageView renreviaIcon
		, android.widget.ImageView close
		, android.widget.TextView deliveryAutodest
		, android.widget.TextView deliveryAutodestPhone
		, com.yandex.mapkit.mapview.MapView fragmentMap
		, android.widget.TextView labelDeliveryAutodest
		, android.widget.TextView labelOrderDeliveryDate
		, android.widget.TextView labelOrderNumber
		, android.widget.TextView labelOrderSum
		, android.view.View mapClickOverlay
		, android.widget.ImageView mapImage
		, android.widget.TextView orderDeliveryDate
		, android.widget.LinearLayout orderDetailsContainer
		, android.widget.TextView orderNumber
		, android.widget.TextView orderSum
		, android.widget.TextView title
	) {
		super(bindingComponent, root, localFieldCount);
		this.renreviaIcon = renreviaIcon;
		this.close = close;
		this.deliveryAutodest = deliveryAutodest;
		this.deliveryAutodestPhone = deliveryAutodestPhone;
		this.fragmentMap = fragmentMap;
		this.labelDeliveryAutodest = labelDeliveryAutodest;
		this.labelOrderDeliveryDate = labelOrderDeliveryDate;
		this.labelOrderNumber = labelOrderNumber;
		this.labelOrderSum = labelOrderSum;
		this.mapClickOverlay = mapClickOverlay;
		this.mapImage = mapImage;
		this.orderDeliveryDate = orderDeliveryDate;
		this.orderDetailsContainer = orderDetailsContainer;
		this.orderNumber = orderNumber;
		this.orderSum = orderSum;
		this.title = title;
	}

	/**
	 * Returns mVm as last stored. It is null until a model has been assigned.
	 */
	public OrderShareInfoViewModel getVm() {
		return mVm;
	}

	public abstract void setVm(OrderShareInfoViewModel Vm);
}
