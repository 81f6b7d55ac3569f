package ru.renrevia.database

/**
 * Has no members. databaseModule registers it as a single.
 */
class DbDriverFactory
