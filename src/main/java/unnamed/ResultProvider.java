/*
 * Single-method interface whose implementers supply a ResultData on demand.
 */
package unnamed;

public interface ResultProvider {
    ResultData provideResult();
}
