/*
 * Computes cursor movements for an editable text field, working on a copy of its text and packed
 * selection and reporting the outcome through getValue. Offsets in the field's own text are
 * converted to layout offsets by offsetMapping before measuring and converted back afterwards.
 * Horizontal and jump moves clear the shared cachedX, while line moves set it on first use and
 * read it afterwards, so a run of up or down moves keeps aiming at one horizontal position. Every
 * move method does nothing on empty text.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextCursorNavigator {
    public final AnnotatedString originalText;
    public final long originalSelection;
    public final MediaSourceHolder layoutResult;
    public final OffsetMapping offsetMapping;
    /**
     * Horizontal position remembered across consecutive vertical moves; null means it must be
     * measured again from the cursor.
     */
    public final FloatHolder cachedX;
    /**
     * Current selection, starting as the original. The start is in the high 32 bits and the end in
     * the low 32 bits, and most moves treat the end as the cursor position.
     */
    public long selection;
    public final AnnotatedString text;
    public final TextFieldState value;
    public final VerticalPosition layoutProxy;

    public TextCursorNavigator(TextFieldState value, OffsetMapping offsetMapping, VerticalPosition layoutProxy, FloatHolder cachedX) {
        AnnotatedString text = value.text;
        long selection = value.selection;
        // Without a proxy, layoutResult is null, so the line and word lookups return null and the
        // line moves leave the selection unchanged.
        MediaSourceHolder layoutResult = layoutProxy != null ? layoutProxy.layout : null;
        this.originalText = text;
        this.originalSelection = selection;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
        this.cachedX = cachedX;
        this.selection = this.originalSelection;
        this.text = this.originalText;
        this.value = value;
        this.layoutProxy = layoutProxy;
    }

    public final void moveCursorToLineStart() {
        this.cachedX.value = null;
        if (this.text.text.length() > 0) {
            Number number = getLineStartByOffset();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveCursorUpByLine() {
        if (this.text.text.length() > 0) {
            MediaSourceHolder layoutResult = this.layoutResult;
            if (layoutResult != null) {
                // Moves one line up from the selection end. On the first line this returns 0,
                // which moves the cursor to the start of the text.
                int offset = jumpByLinesOffset(layoutResult, -1);
                setSelection(offset, offset);
            }
        }
    }

    public final void moveCursorUpByPage() {
        if (this.text.text.length() > 0) {
            VerticalPosition layoutProxy = this.layoutProxy;
            if (layoutProxy != null) {
                int offset = jumpByPagesOffset(layoutProxy, -1);
                setSelection(offset, offset);
            }
        }
    }

    // Keeps the original selection start and extends it to the current end.
    public final void selectMovement() {
        if (this.text.text.length() > 0) {
            int invalid = SelectionFlags.INVALID;
            // For an original collapsed selection at 4 and a cursor moved to 9, the selection
            // becomes start 4, end 9.
            this.selection = TextPosition.pack((int) (this.originalSelection >> 32), (int) (this.selection & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        this.selection = TextPosition.pack(start, end);
    }

    public final int transformedEndOffset() {
        long selection = this.selection;
        int invalid = SelectionFlags.INVALID;
        // Maps the selection end, taken from the low 32 bits, from a text offset to a layout
        // offset, which is the form layout queries need.
        return this.offsetMapping.originalToTransformed((int) (selection & 0xffffffffL));
    }

    public final List deleteIfSelectedOr(Function1 function) {
        // With a collapsed selection, the supplied function decides the edit and may return null
        // for none. Otherwise a fixed pair of operations is returned without calling the function;
        // the second places a collapsed range at the selection start.
        if (SelectionFlags.isCollapsed(this.selection)) {
            TextEditOperation operation = (TextEditOperation) function.invoke(this);
            if (operation != null) {
                return ListUtils.listOf(operation);
            }
            return null;
        }
        return ListIndexes.of(new TextEditOperation[]{new TextLink("", 0), new TextHighlight(SelectionFlags.getStart(this.selection), SelectionFlags.getStart(this.selection))});
    }

    public final AnnotatedString getText() {
        return this.text;
    }

    public final Integer getLineEndByOffset() {
        MediaSourceHolder layoutResult = this.layoutResult;
        if (layoutResult != null) {
            LineLayout lineLayout = layoutResult.lineLayout;
            int end = SelectionFlags.getEnd(this.selection);
            OffsetMapping offsetMapping = this.offsetMapping;
            // Finds the layout line holding the selection end, takes that line's end offset with
            // the boolean argument set, and maps it back to a text offset.
            return offsetMapping.transformedToOriginal(lineLayout.getOffsetAtLine(lineLayout.getLineForOffset(offsetMapping.originalToTransformed(end)), true));
        }
        return null;
    }

    public final Integer getLineStartByOffset() {
        MediaSourceHolder layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int start = SelectionFlags.getStart(this.selection);
            OffsetMapping offsetMapping = this.offsetMapping;
            int transformed = offsetMapping.originalToTransformed(start);
            // Same lookup as the line end, but it starts from the selection start and uses the
            // layout's line start.
            return offsetMapping.transformedToOriginal(layoutResult.getLineStart(layoutResult.lineLayout.getLineForOffset(transformed)));
        }
        return null;
    }

    public final int getNextCharacterIndex() {
        String string = this.text.text;
        long selection = this.selection;
        int invalid = SelectionFlags.INVALID;
        // Works on the raw string, not the layout. Callers ignore a result of -1.
        return TextIndexUtils.findFollowingBreak((int) (selection & 0xffffffffL), string);
    }

    public final Integer getNextWordOffset() {
        MediaSourceHolder layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int offset = transformedEndOffset();
            while (true) {
                AnnotatedString originalText = this.originalText;
                int result;
                // At or past the end of the text, the answer is the text length, returned without
                // mapping; since offset only grows, the loop is bounded by that length.
                if (offset >= originalText.text.length()) {
                    result = originalText.text.length();
                } else {
                    // Clamps the query index to the last character, so a cursor at the end still
                    // asks about a valid character.
                    int lastIndex = this.text.text.length() - 1;
                    if (offset <= lastIndex) {
                        lastIndex = offset;
                    }
                    long boundary = layoutResult.getOffsetPacked(lastIndex);
                    int invalid = SelectionFlags.INVALID;
                    int boundaryEnd = (int) (boundary & 0xffffffffL);
                    // If the word found ends at or before the current offset, the cursor is
                    // already past it, so the search moves one character on and asks again. For
                    // example, a cursor at 3 right after a word ending at 3 retries from 4.
                    if (boundaryEnd <= offset) {
                        offset++;
                        continue;
                    }
                    result = this.offsetMapping.transformedToOriginal(boundaryEnd);
                }
                return result;
            }
        }
        return null;
    }

    public final Integer getPreviousWordOffset() {
        MediaSourceHolder layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int offset = transformedEndOffset();
            while (true) {
                int result;
                if (offset <= 0) {
                    result = 0;
                } else {
                    int lastIndex = this.text.text.length() - 1;
                    if (offset <= lastIndex) {
                        lastIndex = offset;
                    }
                    long boundary = layoutResult.getOffsetPacked(lastIndex);
                    int invalid = SelectionFlags.INVALID;
                    int boundaryStart = (int) (boundary >> 32);
                    // A word starting at or after the offset is not behind the cursor, so the
                    // search steps back one and retries. offset drops on each pass, so the loop
                    // ends by 0 at the latest.
                    if (boundaryStart >= offset) {
                        offset--;
                        continue;
                    }
                    result = this.offsetMapping.transformedToOriginal(boundaryStart);
                }
                return result;
            }
        }
        return null;
    }

    public final long getSelection() {
        return this.selection;
    }

    public final TextFieldState getValue() {
        long selection = this.selection;
        // Builds the field state to publish from the original value, using the current text and
        // selection.
        return TextFieldState.copy(this.value, this.text, selection, 4);
    }

    public final boolean isLtr() {
        MediaSourceHolder layoutResult = this.layoutResult;
        // Without a layout the direction is null, which is not Rtl, so the text is treated as
        // left-to-right.
        return (layoutResult != null ? layoutResult.getDirection(transformedEndOffset()) : null) != TextDirection.Rtl;
    }

    // Moves the cursor by whole lines while keeping the cached horizontal position.
    public final int jumpByLinesOffset(MediaSourceHolder layout, int lines) {
        int offset = transformedEndOffset();
        FloatHolder cachedX = this.cachedX;
        // Only the first of a run of vertical moves measures the cursor's left edge; later moves
        // reuse it, so passing through a short line keeps the original column.
        if (cachedX.value == null) {
            cachedX.value = layout.getLineInfo(offset).left;
        }
        LineLayout lineLayout = layout.lineLayout;
        int line = lineLayout.getLineForOffset(offset) + lines;
        if (line < 0) {
            return 0;
        }
        if (line >= lineLayout.lineCount) {
            return this.text.text.length();
        }
        // Aims one unit above the target line's bottom, so the probe point lies inside that line
        // rather than on its border with the next.
        float y = lineLayout.getLineBottom(line) - 1.0F;
        Number x = cachedX.value;
        x.getClass();
        float floatValue = x.floatValue();
        // If the remembered position lies past the line's trailing edge, right for left-to-right
        // text and left for right-to-left, the line's end offset is used directly.
        if (isLtr() && floatValue >= layout.getLineRight(line) || !isLtr() && floatValue <= layout.getLineLeft(line)) {
            return lineLayout.getOffsetAtLine(line, true);
        }
        long l = Float.floatToRawIntBits(x.floatValue());
        // Packs the probe point into a long with x's float bits high and y's low, the form
        // getOffsetForPosition takes.
        int position = lineLayout.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xffffffffL | l << 32);
        return this.offsetMapping.transformedToOriginal(position);
    }

    // Moves the cursor by the visible height of the text field.
    public final int jumpByPagesOffset(VerticalPosition layoutProxy, int pages) {
        PrimaryLayout primaryLayout = layoutProxy.primaryLayout;
        MediaSourceHolder layout = layoutProxy.layout;
        FocusRect bounds;
        // Page height comes from the bounds found between the two layouts. When either layout is
        // missing or no bounds are found, EMPTY is used.
        if (primaryLayout != null) {
            PrimaryLayout secondaryLayout = layoutProxy.secondaryLayout;
            if (secondaryLayout != null) {
                bounds = secondaryLayout.findOffsetBetween(primaryLayout, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = FocusRect.EMPTY;
            }
        } else {
            bounds = FocusRect.EMPTY;
        }
        long valueSelection = this.value.selection;
        int invalid = SelectionFlags.INVALID;
        OffsetMapping offsetMapping = this.offsetMapping;
        // The cursor rectangle comes from the selection end in the field's value, not from
        // this.selection, so earlier moves in this navigator do not shift where the page jump
        // starts.
        FocusRect cursor = layout.getLineInfo(offsetMapping.originalToTransformed((int) (valueSelection & 0xffffffffL)));
        float left = cursor.left;
        float top = cursor.top;
        // Target y is the cursor top plus pages times the height read from the low 32 bits of the
        // packed bounds. With a height of 400, pages -1 and a top of 120, y is -280.
        float y = Float.intBitsToFloat((int) (bounds.getPacked() & 0xffffffffL)) * pages + top;
        long l = Float.floatToRawIntBits(left);
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | l << 32;
        return offsetMapping.transformedToOriginal(layout.lineLayout.getOffsetForPosition(position));
    }

    public final void moveCursorDownByLine() {
        if (this.text.text.length() > 0) {
            MediaSourceHolder layoutResult = this.layoutResult;
            if (layoutResult != null) {
                int offset = jumpByLinesOffset(layoutResult, 1);
                setSelection(offset, offset);
            }
        }
    }

    public final void moveCursorDownByPage() {
        if (this.text.text.length() > 0) {
            VerticalPosition layoutProxy = this.layoutProxy;
            if (layoutProxy != null) {
                int offset = jumpByPagesOffset(layoutProxy, 1);
                setSelection(offset, offset);
            }
        }
    }

    public final void moveCursorLeft() {
        FloatHolder cachedX = this.cachedX;
        cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            if (isLtr()) {
                moveCursorPrev();
                return;
            }
            // In right-to-left text, moving left means moving to the next character in logical
            // order.
            cachedX.value = null;
            if (text.text.length() > 0) {
                int next = getNextCharacterIndex();
                if (next != -1) {
                    setSelection(next, next);
                }
            }
        }
    }

    public final void moveCursorLeftByWord() {
        FloatHolder cachedX = this.cachedX;
        cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            // Direction swaps the word search: left goes to the previous word in left-to-right
            // text and to the next word otherwise. moveCursorRightByWord mirrors this.
            if (isLtr()) {
                cachedX.value = null;
                if (text.text.length() > 0) {
                    Number number = getPreviousWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        setSelection(intValue, intValue);
                        return;
                    }
                }
            } else {
                cachedX.value = null;
                if (text.text.length() > 0) {
                    Number number = getNextWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        setSelection(intValue, intValue);
                    }
                }
            }
        }
    }

    public final void moveCursorNextByParagraph() {
        this.cachedX.value = null;
        AnnotatedString text = this.text;
        String string = text.text;
        String content = text.text;
        if (string.length() > 0) {
            int end = TimeRangeUtils.nextWordBoundary(content, SelectionFlags.getEnd(this.selection));
            // If the search makes no progress, for example returning 7 for a cursor already at 7,
            // it restarts from 8 so repeated calls still advance. At the text end no retry
            // happens.
            if (end == SelectionFlags.getEnd(this.selection) && end != content.length()) {
                end++;
                end = TimeRangeUtils.nextWordBoundary(content, end);
            }
            setSelection(end, end);
        }
    }

    public final void moveCursorPrev() {
        this.cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            String string = text.text;
            long selection = this.selection;
            int invalid = SelectionFlags.INVALID;
            // Uses the raw string's preceding break; a result of -1 leaves the selection
            // unchanged.
            int previous = TextIndexUtils.findPrecedingBreak((int) (selection & 0xffffffffL), string);
            if (previous != -1) {
                setSelection(previous, previous);
            }
        }
    }

    public final void moveCursorPrevByParagraph() {
        this.cachedX.value = null;
        AnnotatedString text = this.text;
        String string = text.text;
        String content = text.text;
        if (string.length() > 0) {
            int start = TimeRangeUtils.previousWordBoundary(content, SelectionFlags.getStart(this.selection));
            // Mirror of the forward case: a result equal to the start, away from offset 0,
            // triggers a second search from one character earlier.
            if (start == SelectionFlags.getStart(this.selection) && start != 0) {
                start--;
                start = TimeRangeUtils.previousWordBoundary(content, start);
            }
            setSelection(start, start);
        }
    }

    public final void moveCursorRight() {
        FloatHolder cachedX = this.cachedX;
        cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            if (isLtr()) {
                cachedX.value = null;
                if (text.text.length() > 0) {
                    int next = getNextCharacterIndex();
                    if (next != -1) {
                        setSelection(next, next);
                        return;
                    }
                }
            } else {
                moveCursorPrev();
            }
        }
    }

    public final void moveCursorRightByWord() {
        FloatHolder cachedX = this.cachedX;
        cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            if (isLtr()) {
                cachedX.value = null;
                if (text.text.length() > 0) {
                    Number number = getNextWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        setSelection(intValue, intValue);
                        return;
                    }
                }
            } else {
                cachedX.value = null;
                if (text.text.length() > 0) {
                    Number number = getPreviousWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        setSelection(intValue, intValue);
                    }
                }
            }
        }
    }

    public final void moveCursorToEnd() {
        this.cachedX.value = null;
        AnnotatedString text = this.text;
        if (text.text.length() > 0) {
            int length = text.text.length();
            setSelection(length, length);
        }
    }

    public final void moveCursorToHome() {
        this.cachedX.value = null;
        if (this.text.text.length() > 0) {
            setSelection(0, 0);
        }
    }

    public final void moveCursorToLineEnd() {
        this.cachedX.value = null;
        if (this.text.text.length() > 0) {
            Number number = getLineEndByOffset();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveCursorToLineLeftSide() {
        this.cachedX.value = null;
        if (this.text.text.length() > 0) {
            // The visual left side is the logical line start in left-to-right text and the line
            // end otherwise; moveCursorToLineRightSide swaps the two.
            if (isLtr()) {
                moveCursorToLineStart();
                return;
            }
            moveCursorToLineEnd();
        }
    }

    public final void moveCursorToLineRightSide() {
        this.cachedX.value = null;
        if (this.text.text.length() > 0) {
            if (isLtr()) {
                moveCursorToLineEnd();
                return;
            }
            moveCursorToLineStart();
        }
    }
}
