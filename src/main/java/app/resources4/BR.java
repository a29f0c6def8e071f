/*
 * Holds the ids that the data-binding classes use to name bindable variables. The BR classes in
 * app.dravotia.res, app.jobs.res and app.resources3 extend this one and add nothing, so every
 * package's bindings see these same values.
 */
package app.resources4;

/**
 * The ids of the data-binding variables that the binding classes set and observe; _all stands for
 * every variable at once.
 */
public class BR {
  public static final int _all = 0;
  /**
   * Ids run from 1 upward in ascending order of the names, one per name, so no two variables share
   * an id.
   */
  public static final int accessCode = 1;
  public static final int applyHandler = 2;
  public static final int baseState = 3;
  public static final int callbacks = 4;
  public static final int camera = 5;
  public static final int canComment = 6;
  public static final int clickHandler = 7;
  public static final int clickable = 8;
  public static final int comment = 9;
  public static final int consentHandler = 10;
  public static final int content = 11;
  public static final int contentHandler = 12;
  public static final int contentListener = 13;
  public static final int count = 14;
  public static final int defaultCode = 15;
  public static final int detail = 16;
  public static final int expanded = 17;
  public static final int inProgress = 18;
  public static final int isHiring = 19;
  public static final int item = 20;
  public static final int itemCount = 21;
  public static final int ratingCriteria = 22;
  public static final int retryHandler = 23;
  public static final int selected = 24;
  public static final int showActions = 25;
  public static final int showComments = 26;
  public static final int story = 27;
  public static final int storyHandler = 28;
  public static final int storyListener = 29;
  public static final int tabIndex = 30;
  /**
   * The highest id is 31, and a new variable needs an id no other name uses.
   */
  public static final int viewModel = 31;
}
