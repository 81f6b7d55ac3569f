/*
 * Converts packed colors from one RGB color space to another. The constructor folds both spaces'
 * XYZ matrices into one 3x3 matrix, adding chromatic adaptation when the white points differ.
 * transform then decodes a color's channels with the source curve, multiplies them by that matrix
 * and re-encodes them with the destination curve. The matrix is stored column by column, so
 * m[0..2] is the column applied to red.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorConnector {
    public final RgbColorSpace destination;
    public final float[] matrix;
    public final RgbColorSpace source;

    public ColorSpaceTransform(RgbColorSpace sourceSpace, RgbColorSpace destinationSpace) {
        super(destinationSpace, sourceSpace, destinationSpace, null);
        float[] destinationMatrix;
        this.source = sourceSpace;
        this.destination = destinationSpace;
        float[] adaptation = Adaptation.DEFAULT.transform;
        WhitePoint from = sourceSpace.whitePoint;
        float[] sourceXYZ = sourceSpace.toXyz;
        WhitePoint to = destinationSpace.whitePoint;
        float[] destinationXYZ = destinationSpace.fromXyz;
        // Matching white points need no adaptation, so the matrix is simply the destination's
        // fromXyz times the source's toXyz.
        if (Geometry.areEqual(from, to)) {
            this.matrix = Geometry.multiply(destinationXYZ, sourceXYZ);
            return;
        }
        float[] sourceWhite = from.toXyz();
        float[] destinationWhite = to.toXyz();
        WhitePoint d50 = LazyComposables.whitePointD50;
        // Otherwise both sides are brought to the D50 white: the source toXyz is pre-multiplied by
        // an adaptation from its own white to D50, and this step is skipped when the source white
        // already is D50.
        if (!Geometry.areEqual(from, d50)) {
            float[] d50Xyz = {0.964212f, 1.0f, 0.825188f};
            sourceXYZ = Geometry.multiply(Geometry.chromaticAdaptation(adaptation, sourceWhite, d50Xyz), sourceXYZ);
        }
        if (Geometry.areEqual(to, d50)) {
            destinationMatrix = destinationXYZ;
        } else {
            float[] d50Xyz = {0.964212f, 1.0f, 0.825188f};
            // A non-D50 destination gets its toXyz adapted to D50 and then inverted, so the result
            // maps D50-relative XYZ back to destination linear RGB.
            destinationMatrix = Geometry.inverse(Geometry.multiply(Geometry.chromaticAdaptation(adaptation, destinationWhite, d50Xyz), destinationSpace.toXyz));
        }
        this.matrix = Geometry.multiply(destinationMatrix, sourceXYZ);
    }

    @Override // unnamed.ColorConnector
    public final long transform(long colorValue) {
        float red = Color2.red(colorValue);
        float green = Color2.green(colorValue);
        float blue = Color2.blue(colorValue);
        float alpha = Color2.alpha(colorValue);
        TransferFunction eotf = this.source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] m = this.matrix;
        // Despite the names, x, y and z are the destination's linear red, green and blue before
        // encoding; alpha is carried through unchanged.
        float x = (m[6] * linearBlue) + ((m[3] * linearGreen) + (m[0] * linearRed));
        float y = (m[7] * linearBlue) + ((m[4] * linearGreen) + (m[1] * linearRed));
        float z = (m[8] * linearBlue) + ((m[5] * linearGreen) + (m[2] * linearRed));
        RgbColorSpace target = this.destination;
        TransferFunction oetf = target.oetf;
        return ComposeModifiers.color((float) oetf.apply(x), (float) oetf.apply(y), (float) oetf.apply(z), alpha, target);
    }
}
