/*
 * Binds GenericDao to StorableObject, so getAll and getRowCount return rows of every
 * StorableObject subclass together.
 */
package com.belnoro.persistence.dao;

import com.belnoro.persistence.entity.StorableObject;

/**
 * Hibernate DAO over every StorableObject, whatever its subclass.
 */
public class StorableObjectEntityDao extends GenericDao<StorableObject> implements IStorableObjectEntityDao {

	public StorableObjectEntityDao() {
		super(StorableObject.class);
	}

}
