// Stand-in for Brigadier Suggestions: the sorted, distinct suggestion strings for a command argument
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
    private final List<String> list;

    public Suggestions(Collection<String> texts) {
        this.list = Collections.unmodifiableList(new ArrayList<>(new TreeSet<>(texts)));
    }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(Collections.<String>emptyList()));
    }

    public List<String> getList() {
        return list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
