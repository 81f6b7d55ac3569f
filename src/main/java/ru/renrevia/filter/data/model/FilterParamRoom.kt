package ru.renrevia.filter.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * [Entity] FilterParameter model.
 */
@Entity(tableName = "filterparam")
data class FilterParamRoom (
        @PrimaryKey val code: String,
        val values: List<String>
)
