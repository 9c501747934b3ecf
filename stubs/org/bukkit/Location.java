// Stand-in for Bukkit's Location: x, y, z, then the direction it faces.
package org.bukkit;

import java.util.Arrays;

public class Location {
	private final double[] values;

	public Location(double... values) {
		this.values = values;
	}

	public double[] getDirection() {
		return Arrays.copyOfRange(values, 3, 6);
	}

	public void setDirection(double[] direction) {
		System.arraycopy(direction, 0, values, 3, 3);
	}

	public String toString() {
		return Arrays.toString(Arrays.copyOf(values, 3)) + " facing " + Arrays.toString(getDirection());
	}
}
