package app.heartbeat;

import components.ComponentDescriptor;

public abstract class HeartBeatProvider {
  /**
   * Registers an empty marker instance under its interface.
   */
  public static ComponentDescriptor provideComponent() {
    // Each call builds a new anonymous instance, so repeated calls never share one.
    return ComponentDescriptor.ofInstance(
        new HeartBeatMarker() {

        },
        HeartBeatMarker.class
    );
  }
}
