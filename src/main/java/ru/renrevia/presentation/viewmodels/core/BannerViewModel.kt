/*
 * Subclasses BannerViewModelKmm without adding members, so every behavior comes from that base
 * class.
 */
package ru.renrevia.presentation.viewmodels.core

class BannerViewModel : BannerViewModelKmm()
