/*
 * Tests the DAOs against a fresh in-memory H2 database per test, with a JCache second-level cache.
 * Item's unique name is there to provoke constraint violations. A Link that points at an Item
 * blocks that Item's deletion. setUp builds a new factory and binds both DAOs to it, and tearDown
 * closes it, so each schema "create" starts empty.
 */
package com.belnoro.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import com.belnoro.persistence.dao.exceptions.ElementCannotBePersistedException;
import com.belnoro.persistence.dao.exceptions.UnexpectedEntityDatabaseException;
import com.belnoro.persistence.entity.StorableObject;
import com.belnoro.persistence.entity.exceptions.ElementCannotBeRemovedException;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NoResultException;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

class GenericDaoTest {

	/**
	 * Marking Item as Cacheable lets evictsTheCache see its entries in the second-level cache.
	 */
	@Entity
	@Cacheable
	static class Item extends StorableObject {
		/**
		 * A second Item with the same name violates this constraint.
		 */
		@Column(unique = true)
		String name;

		/**
		 * Hibernate needs this no-argument constructor to build the rows it loads.
		 */
		Item() {
		}

		Item(String name) {
			this.name = name;
		}
	}

	@Entity
	static class Link extends StorableObject {
		/**
		 * This foreign key means an Item still referenced by a Link cannot be deleted.
		 */
		@ManyToOne
		Item item;
	}

	private SessionFactory sessionFactory;
	/**
	 * The DAOs live with the test instance but are rebound to each new factory in setUp.
	 */
	private final GenericDao<Item> items = new GenericDao<>(Item.class);
	private final GenericDao<Link> links = new GenericDao<>(Link.class);

	@BeforeEach
	void setUp() {
		sessionFactory = new Configuration().addAnnotatedClass(Item.class).addAnnotatedClass(Link.class)
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:test").setProperty("hibernate.hbm2ddl.auto", "create")
				.setProperty("hibernate.cache.region.factory_class", "jcache").buildSessionFactory();
		items.setSessionFactory(sessionFactory);
		links.setSessionFactory(sessionFactory);
	}

	@AfterEach
	void tearDown() {
		sessionFactory.close();
	}

	@Test
	void persistsOneAndAListAndRefusesADuplicate() throws Exception {
		items.makePersistent(new Item("a"));
		items.makePersistent(List.of(new Item("b"), new Item("c")));
		// The count of three is one row from the single merge plus two from the list merge.
		assertEquals(3, items.getRowCount());
		assertEquals(3, items.getAll().size());
		// A duplicate "a" raises a constraint violation, which the refused mapper turns into
		// ElementCannotBePersistedException.
		assertThrows(ElementCannotBePersistedException.class, () -> items.makePersistent(new Item("a")));
		// 300 characters exceeds the default column length of 255, which is a data error rather
		// than a constraint violation, so the generic exception is expected.
		assertThrows(UnexpectedEntityDatabaseException.class, () -> items.makePersistent(new Item("a".repeat(300))));
	}

	@Test
	void readsById() throws Exception {
		Item saved = items.makePersistent(new Item("a"));
		assertEquals("a", items.read(saved.getId()).name);
		// No row has this id, so find returns null instead of throwing.
		assertNull(items.read(saved.getId() + 100));
	}

	@Test
	void deletesAndRefusesToDeleteAReferencedRow() throws Exception {
		// saved holds the managed copies with their ids; they are detached once the transaction
		// ends.
		List<Item> saved = items.makePersistent(List.of(new Item("a"), new Item("b"), new Item("c")));
		items.makeTransient(saved.get(0));
		items.deleteStorableObject(saved.get(1));
		assertEquals(List.of("c"), items.getAll().stream().map(i -> i.name).toList());
		Link link = new Link();
		link.item = saved.get(2);
		links.makePersistent(link);
		// The Link refers to c, so the foreign key refuses the delete. The rollback leaves c in
		// place, which the count of one below confirms.
		assertThrows(ElementCannotBeRemovedException.class, () -> items.makeTransient(saved.get(2)));
		links.removeAll();
		assertEquals(0, links.getRowCount());
		assertEquals(1, items.getRowCount());
	}

	@Test
	void evictsTheCache() throws Exception {
		Long id = items.makePersistent(new Item("a")).getId();
		// Loading by id puts the entity into the second-level cache, which the next assertion
		// relies on.
		items.read(id);
		assertTrue(sessionFactory.getCache().contains(Item.class, id));
		items.evictAllCache();
		// evictAllRegions emptied every region, so the entry is gone.
		assertFalse(sessionFactory.getCache().contains(Item.class, id));
	}

	@Test
	void readsEveryStorableObject() throws Exception {
		items.makePersistent(new Item("a"));
		links.makePersistent(new Link());
		StorableObjectEntityDao all = new StorableObjectEntityDao();
		all.setSessionFactory(sessionFactory);
		// Both rows come from one polymorphic query. The expected order, Item then Link, matches
		// insertion order, but the query itself does not enforce it.
		assertEquals(List.of(Item.class, Link.class), all.getAll().stream().map(Object::getClass).toList());
	}

	@Test
	void findsByComparatorId() throws Exception {
		List<Item> saved = items.makePersistent(List.of(new Item("a"), new Item("b")));
		try (var entityManager = sessionFactory.createEntityManager()) {
			var dao = new JpaBaseStorableObjectDao<Item, Long>(Item.class, entityManager);
			assertEquals(saved.get(1).getId(), dao.getByComparatorId(saved.get(1).getComparatorId()).getId());
			// An unmatched comparatorId makes getSingleResult throw NoResultException directly,
			// because this DAO maps no exceptions.
			assertThrows(NoResultException.class, () -> dao.getByComparatorId("unknown"));
		}
	}

}
