/*
 * Response envelope whose data class declares no fields, so only status, errors and messages carry
 * content.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class AuthSendPassNetworkBean extends BaseRenreviaBean<AuthSendPassNetworkBean.AuthSendPassBean>
{
	public static class AuthSendPassBean implements Serializable 
	{

	}
}
