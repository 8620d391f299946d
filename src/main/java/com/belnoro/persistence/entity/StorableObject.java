package com.belnoro.persistence.entity;

import jakarta.persistence.Entity;

/**
 * Entity that the callers' entities extend; they all share its table.
 */
@Entity
public abstract class StorableObject extends BaseStorableObject {

}
