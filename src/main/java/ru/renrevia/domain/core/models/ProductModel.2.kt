/*
 * Converts a ProductResponse into the domain ProductModel, replacing most missing flags, counts
 * and texts with false, 0 or an empty string. The old price is price plus profit rounded to cents.
 * The current price is split into whole and fractional parts, and zero amounts become blanks.
 * Private helpers also strip tags, capitalise international names, pick photo URLs and check
 * whether the first cart entry is this product.
 */
package ru.renrevia.domain.core.models

import kotlin.math.round

import ru.renrevia.data.category.model.KtorPhoto
import ru.renrevia.data.core.model.product.ItemsInCartModel
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.utils.formatPrice

/**
 * getMinPrice treats this fractional part as meaning no cents. It is also the fallback when the
 * formatted price has no part after '.'.
 */
private const val ZERO_PRICE_VALUE = "00"

/**
 * When uniqueItemInfo is present, its name wins for the title even if that name is null, so the
 * top-level name is used only when uniqueItemInfo itself is null.
 */
fun ProductResponse.toDomain(
    onlyFirstPhoto: Boolean = false,
) =
    ProductModel(
        oldPriceFloat = getOldPriceFloat(price = price, profit = profit),
        isHit = isHit ?: false,
        isNew = isNew ?: false,
        isSpecial = isSpecial ?: false,
        images = getPhotoUrl(photos, onlyFirstPhotoResult = onlyFirstPhoto),
        title = uniqueItemInfo?.let { it.name ?: "" } ?: (name ?: ""),
        descriptionInterNames = getInterNamesString(interNames),
        rating = quantity ?: 0,
        description = clearTagFromText(description),
        composition = composition ?: "",
        brand = clearTagFromText(brand?.brandName),
        available = getAvailableStatus(
            price
        ),
        oldPrice = getOldPrice(price, profit),
        minPrice = getMinPrice(
            price
        ),
        profit = getProfit(
            profit
        ),
        deferred = itemsInCart?.map {
            // Each cart entry is copied field by field, and a null itemsInCart stays null rather
            // than becoming an empty list.
            ItemsInCartModel(
                itemId = it.itemId,
                itemName = it.itemName,
                goodNaming = it.goodNaming,
                amount = it.amount,
                price = it.price,
                fileInst = it.fileInst,
                @Suppress("DEPRECATION")
                deferred = it.deferred,
                notifyAppearance = it.notifyAppearance
            )
        },
        isPreorder = isPreorder ?: false,
        isMarked = isMarked ?: false,
        isAvailablePromocode = isPromoVits(vits),
        inStock = vits ?: 0,
        minOrder = minOrder ?: 0,
        maxOrder = maxOrder ?: 0,
        isItemInCart = checkIsItemInCart(),
        onlyFirstPhoto = onlyFirstPhoto,
        hasPhotos = photos?.any { it != null } == true,
        isWeightProduct = isWeighted ?: false,
        naming = uniqueItemInfo?.naming,
        priceFloat = price ?: 0.0
    )

fun getPhotoUrl(
    photos: List<KtorPhoto?>?,
    onlyFirstPhotoResult: Boolean
): List<String> {
    // Null entries are dropped, and each photo takes the first non-null of its original, medium
    // and small URL, or an empty string, so the list can hold blanks.
    val photosResult = photos?.mapNotNull {
        it?.run {
            urlOriginal ?: urlMedium ?: urlSmall ?: ""
        }
    } ?: return emptyList()
    // In single-photo mode the result always has exactly one element, which is "" when there are
    // no usable photos.
    return if (onlyFirstPhotoResult) listOf(
        photosResult.getOrNull(0) ?: ""
    )
    else photosResult
}

private fun ProductResponse.checkIsItemInCart(): Boolean {
    val itemsInCartBlock = itemsInCart?.firstOrNull()
    val productId = uniqueItemInfo?.name ?: name ?: ""
    // Only the first cart entry is checked: its itemId must equal this product's name, deferred
    // must be exactly false (null fails), and amount must be above zero.
    return !itemsInCart.isNullOrEmpty()
            && itemsInCartBlock?.itemId != null
            && productId == itemsInCartBlock.itemId
            && itemsInCartBlock.deferred == false
            && (itemsInCartBlock.amount ?: 0) > 0
}

private fun clearTagFromText(tag: String?): String {
    // Removes every <...> run, e.g. "<b>Soft</b> soap" becomes "Soft soap", and null gives "".
    return "<[^>]+>".toRegex(RegexOption.IGNORE_CASE).replace(tag ?: return "", "")
}

private fun getAvailableStatus(
    price: Double?
) = (price ?: 0.0) > 0.0

private fun getInterNamesString(
    interNames: List<String>?
): String {
    // Names are joined with a bare comma, e.g. ["milk", "oat"] gives "Milk,Oat".
    return interNames?.joinToString(",") { capitalizeWord(it) } ?: ""
}

private fun capitalizeWord(word: String): CharSequence {
    if (word.isNotEmpty()) {
        val firstChar = word[0]
        return buildString {
            if (firstChar.isLowerCase()) {
                val upperCase = firstChar.uppercase()
                // When a character uppercases to several letters, the first is kept as a capital
                // and the rest are lowered, e.g. 'ß' gives "Ss". The one character tested below
                // keeps its full uppercase form.
                if (upperCase.length > 1) {
                    if (firstChar != '\u0149') {
                        append(upperCase[0])
                        append(
                            upperCase.substring(1).lowercase()
                        )
                    } else append(upperCase)
                } else append(firstChar.titlecase())
            } else append(firstChar)
            append(word.substring(1))
        }
    }
    return word
}

private fun getMinPrice(
    price: Double?
): Pair<String, String> {
    price ?: return Pair("", "")
    val formatPrice = formatPrice(
        price
    ).split('.')

    val firstNumb = formatPrice.getOrNull(0) ?: ""
    val lastNumb = formatPrice.getOrNull(1) ?: ZERO_PRICE_VALUE

    // If formatPrice gives "120.50" the pair is ("120", "50"), while "120.00" or "120" gives
    // ("120", "").
    val lastString = if (lastNumb != ZERO_PRICE_VALUE) {
        lastNumb
    } else {
        ""
    }

    return Pair(firstNumb, lastString)
}

private fun getProfit(
    profit: Double?
): String {
    // A missing or zero profit yields an empty string instead of a formatted zero.
    if (profit == null || profit == 0.0) return ""
    return formatPrice(profit)
}

private fun getOldPrice(
    price: Double?,
    profit: Double?
): String {
    val priceFinal = (price ?: 0.0) + (profit ?: 0.0)
    // Rounds the sum to cents, e.g. price 99.9 plus profit 10.05 gives 109.95. A zero sum returns
    // "".
    val roundPrice = (round(priceFinal * 100) / 100)

    return if (roundPrice == 0.0) {
        ""
    } else {
        formatPrice(
            roundPrice
        )
    }
}

private fun getOldPriceFloat(
    price: Double?,
    profit: Double?
): Double {
    val priceFinal = (price ?: 0.0) + (profit ?: 0.0)
    // Uses the same sum and rounding as getOldPrice but stays numeric, so both values describe the
    // same amount.
    val roundPrice = (round(priceFinal * 100) / 100)

    return if (roundPrice == 0.0) {
        0.0
    } else {
        roundPrice
    }
}

private fun isPromoVits(
    vits: Int?,
): Boolean =
    (vits ?: 0) > 0
