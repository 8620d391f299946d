/*
 * Builds a SessionFactory on in-memory H2 for the Note entity and saves one Note per command-line
 * word through GenericDao. It then prints the notes and finds the first one again by comparatorId.
 * Finally it deletes that note and prints how many rows are left.
 */
package com.belnoro.persistence;

import com.belnoro.persistence.dao.GenericDao;
import com.belnoro.persistence.dao.JpaBaseStorableObjectDao;
import com.belnoro.persistence.entity.StorableObject;

import jakarta.persistence.Entity;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import java.util.Arrays;
import java.util.List;

/**
 * Does a caller's part: its own entity, a SessionFactory on H2 in memory, and the DAOs on it.
 */
public class Example {

	@Entity
	public static class Note extends StorableObject {
		String text;

		@Override
		public String toString() {
			return getId() + " " + getComparatorId() + " " + text;
		}
	}

	public static void main(String[] args) throws Exception {
		// With no words, getAll would be empty and all.get(0) would throw.
		if (args.length == 0) {
			System.out.println("Usage: Example word...");
			return;
		}
		// With "create", Hibernate builds the schema when the factory starts.
		try (SessionFactory sessionFactory = new Configuration().addAnnotatedClass(Note.class)
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:example")
				.setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory()) {
			GenericDao<Note> notes = new GenericDao<>(Note.class);
			notes.setSessionFactory(sessionFactory);
			// The list overload saves all the notes in one transaction.
			notes.makePersistent(Arrays.stream(args).map(word -> {
				Note note = new Note();
				note.text = word;
				return note;
			}).toList());
			// The query has no order by, so first is whichever row the database returns first.
			List<Note> all = notes.getAll();
			all.forEach(System.out::println);
			Note first = all.get(0);
			try (var entityManager = sessionFactory.createEntityManager()) {
				System.out.println("Found: " + new JpaBaseStorableObjectDao<Note, Long>(Note.class, entityManager)
						.getByComparatorId(first.getComparatorId()));
			}
			// first is detached at this point, and makeTransient merges it before removing it;
			// with three words, one row is left.
			notes.makeTransient(first);
			System.out.println("Rows left: " + notes.getRowCount());
		}
	}

}
