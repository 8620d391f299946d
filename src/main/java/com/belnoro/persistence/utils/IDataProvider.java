package com.belnoro.persistence.utils;

import java.util.Collection;

/**
 * Interface to use needed data providers. So you can create your provider and
 * link it with your own implementation.
 */
public interface IDataProvider<T> {

	/**
	 * Adds a new entity to the provider.
	 * 
	 * @param entity
	 */
	void add(T entity);

	/**
	 * Updates an element of the provider.
	 */
	void update(T entity);

	/**
	 * Removes an element from the provider.
	 */
	void remove(T entity);

	/**
	 * Obtains the size of the provider.
	 */
	int size();

	/**
	 * Returns an interval of elements. If firstRow is 0 and lastRow is Integer.MAX_VALUE, returns all elements.
	 * @param firstRow minimum element of the interval (inclusive).
	 * @param lastRow maximum element of the interval (exclusive).
	 * @return the elements of the interval.
	 */
	Collection<? extends T> get(int firstRow, int lastRow);

	/**
	 * Creates a new entity but does not add nor associate its id to anything. Use save/add/persist later!!.
	 * @return the new entity
	 */
	T newEntity();
}
