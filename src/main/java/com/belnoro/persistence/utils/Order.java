/*
 * Two-value enum, ASC and DES, used to pick an ordering direction.
 */
package com.belnoro.persistence.utils;

public enum Order {
	ASC, DES;
}
