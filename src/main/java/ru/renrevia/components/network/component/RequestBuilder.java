/*
 * Contract for building request strings from one model, an array of models, or no input.
 */
package ru.renrevia.components.network.component;

public interface RequestBuilder {
	<T extends RequestModel> String makeRequest(T input);
	<T extends RequestModel> String makeRequest(T[] input);
	String makeRequest();
}
