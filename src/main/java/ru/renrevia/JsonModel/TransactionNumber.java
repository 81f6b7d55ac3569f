/*
 * Mutable holder for a region, store, cost, count and string map; region, store and cost can only
 * be set here, while count and the map also have getters.
 */
package ru.renrevia.JsonModel;

import java.util.HashMap;

public class TransactionNumber {

private String region;
private String store;
private Float cost;

private int count;


public HashMap<String, String> getArr() {
	return arr;
}

public void setArr(HashMap<String, String> arr) {
	this.arr = arr;
}

/**
 * Starts as an empty map, so getArr returns a non-null map until setArr replaces it.
 */
private HashMap<String, String> arr = new HashMap<String, String>();

public int getCount() {
	return count;
}

public void setCount(int count) {
	this.count = count;
}

public void setRegion(String region) {
	this.region = region;
}

public void setStore(String store) {
	this.store = store;
}

public void setCost(Float cost) {
	this.cost = cost;
}
}
