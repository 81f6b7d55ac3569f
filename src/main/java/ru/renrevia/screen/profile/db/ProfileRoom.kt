/*
 * Room entity for the profile table. The id defaults to 1 and is not generated, so every insert
 * lands on the same row.
 */
package ru.renrevia.screen.profile.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profile")
data class ProfileRoom(
    val phone: String,
    val birthday: String,
    val email: String,
    val gender: String,
    val name: String,
    val avatarPath: String?,

    @PrimaryKey(autoGenerate = false)
    val id: Int = 1
)
