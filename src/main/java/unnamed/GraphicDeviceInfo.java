/*
 * Immutable holder for the GL and EGL version and extension strings, with value equality, a
 * matching hash and a readable text form. All four fields are dereferenced without null checks, so
 * each must be non-null before equals or hashCode is called.
 */
package unnamed;

public final class GraphicDeviceInfo {

   public final String glVersion;
   public final String eglVersion;
   public final String glExtensions;
   public final String eglExtensions;


   public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
      this.glVersion = glVersion;
      this.eglVersion = eglVersion;
      this.glExtensions = glExtensions;
      this.eglExtensions = eglExtensions;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         boolean same;
         if(other instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo info = (GraphicDeviceInfo)other;
            same = this.glVersion.equals(info.glVersion);
            // The non-short-circuit & means every field is compared even after an earlier
            // mismatch, but the result is the same as with &&.
            same = this.eglVersion.equals(info.eglVersion) & same;
            same = this.glExtensions.equals(info.glExtensions) & same;
            if(same & this.eglExtensions.equals(info.eglExtensions)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, so swapping two field
      // values gives a different hash.
      return (((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003 ^ this.glExtensions.hashCode()) * 1000003 ^ this.eglExtensions.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GraphicDeviceInfo{glVersion=");
      builder.append(this.glVersion);
      builder.append(", eglVersion=");
      builder.append(this.eglVersion);
      builder.append(", glExtensions=");
      builder.append(this.glExtensions);
      builder.append(", eglExtensions=");
      // The last field and the closing brace are added by MiscUtils.appendAndBuild, which also
      // produces the final string.
      return MiscUtils.appendAndBuild(builder, this.eglExtensions, "}");
   }
}
