/*
 * Three outcome callbacks; requestFailure returns true when it has fully handled a transport error
 * itself.
 */
package ru.zalvotor.basenetwork;

import com.octo.android.robospice.persistence.exception.SpiceException;

public interface IBaseRequestListener<T> {

    boolean requestFailure(SpiceException exception);

    void success(T bean);

    void failure(T bean);

}
