/*
 * Checked exception that carries only the database error's message. GenericDao.run throws it for
 * every PersistenceException that is not a constraint violation.
 */
package com.belnoro.persistence.dao.exceptions;

/**
 * Checked exception declared by the DAO methods when the database fails for any reason other than a refusal.
 */
public class UnexpectedEntityDatabaseException extends Exception {
	private static final long serialVersionUID = -3350212437791935866L;

	public UnexpectedEntityDatabaseException(String message) {
		super(message);
	}

}
