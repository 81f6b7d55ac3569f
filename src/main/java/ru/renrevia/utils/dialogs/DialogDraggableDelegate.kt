package ru.renrevia.utils.dialogs

/**
 * The delegate the sheets keep: the setup itself is [IDialogDraggableDelegate.setDraggable]'s.
 */
class DialogDraggableDelegate : IDialogDraggableDelegate
