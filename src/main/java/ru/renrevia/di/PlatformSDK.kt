/*
 * An empty class with no members; platformModule registers it as a singleton.
 */
package ru.renrevia.di

class PlatformSDK
