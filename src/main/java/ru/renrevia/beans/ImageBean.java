/*
 * Serializable pair of small and full image strings; the one-argument constructor sets only small.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class ImageBean implements Serializable
{
	public String small;
	public String full;
	
	public ImageBean (String small)
	{
		this.small = small;
	}
	public ImageBean ()
	{
		
	}
}
