/*
 * Adds no state or behavior beyond what BaseViewModel provides.
 */
package ru.renrevia.sort.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class SortViewModel : BaseViewModel() {
}
