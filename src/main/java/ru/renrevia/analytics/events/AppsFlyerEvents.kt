package ru.renrevia.analytics.events
