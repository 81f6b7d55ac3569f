package ru.renrevia.utils.managers.resourses

/**
 * The older screens' colours.
 */
class MRColor
