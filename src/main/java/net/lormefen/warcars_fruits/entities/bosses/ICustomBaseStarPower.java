/*
 * Contract for types that report their own star power as a double.
 */
package net.lormefen.warcars_fruits.entities.bosses;

public interface ICustomBaseStarPower {

    double getStarPower();

}
