/*
 * Dagger component with the PerFragment scope whose only job is filling in
 * FavoriteListContentFragment's injected fields.
 */
package ru.renrevia.screen.favoritelistcontent.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentFragment

@PerFragment
interface FavoriteListContentComponent {

    fun inject(fragment: FavoriteListContentFragment)

}
