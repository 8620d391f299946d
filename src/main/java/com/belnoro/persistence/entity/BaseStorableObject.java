/*
 * Gives each persistent object a generated id, which stays null until it is persisted. It also
 * gets a random UUID string at construction, so it can be identified before it has an id.
 */
package com.belnoro.persistence.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.util.UUID;

/**
 * Base of every persistent object: a generated id and a comparatorId unique to each new object.
 */
@MappedSuperclass
public abstract class BaseStorableObject {

	@Id
	@GeneratedValue
	private Long id;

	private String comparatorId = UUID.randomUUID().toString();

	public Long getId() {
		return id;
	}

	public String getComparatorId() {
		return comparatorId;
	}

}
