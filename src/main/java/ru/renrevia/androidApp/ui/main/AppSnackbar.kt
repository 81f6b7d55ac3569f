/*
 * Defines the snackbar kinds the app can show and draws them in a Material 3 SnackbarHost that
 * reads from an AppSnackbarController's host state. For each shown entry, the host recovers the
 * AppSnackbar from its visuals and picks a layout by subtype. Each Dismiss kind gets a custom
 * Snackbar with a close button, and every other kind falls back to the stock Material rendering.
 * The private composables below build those rows and columns, sized from the shared 48dp line
 * height. LocalAppSnackbar lets descendants read a provided controller without it being passed
 * down.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme.colors
import ru.renrevia.androidApp.ui.RenreviaTheme.typography
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel

/**
 * Closed hierarchy of snackbar kinds that both the host and the controller match by type. Kinds
 * that carry data take it as constructor properties, and the rest are data objects.
 */
sealed interface AppSnackbar {

    /**
     * Defaults to false. FavoritesListSuccess, FavoritesSuccess, SubscriptionSuccess and
     * SingleSearchResult override it to true, and every Dismiss subtype inherits true from
     * Dismiss. The host reads it only inside Dismiss branches, where it decides whether a close
     * button is added.
     */
    val isPersistent: Boolean get() = false
    /**
     * Only SingleSearchResult overrides this, to Long; every other kind keeps Short.
     */
    val duration: SnackbarDuration get() = SnackbarDuration.Short

    data class Message(val message: String) : AppSnackbar
    data class Success(val message: String) : AppSnackbar

    data object OrderDeleted : AppSnackbar
    data object AdvClaimSent : AppSnackbar

    /**
     * Carries the list model so that, when this snackbar's action is performed, the controller can
     * forward it in MainEvent.OpenFavList.
     */
    data class FavoritesListSuccess(val model: FavoritesListDataModel) : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    /**
     * When its action is performed, the controller emits MainEvent.OpenAddToFavListDialog.
     */
    data object FavoritesSuccess : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    data object SubscriptionSuccess : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    data object ReviewClaimSent : AppSnackbar
    data object QuestionnaireThanks : AppSnackbar

    data object SingleSearchResult : AppSnackbar {
        override val isPersistent: Boolean get() = true
        override val duration: SnackbarDuration get() = SnackbarDuration.Long
    }

    /**
     * Snackbars with their own layouts in [AppSnackbarHost]; each shows a close button.
     */
    sealed interface Dismiss : AppSnackbar {
        /**
         * No Dismiss subtype overrides this. So each host branch below always takes the
         * close-button side of its isPersistent check.
         */
        override val isPersistent: Boolean get() = true

        data class SimpleText(val message: String) : Dismiss
        data object ImageMessage : Dismiss
        /**
         * The layout uses these values directly. A null tint draws the icon as an untinted Image.
         * isIcon24 widens the icon-to-text gap from 8dp to 12dp. additionalContentColor colors the
         * text and the close icon on top of backgroundColor.
         */
        data class IconMessage(
            val resource: Int,
            val message: String,
            val tint: Color?,
            val backgroundColor: Color,
            val additionalContentColor: Color,
            val isMessageBold: Boolean,
            val isIcon24: Boolean,
        ) : Dismiss
        data object Delivered : Dismiss
        data object Analogs : Dismiss
        /**
         * isMessageBold sets the weight of the action label, not of the title. The label's click
         * handler calls onActionClick directly.
         */
        data class Action(
            val title: String,
            val actionLabel: String,
            val backgroundColor: Color,
            val additionalContentColor: Color,
            val isMessageBold: Boolean,
            val onActionClick: () -> Unit,
        ) : Dismiss
        /**
         * onActionClick runs when the accent-colored text at the bottom of SnackbarActionContent
         * is tapped.
         */
        data class ActionText(val onActionClick: () -> Unit) : Dismiss
        /**
         * onActionClick runs when the label-and-arrow row at the bottom of SnackbarErrorContent is
         * tapped.
         */
        data class Error(val onActionClick: () -> Unit) : Dismiss
    }
}

