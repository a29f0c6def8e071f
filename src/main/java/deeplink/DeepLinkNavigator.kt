package deeplink

import androidx.navigation.NavController

/**
 * Holds the navigation controller of the screen that deep links of this screen are opened on.
 */
class DeepLinkNavigator {

    private var navController: NavController? = null

    fun bind(navController: NavController) {
        this.navController = navController
    }
}
