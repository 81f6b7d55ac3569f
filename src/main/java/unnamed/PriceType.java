/*
 * Two price kinds: a base price and a discounted price.
 */
package unnamed;

public enum PriceType {
    Base,
    Discount
}
