package ru.renrevia.cart.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

// Аннотация Entity означает, что данные будут сохранятся в базу данных
@Entity
data class CartItemDb(
    // productId является первичным ключом
    @PrimaryKey
    val productId: String,
    val quantity: Int
)
