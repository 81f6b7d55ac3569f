package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.data.datastore.IAppDataStore

/**
 * Kodein type token for looking up the IAppDataStore binding.
 */
class AppDataStoreTypeRef : TypeReference<IAppDataStore>()
