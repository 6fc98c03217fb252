// Stand-in for Mine Mine no Mi BonusOperation: how a component bonus changes a value
package xyz.pixelatedw.mineminenomi.api.abilities.components;

public enum BonusOperation {
    ADD, MUL
}
