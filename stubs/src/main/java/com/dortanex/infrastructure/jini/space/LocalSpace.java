// Stand-in for a JavaSpace (see README): River's own space no longer loads on Java 17.
package com.dortanex.infrastructure.jini.space;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.jini.core.entry.Entry;

/**
 * A space held in this VM. It stores serialized copies of the entries written and hands out copies.
 */
public class LocalSpace {

	private final List<byte[]> entries = new ArrayList<byte[]>();

	public synchronized void write(Entry entry) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(entry);
		out.close();
		entries.add(bytes.toByteArray());
		notifyAll();
	}

	/**
	 * @return a copy of an entry matching the template, waiting up to the timeout for one, or null
	 */
	public Entry read(Entry template, long timeoutMillis) throws Exception {
		return find(template, timeoutMillis, false);
	}

	/**
	 * As read, and removes the entry from the space.
	 */
	public Entry take(Entry template, long timeoutMillis) throws Exception {
		return find(template, timeoutMillis, true);
	}

	private synchronized Entry find(Entry template, long timeoutMillis, boolean remove) throws Exception {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (true) {
			for (Iterator<byte[]> i = entries.iterator(); i.hasNext();) {
				Entry entry = (Entry) new ObjectInputStream(new ByteArrayInputStream(i.next())).readObject();
				if (matches(template, entry)) {
					if (remove) {
						i.remove();
					}
					return entry;
				}
			}
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				return null;
			}
			wait(left);
		}
	}

	/**
	 * The entry is of the template's class or a subclass, and each public field that is not null in
	 * the template equals the entry's.
	 */
	private static boolean matches(Entry template, Entry entry) throws IllegalAccessException {
		if (!template.getClass().isInstance(entry)) {
			return false;
		}
		for (Field field : template.getClass().getFields()) {
			Object value = field.get(template);
			if (value != null && !value.equals(field.get(entry))) {
				return false;
			}
		}
		return true;
	}
}
