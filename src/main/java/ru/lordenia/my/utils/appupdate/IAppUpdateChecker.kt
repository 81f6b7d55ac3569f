/*
 * Declares an empty interface, so an implementer must provide no members.
 */
package ru.lordenia.my.utils.appupdate

interface IAppUpdateChecker {
}
