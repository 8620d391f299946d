/*
 * Looks up one entity by its comparatorId with a JPA query on an EntityManager that the caller
 * opens and closes. It opens no transaction and translates no exceptions. As a result,
 * getSingleResult's NoResultException or NonUniqueResultException reaches the caller unchanged.
 */
package com.belnoro.persistence.dao;

import com.belnoro.persistence.entity.BaseStorableObject;

import jakarta.persistence.EntityManager;

import java.io.Serializable;

/**
 * JPA implementation of IJpaBaseStorableObjectDao on the EntityManager that the caller hands in.
 */
public class JpaBaseStorableObjectDao<EntityClass extends BaseStorableObject, PrimaryKeyClass extends Serializable>
		implements IJpaBaseStorableObjectDao<EntityClass, PrimaryKeyClass> {
	private final Class<EntityClass> type;
	private final EntityManager entityManager;

	public JpaBaseStorableObjectDao(Class<EntityClass> type, EntityManager entityManager) {
		this.type = type;
		this.entityManager = entityManager;
	}

	@Override
	public EntityClass getByComparatorId(String comparatorId) {
		return entityManager
				.createQuery("select e from " + type.getName() + " e where e.comparatorId = :comparatorId", type)
				.setParameter("comparatorId", comparatorId).getSingleResult();
	}

}
