/*
 * Abstract BaseBean subtype that adds no fields or methods of its own.
 */
package ru.zalvotor.basenetwork.beans;

import ru.zalvotor.basenetwork.BaseBean;

public abstract class EmptyBean extends BaseBean {

}
