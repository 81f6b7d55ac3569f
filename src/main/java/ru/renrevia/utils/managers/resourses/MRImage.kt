package ru.renrevia.utils.managers.resourses

/**
 * The older screens' images.
 */
class MRImage
