/*
 * Base type for response beans; isError lets listeners route a parsed response to their failure
 * path.
 */
package ru.zalvotor.basenetwork;

public abstract class BaseBean {

    public abstract boolean isError();

}
