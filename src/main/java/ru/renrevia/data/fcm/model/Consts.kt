/*
 * Declares an empty class with no properties, methods or companion object.
 */
package ru.renrevia.data.fcm.model

class Consts
