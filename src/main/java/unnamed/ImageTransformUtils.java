/*
 * Geometry helpers for Android image transforms. The main helper builds a matrix that takes a crop
 * rectangle through a normalized square, where rotation and mirroring happen, onto a target
 * rectangle. Others read rotation and mirroring back from a matrix, rotate sizes by quarter turns,
 * and compare aspect ratios with a one-pixel tolerance. rotateSize depends on normalizeDegrees and
 * isQuarterTurn; the remaining helpers stand alone.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public abstract class ImageTransformUtils {
   /**
    * The square spans -1 to 1 on both axes and is centered on the origin, so postRotate and
    * postScale act about the image center.
    */
   public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

   public static Matrix createTransformMatrix(RectF cropRect, RectF rect, int rotation, boolean mirror) {
      Matrix transform = new Matrix();
      // The steps run in order: scale the crop into the square, rotate, optionally flip
      // horizontally, then stretch onto rect. The flip therefore applies in the already rotated
      // orientation.
      transform.setRectToRect(cropRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
      transform.postRotate((float)rotation);

      if (mirror) {
         transform.postScale(-1.0F, 1.0F);
      }
      final Matrix matrix = new Matrix();
      matrix.setRectToRect(UNIT_RECT, rect, Matrix.ScaleToFit.FILL);
      transform.postConcat(matrix);
      return transform;
   }

   public static int getRotationDegrees(Matrix matrix) {
      float[] values = new float[9];
      matrix.getValues(values);

      // For a rotation with uniform scale s, MSKEW_Y is s·sin θ and MSCALE_X is s·cos θ, so atan2
      // recovers θ and 57.2957… converts radians to degrees. Example: a -90° rotation gives -90,
      // which is normalized to 270.
      float skewY = values[Matrix.MSKEW_Y];
      float scaleX = values[Matrix.MSCALE_X];
      return normalizeDegrees(
         (int)Math.round(Math.atan2(skewY, scaleX) * 57.29577951308232D)
      );
   }

   /**
    * Only 90 and 270 return true. Any value other than 0, 90, 180 or 270 is passed to
    * ErrorReporter.report, and if that call returns, the result is false.
    */
   public static boolean isQuarterTurn(int degrees) {
      boolean quarterTurn = false;
      switch(degrees) {
         case 0:
         case 180:
            quarterTurn = false;
            break;
         case 90:
         case 270:
            quarterTurn = true;
            break;
         default:
            ErrorReporter.report(BooleanHashing.prefixed(degrees, "Invalid rotation degrees: "));
            break;
      }

      return quarterTurn;
   }

   public static boolean isAspectRatioCompatible(Size size, boolean strict, Size other) {
      float maxAspectRatio;
      float minAspectRatio;
      // In non-strict mode the width and height are each moved by one pixel to widen the size's
      // ratio into a range. The other size is always widened. The result is true when the two
      // ranges overlap. Example: 640×480 gives 1.3285–1.3382 and 1280×960 gives 1.3309–1.3358, so
      // they match.
      if (strict) {
         maxAspectRatio = (float)size.getWidth() / (float)size.getHeight();
         minAspectRatio = maxAspectRatio;
      } else {
         maxAspectRatio = (size.getWidth() + 1.0F) / (size.getHeight() - 1.0F);
         minAspectRatio = (size.getWidth() - 1.0F) / (size.getHeight() + 1.0F);
      }

      float otherMaxRatio = (other.getWidth() + 1.0F) / (other.getHeight() - 1.0F);
      return maxAspectRatio >= (other.getWidth() - 1.0F) / (other.getHeight() + 1.0F) && otherMaxRatio >= minAspectRatio;
   }

   public static boolean isMirrored(Matrix matrix) {
      // mapVectors ignores translation. The signed angle between the images of (0,1) and (1,0)
      // reveals a flip. For the identity the cross product is -1, giving -90 and false. After a
      // horizontal flip, (1,0) maps to (-1,0), the cross product is +1, giving +90 and true.
      float[] vector = new float[]{0.0F, 1.0F, 1.0F, 0.0F};

      matrix.mapVectors(vector);

      float x1 = vector[0];
      float y1 = vector[1];
      float x2 = vector[2];
      float y2 = vector[3];
      double lengths = Math.sqrt((double)(y1 * y1 + x1 * x1)) * Math.sqrt((double)(y2 * y2 + x2 * x2));
      float angle = (float)Math.toDegrees(Math.atan2((x1 * y2 - y1 * x2) / lengths, (y1 * y2 + x1 * x2) / lengths));
      return angle > 0.0F;
   }

   public static Size toSize(Rect rect) {
      return new Size(rect.width(), rect.height());
   }


   public static int normalizeDegrees(int degrees) {
      // Adding 360 before the second modulo handles negative input. For example, -90 gives 270 and
      // 450 gives 90.
      return (degrees % 360 + 360) % 360;
   }

   public static String toSimpleString(Rect rect) {
      Locale locale = Locale.US;
      // The result is the Rect's own string followed by its width and height, for example
      // "...(640x480)".
      return rect + "(" + rect.width() + "x" + rect.height() + ")";
   }

   public static Size rotateSize(int rotationDegrees, Size sourceSize) {
      // Angles that are not multiples of 90 are checked through ResultUtils.require. For 90 or 270
      // after normalization the sides swap, so 1920×1080 at -90 becomes 1080×1920.
      boolean valid = rotationDegrees % 90 == 0;
      ResultUtils.require("Invalid rotation degrees: " + rotationDegrees, valid);
      if (isQuarterTurn(normalizeDegrees(rotationDegrees))) {
         sourceSize = new Size(sourceSize.getHeight(), sourceSize.getWidth());
      }

      return sourceSize;
   }

   public static RectF toRectF(Size size) {
      return new RectF(0.0F, 0.0F, (float)size.getWidth(), (float)size.getHeight());
   }
}
