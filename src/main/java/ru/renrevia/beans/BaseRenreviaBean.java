/*
 * Generic response envelope holding a status, error codes, messages, a typed data payload and a
 * raw JSON result that ResponseBean parses into data.
 */
package ru.renrevia.beans;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;

import ru.zalvotor.basenetwork.BaseBean;

public class BaseRenreviaBean<T> extends BaseBean implements Serializable
{
	public ArrayList<Integer> errors;
	public ArrayList<String> messages;
	public String status;
	public T data;
	
	protected JsonElement result;
	
	@Override
	public boolean isError()
	{
		// Only the exact, case-sensitive status "ok" counts as success.
		return !status.equals("ok");
	}
	
	public JsonElement getResult()
	{
		return result;
	}
	
	public void setResult(JsonElement result)
	{
		this.result = result;
	}	
}
