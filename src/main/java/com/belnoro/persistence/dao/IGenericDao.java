package com.belnoro.persistence.dao;

import com.belnoro.persistence.dao.exceptions.ElementCannotBePersistedException;
import com.belnoro.persistence.dao.exceptions.UnexpectedEntityDatabaseException;
import com.belnoro.persistence.entity.StorableObject;
import com.belnoro.persistence.entity.exceptions.ElementCannotBeRemovedException;

import java.util.List;

/**
 * Generic interface for manipulating persistent objects in generic ways: persisting, deleting,
 * finding all or finding by id.
 * 
 */
public interface IGenericDao<T extends StorableObject> extends IStorableObjectDao {

	/**
	 * Obtains all elements from the table
	 * 
	 * @return all elements
	 */
	public List<T> getAll() throws UnexpectedEntityDatabaseException;

	/**
	 * Persists a object into the table
	 * 
	 * @param entity
	 * @return The persisted object
	 * @throws ElementCannotBePersistedException
	 */
	public T makePersistent(T entity) throws UnexpectedEntityDatabaseException,
			ElementCannotBePersistedException;

	/**
	 * Counter of the total row count on the table
	 * 
	 * @return the row count
	 */
	public int getRowCount() throws UnexpectedEntityDatabaseException;

	/**
	 * Obtains a object from its id
	 * 
	 * @param id
	 * @return A T object
	 */
	public T read(Long id) throws UnexpectedEntityDatabaseException;

	/**
	 * Erase all elements from the table TO BE USED WITH EXTREME CAUTION
	 */
	public void removeAll() throws UnexpectedEntityDatabaseException;

	/**
	 * Persists a list of elements
	 * 
	 * @param entities
	 * @return A list of the persisted objects
	 */
	public List<T> makePersistent(List<T> entities) throws UnexpectedEntityDatabaseException;

	/**
	 * Clears all the cache queries
	 */
	public void evictAllCache();

	/**
	 * Deletes a object from the table
	 * 
	 * @param entity
	 */
	public void makeTransient(T entity) throws UnexpectedEntityDatabaseException,
			ElementCannotBeRemovedException;

}
