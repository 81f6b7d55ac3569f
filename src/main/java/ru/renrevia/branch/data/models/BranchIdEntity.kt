/*
 * Serializable holder carrying only a branch identifier string.
 */
package ru.renrevia.branch.data.models

import java.io.Serializable

data class BranchIdEntity(
    val id: String
) : Serializable
