/*
 * Lazily created singleton mapping block locations to registered signs; the listener adds entries
 * once a box is chosen and removes them on break. Lookups need an equal Location, meaning the same
 * world and coordinates.
 */
package me.solroro.supersign.manager;

import java.util.HashMap;

import me.solroro.supersign.CustomSign;

import org.bukkit.Location;

public class MapSign {

	private static MapSign instance;
	
	private MapSign() {}
	
	public static MapSign getInstance() {
		
		if (instance == null) {
			instance = new MapSign();
		}
		
		return instance;
		
	}
	
	private HashMap<Location, CustomSign> signs = new HashMap<Location, CustomSign>();
	
	public boolean isLocationSign(Location location) {
		return signs.get(location) != null;
	}
	
	/**
	 * Returns the map itself, so callers changing it change the registry.
	 */
	public HashMap<Location, CustomSign> getSigns() {
		return signs;
	}
	
	public void removeSign(Location location) {
		signs.remove(location);
	}
	
	public void addSign(Location location, CustomSign sign) {
		signs.put(location, sign);
	}
	
	public CustomSign getSignAtLocation(Location location) {
		return signs.getOrDefault(location, null);
	}
	
	
}
