/*
 * Serializable pair of a type string and a text string.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class ProductAboutBean implements Serializable
{
	public String type;
	
	public String text;
}
