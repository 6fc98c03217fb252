// Stand-in for Mine Mine no Mi AbilityType: action abilities go in slots, passive ones run on their own
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType {
    ACTION, PASSIVE
}
