/*
 * Every DAO holds a Hibernate SessionFactory through a getter and setter, and can delete any
 * BaseStorableObject whatever entity type it otherwise handles.
 */
package com.belnoro.persistence.dao;

import com.belnoro.persistence.dao.exceptions.UnexpectedEntityDatabaseException;
import com.belnoro.persistence.entity.BaseStorableObject;

import org.hibernate.SessionFactory;

public interface IStorableObjectDao {

	public SessionFactory getSessionFactory();

	public void setSessionFactory(SessionFactory sessionFactory);

	/**
	 * Delete a object for the table
	 * 
	 * @param object
	 */
	public void deleteStorableObject(BaseStorableObject object) throws UnexpectedEntityDatabaseException;

}
