/*
 * Holds the user's saved choices and profile fields in the user_preferences table. Every column is
 * nullable and defaulted, so a row can be built empty and changed field by field with copy.
 */
package ru.renrevia.data.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 and is not generated, so every row built without an id gets key 0. The
 * email property maps to email_data and mnogoRuCardId maps to card_id.
 */
@Entity(tableName = "user_preferences")
data class UserPreferencesEntity(
        @PrimaryKey
        val id: Int = 0,

        @ColumnInfo(name = "selected_city")
        val selectedCity: String? = null,

        @ColumnInfo(name = "selected_auto_dest")
        val selectedAutoDest: String? = null,

        @ColumnInfo(name = "fio")
        val fio: String? = null,

        @ColumnInfo(name = "gender")
        val gender: String? = null,

        @ColumnInfo(name = "email_data")
        val email: String? = null,

        @ColumnInfo(name = "birth_date")
        val birthDate: String? = null,

        @ColumnInfo(name = "phone")
        val phone: String? = null,

        @ColumnInfo(name = "email_verified")
        val emailVerified: String? = null,

        @ColumnInfo(name = "card_id")
        val mnogoRuCardId: String? = null,

        @ColumnInfo(name = "telegram_chat")
        val telegramChat: String? = null,

        @ColumnInfo(name = "has_favorites")
        val hasFavorites: String? = null
)
