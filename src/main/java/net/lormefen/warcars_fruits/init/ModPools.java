/*
 * Three shared ability pools held as constants, each created once when the class loads.
 */
package net.lormefen.warcars_fruits.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;

public class ModPools {
	
	// PLASMA
	public static final AbilityPool2 PLASMA_OVERUSE = new AbilityPool2();
	
	// SAIKIN
	public static final AbilityPool2 SAIKIN_POINTS = new AbilityPool2();
	public static final AbilityPool2 SAIKIN_ADAPT = new AbilityPool2();
	
}
