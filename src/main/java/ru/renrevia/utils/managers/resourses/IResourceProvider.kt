package ru.renrevia.utils.managers.resourses

/**
 * A platform source of the app's texts; its Android form is AndroidResourceProvider.
 */
interface IResourceProvider
