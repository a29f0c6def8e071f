package deeplink

import androidx.navigation.NavController

/**
 * Holds the navigation controller that the screen's deep links are resolved on.
 */
class DeepLinkNavigationHelper {

    var navController: NavController? = null
        private set

    fun attachNavController(controller: NavController) {
        navController = controller
    }
}
