/*
 * Success variant of ButtonUiState holding a single text value.
 */
package unnamed

data class Success(
    val text: String,
) : ButtonUiState
