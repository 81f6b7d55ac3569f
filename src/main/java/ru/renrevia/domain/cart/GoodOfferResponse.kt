package ru.renrevia.domain.cart

// Result type of IGiftRepository; no caller reads a field of it.
class GoodOfferResponse
