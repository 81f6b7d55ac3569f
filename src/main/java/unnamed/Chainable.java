/*
 * Lets an object hand back a next Chainable, so instances can be followed one after another.
 */
package unnamed;

public interface Chainable {

    Chainable next();
}
