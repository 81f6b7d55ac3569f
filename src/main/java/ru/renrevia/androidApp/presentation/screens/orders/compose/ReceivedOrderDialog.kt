/*
 * Shows the dialog that follows a received order. ReceivedOrderDialog collects the view model's
 * state and passes it to ReceivedOrderDialogContent, along with a handler that forwards events to
 * obtainEvent. ReceivedOrderDialogContent holds no state of its own. It picks the illustration,
 * the amount text and the buttons from isCodeEntered and vitsAmount, and sends each tap back as a
 * ReceivedOrderScreenEvent.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.orders.models.receivedorder.ReceivedOrderScreenEvent
import ru.renrevia.domain.orders.models.receivedorder.ReceivedOrderViewState
import ru.renrevia.presentation.viewmodels.orders.ReceivedOrderViewModel

@Composable
fun ReceivedOrderDialog(
	model: ReceivedOrderViewModel = viewModel()
) {
	// collectAsState subscribes to the view model's state flow, so each new value it emits
	// recomposes the dialog with the latest state.
	val state by model.state.collectAsState()
	// Remembering the method reference keyed on model gives the content the same lambda on every
	// recomposition. A new reference is made only when a different view model instance is passed
	// in.
	val onEvent = remember<(ReceivedOrderScreenEvent) -> Unit>(model) { model::obtainEvent }

	ReceivedOrderDialogContent(state, onEvent)
}

@Composable
fun ReceivedOrderDialogContent(
	state: ReceivedOrderViewState,
	onEvent: (ReceivedOrderScreenEvent) -> Unit
) {
	Column(
		modifier = Modifier.padding(horizontal = 16.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Drag handle at the top of the dialog
		Box(
			modifier = Modifier
				.padding(top = 4.dp)
				.size(width = 38.dp, height = 4.dp)
				.background(color = lightGrey, shape = CircleShape)
				.align(Alignment.CenterHorizontally)
		)
		Spacer(modifier = Modifier.height(14.dp))
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			Text(
				modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
				text = stringResource(R.string.order_received),
				color = RenreviaTheme.colors.textPrimary,
				style = RenreviaTheme.typography.title,
			)
			Spacer(modifier = Modifier.width(12.dp))
			// The close icon sends the same CloseDialog event as the OK button further down, so
			// both ways of dismissing the dialog go through one handler.
			IconButton(
				modifier = Modifier.padding(top = 4.dp),
				onClick = { onEvent(ReceivedOrderScreenEvent.CloseDialog) }
			) {
				Icon(
					modifier = Modifier.size(24.dp),
					imageVector = Icons.Rounded.Close,
					contentDescription = null,
					tint = RenreviaTheme.colors.textSecondary
				)
			}
		}
		Spacer(modifier = Modifier.height(22.dp))

		// The illustration depends only on isCodeEntered, not on the amount.
		Image(
			painter = painterResource(if (state.isCodeEntered) R.drawable.bg_request_completed else R.drawable.ill_code_not_entered),
			contentDescription = null,
			modifier = Modifier
				.padding(horizontal = 22.dp)
				.fillMaxWidth()
		)
		// The amount line shows only for a strictly positive vitsAmount, so zero or a negative
		// value leaves this whole block out.
		if (state.vitsAmount > 0) {
			Spacer(modifier = Modifier.height(22.dp))

			Text(
				text = buildAnnotatedString {
					// vitsAmount is passed twice: first as the count that picks the plural form,
					// then as the format argument. With vitsAmount = 5, the form for five is
					// chosen and 5 is put into it.
					withStyle(style = SpanStyle(color = RenreviaTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)) {
						append(
							pluralStringResource(
								R.plurals.num_rub,
								state.vitsAmount,
								state.vitsAmount,
							)
						)
					}
					// The second part of the sentence changes its wording with isCodeEntered, but
					// it is still pluralised by the same amount.
					withStyle(style = SpanStyle(color = RenreviaTheme.colors.textSecondary)) {
						append(
							pluralStringResource(
								if (state.isCodeEntered) R.plurals.vitamins_will_be_added_to_balance else R.plurals.vitamins_will_appear_balance,
								state.vitsAmount,
								state.vitsAmount,
							)
						)
					}
				},
				modifier = Modifier.fillMaxWidth(),
				style = RenreviaTheme.typography.body,
			)
		}

		// With a code entered and a positive amount, only the show-balance button appears, because
		// the conditions at 149 and 185 are both false in that case.
		if (state.isCodeEntered && state.vitsAmount > 0) {
			Spacer(modifier = Modifier.height(22.dp))

			PrimaryButton(
				text = stringResource(R.string.show_balance),
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				onClick = { onEvent(ReceivedOrderScreenEvent.GoToMyVits) },
			)
		}
		// With no code entered, this button and the OK button below appear together, whatever the
		// amount is.
		if (!state.isCodeEntered) {
			Spacer(modifier = Modifier.height(22.dp))

			// Content padding is zeroed so that the fixed 224×44 dp box alone sets the button's
			// size and centres its icon and label.
			Button(
				modifier = Modifier
					.align(Alignment.CenterHorizontally)
					.padding(horizontal = 16.dp),
				onClick = {
					onEvent(ReceivedOrderScreenEvent.OpenReceiveOrderAgain)
				},
				contentPadding = PaddingValues(0.dp),
				content = {
					Box(
						modifier = Modifier
							.size(width = 224.dp, height = 44.dp),
						contentAlignment = Alignment.Center
					) {
						Row(
							verticalAlignment = Alignment.Top
						) {
							Icon(
								modifier = Modifier.size(22.dp),
								imageVector = Icons.Rounded.Add,
								contentDescription = null,
								tint = RenreviaTheme.colors.textPrimary
							)
							Spacer(modifier = Modifier.width(4.dp))
							Text(
								text = stringResource(R.string.receive_bonus_points),
								style = RenreviaTheme.typography.body,
							)
						}
					}
				}
			)
		}
		// OK appears when no code is entered, or when a code is entered with an amount of exactly
		// zero. In the zero case it replaces the show-balance button.
		if (state.vitsAmount == 0 || !state.isCodeEntered) {
			Spacer(modifier = Modifier.height(22.dp))

			PrimaryButton(
				text = stringResource(R.string.ok),
				modifier = Modifier.fillMaxWidth(),
				onClick = { onEvent(ReceivedOrderScreenEvent.CloseDialog) }
			)
		}
		// The fixed bottom spacer keeps the last button clear of the sheet's lower edge.
		Spacer(modifier = Modifier.height(48.dp))
	}
}
