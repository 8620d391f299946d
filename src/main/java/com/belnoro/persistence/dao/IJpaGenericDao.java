package com.belnoro.persistence.dao;

import java.io.Serializable;

/**
 * Base of the JPA DAOs, typed by the entity and its primary key.
 */
public interface IJpaGenericDao<EntityClass, PrimaryKeyClass extends Serializable> {

}
