/*
 * Hosts the home screen's navigation and wires the view model's one-shot actions into it. A
 * navigation state is remembered from the start route and wrapped in a Nav3Navigator, which is
 * published through CommonNavigator while this composable stays in composition. Three effects
 * react to state: one saves each opened non-dialog screen, one re-registers launcher shortcuts
 * whenever the login state changes, and one collects the action channel for the life of the
 * composable. That collector resets tab stacks, updates the cart badge, shows snackbars, opens
 * auth alerts, and forwards unhandled actions to onAction. The Scaffold draws the bottom bar and a
 * NavDisplay over the active tab's stack, whose entries come from mainEntries.
 */
package ru.renrevia.androidApp.ui.main

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.entryProvider
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import kotlinx.coroutines.flow.receiveAsFlow

import ru.renrevia.androidApp.MainActivity
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.BottomSheetSceneStrategy
import ru.renrevia.androidApp.navigation.Nav3Navigator
import ru.renrevia.androidApp.navigation.TopOverlaySceneStrategy
import ru.renrevia.androidApp.navigation.dialogEntries
import ru.renrevia.androidApp.navigation.isDialogRoute
import ru.renrevia.androidApp.navigation.rememberNavigationState
import ru.renrevia.androidApp.navigation.screenEntries
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.MainAction
import ru.renrevia.feature.core.domain.model.MainEvent
import ru.renrevia.feature.core.domain.navigation.AuthAlertKind
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel

/**
 * Drives the home screen navigation.
 *
 * Holds the navigation state and wires a [Nav3Navigator] to [CommonNavigator] so
 * shared code can navigate programmatically.
 *
 * Bottom-bar visibility is derived from the last non-dialog route. The display hosts the [Scaffold]
 * and the [NavDisplay] of the active stack.
 */
