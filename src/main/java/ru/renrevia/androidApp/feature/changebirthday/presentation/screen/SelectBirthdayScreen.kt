/*
 * Shows a birthday date picker inside a rounded card and passes the user's choice to a view model
 * supplied by Koin. The screen gives the card the view model's state as a read-only flow, plus its
 * event handler. The card starts the picker at the stored date, keeps the picked date locally and
 * sends it only on confirm.
 */
package ru.renrevia.androidApp.feature.changebirthday.presentation.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

import java.time.LocalDate

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenEvent
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayViewState
import ru.renrevia.feature.changebirthday.presentation.viewmodel.SelectBirthdayViewModel
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * The route is passed as a Koin parameter, so the view model is created for this navigation entry.
 */
@Composable
fun SelectBirthdayScreen(
	birthdayNavSection: Route.SelectUserBirthday,
	model: SelectBirthdayViewModel = koinViewModel { parametersOf(birthdayNavSection) }
) {
	// asStateFlow gives the card a read-only view of the mutable state, so changes can only flow
	// back through onEvent.
	BirthdayPickerCard(states = model.state.asStateFlow(), actions = model::onEvent)
}

@Composable
fun BirthdayPickerCard(
	states: StateFlow<SelectBirthdayViewState>,
	actions: (SelectBirthdayScreenEvent) -> Unit
) {
	val state by states.collectAsMutableState()
	val year = state.year
	val month = state.month
	val day = state.day
	// Falls back to today when the stored birthday is incomplete
	val initialDate = remember(year, month, day) {
		if (year != null && month != null && day != null) LocalDate.of(year, month, day) else LocalDate.now()
	}
	// Starts at the first initial date, so confirming without touching the picker saves that date.
	var selectedDate by remember { mutableStateOf(initialDate) }

	Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.background)) {
		BirthdayDatePicker(
			initialDate = initialDate,
			onDateSelected = { selectedDate = it },
			onCancel = { actions(SelectBirthdayScreenEvent.CancelDialog) },
			onConfirm = { actions(SelectBirthdayScreenEvent.SaveBirthday(selectedDate.dayOfMonth, selectedDate.monthValue, selectedDate.year)) }
		)
	}
}
