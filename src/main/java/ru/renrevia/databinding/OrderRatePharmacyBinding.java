/*
 * Abstract binding for the pharmacy rating layout. It holds the rating bar, container and title
 * views together with the model field mVm, which the implementation reads when the rating changes.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderRatePharmacyViewModel;

public abstract class OrderRatePharmacyBinding extends ViewDataBinding {
	public final ru.renrevia.widget.RenreviaRatingBar rating;
	public final ConstraintLayout root;
	public final android.widget.TextView title;
	public OrderRatePharmacyViewModel mVm;

	public OrderRatePharmacyBinding(Object bindingComponent, View root, int localFieldCount
		, ru.renrevia.widget.RenreviaRatingBar rating
		, ConstraintLayout root2
		, android.widget.TextView title
	) {
		super(bindingComponent, root, localFieldCount);
		this.rating = rating;
		// The field root is the ConstraintLayout passed as root2, not the root View that is handed
		// to super.
		this.root = root2;
		this.title = title;
	}
}
