/*
 * Open exception type carrying a Permission in its a property.
 */
package dev.icerock.moko.permissions

public open class DeniedException(
    public val a: Permission
) : Exception()
