/*
 * Callback contract: implementers receive the ActionId of a triggered action.
 */
package actions;

import com.torteria.peopleDomain.model.hiring.details.ActionId;

public interface ActionHandler {
   void onAction(ActionId actionId);
}
