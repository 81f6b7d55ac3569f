/*
 * Single-method contract that turns a ParamsSource into a Map of parameters.
 */
package unnamed;

import java.util.Map;

public interface ParamsBuilder {
    Map resolveParams(ParamsSource paramsSource);
}
