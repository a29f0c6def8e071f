package com.torteria.core_ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.graphics.alpha
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torteria.core_ui.ext.configureActionBar
import com.torteria.core_ui.ext.enableKeyboardHide
import com.torteria.core_ui.ext.setSafeMenuClickListener
import app.logging.Logger
import app.resources.Colors
import app.resources.Drawables
import app.session.SrSessionHandler

/**
 * Simplified base fragment with toolbar support and menu handling.
 */
@Suppress("TooManyFunctions")
abstract class SRSimpleBaseFragment<Binding : ViewDataBinding> : Fragment(), MenuProvider {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Cleared in onDestroyView while rootView is kept, so a later onCreateView can reuse the same
     * view tree and bind it again.
     */
    private var viewBinding: ViewDataBinding? = null
    /**
     * Outlives onDestroyView; inflateView returns this instance instead of inflating a new one.
     */
    private var rootView: View? = null

    /**
     * Get the current binding, throwing if not available.
     */
    @Suppress("UNCHECKED_CAST")
    val bindingObject: Binding
        get() = viewBinding!! as Binding

    protected val binding: Binding
        get() = bindingObject

    /**
     * Session handler of this fragment.
     */
    open val sessionHandler: SrSessionHandler? = null

    // ============ Abstract Methods ============

    /**
     * Called when the view is created, after the action bar has been configured.
     * This is where you should:
     * - Set up data and UI state
     * - Set up observers
     */
    abstract fun setupViews()

    // ============ Open Configuration Methods ============

    /**
     * Return <code>true</code> if navigation should be added to the action bar
     */
    protected open val showNavigation: Boolean? = true

    /**
     * Return the subtitle resource for the toolbar
     */
    protected open fun getSubtitleRes(): Int? = null

    /**
     * Return the title string for the toolbar
     */
    protected open fun getTitle(): String? = null

    /**
     * Return the title color for the toolbar
     */
    protected open fun getTitleColor(): Int? = Colors.white

    /**
     * Return the logo resource for the toolbar
     */
    protected open fun getLogoRes(): Int? = null

    /**
     * Return the status bar color
     */
    protected open val statusBarColor: Int? = null

    /**
     * Determines if the home (up) button should be enabled in the toolbar.
     * Override to return `false` if you don't want a navigation button.
     */
    protected open val isHomeAsUpEnabled: Boolean = true

    protected open fun isToolbarEnabled(): Boolean = true

    /**
     * Return the icon resource for the navigation icon in the toolbar
     */
    protected open fun getNavigationIcon(): Int = Drawables.ic_baseline_arrow_back_24

    /**
     * Return the color tint for the navigation icon in the toolbar
     */
    protected open fun getNavigationIconColor(): Int? = Colors.white

    /**
     * Configure menu items for this fragment's toolbar.
     *
     * @param menu The menu to configure
     * @param menuInflater The menu inflater
     */
    protected open fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        // Override to configure menu items
    }

    /**
     * Handle menu item click.
     * Override when using configureMenu().
     *
     * @param menuItem The selected menu item
     */
    protected open fun onMenuItemClicked(menuItem: MenuItem) {
        // Override to handle menu item clicks
    }

    // ============ Lifecycle ============

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateView(inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped here; rootView stays, so the next onCreateView reattaches
        // the same view.
        viewBinding = null
    }

    /**
     * Order matters: the action bar is configured before setupViews, and setupBinding runs after
     * setupViews so executePendingBindings sees the variables the subclass set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        applyToolbarPadding()
        setupViews()
        setupBinding()
        registerBackCallback()

        // Attach this fragment's menu to the host activity while the view is at least started
        (requireActivity() as MenuHost).addMenuProvider(this@SRSimpleBaseFragment, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    // ============ Menu Management ============

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
    }

    /**
     * Final so every item added by configureMenu gets the safe click listener. The menu may
     * already hold items from other providers, so only items that are new after configureMenu are
     * wired.
     */
    final override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // Snapshot existing items before adding new ones
        val existingItems = menu.children.toSet()

        // Let subclasses configure menu
        configureMenu(menu, menuInflater)

        // Setup click listeners only for newly added items (including nested items within submenus)
        val newItems = menu.children.toSet() - existingItems
        newItems.forEach { menuItem ->
            // Setup listeners for nested submenu items if this is a root-level item with children
            if (menuItem.hasSubMenu()) {
                // Only direct children of a submenu get a listener; items nested deeper are not
                // wired.
                menuItem.subMenu?.children?.forEach { submenuItem ->
                    submenuItem.setSafeMenuClickListener { item ->
                        item?.let { onMenuItemClicked(it) }
                    }
                }
            }

            // Setup listener for the root menu item itself
            menuItem.setSafeMenuClickListener { item ->
                item?.let { onMenuItemClicked(it) }
            }
        }
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    // ============ Internal Setup Methods ============

    private fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // Inflate the view only once and reuse it afterwards
        if (rootView == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            rootView = bindingObject.root
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            // The view must be detached from its old parent first, or adding it to the new
            // container throws; the binding was nulled in onDestroyView, so it is obtained again
            // here.
            rootView?.let { viewBinding = DataBindingUtil.bind(it) }
        }
        return rootView
    }

    private fun setupBinding() {
        val rootView = bindingObject.root
        rootView.enableKeyboardHide()

        bindingObject.apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    private fun setupActionBar() {
        val activity = requireActivity()
        activity.configureActionBar(
            isVisible = showNavigation,
            stringRes = getSubtitleRes(),
            enableBackArrow = isHomeAsUpEnabled,
            actionBarColor = getTitleColor(),
            arrowResource = getNavigationIcon(),
            toolbarColor = getLogoRes(),
            statusBarColor = statusBarColor,
            string = getTitle(),
            arrowColor = getNavigationIconColor(),
        )
    }

    fun applyToolbarPadding() {
        // Null from showNavigation counts as false, so no padding is applied.
        if (showNavigation != true) return

        val statusBarColor = statusBarColor ?: return
        // With no status bar color, or no actionBarSize in the theme, this returns and leaves the
        // existing padding as it is.
        val hasTranslucentStatusBar = requireContext().getColor(statusBarColor).alpha != 0

        // Get the toolbar height
        val actionBarHeight = activity?.theme?.obtainStyledAttributes(
            intArrayOf(android.R.attr.actionBarSize),
        )?.let { attrs -> attrs.getDimensionPixelSize(0, -1).also { attrs.recycle() } }
            ?.takeIf { it != -1 } ?: return

        // Apply padding to the root view
        rootView?.apply {
            // Any non-zero alpha gives the action bar height, and alpha 0 gives 0. For example,
            // actionBarSize 56dp at density 3 gives 168px. Only the top padding is replaced.
            val topPadding = if (hasTranslucentStatusBar) actionBarHeight else 0
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
     * enabled from the start, so it takes every back press while active.
     */
    fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            },
        )
    }

    /**
     * Pops the nav back stack. If nothing is popped, or there is no NavController
     * (IllegalStateException), it finishes the activity instead.
     */
    open fun handleBackPress() {
        // Check if we can pop the back stack
        try {
            val handled = findNavController().popBackStack()
            if (!handled) {
                // No back stack, finish the activity
                requireActivity().finish()
            }
        } catch (e: IllegalStateException) {
            // No NavController available, finish the activity
            Logger.logError(Logger.tagFor(this::class.java), "onBackPressed error", e)
            requireActivity().finish()
        }
    }
}
