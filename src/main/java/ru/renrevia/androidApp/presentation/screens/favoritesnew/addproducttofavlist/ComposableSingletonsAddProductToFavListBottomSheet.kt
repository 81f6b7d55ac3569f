/*
 * Holds composable lambdas built once and reused: dialogContent shows AddProductToFavListDialog
 * with a null argument, and themedDialogContent wraps that same lambda in Theme with false.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist

import androidx.compose.runtime.Composable

import ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.compose.AddProductToFavListDialog
import ru.renrevia.androidApp.ui.Theme

internal object ComposableSingletonsAddProductToFavListBottomSheetKt {
  val dialogContent: @Composable () -> Unit = {
    AddProductToFavListDialog(null)
  }
  val themedDialogContent: @Composable () -> Unit = {
    Theme(false, dialogContent)
  }
}
