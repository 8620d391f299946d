/*
 * Declares lookup of one element by a key, both typed as Object.
 */
package com.belnoro.persistence.utils;

public interface IIndexedList {

	Object getByKey(Object key);

}
