/*
 * Empty common superclass that the controllers extend; it adds no behavior.
 */
package ru.renrevia.controllers;

public class BaseController {
}
