/*
 * Declares an empty class with no properties or members.
 */
package ru.renrevia.feature.orderdetail.domain.model

class OrderParamModel
