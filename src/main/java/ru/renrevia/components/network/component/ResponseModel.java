/*
 * Empty base class with no fields or methods of its own.
 */
package ru.renrevia.components.network.component;

public class ResponseModel {

}
