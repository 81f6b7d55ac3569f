/*
 * Moves a damped spring forward by an elapsed time using the closed-form solution of a damped
 * oscillator. dampingRatio selects the formula: above 1 is overdamped, exactly 1 is critically
 * damped, and anything else is underdamped. The three public fields configure the spring, and
 * computePositionAndVelocity reads them and packs the new position and velocity into one long;
 * Float.intBitsToFloat recovers each half.
 */
package unnamed;

public final class DampedSpring {

   public float dampingRatio;
   public double angularFrequency;
   public float restPosition;


   // Returns the new position in the high 32 bits and the new velocity in the low 32 bits.
   public final long computePositionAndVelocity(float position, float velocity, long elapsedMillis) {
      // The maths works on the offset from restPosition, so every branch settles toward zero, and
      // restPosition is added back only when packing.
      float displacement = position - this.restPosition;
      // Elapsed time is used in seconds, so 250 ms becomes 0.25.
      double time = elapsedMillis / 1000.0;
      float ratio = this.dampingRatio;
      double ratioSquared = (double)ratio * ratio;
      double frequency = this.angularFrequency;
      double decay = -ratio * frequency;
      double newDisplacement;
      double newVelocity;
      if(ratio > 1.0F) {
         // Overdamped: two real roots.
         double offset = Math.sqrt(ratioSquared - 1.0) * frequency;
         double rootPlus = decay + offset;
         double rootMinus = decay - offset;
         double start = displacement;
         // The two coefficients are chosen so that at time zero the sum equals the start offset
         // and its derivative equals the start velocity.
         double coeffPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
         double coeffMinus = start - coeffPlus;
         double exponentMinus = rootMinus * time;
         double termMinus = Math.exp(exponentMinus) * coeffMinus;
         double exponentPlus = time * rootPlus;
         newDisplacement = Math.exp(exponentPlus) * coeffPlus + termMinus;
         double velocityMinus = Math.exp(exponentMinus) * (coeffMinus * rootMinus);
         double velocityPlus = Math.exp(exponentPlus) * (coeffPlus * rootPlus);
         newVelocity = velocityPlus + velocityMinus;
      } else if(ratio != 1.0F) {
         // Underdamped: oscillates while decaying.
         double dampedFrequency = Math.sqrt(1.0 - ratioSquared) * frequency;
         double start = displacement;
         // This divides by the damped frequency, which is zero only at ratio 1, and that exact
         // value takes the critical branch instead.
         double sineCoeff = (-decay * start + velocity) * (1.0 / dampedFrequency);
         double angle = dampedFrequency * time;
         double exponent = time * decay;
         double envelope = Math.exp(exponent);
         double cosineTerm = Math.cos(angle) * start;
         newDisplacement = (Math.sin(angle) * sineCoeff + cosineTerm) * envelope;
         double envelopeAgain = Math.exp(exponent);
         double sineTerm = Math.sin(angle) * (-dampedFrequency * start);
         newVelocity = (Math.cos(angle) * (dampedFrequency * sineCoeff) + sineTerm) * envelopeAgain + decay * newDisplacement;
      } else {
         // Critically damped.
         double start = displacement;
         // Example: with frequency 10, start 1, velocity 0 and 100 ms, coeff is 10 and linear is
         // 2. exp(-1) is about 0.368, so displacement is 0.736 and velocity is 3.68 - 7.36 =
         // -3.68.
         double coeff = frequency * start + velocity;
         double exponent = -frequency * time;
         double linear = time * coeff + start;
         newDisplacement = Math.exp(exponent) * linear;
         double decayTerm = Math.exp(exponent) * linear * -this.angularFrequency;
         double growthTerm = Math.exp(exponent) * coeff;
         newVelocity = growthTerm + decayTerm;
      }

      long positionBits = Float.floatToRawIntBits((float)(newDisplacement + this.restPosition));
      // The mask keeps the sign bits of a negative velocity from spreading into the position half
      // of the long.
      return Float.floatToRawIntBits((float)newVelocity) & 0xffffffffL | positionBits << 32;
   }
}
