package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.cart.cart.CartInfoModel

/**
 * Субъект, эмитящий события только тогда, когда модель [CartInfoModel] содержит в себе заполненную
 * корзину [CartResponse].
 */
internal class CartInfoNotNullFlow(
    private val source: Flow<CartInfoModel>,
) : Flow<CartInfoModel> {
    override suspend fun collect(collector: FlowCollector<CartInfoModel>) {
        // Models whose cartResponse is null are dropped. The source stays suspended until the
        // downstream emit returns.
        source.collect { model ->
            model.cartResponse?.let { collector.emit(model) }
        }
    }
}
