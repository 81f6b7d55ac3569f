/*
 * Holds a short summary of one order as mutable, nullable text fields that all default to null.
 */
package ru.renrevia.screen.pharmacyorderrate.model

data class OrderShortInfo(var orderId: String? = null,
                          var orderNum: String? = null,
                          var orderDate: String? = null,
                          var customName: String? = null,
                          var status: String? = null)
