/*
 * A view model built on BaseViewModel that gives the screen a single back-click entry point.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class NewOrderMapRootViewModel :
    BaseViewModel() {

    fun backClick() {

    }

}