/** Height of one line of snackbar content. */
private val SNACKBAR_MIN_HEIGHT = 48.dp

/**
 * Static local with a null default, so code outside a provider reads null and must handle a
 * missing controller. Replacing the provided value recomposes the whole subtree under the
 * provider, not only the readers.
 */
internal val LocalAppSnackbar = staticCompositionLocalOf<AppSnackbarController?> { null }

/**
 * Draws whatever the controller's SnackbarHostState is currently showing. controller.show() puts
 * entries there, while this host only lays them out and wires each close button to data.dismiss().
 */
@Composable
fun AppSnackbarHost(controller: AppSnackbarController, modifier: Modifier) {
    // The visuals are cast to AppSnackbarVisuals to recover the AppSnackbar. Visuals of any other
    // type give null, which matches no Dismiss branch, as does any non-Dismiss kind; both end in
    // the stock Snackbar(data) at the bottom.
    SnackbarHost(
        hostState = controller.snackbarHostState,
        modifier = modifier,
        snackbar = { data ->
            val snackbar = (data.visuals as? AppSnackbarVisuals)?.snackbar
            when (snackbar) {
                is AppSnackbar.Dismiss.SimpleText -> {
                    // Dark variant with white content on black. The text comes from
                    // data.visuals.message rather than snackbar.message, so what shows is whatever
                    // AppSnackbarVisuals exposes as its message.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.black,
                        contentColor = colors.white,
                        actionContentColor = colors.white,
                        dismissActionContentColor = colors.white,
                        action = if (snackbar.isPersistent) {
                            {
                                // data.dismiss() ends the host's showSnackbar call with Dismissed,
                                // so this button never triggers the controller's ActionPerformed
                                // branch. Its 48dp height matches one content line.
                                IconButton(
                                    modifier = Modifier.height(SNACKBAR_MIN_HEIGHT).padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        SnackbarMessageText(data.visuals.message)
                    }
                }
                is AppSnackbar.Dismiss.ImageMessage -> {
                    // Light variant with fixed content from SnackbarImageMessage. Black is also
                    // passed explicitly as the close icon's tint.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.white,
                        contentColor = colors.black,
                        actionContentColor = colors.black,
                        dismissActionContentColor = colors.black,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) {
                                    Icon(
                                        Icons.Rounded.Close,
                                        null,
                                        tint = colors.black
                                    )
                                }
                            }
                        } else null,
                    ) {
                        SnackbarImageMessage()
                    }
                }
                is AppSnackbar.Dismiss.IconMessage -> {
                    // All colors come from the IconMessage itself, so the caller sets the
                    // contrast. Both the close button and the content are sized to 96dp (48dp ×
                    // 2).
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = snackbar.backgroundColor,
                        contentColor = snackbar.additionalContentColor,
                        actionContentColor = snackbar.additionalContentColor,
                        dismissActionContentColor = snackbar.additionalContentColor,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT * 2)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) {
                                    Icon(
                                        Icons.Rounded.Close,
                                        null,
                                        tint = snackbar.additionalContentColor
                                    )
                                }
                            }
                        } else null,
                    ) {
                        // Worked values: isMessageBold = true gives FontWeight.Bold, and isIcon24
                        // = false gives 8dp spacing. With a 96dp minimum and 16dp padding on each
                        // side, the row's inner content area is at least 96 − 32 = 64dp tall.
                        SnackbarIconMessage(
                            iconRes = snackbar.resource,
                            iconTint = snackbar.tint,
                            message = snackbar.message,
                            fontWeight = if (snackbar.isMessageBold) FontWeight.Bold else FontWeight.Normal,
                            spacing = if (snackbar.isIcon24) 12f else 8f,
                            textColor = snackbar.additionalContentColor,
                            height = SNACKBAR_MIN_HEIGHT * 2,
                        )
                    }
                }
                is AppSnackbar.Dismiss.Delivered -> {
                    // Fixed icon and string. The icon is tinted white at .667f alpha against the
                    // black container.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.black,
                        contentColor = colors.white,
                        actionContentColor = colors.white,
                        dismissActionContentColor = colors.white,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier.height(SNACKBAR_MIN_HEIGHT).padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        SnackbarIconMessage(
                            iconRes = R.drawable.ic_snackbar_253,
                            iconTint = colors.white.copy(alpha = .667f),
                            message = stringResource(R.string.cart_goods_added_to_order),
                            fontWeight = FontWeight.Normal,
                            spacing = 12f,
                            height = SNACKBAR_MIN_HEIGHT,
                        )
                    }
                }
                is AppSnackbar.Dismiss.Analogs -> {
                    // Light variant with a 96dp close button. iconTint is null, so the icon keeps
                    // its own colors, and the message is bold and centered.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.white,
                        contentColor = colors.black,
                        actionContentColor = colors.black,
                        dismissActionContentColor = colors.black,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT * 2)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        SnackbarIconMessage(
                            iconRes = R.drawable.ic_snackbar_253,
                            iconTint = null,
                            message = stringResource(R.string.snackbar_text_added_analogs),
                            fontWeight = FontWeight.Bold,
                            spacing = 12f,
                            textColor = colors.black,
                            textAlign = TextAlign.Center,
                            height = SNACKBAR_MIN_HEIGHT * 2,
                        )
                    }
                }
                is AppSnackbar.Dismiss.Action -> {
                    // Colors come from the Action instance. Unlike IconMessage, the close button
                    // here keeps the single 48dp height.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = snackbar.backgroundColor,
                        contentColor = snackbar.additionalContentColor,
                        actionContentColor = snackbar.additionalContentColor,
                        dismissActionContentColor = snackbar.additionalContentColor,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        // The label calls onActionClick directly rather than data.performAction().
                        // The controller therefore sees no ActionPerformed result, and the
                        // snackbar stays shown unless that callback closes it.
                        SnackbarTitleAction(
                            title = snackbar.title,
                            actionLabel = snackbar.actionLabel,
                            fontWeight = if (snackbar.isMessageBold) FontWeight.Bold else FontWeight.Normal,
                            onActionClick = snackbar.onActionClick
                        )
                    }
                }
                is AppSnackbar.Dismiss.ActionText -> {
                    // Light variant whose content comes from SnackbarActionContent, with a 96dp
                    // close button. onActionClick is passed through unchanged.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.white,
                        contentColor = colors.black,
                        actionContentColor = colors.black,
                        dismissActionContentColor = colors.black,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT * 2)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        SnackbarActionContent(snackbar.onActionClick)
                    }
                }
                is AppSnackbar.Dismiss.Error -> {
                    // Network-error variant. The retry row inside SnackbarErrorContent calls
                    // onActionClick directly, outside the host's action result.
                    Snackbar(
                        shape = RoundedCornerShape(10.dp),
                        containerColor = colors.white,
                        contentColor = colors.black,
                        actionContentColor = colors.black,
                        dismissActionContentColor = colors.black,
                        action = if (snackbar.isPersistent) {
                            {
                                IconButton(
                                    modifier = Modifier
                                        .height(SNACKBAR_MIN_HEIGHT * 2)
                                        .padding(4.dp),
                                    onClick = { data.dismiss() },
                                ) { Icon(Icons.Rounded.Close, null) }
                            }
                        } else null,
                    ) {
                        SnackbarErrorContent(onClick = snackbar.onActionClick)
                    }
                }

                else -> Snackbar(data)
            }
        },
    )
}

