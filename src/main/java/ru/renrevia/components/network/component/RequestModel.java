/*
 * Empty base type that request builders accept as their generic input bound.
 */
package ru.renrevia.components.network.component;

public class RequestModel {
	
}
