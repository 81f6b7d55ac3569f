/*
 * Plain, non-Serializable holder of a collection's id, name, brand, icon and colour, all set by
 * its constructor.
 */
package ru.renrevia.beans;

public class CollectionBeanShop
{
	public float id;
	public String name;
	public String brand;
	public String icon;
	public String color;
	
	public CollectionBeanShop(float id, String name, String brand, String icon, String color)
	{
		this.id = id;
		this.name = name;
		this.brand = brand;
		this.icon = icon;
		this.color = color;
	}
}
