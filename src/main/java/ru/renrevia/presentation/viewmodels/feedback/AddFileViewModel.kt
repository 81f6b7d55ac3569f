/*
 * Concrete subclass of AddFileViewModelKmm that adds nothing, so all its behaviour comes from that
 * base.
 */
package ru.renrevia.presentation.viewmodels.feedback

class AddFileViewModel: AddFileViewModelKmm()
