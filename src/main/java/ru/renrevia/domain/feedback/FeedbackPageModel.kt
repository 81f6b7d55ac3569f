package ru.renrevia.domain.feedback

// Result type of IFeedbackRepository; no caller reads a field of it.
class FeedbackPageModel
