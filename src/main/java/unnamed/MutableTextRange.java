/*
 * Holds a mutable start/end pair and a fixed kind that chooses the toString format. Kind 0 prints
 * position and length, kind 5 prints start and end, and other kinds use Object's default.
 */
package unnamed;

import android.view.View;

public final class MutableTextRange
{
  public static final MutableTextRange EMPTY = new MutableTextRange(0, 0, 0);
  public final int kind;
  public int end;
  public int start;

  public MutableTextRange(int kind) {
    this.kind = kind;
  }

  /**
   * The flag is ignored; this always creates kind 6 with start and end at 0.
   */
  public MutableTextRange(boolean gameWindowEnabled)
  {
    this(6);
  }
  
  /**
   * The third argument is stored as kind, so EMPTY, built with 0, prints in the position/length
   * format.
   */
  public MutableTextRange(int start, int end, int shift)
  {
    this(shift);
    this.start = start;
    this.end = end;
  }






  public void clearRange(int shift)
  {
    if (shift == 1) {
      end = 0;
    } else {
      start = 0;
    }
  }

  public String toString() {
    switch (kind) {
      case 0: 
        return MutableTextRange.class.getSimpleName() + "[position = " + start + ", length = " + end + ']';
      case 5: 
        return "MutableRange(start=" + start + ", end=" + end + ')';
      default:
        return super.toString();
    }
  }


  public int getStart() {
    return start;
  }
  
  public int getEnd() {
    return end;
  }
  



  public int getPackedBounds()
  {
    // Bitwise OR, not a sum: start 4 and end 3 give 7, while start 4 and end 4 give 4.
    return end | start;
  }
  
  /**
   * The second argument acts as a selector: 1 writes start into this.end, and any other value
   * writes it into this.start.
   */
  public void setRange(int start, int end)
  {
    if (end == 1) {
      this.end = start;
    } else {
      this.start = start;
    }
  }
  
  public void updateFromView(ViewWrapper view)
  {
    View theView = view.view;
    start = theView.getLeft();
    end = theView.getTop();
    theView.getRight();
    theView.getBottom();
  }
  


  public int getTypeId()
  {
    switch (end) {
      case 2: 
        return 10;
      case 22: 
        return 1073741824;
      case 5: 
        return 11;
      case 23: 
        return 15;
      case 29: 
        return 12;
      case 42: 
        return 16;
    }
    return 0;
  }
}
