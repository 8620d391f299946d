/*
 * Declares deriving a key, typed as Object, from an entity of type T.
 */
package com.belnoro.persistence.utils;

public interface IKeyGenerator<T> {

	Object generate(T entity);

}
