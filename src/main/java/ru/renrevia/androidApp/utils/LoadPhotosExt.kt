package ru.renrevia.androidApp.utils

import android.widget.ImageView

/** Loads a variant's photo at [photos] into the view, as the other product photos load. */
fun ImageView.loadPhotos(photos: String?) = loadProductPhoto(photos)
