/*
 * Declares an empty public class in package ru.renrevia.
 */
package ru.renrevia;

public class DataBindingInfo {
}