@Composable
fun MainNavDisplay(
    model: MainActivityViewModel,
    startRoute: Route,
    onAction: (MainAction) -> Unit,
) {
    // Captured here because the shortcut effect needs it and cannot read a composition local from
    // inside its coroutine.
    val context = LocalContext.current
    // Holds the per-tab back stacks, the current key and a pending key that the navigator and the
    // action handler below both mutate.
    val navigationState = rememberNavigationState(startRoute)
    // Keyed on navigationState, so a new state object gets a fresh navigator. The dialog check is
    // passed as a function reference so the navigator classifies routes the same way the
    // bottom-bar logic below does.
    val navigator = remember(navigationState) {
        Nav3Navigator(navigationState, isDialogRoute = ::isDialogRoute)
    }
    // When the key changes, the old onDispose runs before the new body, so the global navigator
    // ends up pointing at the newest instance rather than null.
    DisposableEffect(navigator) {
        CommonNavigator.setNavigator(navigator)
        onDispose { CommonNavigator.setNavigator(null) }
    }

    // Save the opened screen.
    val currentRoute = navigationState.topRoute()
    // Restarts on every top-route change. Null and dialog routes are skipped, so opening a dialog
    // over a screen does not overwrite the saved screen.
    LaunchedEffect(currentRoute) { currentRoute?.takeIf { !isDialogRoute(it) }?.let { model.handleEvent(MainEvent.SaveOpenedScreen(it)) } }

    // Collected as state so a login change recomposes the shell: it restarts the shortcut effect
    // and swaps the bottom destinations.
    val isUserAuthorized by GlobalDataContext.loggedInState.collectAsState()

    // Indicates whether there are items in the cart
    var isCartAlreadyHasItems by remember { mutableStateOf(false) }

    // Cancel the pending snackbar and dismiss the shown one when the host stops.
    val snackbarController = rememberAppSnackbarController()
    // onStopOrDispose fires both when the lifecycle owner stops and when this composable leaves
    // composition, so a snackbar never outlives the visible host.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            snackbarController.clear()
        }
    }

    // Register app shortcuts
    LaunchedEffect(isUserAuthorized) {
        // Rebuilt on each login change. The ids "search", "favorites", "orders" and "last_order"
        // are the keys the enable/disable calls below refer to.
        val shortcuts = listOf(
            ShortcutInfo.Builder(context, "search")
                .setShortLabel(context.getString(R.string.shortcut_search_short))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_search_small))
                .setIntent(
                    Intent(context.applicationContext, MainActivity::class.java).apply {
                        // SINGLE_TOP with NEW_TASK lets a shortcut tap reach an existing top
                        // MainActivity instead of stacking a second copy.
                        action = Intent.ACTION_VIEW
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        // The extra carries the same string as the shortcut id.
                        putExtra("shortcut", "search")
                    }
                )
                // Most important
                .setRank(1)
                .build(),
            ShortcutInfo.Builder(context, "favorites")
                .setShortLabel(context.getString(R.string.shortcut_favorites_short))
                .setDisabledMessage(context.getString(R.string.shortcut_favorites_disabled))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_heart_outline_small))
                .setIntent(
                    Intent(context.applicationContext, MainActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        // Same intent shape as the search shortcut; only the extra value differs.
                        putExtra("shortcut", "favorites")
                    }
                )
                // Second most important
                .setRank(2)
                .build(),
            ShortcutInfo.Builder(context, "orders")
                .setShortLabel(context.getString(R.string.shortcut_orders_short))
                .setDisabledMessage(context.getString(R.string.shortcut_orders_disabled))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_bag_check))
                .setIntent(
                    Intent(context.applicationContext, MainActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("shortcut", "orders")
                    }
                )
                // Third most important
                .setRank(3)
                .build(),
            ShortcutInfo.Builder(context, "last_order")
                .setShortLabel(context.getString(R.string.shortcut_last_order_short))
                .setDisabledMessage(context.getString(R.string.shortcut_orders_disabled))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_bag_star))
                .setIntent(
                    Intent(context.applicationContext, MainActivity::class.java).apply {
                        // The "last_order" shortcut reuses the orders disabled message.
                        action = Intent.ACTION_VIEW
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("shortcut", "last_order")
                    }
                )
                // Fourth most important
                .setRank(4)
                .build()
        )

        // If the service is unavailable, the apply block is skipped and no shortcuts are
        // registered.
        context.getSystemService(ShortcutManager::class.java)?.apply {
            // Replaces the whole dynamic set on every run, so shortcuts from a previous login
            // state do not pile up.
            dynamicShortcuts = shortcuts
            // User shortcuts are enabled only for an authorized user
            if (isUserAuthorized) {
                // "search" is in neither list, so it stays enabled whether or not the user is
                // logged in.
                enableShortcuts(listOf("favorites", "orders", "last_order"))
            } else {
                // Disabled shortcuts stay pinned but show their disabled message instead of
                // launching.
                disableShortcuts(listOf("favorites", "orders", "last_order"))
            }
        }
    }

    // Resolved during composition because the collector coroutine cannot call stringResource.
    // Since that effect launches once, it keeps the value from the first composition.
    val successMessage = stringResource(R.string.success)

    // Subscribe for Action only once
    LaunchedEffect(Unit) {
        // receiveAsFlow hands each channel element to a single collector, so every action is
        // handled once. Because the effect is keyed on Unit, the collection is not restarted by
        // recomposition.
        model.events.receiveAsFlow().collect { action ->
            when (action) {
                is MainAction.UpdateBottomMenu -> {
                    // Hiding the bottom menu also clears the cart badge and collapses the tab
                    // stacks so no deep state survives into the next visible session.
                    if (action.isVisible.not()) {
                        isCartAlreadyHasItems = false
                        // Leave the Favorites tab for the root key.
                        val state = navigationState
                        // Leaving Favorites is done by switching the current key straight to the
                        // root key and then telling the navigator, rather than by popping the
                        // stack.
                        if (state.currentKey() == Route.FavoritesMain) {
                            val rootKey = state.rootKey
                            // Cleared first so a stale pending key cannot redirect the switch to
                            // the root key.
                            state.pendingKey = null
                            state.currentKeyState.value = rootKey
                            navigator.onNavigate(rootKey)
                        }
                        // Checked after the switch: a Favorites key still pending would otherwise
                        // reopen that tab later.
                        if (state.pendingKey == Route.FavoritesMain) {
                            // Drop a pending Favorites key.
                            state.pendingKey = null
                        }

                        // Clear the tab stacks except the current one
                        for (stack in arrayOf(Route.Profile, Route.Discounts, Route.FavoritesMain)) {
                            // The current stack is kept. Of Profile, Discounts and Favorites,
                            // every other stack is reset to its own root entry here (at start,
                            // the effect that roots empty stacks has already run).
                            if (stack != state.currentKey()) {
                                // A tab with no stack is skipped. Otherwise the stack is left
                                // holding only its own key; for example, [Profile, Settings]
                                // becomes [Profile].
                                state.stacksByKey[stack]?.apply { clear(); add(stack) }
                            }
                        }
                    } else {
                        // When the menu becomes visible, the tab stacks are left untouched and
                        // only clearMapStack runs.
                        navigator.clearMapStack()
                    }
                }

                is MainAction.ChangeCartIndicator -> isCartAlreadyHasItems = action.isVisible
                is MainAction.ShowQuestionnaireThanksSnackbar ->
                    snackbarController.show(AppSnackbar.QuestionnaireThanks)

                is MainAction.ShowSubscriptionSuccessSnackbar ->
                    snackbarController.show(AppSnackbar.SubscriptionSuccess)

                is MainAction.ShowFavoritesSuccessSnackbar ->
                    snackbarController.show(AppSnackbar.FavoritesSuccess) { model.handleEvent(it) }

                is MainAction.ShowSuccessAddToFavSnackbar ->
                    snackbarController.show(AppSnackbar.FavoritesListSuccess(action.model)) { model.handleEvent(it) }

                is MainAction.ShowSuccessAfterDeleteOrderSnackbar ->
                    snackbarController.show(AppSnackbar.OrderDeleted)

                // Matched by equality rather than is, since these actions are singletons without a
                // payload.
                MainAction.ShowSendReviewClaimSuccess ->
                    snackbarController.show(AppSnackbar.ReviewClaimSent)

                MainAction.ShowSuccessSendClaim ->
                    snackbarController.show(AppSnackbar.AdvClaimSent)

                // Uses the string resolved before the effect launched.
                MainAction.ShowReviewSaved ->
                    snackbarController.show(AppSnackbar.Success(message = successMessage))

                // Auth alerts
                is MainAction.UnauthorizedEvent -> {
                    // Goes through CommonNavigator, which points at this composable's navigator
                    // while it is composed, so the alert lands on the active stack.
                    CommonNavigator.navigate(Route.AuthAlert(AuthAlertKind.SessionExpired))
                }

                is MainAction.ShowSubscriptionAuthDialog -> {
                    CommonNavigator.navigate(Route.AuthAlert(AuthAlertKind.Waitlist))
                }

                is MainAction.ShowFavoritesAuthDialog -> {
                    CommonNavigator.navigate(Route.AuthAlert(AuthAlertKind.Favorites))
                }

                is MainAction.ShowReviewAuthDialog -> {
                    CommonNavigator.navigate(Route.AuthAlert(AuthAlertKind.Review))
                }

                else -> onAction(action)
            }
        }
    }

    // Read during composition, so pushes and pops on the active stack recompose the bottom-bar
    // check.
    val currentActiveStack = navigationState.activeStack()
    // Last non-dialog route of the active stack, i.e. the screen shown underneath any open dialog.
    val activeNonDialogKey = currentActiveStack.lastOrNull { it is Route && !isDialogRoute(it) } as? Route

    // Hide the bottom bar on the auth and onboarding screens
    val showBottomBar = activeNonDialogKey !is Route.AuthPhone
        && activeNonDialogKey !is Route.AuthPassword
        && activeNonDialogKey !is Route.Onboarding

    // Logged-in and logged-out users get different tab sets; the list swaps on every login state
    // change.
    val bottomDestinations = if (isUserAuthorized) authenticatedDestinations else unauthenticatedDestinations
    // System bars and the display cutout are merged, then split by side. Horizontal and bottom
    // insets go to the Scaffold, so they arrive in paddingValues. The top inset is applied only
    // inside the content Box.
    val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
    val contentInsets = insets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
    val topInsets = insets.only(WindowInsetsSides.Top)
    Scaffold(
        bottomBar = {
            if (showBottomBar) {
                // The active stack is passed so the bar can work out which tab is selected.
                NavigationBar(
                    destinations = bottomDestinations,
                    activeStack = navigationState.activeStack(),
                    onNavigateTo = { key ->
                        // Reselecting the current tab pops its stack
                        if (navigationState.currentKey() == key &&
                            navigationState.activeStack().last() !== key
                        ) {
                            // Pops when the tapped tab is already current but has screens above
                            // its root. With [Discounts, Item], tapping Discounts pops Item; with
                            // [Discounts] alone, the else branch runs.
                            navigator.navigateBack()
                        } else {
                            // Any other tap switches to the tapped tab's stack through the
                            // navigator.
                            navigator.navigate(key as Route, false)
                        }
                    },
                    cartHasProducts = isCartAlreadyHasItems
                )
            }
        },
        snackbarHost = { AppSnackbarHost(snackbarController, Modifier) },
        containerColor = RenreviaTheme.colors.background,
        contentWindowInsets = contentInsets,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .windowInsetsPadding(topInsets)
            ) {
                // Only the active tab's stack is rendered.
                CompositionLocalProvider(LocalAppSnackbar provides snackbarController) {
                // Back presses go through the navigator so the same pop rules apply as for
                // programmatic back. The decorators give each entry its own saved UI state and
                // ViewModel store. The scene strategies let dialog routes render as top overlays
                // or bottom sheets over the screen below.
                NavDisplay(
                    backStack = navigationState.activeStack(),
                    modifier = Modifier.fillMaxSize(),
                    onBack = { navigator.navigateBack() },
                    entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
                    // Dialog routes are drawn over the screen beneath them.
                    sceneStrategies = listOf(TopOverlaySceneStrategy(), BottomSheetSceneStrategy()),
                    entryProvider = entryProvider<Any> {
                        // Entries are rebuilt inside the provider lambda, so they read the
                        // snackbar controller from the CompositionLocal set just above.
                        mainEntries(navigator, snackbarController)
                    },
                )
                }
            }
        }
    )
}

/**
 * Every entry of the shell: the screens and, over them, the dialogs and bottom sheets. Entries
 * reach the [snackbarController] through [LocalAppSnackbar] and navigate through [CommonNavigator],
 * which points at [navigator].
 */
@Suppress("UNUSED_PARAMETER")
internal fun EntryProviderScope<Any>.mainEntries(navigator: Nav3Navigator, snackbarController: AppSnackbarController) {
    // Screens are registered before dialogs; the strategies above decide which entries draw as
    // overlays.
    screenEntries()
    dialogEntries()
}
