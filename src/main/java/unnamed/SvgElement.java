/*
 * SVG root element node whose tag name is "svg". It holds four optional paint-style values that
 * all start as null.
 */
package unnamed;

public final class SvgElement extends SvgNode {
    public SvgValue fillPaint;
    public SvgValue strokePaint;
    public SvgValue clipPaint;
    public SvgValue maskPaint;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
