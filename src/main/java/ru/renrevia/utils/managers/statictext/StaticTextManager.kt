/*
 * Turns a static-text choice into navigation. openFragment looks up the enum value in a map of
 * handlers and passes the value's id to the handler it finds. Every listed handler asks the
 * injected navigator for a static-text screen with that id.
 */
package ru.renrevia.utils.managers.statictext

import kotlin.reflect.KFunction1

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType

object StaticTextManager {
	private val navigationService = Inject.di.instance<IMainNavigator>()

	private val mapWorkers: Map<StaticTextEnum, KFunction1<String, Unit>> = mapOf(
			StaticTextEnum.DELIVERY to ::navigateToStaticTextFragment,
			StaticTextEnum.FAQ to ::navigateToStaticTextFragment,
			StaticTextEnum.LICENCE to ::navigateToStaticTextFragment,
			StaticTextEnum.SERVICE to ::navigateToStaticTextFragment,
			StaticTextEnum.PRIVACY to ::navigateToStaticTextFragment,
			StaticTextEnum.TERM_OF_USE to ::navigateToStaticTextFragment,
			StaticTextEnum.LOYALTY_PROGRAM to ::navigateToStaticTextFragment,
			StaticTextEnum.INVITE_FRIEND to ::navigateToStaticTextFragment,
	)

	fun openFragment(staticText: StaticTextEnum) {
		// Values missing from the map do nothing, because the safe call skips the invoke.
		mapWorkers[staticText]?.invoke(staticText.id)
	}

	private fun navigateToStaticTextFragment(id: String) {
		navigationService.navigate(NavParams(NavType.StaticTextNT(id)))
	}
}
