/*
 * Declares IInstallReferrer, an interface with no members.
 */
package ru.renrevia.utils.installreferrer

interface IInstallReferrer
