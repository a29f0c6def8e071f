/*
 * Rebuilds the registrar's component list in its original order. Each component with a non-null
 * name is replaced by a copy whose factory runs through createTraced, which opens a ComponentTrace
 * section under that name around the original factory call. Components without a name are added
 * unchanged.
 */
package app.components2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentDescriptor;
import components.ComponentRegistrarProvider;

import p8.e_2;

/**
 * Wraps the factory of every named component so that its creation is traced
 * under the component's name.
 */
public class ComponentCollector implements ComponentRegistrarProvider {

  public static Object createTraced(String name, ComponentDescriptor component, e_2 container) {
    try {
      // end runs in the finally block, so the trace section is closed even when the factory
      // throws.
      ComponentTrace.begin(name);
      return component.getFactory().create(container);
    } finally {
      ComponentTrace.end();
    }
  }

  @Override
  public List collectComponents(ComponentRegistrar registrar) {
    List components = new ArrayList<>();
    for (ComponentDescriptor component : (List<ComponentDescriptor>) registrar.getComponents()) {
      String name = component.getName();
      if (name != null) {
        // The loop variable is reassigned on the next line, so the lambda captures this separate
        // local, which stays effectively final and still points at the unwrapped descriptor.
        ComponentDescriptor original = component;
        component = original.withFactory(container -> createTraced(name, original, container));
      }
      components.add(component);
    }
    return components;
  }

}
