/*
 * Wraps an array of render units passed as varargs, keeping the given array itself as the field.
 */
package unnamed;

public final class RendererArrayHolder {
   public final RenderUnit[] renderers;

   public RendererArrayHolder(RenderUnit... renderers) {
      this.renderers = renderers;
   }
}
