package jobsres;

/** The data-binding variable ids, one set for the whole app. */
public class BR extends app.resources4.BR {
}
