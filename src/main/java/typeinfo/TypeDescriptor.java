/*
 * Named classifier with title and description that tests inputs via accepts.
 */
package typeinfo;

public interface TypeDescriptor extends Named, Classifier {
    String getTitle();
    String getDescription();

    boolean accepts(Object input);
}
