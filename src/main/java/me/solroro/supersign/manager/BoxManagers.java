/*
 * Eagerly created singleton mapping box names to boxes, which onChat queries. Lookup is exact and
 * returns null for unknown names; adding an existing name replaces its box.
 */
package me.solroro.supersign.manager;

import java.util.HashMap;

import me.solroro.supersign.BoxOperations;

public class BoxManagers {

	private static BoxManagers instance = new BoxManagers();
	public static BoxManagers getInstance() {
		return instance;
	}

	// Key is the box name, value is the box it names
	private HashMap<String, BoxOperations> map = new HashMap<>();
	
	private BoxManagers() {}
	
	public BoxOperations getFromName(String name) {
		return map.getOrDefault(name, null);
	}
	
	public void addBox(String name, BoxOperations boxo) {
		map.put(name, boxo);
	}

	public void clear() {
		map.clear();
	}
	
}
