/*
 * Holds a fixed default and an optional override; getValue returns the override when it is
 * non-null and the default otherwise.
 */
package me.solroro.supersign.config.data;

public class Data <E> {

	
	private final E defaultValue;
	private E value;
	
	public Data(E object) {
		this.defaultValue = object;
	}
	
	public E getDefaultValue() {
		return defaultValue;
	}
	
	public E getValue() {
		return value != null ? value : getDefaultValue();
	}
	
	public void setValue(E value) {
		if (getDefaultValue().getClass().isInstance(value.getClass()))
			;
		this.value = value;
	}
}
