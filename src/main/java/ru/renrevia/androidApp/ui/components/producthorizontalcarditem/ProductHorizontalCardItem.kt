/*
 * Draws a fixed-width product card for a horizontal list from one ShortProductModel, stacking
 * photo, name, price and a button area in a column. The card holds no state: each user action
 * calls one of the caller's lambdas with the same model, and all of them default to no-ops, so a
 * caller passes only the ones it handles.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productcarditem.subview.ButtonViewContainer
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview.PhotoBlock
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview.ProductName
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview.ProductPrice
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ShortProductModel

@Composable
fun ProductHorizontalCardItem(
    model: ShortProductModel,
    modifier: Modifier,
    onClick: (ShortProductModel) -> Unit = {},
    onPlusClick: (ShortProductModel) -> Unit = {},
    onMinusClick: (ShortProductModel) -> Unit = {},
    onNotifyClick: (ShortProductModel) -> Unit = {},
    onCartClick: (ShortProductModel) -> Unit = {},
    onDismiss: () -> Unit = {},
    onPhotoClick: (ShortProductModel) -> Unit = {},
    onBadgeClick: (ShortProductModel) -> Unit = {},
) {
    // The caller's modifier is applied first and the width is then fixed at 122.dp; clip comes
    // before background, so the fill takes the 12.dp rounded shape.
    Column(
        modifier = modifier
            .width(122.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickableEnabled(
                onClick = { onClick(model) },
            )
            .background(RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        PhotoBlock(
            model = model,
            onClick = { onPhotoClick(model) },
            onBadgeClick = { onBadgeClick(model) },
        )
        // The name and the price both receive model.isAvailable.
        ProductName(nameRes = model.name, isAvailable = model.isAvailable)
        // The weighted spacer takes the spare height when the column has a bounded height, pushing
        // price and buttons to the bottom of the card.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        ProductPrice(
            isAvailable = model.isAvailable,
            price = model.price, quantity = model.itemsCount,
        )
        // The model's five flags pick the container's button state, and each callback forwards to
        // one caller lambda: single-available to onPlusClick, many-items to onMinusClick, increase
        // to onNotifyClick and decrease to onCartClick, while dismiss calls onDismiss without the
        // model.
        ButtonViewContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            isSingleNotInCart = model.isAddable,
            isSingleInCart = model.isLowStockInCart,
            hasManyItems = model.isMultiItem,
            isUnavailableSingle = model.isSoldOutSilent,
            isUnavailableWithVariants = model.isSoldOutNotifiable,
            onClickSingleAvailable = {
                onPlusClick(model)
            },
            onClickManyItems = {
                onMinusClick(model)
            },
            onDismissAvailableSingle = {
                onDismiss()
            },
            onIncrease = {
                onNotifyClick(model)
            },
            onDecrease = {
                onCartClick(model)
            },
        )
    }
}
