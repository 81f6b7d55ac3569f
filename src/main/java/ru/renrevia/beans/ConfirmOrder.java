/*
 * ORMLite row keyed by a unique long id, with a millisecond value alongside it.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class ConfirmOrder implements Serializable {

	@DatabaseField(id = true, unique = true)
	public long id;

	@DatabaseField
	public long milliseconds;
}
