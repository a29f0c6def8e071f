/*
 * Identifies a field by its name plus a map from annotation type to annotation instance.
 * Descriptors come either from withName, which gives no annotations, or from Builder, which
 * collects annotations and copies them into an unmodifiable map in build. equals and hashCode use
 * both the name and the map, so two descriptors with the same name but different annotations are
 * not equal.
 */
package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and the annotations attached to it.
 */
public final class FieldDescriptor {
    public final String name;
    /**
     * Keys are annotation classes and values are the annotation instances for those classes.
     */
    public final Map annotations;

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public FieldDescriptor(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no annotation of that type was added.
     */
    public Annotation getAnnotation(Class annotationType) {
        return (Annotation) annotations.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && annotations.equals(that.annotations);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + annotations.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the annotation values are printed, under the label "properties".
        return "FieldDescriptor{"
                + "name=" + name
                + ", properties=" + annotations.values()
                + "}";
    }

    public static final class Builder {
        public final String name;
        public Map annotations = null;

        public Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(
                    this.name, annotations == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(annotations)));
        }

        public Builder addAnnotation(Annotation annotation) {
            if (annotations == null) {
                annotations = new HashMap<>();
            }
            // Keyed by annotation type, so adding a second annotation of the same type replaces
            // the first.
            annotations.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
