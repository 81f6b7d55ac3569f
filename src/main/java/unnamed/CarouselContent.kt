package unnamed

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.CarouselBannerContent
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.product.models.ProductCardVT

/** The cart's banner row: the row's banner block drawn as the card's carousel; a tap opens the banner's own target. */
@Composable
fun CarouselContent(content: CartVT.CarouselBanner) {
    CarouselBannerContent(ProductCardVT.CarouselBanner(content.model)) { it.onClick() }
}
