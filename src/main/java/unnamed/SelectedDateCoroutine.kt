package unnamed

import java.time.LocalDate

    /**
     * Selects a date within the range from `minDate` to `maxDate` and passes it to `onDateSelected`.
     *
     * The selected day is clamped between 1 and the number of available days.
     * If the user's selected date is before `minDate`, it selects `minDate`.
     * If the user's selected date is after `maxDate`, it selects `maxDate`.
     * Otherwise, it selects the user's chosen date.
     */
    private fun selectDate(
        minDate: LocalDate,
        maxDate: LocalDate,
        onDateSelected: (LocalDate) -> Unit,
        selectedDay: MutableIntState,
        daysValue: StateHolder2<List<Int>>,
        selectedYear: MutableIntState,
        selectedMonth: MutableIntState
    ) {
        val locale = DatePicker.LOCALE
        val monthClamped =
            selectedDay.intValue.coerceIn(1, daysValue.value.size)
        val selectedDate =
            LocalDate.of(selectedYear.intValue, selectedMonth.intValue, monthClamped)

        val dateToSelect = when {
            selectedDate.isBefore(minDate) -> minDate
            selectedDate.isAfter(maxDate) -> maxDate
            else -> selectedDate
        }
        onDateSelected(dateToSelect)
    }

private fun emitProfileEffects(
    effects: EffectDispatcher,
    field: MutableStateHolder<ProfileEvent>,
    state: StateHolder2<EditProfileViewState>,
    phone: String,
    email: String,
    birthday: String,
    gender: String
) {
    // Each field error dispatches ButtonLoading with that field's current value; NoEvent and null
    // do nothing.
    when (val value = field.value) {
        is BirthdayError -> effects.dispatch(ButtonLoading(birthday))
        is EmailError -> effects.dispatch(ButtonLoading(email))
        is GenderError -> effects.dispatch(ButtonLoading(gender))
        is PhoneError -> effects.dispatch(ButtonLoading(phone))
        is EmptyDefaultHolder -> EventBus.post(PhoneChangeAvailable(state.value.dateWhenCanChangePhone), false)
        NoEvent -> {}
        null -> {}
    }
}
