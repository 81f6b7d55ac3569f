/*
 * Declares an empty class with no members or behavior.
 */
package ru.renrevia.utils

class PatternFormat
