package ru.renrevia

/**
 * Declares no members, so it carries no build values.
 */
class BuildKonfig
