package ru.renrevia.domain.core

// Result type of a domain.core repository interface; no caller reads a field of it.
class ReferralStatusResponse
