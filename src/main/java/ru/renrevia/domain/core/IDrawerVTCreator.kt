/*
 * Declares an empty generic interface over T and M.
 */
package ru.renrevia.domain.core

interface IDrawerVTCreator < T: Any, M> {

}
