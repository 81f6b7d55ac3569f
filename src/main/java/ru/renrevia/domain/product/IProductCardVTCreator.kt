/*
 * Declares an interface with no members, so implementers take on no obligations.
 */
package ru.renrevia.domain.product

interface IProductCardVTCreator
