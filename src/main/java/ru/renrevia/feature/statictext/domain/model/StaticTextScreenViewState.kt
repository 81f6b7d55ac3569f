/*
 * Immutable state of the static text screen: loading flag, title, body.
 */
package ru.renrevia.feature.statictext.domain.model

data class StaticTextScreenViewState(val isLoading:Boolean,val toolbarTitle:String, val text:String)
