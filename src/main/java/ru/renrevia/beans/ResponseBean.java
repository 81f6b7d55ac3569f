/*
 * Holds several responses keyed by controller name and rebuilds one as a typed bean. getResponse
 * copies status, errors and messages from the stored bean and parses its raw result JSON into the
 * caller's data type; the wrapper itself never reports an error.
 */
package ru.renrevia.beans;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import ru.zalvotor.basenetwork.BaseBean;

public class ResponseBean extends BaseBean
{	

	public HashMap<String, BaseRenreviaBean<?>> responses;

	@SuppressWarnings("unchecked")
	public <T extends BaseRenreviaBean> T getResponse(String controller, Class<T> clazz)
	{
		// The controller must be a key in responses, since the lines below read fields of the bean
		// this returns.
		BaseRenreviaBean<?> baseRenreviaBean = responses.get(controller);
		T item = null;
		try 
		{
			// Requires an accessible no-arg constructor on clazz; caught failures here or in
			// parsing are only printed, leaving null or a partly filled item to return.
			item = clazz.newInstance();
			item.errors = (ArrayList<Integer>) baseRenreviaBean.errors.clone();
			item.messages = (ArrayList<String>) baseRenreviaBean.messages.clone();
			item.status = baseRenreviaBean.status;

			// T comes from clazz's direct superclass, so clazz must extend BaseRenreviaBean<X>
			// directly; BranchNetBean yields BranchBean.
			Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
			item.data = new Gson().fromJson(baseRenreviaBean.result, type);
		} 
		catch (InstantiationException e) 
		{
			e.printStackTrace();
		} 
		catch (IllegalAccessException e) 
		{
			e.printStackTrace();
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		} 
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}

		return item;
	}

	@Override
	public boolean isError()
	{
		return false;
	}
}
