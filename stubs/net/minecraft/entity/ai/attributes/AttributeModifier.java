// Stand-in for Minecraft AttributeModifier: a named, UUID-keyed change to an attribute value
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() { return id; }

    public String getName() { return name; }

    public double getAmount() { return amount; }

    public Operation getOperation() { return operation; }

    @Override
    public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return "AttributeModifier{" + name + ", " + operation + " " + amount + ", " + id + "}"; }

    /**
     * Minecraft also has MULTIPLY_TOTAL, which multiplies the whole result; this stub has no such
     * operation.
     */
    public enum Operation { ADDITION, MULTIPLY_BASE }
}
