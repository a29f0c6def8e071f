/*
 * Holds integer identifiers as public static fields; they are not final, so any code can reassign
 * them at runtime and readers see the latest value.
 */
package resources;

public abstract class FormIds {
    public static int bt_submit_form = 2131296463;
    public static int cb_input = 2131296517;
    public static int cv_progress_bar = 2131296593;
    public static int dynamicForm = 2131296662;
    public static int formFragment = 2131296731;
    public static int rv_form_fields = 2131297260;
    public static int tie_input = 2131297477;
    public static int til_input = 2131297480;
}