/**
 * Icon-plus-text row shared by IconMessage, Delivered and Analogs. The default height of 0dp sets
 * no minimum. Because defaultMinSize comes before padding, the minimum includes the 16dp padding.
 * With a 48dp minimum and 20dp-tall text, the row is 20 + 32 = 52dp. With 96dp it stays 96dp and
 * centers its content vertically.
 */
@Composable
private fun SnackbarIconMessage(
    iconRes: Int,
    iconTint: Color?,
    message: String,
    fontWeight: FontWeight,
    spacing: Float,
    height: Dp = 0.dp,
    textColor: Color = colors.black,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    Row(
        modifier = Modifier.defaultMinSize(minHeight = height).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // A non-null tint goes through Icon, which recolors the drawable. A null tint uses Image,
        // which keeps the drawable's own colors.
        if (iconTint != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = iconTint
            )
        } else {
            Image(painterResource(iconRes), null)
        }

        // textColor is set explicitly, so it takes priority over the Snackbar's contentColor. If
        // the caller omits it, the text is black.
        Text(
            text = message,
            color = textColor,
            style = typography.body.copy(fontWeight = fontWeight),
            textAlign = textAlign
        )
    }
}

/**
 * Text block for SimpleText with a 56dp minimum height. The text is always white, whatever
 * contentColor the Snackbar sets. The Text does not fill the width, so TextAlign.Center only
 * aligns lines within the text's own width.
 */
