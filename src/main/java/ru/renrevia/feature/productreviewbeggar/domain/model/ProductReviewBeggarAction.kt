/*
 * Empty sealed root type for the feature's actions, with no members.
 */
package ru.renrevia.feature.productreviewbeggar.domain.model

internal sealed class ProductReviewBeggarAction
