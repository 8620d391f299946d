/*
 * Extends the JPA generic DAO for BaseStorableObject entities with one lookup by comparator id,
 * declaring JPA's unchecked NoResultException.
 */
package com.belnoro.persistence.dao;

import com.belnoro.persistence.entity.BaseStorableObject;

import jakarta.persistence.NoResultException;

import java.io.Serializable;

public interface IJpaBaseStorableObjectDao<EntityClass extends BaseStorableObject, PrimaryKeyClass extends Serializable>
		extends IJpaGenericDao<EntityClass, PrimaryKeyClass> {
	
	EntityClass getByComparatorId(String comparatorId) throws NoResultException;

}
