// Stand-in for Minecraft DataParameter: a key of an entity's synced data
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public IDataSerializer<T> func_187156_b() {
        return serializer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataParameter && ((DataParameter<?>) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "DataParameter{id=" + id + "}";
    }
}
