/*
 * ORMLite row storing a quantity per product, keyed by the product id string.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class CartAddBean implements Serializable 
{
	@DatabaseField(id = true)
	public String productId;

	@DatabaseField
	public int quantity;
}
