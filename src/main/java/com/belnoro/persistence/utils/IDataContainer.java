package com.belnoro.persistence.utils;

/**
 * Interface to define functions for managing a data container. Saves data.
 *
 */
public interface IDataContainer {
	
	/**
	 * Saves changes.
	 */
	void commit();
}
