/*
 * Keeps the inputs of a screen together with a payload; update replaces them and raises the
 * observable isDirty flag whenever anything differs.
 */
package unnamed

class ScreenState(
    var value: Density,
    var dialog: Constraints2,
    var style: FontFamilyResolver,
    var owner: TextStyle,
    var payload: Any?
) {
    var isDirty by mutableStateOf(true)

    var revision: Long = 0

    fun update(
        value: Density = this.value,
        dialog: Constraints2 = this.dialog,
        style: FontFamilyResolver = this.style,
        owner: TextStyle = this.owner,
        payload: Any? = this.payload
    ) {
        // value is compared by identity and the other three inputs by equals, so an equal but
        // distinct Density still counts as a change and rewrites every field.
        if (value === this.value &&
            dialog == this.dialog &&
            style == this.style &&
            owner == this.owner)
        {
            // Inputs unchanged: only a different payload marks the state dirty
            if (payload != this.payload) {
                this.payload = payload
                isDirty = true
            }
            return
        }

        this.value = value
        this.dialog = dialog
        this.style = style
        this.owner = owner
        this.payload = payload
        isDirty = true
    }
}
