/*
 * Immutable snapshot of a back gesture: touch position, progress, swipe edge and frame time,
 * copied field by field from a BackEventSource, with a text form that lists every field.
 */
package unnamed;

public final class BackEventData {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   public BackEventData(BackEventSource source) {
      float touchX = source.touchX;
      float touchY = source.touchY;
      float progress = source.progress;
      int swipeEdge = source.swipeEdge;
      long frameTimeMillis = source.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      // Fields are written in declaration order under the label "BackEventCompat(". The last field
      // and the closing parenthesis are added by the helper call below.
      StringBuilder builder = new StringBuilder("BackEventCompat(touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append(", frameTimeMillis=");
      return CodeHelpers.appendAndClose(builder, this.frameTimeMillis, ')');
   }
}
