/*
 * Text edit command that removes up to lengthAfterCursor characters after the selection end and up
 * to lengthBeforeCursor characters before the selection start, clamped to the buffer's text.
 * Equality, hashing and toString use only the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements TextEditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        int cursorEnd = 1;
        // Negative lengths are reported through ArgumentChecks.fail, after both fields have been
        // set.
        if (i < 0 || i2 < 0) {
            cursorEnd = 0;
        }
        if (cursorEnd == 0) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.");
        }
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        BufferText text = buffer.text;
        int after = this.lengthAfterCursor;
        int targetEnd = selectionEnd + after;
        // on int overflow the end falls back to the text length
        if (((selectionEnd ^ targetEnd) & (after ^ targetEnd)) < 0) {
            targetEnd = text.length();
        }
        // Example: text length 10, selectionEnd 8 and lengthAfterCursor 5 give 13, clamped to 10,
        // so characters 8 to 10 are removed.
        int targetEnd2 = Math.min(targetEnd, text.length());
        // The part after the selection is deleted first, so removing it leaves selectionStart
        // where it was; selectionStart is read only after that delete.
        buffer.delete(buffer.selectionEnd, targetEnd2);
        int selectionStart = buffer.selectionStart;
        int textEnd = this.lengthBeforeCursor;
        int targetStart = selectionStart - textEnd;
        // on int overflow the start falls back to zero
        if (((textEnd ^ selectionStart) & (selectionStart ^ targetStart)) < 0) {
            targetStart = 0;
        }
        // Example: selectionStart 3 and lengthBeforeCursor 5 give -2, raised to 0, so characters 0
        // to 3 are removed.
        int targetStart2 = Math.max(0, targetStart);
        buffer.delete(targetStart2, buffer.selectionStart);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        if (this.lengthBeforeCursor != ((DeleteSurroundingTextCommand)object).lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == ((DeleteSurroundingTextCommand)object).lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        int result = this.lengthBeforeCursor;
        return result * 31 + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        return StringFormats.formatPair(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
