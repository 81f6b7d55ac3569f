/*
 * Immutable value object pairing a video spec with an audio spec; equality, hashing and text form
 * all depend on exactly those two specs.
 */
package unnamed

import java.util.Objects

public class MediaSpec(
   videoSpec: VideoSpec,
   audioSpec: AudioSpec
) {
   public final val videoSpec: VideoSpec
   public final val audioSpec: AudioSpec

   init {
      this.videoSpec = videoSpec;
      this.audioSpec = audioSpec;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else {
         // Both specs are compared with ==, so their own equals implementations decide the result.
         return other is MediaSpec && this.videoSpec == other.videoSpec && this.audioSpec == other.audioSpec;
      }
   }

   public override fun hashCode(): Int {
      // The constant -1 is the same for every instance, so the hash stays consistent with equals.
      return Objects.hash(this.videoSpec, this.audioSpec, -1);
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("MediaSpec{videoSpec=");
      builder.append(this.videoSpec);
      builder.append(", audioSpec=");
      builder.append(this.audioSpec);
      builder.append(", outputFormat=");
      // The output format is always reported as -1, since no field stores one.
      builder.append(-1);
      builder.append('}');
      return builder.toString();
   }
}
