/*
 * Renders one order as a card in the order history list. The card shows the order number and
 * formatted date, a status chip, the formatted total, a horizontally scrolling strip of product
 * photos, an optional cancel button and a leave-review button. It keeps no state of its own beyond
 * remembered formatted strings and click lambdas. Each user action is reported upward by calling
 * obtainEvent with an OrdersListReducer.Event that carries the whole orderModel.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews.PhotoItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaButton
import ru.renrevia.androidApp.utils.clickableItem
import ru.renrevia.androidApp.utils.orders.orderStatusTitleRes
import ru.renrevia.domain.orders.OrderModel
import ru.renrevia.domain.orders.OrderStatus
import ru.renrevia.domain.orders.models.orderlist.isActive
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.formatSum

@Composable
fun HistoryOrderCard(
	orderModel: OrderModel,
	obtainEvent: (OrdersListReducer.Event) -> Unit
) {
	val haptic = LocalHapticFeedback.current
	val status = orderModel.status
	// Formatting reruns only when totalSum changes, not on every recomposition. The date below is
	// keyed the same way on orderDate, and it falls back to an empty string when formatDate
	// returns null.
	val sum = remember(orderModel.totalSum) { formatSum(orderModel.totalSum) }
	val orderDate = remember(orderModel.orderDate) { formatDate(orderModel.orderDate, "dd MMMM yyyy") ?: "" }
	// The cancel button appears only when the order has no review and its status is not active.
	// For example, an active order without a review shows no cancel button.
	val cancellable = !orderModel.hasReview && !status.isActive
	val isReceived = status == OrderStatus.Received
	val statusTitle = status.orderStatusTitleRes

	// Remembered so that clickableItem receives the same lambda instance until obtainEvent or
	// orderModel changes.
	val onCardClick = remember(obtainEvent, orderModel) {
		{ obtainEvent(OrdersListReducer.Event.NavigateToOrder(orderModel)) }
	}

	// Modifier order matters here. The top padding sits outside the clickable area, the background
	// is drawn across the full width, and the vertical padding placed after background puts the
	// 16dp inset inside the card.
	Column(modifier = Modifier
		.padding(top = 8.dp)
		.clickableItem(onCardClick)
		.fillMaxWidth()
		.background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(20.dp))
		.padding(vertical = 16.dp)) {
		Row(modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
			Column {
				Text(
					text = stringResource(R.string.order_number_fmt, orderModel.orderNum),
					color = RenreviaTheme.colors.textPrimary,
					style = RenreviaTheme.typography.title
				)
				Text(
					text = stringResource(R.string.from_fmt, orderDate),
					color = RenreviaTheme.colors.textSecondary,
					style = RenreviaTheme.typography.subtitle
				)
			}
			Spacer(modifier = Modifier.width(8.dp))

			// The chip is drawn only when the status maps to a title resource. Received uses the
			// success colour, and every other status uses the warning colour.
			statusTitle?.let {
				Text(
					text = stringResource(statusTitle),
					modifier = Modifier
						.align(Alignment.Top)
						.background(
							if (isReceived) RenreviaTheme.colors.successChip else RenreviaTheme.colors.warningChip,
							RoundedCornerShape(60.dp)
						)
						.padding(horizontal = 6.dp)
						.padding(top = 2.dp, bottom = 3.dp),
					color = RenreviaTheme.colors.chipText,
					textAlign = TextAlign.Center,
					style = RenreviaTheme.typography.chip,
				)
			}

		}
		Spacer(modifier = Modifier.height(8.dp))
		Text(
			text = stringResource(R.string.order_history_cost_fmt, sum),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			color = RenreviaTheme.colors.price,
			style = RenreviaTheme.typography.price
		)
		// An order with no photos skips the whole strip, including its 8dp gap.
		if (orderModel.productPhotos.isNotEmpty()) {
			Spacer(modifier = Modifier.height(8.dp))


			Row(
				modifier = Modifier.horizontalScroll(rememberScrollState())
			) {
				// The 16dp leading spacer lines the first photo up with the 16dp horizontal
				// padding of the texts above, while the scrolling row itself still reaches the
				// card edge.
				Spacer(modifier = Modifier.width(16.dp))
				orderModel.productPhotos.forEach { link ->
					PhotoItem(link, 4.dp)
				}
				Spacer(modifier = Modifier.width(12.dp))
			}
		}
		if (cancellable) {
			Spacer(modifier = Modifier.height(4.dp))
			// Keyed on haptic as well, because the lambda captures it. Feedback is performed
			// before CancelOrder is dispatched.
			val onCancel = remember(haptic, obtainEvent, orderModel) {
				{
					haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
					obtainEvent(OrdersListReducer.Event.CancelOrder(orderModel))
				}
			}

			Button(
				onClick = onCancel,
				modifier = Modifier.align(Alignment.CenterHorizontally),
				content = {}
			)
		}
		// Balances the gap above the review button. It is 4dp after the cancel button's own 4dp
		// top spacer, or 14dp when no cancel button is shown.
		Spacer(modifier = Modifier.height(if (cancellable) 4.dp else 14.dp))
		val onReview = remember(haptic, obtainEvent, orderModel) {
			{
				haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
				obtainEvent(OrdersListReducer.Event.LeaveReview(orderModel))
			}
		}

		// The review button is shown for every order, whatever its status or hasReview value.
		RenreviaButton(
			text = stringResource(R.string.leave_review_caption),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			onClick = onReview
		)
	}
}
