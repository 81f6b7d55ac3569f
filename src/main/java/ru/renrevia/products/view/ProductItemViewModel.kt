/*
 * A view model for one product row, showing name, price, photo and cart and favorite controls. The
 * cart quantity lives in countSubject as a pair of count and debounce flag. Button and text-field
 * events enter through countChange, are applied to the latest count and fed back into
 * countSubject. Other subscribers mirror each count into LiveData and send it to the cart after a
 * debounce. All of this is wired only when a CartInteractor is given; otherwise the cart events
 * have no effect. onBind attaches the quantity text field listeners to a ProductItemBinding and
 * measures the swipe layout.
 */
package ru.renrevia.products.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.commonapi.exceptions.InvalidAuthException
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.databinding.ProductItemBinding
import ru.renrevia.databinding.ProductItemWithSwipeBinding
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import androidx.databinding.BindingAdapter

/**
 * showPutToCart defaults to true only when a cart interactor is present and the product is
 * available, and canManageFavorite defaults to whether a product interactor is present.
 */
class ProductItemViewModel(
    val screen: String,
    val product: ProductSlim,
    var favorite: Boolean = false,
    var cartQuantity: Int = 0,
    val itemInfoAmount: Int = 0,
    val keywords: List<String> = emptyList(),
    val productInteractor: ProductInteractor? = null,
    private val cartInteractor: CartInteractor? = null,
    val showCartControls: Boolean = false,
    val showPutToCart: Boolean = cartInteractor != null && product.isAvailable,
    val canManageWaitlist: Boolean = false,
    val canManageFavorite: Boolean = productInteractor != null,
    val favoriteAddTime: String = ""
) : BaseViewModel(), Diffable {

    /**
     * The first value is the quantity; the second is true when the cart write for it should wait
     * out the debounce. It starts at the constructor quantity with no wait.
     */
    val countSubject: BehaviorSubject<Pair<Int, Boolean>> = BehaviorSubject.createDefault(cartQuantity to false)
    /**
     * User intents for the quantity; they are only consumed when cartInteractor is not null.
     */
    internal val countChange: PublishSubject<CountChangeEvent> = PublishSubject.create()

    val cartCount: MutableLiveData<String> = MutableLiveData()
    val countInt: MutableLiveData<Int> = MutableLiveData()
    val isInCart: MutableLiveData<Boolean> = MutableLiveData()
    val isFavorite: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = favorite }
    val isAvailable = MutableLiveData<Boolean>().apply { value = product.isAvailable }
    /**
     * True while the quantity text field has focus.
     */
    val inEditCartQuantity =
        MutableLiveData<Boolean>().apply { value = false }

    val image: MutableLiveData<String> = MutableLiveData<String>().apply {
        // Uses the small image of the first photo, then that photo's original, and is null when
        // there are no photos.
        value = product.photos?.firstOrNull()?.small ?: product.photos?.firstOrNull()?.original
    }
    val name: MutableLiveData<Spannable?> =
        MutableLiveData<Spannable?>().apply { value = getHighlightedWithKeywords(product.name) }
    val vendor: MutableLiveData<String> = MutableLiveData<String>().apply { value = product.vendor }
    val substances: MutableLiveData<Spannable?> =
        MutableLiveData<Spannable?>().apply { value = getHighlightedWithKeywords(product.substances.joinToString()) }
    /**
     * Formatted with two decimals in the default locale, so 123.5 becomes 123.50 ₽, with a dot or
     * a comma depending on the locale.
     */
    val price: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = String.format("%.02f", product.price) + " ₽" }
    val oldPrice: MutableLiveData<String?> = MutableLiveData<String?>().apply {
        // Shown only when the old price is strictly above the current one, so equal prices give
        // null.
        value = if (product.price < product.priceOld) String.format("%.02f", product.priceOld) + " ₽"
        else null
    }
    val hasUnitPrice: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = product.unit != null }
    val unitPrice: MutableLiveData<String?> =
        MutableLiveData<String?>().apply { value = product.unit?.let { String.format("%.02f", it.price) + " ₽/шт" } }
    val itemSetAmount: MutableLiveData<Int?> = MutableLiveData<Int?>().apply {
        // The value stays unset when the product has no itemCount.
        product.itemCount?.let { value = it }
    }
    /**
     * Filled in by onBind from the measured swipe item layout.
     */
    val itemHeight: MutableLiveData<Int> = MutableLiveData()

    val delete = SingleLiveEvent<ProductSlim>()
    val open = SingleLiveEvent<ProductSlim>()
    val putToCartClick = SingleLiveEvent<ProductSlim>()
    val changed = SingleLiveEvent<Boolean>()
    override val unauthAlert = SingleLiveEvent<Unit>()
    /**
     * Posted with the product id and new count as soon as the quantity changes, before any
     * debounce.
     */
    val startChangesForProduct: SingleLiveEvent<Pair<String, Int>> = SingleLiveEvent()
    /**
     * Posted with the product id and count once the count clears the debounce and, when a cart
     * write is needed, after that write succeeds.
     */
    val finishDebounceForProduct: SingleLiveEvent<Pair<String, Int>> = SingleLiveEvent()

    init {
        if (cartInteractor != null) {
            // switchMap restarts on each new count, so every event is applied to the latest
            // quantity and the result is pushed back into countSubject, closing the loop.
            disposable += countSubject
                .distinctUntilChanged()
                .switchMap { oldCount ->
                    countChange.map {
                        val oldCountInt = oldCount.first
                        when (it) {
                            // Capped at 99 and debounced, so 98 goes to 99 and 99 stays 99.
                            CountChangeEvent.INCREASE -> Math.min(oldCountInt + 1, 99) to true
                            // Floored at 0; a step down stays debounced unless it reaches 0. For
                            // example, 3 goes to 2 and waits, while 1 goes to 0 and is sent at
                            // once.
                            CountChangeEvent.DECREASE -> {
                                Math.max(oldCountInt - 1, 0)
                                    .let { newCount ->
                                        newCount to (newCount != 0)
                                    }
                            }
                            CountChangeEvent.DELETE -> 0 to false
                            // Takes the value the focus listener has already stored in
                            // cartQuantity and sends it without waiting.
                            CountChangeEvent.PUT -> cartQuantity to false
                        }
                    }
                }
                .subscribe { countSubject.onNext(it) }

            // Mirrors every count, starting with the initial one, into the LiveData fields and the
            // cartQuantity property that isContentTheSameAs compares. postValue lets this run on
            // any thread.
            disposable += countSubject
                .subscribe {
                    cartCount.postValue(it.first.toString())
                    cartQuantity = it.first
                    countInt.postValue(it.first)
                    isInCart.postValue(it.first > 0)
                }

            // Changes that keep the item in the cart are debounced; removals are sent at once
            disposable += countSubject
                .skip(1)
                .doOnNext { startChangesForProduct.postValue(product.id to it.first) }
                .debounce { if (it.second) Observable.timer(700, TimeUnit.MILLISECONDS) else Observable.empty() }
                .distinctUntilChanged()
                .flatMapMaybe {
                    // skip(1) has dropped the starting value, so only user changes get here. With
                    // showCartControls the count passes through without a network call. Otherwise
                    // setQuantity runs on the io scheduler. onErrorComplete drops a failed write,
                    // so the stream keeps running and no finish event is posted for it.
                    it.first.let { count ->
                        if (showCartControls) Maybe.just(count)
                        else cartInteractor
                            .setQuantity(listOf(CartItem(product.id, count)))
                            .flatMap { Single.just(count) }
                            .subscribeOn(Schedulers.io())
                            .toMaybe()
                            .onErrorComplete()
                    }
                }
                .subscribe { finishDebounceForProduct.postValue(product.id to it) }
        }
    }

    /**
     * Each bind closes the swipe row and posts its measured height. For the plain item binding, it
     * wires the quantity text field.
     */
    override fun onBind(dataBinding: ViewDataBinding) {
        super.onBind(dataBinding)
        (dataBinding as? ProductItemWithSwipeBinding)?.apply {
            swipeRoot.close(false)
            itemHeight.postValue(getViewHeight(itemLayout))
        }
        (dataBinding as? ProductItemBinding)?.apply {
            // Search, Done or an Enter key-down clears focus, which runs the focus-loss branch
            // below to commit the typed value.
            cartQuantity.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null && event.action == KeyEvent.ACTION_DOWN &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    view.clearFocus()
                    (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                    return@setOnEditorActionListener true
                }
                false
            }
            cartQuantity.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    inEditCartQuantity.postValue(true)
                    // The shown count is moved into the hint and the field is emptied through
                    // cartCount, so typing starts blank while the old value stays visible.
                    val value = cartQuantity.text.toString()
                    cartCount.postValue("")
                    (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    cartQuantity.gravity = (GravityCompat.START or Gravity.CENTER_VERTICAL)
                    cartQuantity.hint = value
                }
                else {
                    val value = cartQuantity.text.toString()
                    // An empty field restores the current quantity. A different value is parsed,
                    // with anything unparsable, such as a number too large for an Int, becoming 0,
                    // and is committed through PUT.
                    if (value.isEmpty()) cartCount.postValue(this@ProductItemViewModel.cartQuantity.toString())
                    else if (value != this@ProductItemViewModel.cartQuantity.toString()) {
                        this@ProductItemViewModel.cartQuantity = value.toIntOrNull() ?: 0
                        countChange.onNext(CountChangeEvent.PUT)
                    }
                    cartQuantity.gravity = (Gravity.CENTER)
                    cartQuantity.hint = ""
                    inEditCartQuantity.postValue(false)
                    (cartQuantity.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(cartQuantity.windowToken, 0)
                }
            }
        }
    }

    /**
     * Rows count as the same item when their product ids match.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return (other is ProductItemViewModel &&
                product.id == other.product.id)
    }

    /**
     * With showCartControls the content never matches, so those rows are always rebound. Otherwise
     * rows match when their product and quantity are equal.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        return !showCartControls && (other is ProductItemViewModel &&
                product == other.product &&
                cartQuantity == other.cartQuantity)
    }

    fun click() {
        open.postValue(product)
    }

    fun increase() {
        countChange.onNext(CountChangeEvent.INCREASE)
    }

    fun decrease() {
        countChange.onNext(CountChangeEvent.DECREASE)
    }

    fun removeFromCart() {
        countChange.onNext(CountChangeEvent.DELETE)
    }

    /**
     * Logs two analytics events for a quantity of 1, then raises the count by one through the
     * debounced INCREASE path, and notifies listeners.
     */
    fun onPutToCartClick() {
        Analytics.logEvent(Event.PRODUCT_ADD_TO_CART_CLICK,
            bundleOf(
                "screen" to screen,
                "quantity" to 1,
                "item_name" to product.name,
                "item_id" to product.id,
                "price" to product.price
            ))
        Analytics.logEvent(
            Event.ADD_TO_CART,
            bundleOf(
                "quantity" to 1L,
                "item_category" to product.vendor,
                "item_name" to product.name,
                "item_id" to product.id.toString(),
                "price" to product.price.toDouble(),
                "currency" to "RUB"
            )
        )
        countChange.onNext(CountChangeEvent.INCREASE)

        putToCartClick.postValue(product)
    }

    fun onWaitlistDeleteClick() {
        delete.postValue(product)
    }

    /**
     * Asks for the opposite of the current flag, treating a null flag as not favorite. The added
     * event is logged before the request, and nothing further happens without a product
     * interactor.
     */
    fun onFavoriteClick() {
        if (isFavorite.value != true) Analytics.logEvent(Event.PRODUCT_FAVORITE_ADDED, bundleOf("id" to product.id))
        productInteractor?.apply {
            disposable += productInteractor.changeFavorite(product, isFavorite.value != true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            isFavorite.postValue(it)
                            changed.postValue(it)
                            if (it) {
                                Analytics.logEvent(
                                    Event.ADD_TO_WISHLIST,
                                    bundleOf(
                                        "item_category" to product.vendor,
                                        "item_name" to product.name,
                                        "item_id" to product.id.toString(),
                                        "price" to product.price.toDouble(),
                                        "currency" to "RUB"
                                    )
                                )
                            }
                }, {
                            // An auth failure raises the unauthorized alert event.
                            if (it is InvalidAuthException) unauthAlert.call()
                            // Any error re-posts the current flag, keeping its earlier value.
                            isFavorite.postValue(isFavorite.value)
                })
        }
    }

    /**
     * Marks every case-insensitive match of each keyword. The search resumes one character past
     * the last start, so overlapping matches count: "aa" in "aaa" is marked at 0 and at 1. The
     * colour depends on the night mode when the text is built, and the result is null when the
     * text is blank.
     */
    private fun getHighlightedWithKeywords(text: String): Spannable? {
        return SpannableString(text)
            .apply {
                keywords.forEach { keyword ->
                    var startPos = text.indexOf(keyword, ignoreCase = true)
                    while (startPos != -1) {
                        setSpan(
                            BackgroundColorSpan(
                                Color.parseColor(
                                    if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) "#b3ceed" else "#660d90f7"
                                )
                            ),
                            startPos,
                            startPos + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        startPos = text.indexOf(keyword, startPos + 1, ignoreCase = true)
                    }
                }
            }
            .takeUnless { it.isBlank() }
    }

    /**
     * Measures with a width of at most the display width and an unbounded height, then returns the
     * measured height.
     */
    private fun getViewHeight(view: View): Int {
        val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width,
            View.MeasureSpec.AT_MOST
        )
        val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(wMeasureSpec, hMeasureSpec)
        return view.measuredHeight
    }
}

/**
 * Reassigning layoutParams after setting the height makes the view request a new layout.
 */
@BindingAdapter("height")
fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams.apply {
        this.height = height
    }
}
