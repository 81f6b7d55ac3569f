/*
 * A flow of the user's Vit balance, which may be null, plus a clear call.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.flow.Flow

@Deprecated("")
interface IUserService {
    fun getVitBalanceFlow(): Flow<Int?>

    fun clear()
}
