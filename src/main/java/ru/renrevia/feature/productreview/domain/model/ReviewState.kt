package ru.renrevia.feature.productreview.domain.model

/** Whether the review screen writes a new review or edits an existing one. */
enum class ReviewState { NewReview, EditReview }
