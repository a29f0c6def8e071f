/*
 * Holds layout identifiers as non-final public static ints, so each value is read at runtime and
 * can be reassigned, rather than being inlined at compile time.
 */
package resources;

public abstract class LayoutIds {
    public static int adapter_autocomplete_token_input_view = 2131492923;
    public static int adapter_checkbox_input_view = 2131492929;
    public static int adapter_date_form_input_view = 2131492930;
    public static int adapter_dropdown_list_input_view = 2131492931;
    public static int adapter_free_form_input_view = 2131492935;
    public static int fragment_form = 2131493055;
}
