/*
 * Presents one product card in a list by turning a ProductSlim into LiveData fields at
 * construction: photo slots, a price split into integer and decimal parts, and a name, vendor and
 * substances with keywords highlighted. It then handles taps on the favorite and cart controls.
 * Favorite changes go through productInteractor and the result is posted back. Cart adds and
 * removals go through cartInteractor, after analytics and AppMetrica e-commerce events are logged.
 * A MediatorLiveData combines isInCart and inWaitList into three button-visibility flags, and the
 * observer registered in init keeps it updating.
 */
package ru.renrevia.products.presentation.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex
import kotlin.text.RegexOption
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.getFormatValue

/**
 * Both interactors may be null, and then taps only log analytics and emit events; showFavorite
 * appends additional info to the name and hides the second and third photo slots.
 */
class NewProductItemViewModel(
    val product: ProductSlim,
    val itemInfoAmount: Int = 0,
    val productInteractor: ProductInteractor? = null,
    private val cartInteractor: CartInteractor? = null,
    val keywords: List<String> = emptyList(),
    val hideCart: Boolean = false,
    val showFavorite: Boolean = false,
) : BaseViewModel(), Diffable {

    /**
     * Matches any run from "<" to the next ">", so stripping turns "<b>Aspirin</b> 500" into
     * "Aspirin 500".
     */
    private val regexStr = Regex("<[^>]+>", RegexOption.IGNORE_CASE)

    /**
     * Seeded from the product, then changed only by the cart calls below.
     */
    val isInCart: MutableLiveData<Boolean> = MutableLiveData(product.itemsInCart > 0)
    val isFavorite: MutableLiveData<Boolean> = MutableLiveData(product.inFavorites)
    val isAvailable: MutableLiveData<Boolean> = MutableLiveData(product.isAvailable)
    val isEDrug: MutableLiveData<Boolean> = MutableLiveData(product.eDrug ?: false)
    /**
     * Starts with no value, so the mediator's wait-list source does not fire until something posts
     * to it.
     */
    val inWaitList: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each photo gives its medium URL, falling back to original; photos with neither are dropped,
     * so the indices below count only the remaining URLs.
     */
    private val photoUrls: List<String>? = product.photos?.mapNotNull { it.medium ?: it.original }

    val rating: MutableLiveData<Double> = MutableLiveData(5.0)
    val image: MutableLiveData<String?> = MutableLiveData(photoUrls?.firstOrNull())
    val imageSecond: MutableLiveData<String?> = MutableLiveData(photoUrls?.getOrNull(1))
    val imageThird: MutableLiveData<String?> = MutableLiveData(photoUrls?.getOrNull(2))
    /**
     * With two usable URLs and showFavorite off, the second slot shows and the third does not;
     * showFavorite hides both whatever the count.
     */
    val showSecondImage: MutableLiveData<Boolean> = MutableLiveData(!showFavorite && (photoUrls?.size ?: 0) > 1)
    val showThirdImage: MutableLiveData<Boolean> = MutableLiveData(!showFavorite && (photoUrls?.size ?: 0) > 2)
    val showMoreImagesText: MutableLiveData<Boolean> = MutableLiveData((photoUrls?.size ?: 0) > 3)
    /**
     * Uses the same more-than-three test as showMoreImagesText, so the third image is dimmed
     * exactly when the extra-count text is shown.
     */
    val thirdImageAlpha: MutableLiveData<Float> = MutableLiveData(if ((photoUrls?.size ?: 0) > 3) 0.4f else 1f)
    /**
     * Counts from itemCount, not from the photo list: an itemCount of 5 gives "+2", while null or
     * 3 and below gives an empty string.
     */
    val moreImagesText: MutableLiveData<String> = MutableLiveData(
        run {
            val count = product.itemCount ?: 0
            if (count > 3) {
                "+${(count - 3)}"
            } else {
                ""
            }
        }
    )
    /**
     * When showFavorite is on and additionalInfo is ["50 ml", "tube"], "Cream" becomes "Cream (50
     * ml, tube)"; tags are stripped after the append, so tags inside the info go too.
     */
    val name: MutableLiveData<Spannable?> = MutableLiveData(
        getHighlightedWithKeywords(
            run {
                val additionalInfo = product.additionalInfo.joinToString(", ") { infoItem -> infoItem }

                val nameWithArray = if (showFavorite && additionalInfo.isNotEmpty()) {
                    product.name + " (${additionalInfo})"
                } else {
                    product.name
                }

                regexStr.replace(nameWithArray, "")
            }
        )
    )
    val vendor: MutableLiveData<Spannable?> = MutableLiveData(getHighlightedWithKeywords(regexStr.replace(product.vendor, "")))
    private val substanceList = product.substances
    val haveSubstances: MutableLiveData<Boolean> = MutableLiveData(substanceList.isNotEmpty())
    /**
     * Names are joined with a bare comma and each is capitalized; an empty list gives an empty
     * string, which the highlighter turns into null.
     */
    val substances: MutableLiveData<Spannable?> = MutableLiveData(getHighlightedWithKeywords(substanceList.joinToString(",") { it.capitalize() }))
    val discount: MutableLiveData<String?> = MutableLiveData(product.discount)
    val oldPrice: MutableLiveData<String?> = MutableLiveData(product.priceOld.getFormatValue() + " ₽")
    /**
     * Takes the text of getFormatValue up to its first "." as the whole part.
     */
    val integerPricePath: MutableLiveData<String?> = MutableLiveData(product.price.getFormatValue().substringBefore("."))
    val decimalPricePath: MutableLiveData<String?> = MutableLiveData(
        run {
            // Reads the fraction from price.toString(), not the formatted text: 149.5 gives ",5
            // ₽", while 200.0 gives "0" and so only " ₽".
            val decPrice = product.price.toString().substringAfter(".")
            if (decPrice != "0") {
                ",$decPrice ₽"
            } else {
                " ₽"
            }
        }
    )
    val isGroup: MutableLiveData<Boolean?> = MutableLiveData(product.isGroup)
    val itemsCount: MutableLiveData<String> = MutableLiveData(product.itemCount?.toString() ?: "")
    val hasDiscount: MutableLiveData<Boolean?> = MutableLiveData(product.hasDiscount)
    val unitPrice: MutableLiveData<String?> = MutableLiveData(product.price.getFormatValue())

    /**
     * One-shot events: open carries the product on tap, putToCartClick fires on every add tap, and
     * changed carries the favorite result.
     */
    val open: SingleLiveEvent<ProductSlim> = SingleLiveEvent()
    val putToCartClick: SingleLiveEvent<ProductSlim> = SingleLiveEvent()
    val changed: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * These three flags are written only by cartButtonsVisibility.
     */
    val isShowRemoveFromCart = MutableLiveData<Boolean>()
    val isShowPutToCart = MutableLiveData<Boolean>()
    val isShowRemoveFromWaitList = MutableLiveData<Boolean>()

    private val cartButtonsVisibility = MediatorLiveData<Unit>().apply {
        // Local copies of the two sources, seeded the same way as the public flags; each source
        // update overwrites its copy, then all three flags are recomputed.
        var isInCart = product.itemsInCart > 0
        var inWaitList = false

        // Requires product.isGroup to be non-null. For an available, non-group product with the
        // cart shown, being in the cart and in the wait list hides both cart buttons and shows
        // only remove-from-wait-list.
        val handleChanges: () -> Unit = {
            val showPutToCart = product.isGroup!!.not() && product.isAvailable && !hideCart && !isInCart
            val showRemoveFromCart = product.isGroup.not() && product.isAvailable && !hideCart && isInCart && !inWaitList
            val showRemoveFromWaitList = inWaitList && (!product.isAvailable || isInCart)

            isShowPutToCart.postValue(showPutToCart)
            isShowRemoveFromCart.postValue(showRemoveFromCart)
            isShowRemoveFromWaitList.postValue(showRemoveFromWaitList)
        }

        // isInCart already holds a value, so this source runs once the mediator becomes active and
        // sets the initial flags.
        addSource(this@NewProductItemViewModel.isInCart) {
            isInCart = it
            handleChanges()
        }

        addSource(this@NewProductItemViewModel.inWaitList) {
            inWaitList = it
            handleChanges()
        }
    }

    init {
        // An active observer keeps the mediator's sources subscribed
        cartButtonsVisibility.observe(this, Observer { })
    }

    /**
     * Logs the group-choose event, then emits the same open event as a plain tap.
     */
    fun clickButton() {
        Analytics.logEvent(Event.PRODUCT_LIST_GROUP_CHOOSE_CLICK, bundleOf("id" to product.id))
        click()
    }

    fun click() {
        open.postValue(product)
    }

    fun onFavoriteClick() {
        // The target state is the inverse of the current flag, and null counts as not favorite, so
        // the first tap adds it.
        val isFavorite = isFavorite.value != true

        // Logged before the request, whether or not it later succeeds.
        if (isFavorite) {
            Analytics.logEvent(Event.PRODUCT_FAVORITE_ADDED, bundleOf("id" to product.id))
        } else {
            Analytics.logEvent(Event.PRODUCT_FAVORITE_DELETED, bundleOf("id" to product.id))
        }

        // The response is taken as the new favorite state; it updates both isFavorite and changed,
        // and the wishlist event is logged only when it is true.
        productInteractor?.let {
            disposable += it.changeFavorite(product, isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    this.isFavorite.postValue(response)
                    changed.postValue(response)

                    if (response) {
                        val bundle = bundleOf(
                            FirebaseAnalytics.Param.ITEM_CATEGORY to product.vendor,
                            FirebaseAnalytics.Param.ITEM_NAME to product.name,
                            FirebaseAnalytics.Param.ITEM_ID to product.id,
                            FirebaseAnalytics.Param.PRICE to product.price.toDouble(),
                            FirebaseAnalytics.Param.CURRENCY to "RUB",
                        )

                        Analytics.logEvent(Event.ADD_TO_WISHLIST, bundle)
                    }
                }, ::proceedError)
        }
    }

    private fun proceedError(throwable: Throwable) {
        // Any failure re-posts the current flag, keeping its earlier value.
        this.isFavorite.postValue(this.isFavorite.value)
        handleError(throwable)
    }

    /**
     * All analytics and the e-commerce event are sent before the cart request, and putToCartClick
     * is posted at once without waiting for the result.
     */
    fun onPutToCartClick() {
        Analytics.logEvent(Event.PRODUCT_LIST_ADD_TO_CART_CLICK)
        sendEcommerceAddCartItemEvent(product)

        val bundle = bundleOf(
            FirebaseAnalytics.Param.QUANTITY to 1,
            FirebaseAnalytics.Param.ITEM_NAME to product.name,
            FirebaseAnalytics.Param.ITEM_ID to product.id,
            FirebaseAnalytics.Param.PRICE to product.price,
        )

        Analytics.logEvent(Event.PRODUCT_ADD_TO_CART_CLICK, bundle)

        val firebaseBundle = bundleOf(
            FirebaseAnalytics.Param.QUANTITY to 1L,
            FirebaseAnalytics.Param.ITEM_CATEGORY to product.vendor,
            FirebaseAnalytics.Param.ITEM_NAME to product.name,
            FirebaseAnalytics.Param.ITEM_ID to product.id,
            FirebaseAnalytics.Param.PRICE to product.price.toDouble(),
            FirebaseAnalytics.Param.CURRENCY to "RUB",
        )

        Analytics.logEvent(Event.ADD_TO_CART, firebaseBundle)

        cartInteractor?.let {
            // Sets the quantity to 1; if the product is in the wait list, removal is chained and
            // clears the flag on success. isInCart turns true only after the whole chain succeeds,
            // and postValue allows this from the io thread.
            disposable += it.setQuantity(listOf(CartItem(product.id, 1)))
                .flatMap { response ->
                    if (inWaitList.value == true)
                        it.removeFromWaitingList(product.id).doOnSuccess { inWaitList.postValue(false) }
                    else
                        Single.just(response)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ isInCart.postValue(true) }, ::handleError)
        }

        putToCartClick.postValue(product)
    }

    /**
     * Uses the same removal path as the cart button and does not change inWaitList.
     */
    fun onRemoveFromWaitListClick() {
        Analytics.logEvent(Event.WAITINGLIST_PRODUCT_DELETE, bundleOf("id" to product.id))
        removeFromCart()
    }

    fun removeFromCartClick() {
        Analytics.logEvent(Event.PRODUCT_LIST_REMOVE_FROM_CART_CLICK)
        sendEcommerceRemoveCartItemEvent(product)
        removeFromCart()
    }

    /**
     * Sets the quantity to 0, then clears the product; isInCart turns false only if both steps
     * succeed, and any failure goes to handleError with the flags unchanged.
     */
    private fun removeFromCart() {
        cartInteractor?.let { interactor ->
            disposable += interactor.setQuantity(listOf(CartItem(product.id, 0)))
                .flatMap {
                    interactor.clearProductFromCart(product.id)
                }
                .applySingleSchedulers()
                .subscribe(
                    { isInCart.postValue(false) },
                    ::handleError
                )
        }
    }

    private fun sendEcommerceRemoveCartItemEvent(product: ProductSlim) {
        val item = createEcommerceCartItem(product)

        val event = ECommerceEvent.removeCartItemEvent(item)

        Analytics.reportECommerce(event)
    }

    private fun sendEcommerceAddCartItemEvent(product: ProductSlim) {
        val item = createEcommerceCartItem(product)

        val event = ECommerceEvent.addCartItemEvent(item)

        Analytics.reportECommerce(event)
    }

    /**
     * Builds a cart item of quantity 1 whose screen and product share one payload map, with a null
     * itemGroupId sent as an empty string.
     */
    private fun createEcommerceCartItem(product: ProductSlim): ECommerceCartItem {
        val payLoadMap = mutableMapOf<String, String>(
            "itemId" to product.id,
            "itemGroupId" to product.itemGroupId.orEmpty(),
        )

        val screen = ECommerceScreen()
            .setCategoriesPath(listOf("ProductList"))
            .setName("ProductList")
            .setPayload(payLoadMap)

        // toLong drops the fraction, so 149.9 is reported as 149.
        val productPrice = ECommercePrice(
            ECommerceAmount(
                product.price.toLong(),
                "RUB",
            )
        )
        val productOldPrice = ECommercePrice(
            ECommerceAmount(
                product.priceOld.toLong(),
                "RUB",
            )
        )

        val prod = ECommerceProduct(product.id)
            .setActualPrice(productPrice)
            .setPayload(payLoadMap)
            .setOriginalPrice(productOldPrice)
            .setName(product.name)

        val referrer = ECommerceReferrer()
            .setType("button")
            .setIdentifier("ListItemCartControls")
            .setScreen(screen)

        val item = ECommerceCartItem(prod, productPrice, 1.0)
            .setReferrer(referrer)

        return item
    }

    /**
     * Marks every case-insensitive match of every keyword with a background span whose colour
     * depends on the default night mode.
     */
    private fun getHighlightedWithKeywords(text: String): Spannable? {
        val spannableString = SpannableString(text)

        keywords.forEach { keyword ->
            var startIndex = text.indexOf(keyword, 0, ignoreCase = true)

            while (startIndex != -1) {
                val endIndex = startIndex + keyword.length

                val foregroundElement = BackgroundColorSpan(
                    Color.parseColor(
                        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) "#b3ceed"
                        else "#660d90f7"
                    )
                )
                spannableString.setSpan(foregroundElement, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Searching again from startIndex + 1 keeps overlapping matches, so "aa" marks
                // both index 0 and index 1 in "aaa".
                startIndex = text.indexOf(keyword, startIndex + 1, ignoreCase = true)
            }
        }

        // Empty or whitespace-only text gives null, so a blank vendor or substance list yields no
        // text.
        return if (spannableString.isBlank()) null else spannableString
    }

    /**
     * Rows are the same item when their product ids match; content equality relies on
     * ProductSlim's equals.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = other is NewProductItemViewModel && product.id == other.product.id
    override fun isContentTheSameAs(other: Any?): Boolean = other is NewProductItemViewModel && product == other.product
}
