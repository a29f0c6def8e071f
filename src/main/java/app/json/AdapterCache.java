/*
 * Builds an initially empty concurrent map and an adapter obtained once, at construction, by
 * calling f() on the supplied gson object.
 */
package app.json;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class AdapterCache {
  public final ConcurrentMap cache;

  public final com.google.gson.b_2 adapter;

  public AdapterCache(com.google.gson.c_2 gson) {
    this.cache = new ConcurrentHashMap<>();
    this.adapter = createAdapter(gson);
  }

  public final com.google.gson.b_2 createAdapter(com.google.gson.c_2 gson) {
    return gson.f();
  }
}
