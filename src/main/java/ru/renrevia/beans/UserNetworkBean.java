/*
 * Response envelope whose data is one user profile, with id, phone, name, birthday, gender and
 * email all kept as strings.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class UserNetworkBean extends BaseRenreviaBean<UserNetworkBean.UserBean> implements Serializable
{
	public static class UserBean implements Serializable
	{
		public String phone;
		public String id;
		public String name;
		public String birthday;
		public String gender;
		public String email;
	}
}
