package ru.renrevia.feature.autodestreview.domain.model

/** The pickup point's rating in a review: not chosen yet, liked or disliked. */
enum class AutoDestRate { None, Like, Dislike }
