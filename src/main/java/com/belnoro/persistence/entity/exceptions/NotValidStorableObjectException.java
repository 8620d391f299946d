/*
 * Checked exception holding only a message string; callers must catch or declare it.
 */
package com.belnoro.persistence.entity.exceptions;

public class NotValidStorableObjectException extends Exception {
	private static final long serialVersionUID = 6836625136344196750L;

	public NotValidStorableObjectException(String message) {
		super(message);
	}

}
