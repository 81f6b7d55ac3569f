package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.datastore.IAppDataStore

/**
 * Subclassing keeps the generic type, so Kodein can bind IAppDataStore.
 */
class ProductCardViewModelSpecialInstanceDefault1 : TypeReference<IAppDataStore>()
