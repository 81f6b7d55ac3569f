/*
 * ORMLite row holding only a string id, which is its primary key.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DatabaseField;

public class FavoriteBean 
{
	@DatabaseField(id = true)
	public String Id;
}
