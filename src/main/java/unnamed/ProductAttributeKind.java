/*
 * Six kinds of product attribute, from packing and dosage to custom and variant values.
 */
package unnamed;

public enum ProductAttributeKind {
    Packing,
    Dosage,
    FormRelease,
    Custom,
    Variant,
    PrimaryPacking
}
