/*
 * Builds the main bottom bar from two five-tab sets, aliased by sign-in state. NavigationBar takes
 * the active back stack, uses its first key (or Route.Renrevia when empty) as the current tab, and
 * passes it to MainNavigationBar with the bar always visible. MainNavigationBar animates the bar
 * and emits one MainTabItem per tab, marking a tab active when its route equals that key. Taps
 * send the tab's route back out through the callbacks, and sizes come from shared file-level
 * constants.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * List order is on-screen order, left to right; a tab lights up only when the first entry of the
 * active stack equals its route.
 */
internal val mainTabs: MainTabs =
    MainTabs(
        tabs = listOf(
            MainTab(Route.Renrevia, R.drawable.ic_renrevia, R.string.book_section_pharmacy),
            MainTab(
                Route.Discounts, R.drawable.ic_discount,
                R.string.rsd_hint_discounts
            ),
            MainTab(Route.Cart, R.drawable.ic_bottombar_cart, R.string.q_navprice_cart),
            MainTab(
                Route.FavoritesMain,
                R.drawable.ic_bottombar_faforite, R.string.rsd_hint_favorite
            ),
            MainTab(
                Route.Profile, R.drawable.ic_bottombar_profile,
                R.string.book_bottom_sheet_profile
            ),
        )
    )

/**
 * Same slots as mainTabs with the fourth swapped for the map; since matching uses ==, this tab
 * lights up only for a root key equal to Route.YandexMap(false).
 */
internal val mainTabsWithMap: MainTabs =
    MainTabs(
        tabs = listOf(
            MainTab(Route.Renrevia, R.drawable.ic_renrevia, R.string.book_section_pharmacy),
            MainTab(
                Route.Discounts, R.drawable.ic_discount,
                R.string.rsd_hint_discounts
            ),
            MainTab(Route.Cart, R.drawable.ic_bottombar_cart, R.string.q_navprice_cart),
            MainTab(Route.YandexMap(false), R.drawable.ic_bottombar_map, R.string.book_bottom_sheet_map),
            MainTab(
                Route.Profile, R.drawable.ic_bottombar_profile,
                R.string.book_bottom_sheet_profile
            ),
        )
    )

/** Favourites need sign-in, so a signed-out user gets the map in their place. */
internal val authenticatedDestinations: MainTabs = mainTabs
internal val unauthenticatedDestinations: MainTabs = mainTabsWithMap

/** Серый для неактивной вкладки. */
private val InactiveColor = Color(0xFFCCCCCC)

/**
 * Главный bottom-bar с вкладками [tabs]. Прячется/появляется плавно (fade + раскрытие
 * по вертикали) по [visible]. [key] — текущий top-level ключ, по нему подсвечивается
 * вкладка. Тап шлёт ключ вкладки через [onSelect].
 */
@Composable
internal fun MainNavigationBar(
    tabs: MainTabs,
    key: NavKey,
    selected: Boolean,
    visible: Boolean,
    onSelect: (NavKey) -> Unit,
    cartHasProducts: Boolean,
) {
    // Entering waits 200 ms and then fades and expands for 200 ms, so the bar is fully shown 400
    // ms after visible turns true; leaving starts at once and ends after 200 ms. The row's
    // height(barHeight) sits inside its 6 dp padding and the inset, so it takes 56 + 6 + 6 = 68 dp
    // plus that inset.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(200, delayMillis = 200)) + expandVertically(tween(200, delayMillis = 200)),
        exit = fadeOut(tween(200, delayMillis = 0)) + shrinkVertically(tween(200, delayMillis = 0)),
        content = {
            HorizontalDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(vertical = verticalPadding)
                    .height(barHeight)
                    .testTag("mainNavigationBar"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A tab is highlighted only while selected is false and its route equals key; a
                // true selected highlights none. Only the Cart tab gets a badge, while it has goods.
                tabs.tabs.forEach { tab ->
                    MainTabItem(
                        tab = tab,
                        selected = !selected && key == tab.route,
                        showBadge = tab.route is Route.Cart && cartHasProducts,
                        onClick = { onSelect(tab.route) },
                    )
                }
            }
        }
    )
}

/**
 * The bar over the active stack: its first entry is the tab it belongs to.
 */
@Composable
internal fun NavigationBar(
    destinations: MainTabs,
    activeStack: List<NavKey>,
    onNavigateTo: (NavKey) -> Unit,
    cartHasProducts: Boolean,
) {
    // An empty stack falls back to Route.Renrevia, first in both sets, so that tab is highlighted;
    // selected is fixed to false so highlighting follows the key, and visible is fixed to true so
    // this path never hides the bar.
    MainNavigationBar(
        tabs = destinations,
        key = activeStack.firstOrNull() ?: Route.Renrevia,
        selected = false,
        visible = true,
        onSelect = onNavigateTo,
        cartHasProducts = cartHasProducts,
    )
}

/**
 * Ячейка вкладки: иконка (активная — цвет бренда темы, неактивная — серый
 * [InactiveColor]) над подписью; при [showBadge] иконка идёт со значком.
 * Один `Role.Tab` на ячейку — доступность.
 */
@Composable
private fun RowScope.MainTabItem(
    tab: MainTab,
    selected: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
) {
    // Remembered per tab so press state survives recomposition; the same source feeds both
    // selectable and its ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // weight(1f) gives every cell an equal share, one fifth of the row for five tabs. The
    // unbounded 30 dp ripple can spread past the cell, and the 6 dp padding inside the clickable
    // area leaves 56 - 12 = 44 dp for content.
    Column(
        modifier = Modifier
            .weight(1f)
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = rippleRadius
                ),
            )
            .padding(vertical = verticalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the icon tint follows selection; the label keeps navBarText either way.
        val contentColor = if (selected) RenreviaTheme.colors.navBarSelectedIcon else InactiveColor

        // Badge() without content draws only a small dot; both branches build the same Icon, so
        // image and tint never differ between badged and plain tabs.
        if (showBadge) {
            BadgedBox(badge = { Badge() }) {
                Icon(
                    painter = painterResource(tab.iconRes),
                    contentDescription = null,
                    tint = contentColor,
                )
            }
        } else {
            Icon(
                painter = painterResource(tab.iconRes),
                contentDescription = null,
                tint = contentColor,
            )
        }

        // At font scale 1, a 24 dp default icon, this 4 dp gap and the 16 sp label line add up to
        // the 44 dp left inside the cell.
        Spacer(Modifier.size(spacerHeight))

        // One line with ellipsis keeps long labels within the one-fifth width; copy overrides only
        // lineHeight and keeps the rest of body11Normal.
        Text(
            text = stringResource(tab.labelRes),
            color = RenreviaTheme.colors.navBarText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.body11Normal.copy(lineHeight = labelLineHeight),
        )
    }
}

/** Высота бара без учёта системного инсета. */
private val barHeight = 56.dp
/**
 * Used by both the row and every cell, so changing it shifts the total bar height and the space
 * left for cell content.
 */
private val verticalPadding = 6.dp
private val spacerHeight = 4.dp
/**
 * Unbounded ripple radius, giving a ripple circle 60 dp across.
 */
private val rippleRadius = 30.dp
private val labelLineHeight = 16.sp
