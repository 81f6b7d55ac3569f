package ru.renrevia.domain.category

// Result type of ICatalogRepository; no caller reads a field of it.
class Response<T>
