// Stand-in for the service platform's own adaptor, which no registry serves (see README).
package com.dortanex.infrastructure.rio.space.component;

import com.dortanex.infrastructure.jini.space.LocalSpace;
import com.dortanex.infrastructure.jini.space.component.annotations.Parameter;
import com.dortanex.infrastructure.jini.space.component.annotations.Read;
import com.dortanex.infrastructure.jini.space.component.annotations.Take;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;

import net.jini.core.entry.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deploys a component on a space: each public method with a {@link Take} parameter serves the
 * entries matching it, and the entry it returns is written to the space.
 *
 * @param <T> the component type
 */
public class SpaceComponentAdaptor<T> {

	private static final Logger logger = LoggerFactory.getLogger(SpaceComponentAdaptor.class);

	private final T component;

	private final List<Thread> threads = new ArrayList<Thread>();

	public SpaceComponentAdaptor(T component) {
		this.component = component;
	}

	/**
	 * Hands each {@link Parameter} setter (setX) the property x where it is set, calls the
	 * {@link PostConstruct} methods, then serves the component's methods on the space.
	 */
	public void start(final LocalSpace space, Properties parameters) throws Exception {
		Method[] methods = component.getClass().getMethods();
		for (Method method : methods) {
			String name = method.getName();
			if (method.isAnnotationPresent(Parameter.class) && name.startsWith("set")) {
				String value = parameters.getProperty(Character.toLowerCase(name.charAt(3)) + name.substring(4));
				if (value != null) {
					method.invoke(component, value);
				}
			}
		}
		for (Method method : methods) {
			if (method.isAnnotationPresent(PostConstruct.class)) {
				method.invoke(component);
			}
		}
		logger.info("Started " + component);
		for (final Method method : methods) {
			for (Annotation[] annotations : method.getParameterAnnotations()) {
				if (annotations.length > 0 && annotations[0] instanceof Take) {
					Thread thread = new Thread(new Runnable() {
						public void run() {
							try {
								while (true) {
									serve(space, method);
								}
							} catch (InterruptedException e) {
								// stopped
							}
						}
					}, method.getName());
					thread.setDaemon(true);
					threads.add(thread);
					thread.start();
					break;
				}
			}
		}
	}

	public void stop() {
		for (Thread thread : threads) {
			thread.interrupt();
		}
	}

	/**
	 * Waits a while for an entry matching the method's first {@link Take} parameter, resolves the
	 * other parameters in order without waiting, invokes the method and writes what it returns.
	 */
	private void serve(LocalSpace space, Method method) throws InterruptedException {
		Class<?>[] types = method.getParameterTypes();
		Annotation[][] annotations = method.getParameterAnnotations();
		Object[] args = new Object[types.length];
		Map<String, Object> named = new HashMap<String, Object>();
		long wait = 1000;
		try {
			for (int i = 0; i < types.length; i++) {
				Annotation annotation = annotations[i][0];
				if (annotation instanceof Take) {
					Take take = (Take) annotation;
					args[i] = space.take(template(types[i], take.bind(), named), wait);
					if (wait > 0 && args[i] == null) {
						return;
					}
					wait = 0;
					named.put(take.id(), args[i]);
				} else {
					args[i] = space.read(template(types[i], ((Read) annotation).bind(), named), 0);
				}
			}
			Object response = method.invoke(component, args);
			if (response != null) {
				space.write((Entry) response);
			}
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception e) {
			logger.warn(method.getName() + " failed; no response written",
					e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}

	/**
	 * A new instance of the type with every public field null, then the bind applied: field =
	 * 'literal' (turned into the field's type by its valueOf) or field = name.field, where name is
	 * the id of an earlier parameter.
	 */
	private static Entry template(Class<?> type, String bind, Map<String, Object> named) throws Exception {
		Object template = type.newInstance();
		for (Field field : type.getFields()) {
			field.set(template, null);
		}
		if (bind.length() > 0) {
			String[] parts = bind.split("=", 2);
			Field field = type.getField(parts[0].trim());
			String value = parts[1].trim();
			if (value.startsWith("'")) {
				field.set(template, field.getType().getMethod("valueOf", String.class).invoke(null,
						value.substring(1, value.length() - 1)));
			} else {
				String[] reference = value.split("\\.");
				Object source = named.get(reference[0]);
				field.set(template, source.getClass().getField(reference[1]).get(source));
			}
		}
		return (Entry) template;
	}
}
