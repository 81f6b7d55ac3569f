/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 to endPos, exclusive, with
 * one mutable cursor in position. The movement methods update position and return the char there,
 * or DONE when the cursor sits at endPos or cannot move; first and setIndex go through current,
 * which holds the DONE rule.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator
    implements CharacterIterator
{
    public final CharSequence text;
    public final int endPos;
    public int position;

    public CharSequenceIterator(CharSequence text, int endPos)
    {
        this.text = text;
        this.endPos = endPos;

        position = 0;
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the clone shares text but keeps its own
            // position. CharacterIterator extends Cloneable, so the catch is not reached.
            return super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new InternalError();
        }
    }

    @Override
    public final char current()
    {
        return position == endPos
            ? CharacterIterator.DONE
            : text.charAt(position);
    }

    @Override
    public final char first()
    {
        position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex()
    {
        return 0;
    }

    @Override
    public final int getEndIndex()
    {
        return endPos;
    }

    @Override
    public final int getIndex()
    {
        return position;
    }

    @Override
    public final char last()
    {
        if (endPos == 0)
        {
            position = endPos;
            return CharacterIterator.DONE;
        }

        position = endPos - 1;

        return text.charAt(position);
    }

    @Override
    public final char next()
    {
        int i = position + 1;
        position = i;
        // Stepping from the last char or from endPos overshoots: with endPos 3 and position 2, i
        // becomes 3, position is pinned to 3 and DONE is returned.
        if (i >= endPos)
        {
            position = endPos;
            return CharacterIterator.DONE;
        }

        return text.charAt(i);
    }

    @Override
    public final char previous()
    {
        // At the start the cursor stays at 0 instead of going negative.
        if (position <= 0)
        {
            return CharacterIterator.DONE;
        }

        position = position - 1;

        return text.charAt(position);
    }

    @Override
    public final char setIndex(int position)
    {
        if (position > endPos || position < 0)
        {
            h.k("invalid position");
            return 0;
        }

        this.position = position;

        return current();
    }
}
