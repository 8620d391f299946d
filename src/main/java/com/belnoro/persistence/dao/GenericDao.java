/*
 * Runs each DAO operation as a lambda over a Hibernate Session in its own transaction and turns
 * failures into checked exceptions. Every public method passes its work to run, along with the
 * exception that a refused write should become. A constraint violation becomes that chosen
 * exception; any other PersistenceException becomes UnexpectedEntityDatabaseException.
 * setSessionFactory must be called before any other method, because getSessionFactory returns null
 * until then.
 */
package com.belnoro.persistence.dao;

import com.belnoro.persistence.dao.exceptions.ElementCannotBePersistedException;
import com.belnoro.persistence.dao.exceptions.UnexpectedEntityDatabaseException;
import com.belnoro.persistence.entity.BaseStorableObject;
import com.belnoro.persistence.entity.StorableObject;
import com.belnoro.persistence.entity.exceptions.ElementCannotBeRemovedException;

import jakarta.persistence.PersistenceException;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;

import java.util.List;
import java.util.function.Function;

/**
 * Hibernate implementation of IGenericDao; every method runs in its own transaction.
 */
public class GenericDao<T extends StorableObject> implements IGenericDao<T> {
	private final Class<T> type;
	/**
	 * Null until setSessionFactory is called; every operation goes through getSessionFactory.
	 */
	private SessionFactory sessionFactory;

	public GenericDao(Class<T> type) {
		this.type = type;
	}

	@Override
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	@Override
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<T> getAll() throws UnexpectedEntityDatabaseException {
		// The HQL is built from the class name, so it selects rows of that entity and of its
		// subclass entities too (see StorableObjectEntityDao).
		return run(s -> s.createSelectionQuery("from " + type.getName(), type).list(), UnexpectedEntityDatabaseException::new);
	}

	@Override
	public T makePersistent(T entity) throws UnexpectedEntityDatabaseException, ElementCannotBePersistedException {
		// merge returns the managed copy that carries the generated id, so callers must use the
		// returned object.
		return run(s -> s.merge(entity), ElementCannotBePersistedException::new);
	}

	@Override
	public int getRowCount() throws UnexpectedEntityDatabaseException {
		// The count comes back as a Long and is narrowed by intValue, so counts above
		// Integer.MAX_VALUE would wrap.
		return run(s -> s.createSelectionQuery("select count(*) from " + type.getName(), Long.class).getSingleResult(),
				UnexpectedEntityDatabaseException::new).intValue();
	}

	@Override
	public T read(Long id) throws UnexpectedEntityDatabaseException {
		// find returns null when no row has this id.
		return run(s -> s.find(type, id), UnexpectedEntityDatabaseException::new);
	}

	@Override
	public void removeAll() throws UnexpectedEntityDatabaseException {
		// The bulk delete runs in the database without loading entities, and the affected-row
		// count is discarded.
		run(s -> s.createMutationQuery("delete from " + type.getName()).executeUpdate(), UnexpectedEntityDatabaseException::new);
	}

	@Override
	public List<T> makePersistent(List<T> entities) throws UnexpectedEntityDatabaseException {
		// All merges share one transaction, so one failure rolls back the whole list, and here a
		// refusal is reported as UnexpectedEntityDatabaseException.
		return run(s -> entities.stream().map(s::merge).toList(), UnexpectedEntityDatabaseException::new);
	}

	@Override
	public void evictAllCache() {
		// Empties every second-level cache region of the factory, not only this entity's.
		getSessionFactory().getCache().evictAllRegions();
	}

	@Override
	public void makeTransient(T entity) throws UnexpectedEntityDatabaseException, ElementCannotBeRemovedException {
		delete(entity, ElementCannotBeRemovedException::new);
	}

	@Override
	public void deleteStorableObject(BaseStorableObject object) throws UnexpectedEntityDatabaseException {
		delete(object, UnexpectedEntityDatabaseException::new);
	}

	private <E extends Exception> void delete(BaseStorableObject object, Function<String, E> refused)
			throws E, UnexpectedEntityDatabaseException {
		run(s -> {
			// The object is usually detached from an earlier transaction, so it is merged first
			// and the managed copy is removed.
			s.remove(s.merge(object));
			// fromTransaction needs a result, and there is none to return.
			return null;
		}, refused);
	}

	private <R, E extends Exception> R run(Function<Session, R> work, Function<String, E> refused)
			throws E, UnexpectedEntityDatabaseException {
		try {
			return getSessionFactory().fromTransaction(work);
		} catch (ConstraintViolationException e) {
			// This catch must come first because Hibernate's ConstraintViolationException is
			// itself a PersistenceException. Only the message is passed on.
			throw refused.apply(e.getMessage());
		} catch (PersistenceException e) {
			throw new UnexpectedEntityDatabaseException(e.getMessage());
		}
	}

}
