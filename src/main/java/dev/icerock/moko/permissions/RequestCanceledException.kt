/*
 * Final exception type holding a Permission in its a property.
 */
package dev.icerock.moko.permissions

public class RequestCanceledException(
    public val a: Permission
) : Exception()
