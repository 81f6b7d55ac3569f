/*
 * Declares IAppUpdateChecker as an interface with no members, so implementing it requires nothing.
 */
package ru.renrevia.androidApp.utils.appupdate

interface IAppUpdateChecker
