/*
 * Holds an image-content lambda for Coil's SubcomposeAsyncImage, four RowScope button labels and a
 * themed preview of a single BaseHorizontalCardItem. The image lambda draws the loaded image on
 * success and a no-photo drawable on error. Each button label is one Text in the theme's
 * body12Bold style, and the labels differ only in string resource, colour and alignment. The
 * preview wraps a filled-in MainProductModel in a MainHorizontalProductViewType whose callbacks
 * are all empty.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import ru.renrevia.R
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ItemVariant
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Any state other than Success or Error, such as loading, matches neither branch and draws
 * nothing, so the slot stays empty until the request ends.
 */
internal val baseHorizontalCardItemImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val painterState = painter.state
    if (painterState is AsyncImagePainter.State.Success) {
        SubcomposeAsyncImageContent()
    } else if (painterState is AsyncImagePainter.State.Error) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_photo),
            contentDescription = "product photo"
        )
    }
}

/**
 * Unlike the other three labels, this one uses the buttonPrimaryText colour.
 */
internal val applyLabelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.apply_label),
        color = RenreviaTheme.colors.buttonPrimaryText,
        style = RenreviaTheme.typography.body12Bold
    )
}

internal val tellWhenAvailableButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.label_tell_when_available),
        color = RenreviaTheme.colors.buttonSecondaryText,
        style = RenreviaTheme.typography.body12Bold
    )
}

/**
 * Identical to tellWhenAvailableButtonContent except for TextAlign.Center, which centres each line
 * inside the Text's bounds when the label wraps.
 */
internal val tellWhenAvailableCenteredButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.label_tell_when_available),
        color = RenreviaTheme.colors.buttonSecondaryText,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body12Bold
    )
}

/**
 * Same secondary colour and style as the tell-when-available labels, with the select string.
 */
internal val selectButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.select),
        color = RenreviaTheme.colors.buttonSecondaryText,
        style = RenreviaTheme.typography.body12Bold
    )
}

/**
 * Every callback on the view type is an empty lambda, so taps on the card do nothing here.
 */
internal val baseHorizontalCardItemPreview = @Composable {
    RenreviaTheme {
        // The product is marked in stock, not in cart and not a pre-order, with two item variants
        // and one discount badge of 3 percent, while the model's own dicount field is 12 percent.
        BaseHorizontalCardItem(
            product = MainHorizontalProductViewType(
                productModel = MainProductModel(
                    id = "1",
                    vpkode = 1,
                    name = "anthelios крем солнцезащитный супер 1",
                    trade_name = "La roche-posay",
                    producer = "",
                    price = 345.6,
                    old_price = 230.6,
                    bonuses = false,
                    recipe = "null",
                    promo_price = 234.658,
                    in_stock = true,
                    out_of_stock = false,
                    dicount = DiscountType.Discount(percent = 12),
                    balls = 2.0,
                    `package` = "50 ml",
                    dosage = "табл п/плен/обоkjxrf",
                    itemVariants = listOf(
                        ItemVariant(id = "1", label = "30", selected = true),
                        ItemVariant(id = "2", label = "560", selected = true)
                    ),
                    badges = listOf(
                        BadgeModel.DiscountBadge(
                            discount = DiscountType.Discount(percent = 3)
                        )
                    ),
                    hasRelease = false,
                    isPreOrder = false,
                    inCart = false,
                    priceRestType = PriceAndRestType.Base,
                    img = "",
                    quantity = 12,
                    releaseDateFrom = "",
                    releaseDateTo = "",
                    possiblePreOrder = "",
                    imgIsVerified = true
                ),
                onAddToCart = {},
                onFavoriteClick = {},
                onItemClick = {},
                onSelectAnalog = {},
                onDeleteFromCart = {}
            )
        )
    }
}
