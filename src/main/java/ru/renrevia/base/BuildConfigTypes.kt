/*
 * Two one-letter string constants, each named for a mobile services platform.
 */
package ru.renrevia.base

const val HUAWEI_SERVICE_KEY = "h"
const val GMS_SERVICE_KEY = "g"
