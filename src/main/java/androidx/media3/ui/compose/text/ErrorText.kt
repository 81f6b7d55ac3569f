package androidx.media3.ui.compose.text
