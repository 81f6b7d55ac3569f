/*
 * Turns numeric error codes into user-facing messages read from the app's string resources, using
 * the Context given to the constructor. The two lookups differ in what they return for an unknown
 * code.
 */
package ru.renrevia.components.network.component;

import android.content.Context;

import ru.renrevia.R;

public class Errors {

	private Context context;


	public Errors(Context context) {
		this.context = context;
	}

	/**
	 * Only code 11 yields a message. Every other code returns null, so callers must handle a null
	 * result.
	 */
	public String GetError(int errorcode) {
		String error = null;
		switch (errorcode) {
		case 11:
			error = context.getResources().getString(R.string.system_network_connectionerror);
			break;

		default:
			break;
		}
		return error;

	}

	/**
	 * Codes 9, 14 and 15 map to their own promo messages. Any other code, including 0 or a
	 * negative value, falls back to the card_discount_error string, so this lookup never returns
	 * null.
	 */
	public String OldIpiGetError(int errorcode) {
		String error = null;
		switch (errorcode) {
		case 9:
			error = context.getResources()
					.getString(R.string.promo_error_incorrect);
			break;
		case 14:
			error = context.getResources().getString(
					R.string.promo_error_expireddata);
			break;
		case 15:
			error = context.getResources().getString(
					R.string.promo_error_alreadyusepromo);
			break;
		default:
			error = context.getResources().getString(
					R.string.card_discount_error);
			break;
		}
		return error;

	}

}
