package ru.renrevia.feature.progressivediscount.domain.model

/** Which piece of the progress scale a stage draws: its position and whether it is filled. */
enum class ProgressType { ZeroFill, BottomFill, BottomEmpty, MiddleFill, MiddleEmpty, TopMiddleFill, TopFill, TopEmpty }
