/*
 * Enumerates two user roles, ShadowUser and User, with no further data.
 */
package ru.renrevia.ktor

enum class Role {
    ShadowUser,
    User
}
