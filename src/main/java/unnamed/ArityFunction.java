/*
 * A BaseFunction that also reports an int arity through getArity.
 */
package unnamed;

public interface ArityFunction extends BaseFunction {
    int getArity();
}
