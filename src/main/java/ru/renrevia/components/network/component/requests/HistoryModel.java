/*
 * Carries the paging and display options for the order history request: limit, offset, slim and
 * deliveryOnTop. The constructor sets all four together, and HistoryRequestStr reads them.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class HistoryModel extends RequestModel {

	private int limit;
	private int offset;
	private boolean slim;
	private boolean deliveryOnTop;

	/**
	 * No range check is done, so zero or negative limit and offset values pass through unchanged
	 * into the request.
	 */
	public HistoryModel(int limit, int offset, boolean slim, boolean deliveryOnTop) {
		this.limit = limit;
		this.offset = offset;
		this.slim = slim;
		this.deliveryOnTop = deliveryOnTop;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public boolean isSlim() {
		return slim;
	}

	public void setSlim(boolean slim) {
		this.slim = slim;
	}

	public boolean isDeliveryOnTop() {
		return deliveryOnTop;
	}

	public void setDeliveryOnTop(boolean deliveryOnTop) {
		this.deliveryOnTop = deliveryOnTop;
	}
}
