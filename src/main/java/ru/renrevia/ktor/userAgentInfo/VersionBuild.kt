/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.renrevia.ktor.userAgentInfo

class VersionBuild
