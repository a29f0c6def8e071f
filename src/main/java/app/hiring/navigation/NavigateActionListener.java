/*
 * Callback receiving the NavigateActionId of a requested navigation.
 */
package app.hiring.navigation;

import com.torteria.peopleDomain.model.hiring.details.NavigateActionId;

public interface NavigateActionListener {
    void onNavigate(NavigateActionId actionId);
}
