package unnamed

/** The action a permission dialog runs when its button is pressed. */
class DialogCallback(val action: () -> Unit)
