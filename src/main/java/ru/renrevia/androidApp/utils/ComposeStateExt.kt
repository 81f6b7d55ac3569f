package ru.renrevia.androidApp.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's state flow as Compose state.
 */
@Composable
fun <T> StateFlow<T>.collectAsMutableState(): State<T> = collectAsState()

/**
 * A flow of one-off actions as Compose state: null until the first value arrives.
 */
@Composable
fun <T> Flow<T>.collectAsMutableState(): State<T?> = collectAsState(initial = null)

/**
 * A screen's view state flow as Compose state.
 */
@Composable
fun <T> StateFlow<T>.collectViewState(): State<T> = collectAsState()