@Composable
private fun SnackbarMessageText(message: String) {
    Column(
        modifier = Modifier.heightIn(min = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            color = colors.white,
            style = typography.body,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Takes no parameters, so every ImageMessage shows the same logo and string.
 */
@Composable
private fun SnackbarImageMessage() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_snackbar_logo),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.delivered_changes_to_cart),
            color = colors.textPrimary,
            style = typography.caption
        )
    }
}

/**
 * Title, description and a tappable retry row for Dismiss.Error, inside 14dp padding.
 */
@Composable
private fun SnackbarErrorContent(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.network_request_error),
            color = colors.black,
            style = typography.title
        )
        Text(
            text = stringResource(R.string.network_request_error_description),
            modifier = Modifier.padding(top = 4.dp),
            color = colors.black,
            style = typography.label
        )
        // align centers this row even though the column aligns its other children to the start.
        // Because padding(top = 9.dp) comes before clickable, only the label and arrow are
        // tappable, not the 9dp gap above them.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 9.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.update),
                color = colors.accent,
                style = typography.label
            )
            Image(
                painter = painterResource(R.drawable.ic_arrow_5),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun AppSnackbarSurface(content: @Composable () -> Unit) {
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = colors.white,
        shadowElevation = 6.dp,
        content = content,
    )
}

/**
 * Content for ActionText: an icon with a heading, a secondary line, then a tappable action text,
 * all centered horizontally.
 */
@Composable
private fun SnackbarActionContent(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_realtime_orders),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.updated_info_of_orders),
                color = colors.textPrimary,
                style = typography.body
            )
        }
        Text(
            text = stringResource(R.string.please_actualize_orders),
            modifier = Modifier.padding(top = 8.dp),
            color = colors.textSecondary,
            style = typography.label
        )
        // Padding comes before clickable, so the 8dp gap above the text is not part of the
        // tappable area.
        Text(
            text = stringResource(R.string.actualize),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable(onClick = onClick),
            color = colors.accent,
            style = typography.button
        )
    }
}

/**
 * Content for Dismiss.Action: a bookmark icon with the title, then the action label below.
 * fontWeight affects only the label.
 */
@Composable
private fun SnackbarTitleAction(
    title: String,
    actionLabel: String,
    fontWeight: FontWeight,
    onActionClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bookmark_2),
                contentDescription = null,
            )
            Text(
                text = title,
                color = colors.black,
                style = typography.body
            )
        }
        // As in SnackbarActionContent, the 12dp top padding lies outside the clickable area.
        Text(
            text = actionLabel,
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable(onClick = onActionClick),
            color = colors.accent,
            style = typography.label.copy(fontWeight = fontWeight)
        )
    }
}
