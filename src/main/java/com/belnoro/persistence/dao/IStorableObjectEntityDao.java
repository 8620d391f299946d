package com.belnoro.persistence.dao;

import com.belnoro.persistence.entity.StorableObject;

/**
 * Generic interface for manipulating persistent StorableObjects.
 * 
 */
public interface IStorableObjectEntityDao extends IGenericDao<StorableObject> {

}
