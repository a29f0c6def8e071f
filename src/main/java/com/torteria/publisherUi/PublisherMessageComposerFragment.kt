/*
 * Provides the message composer screen: a recipient field with autocomplete tokens, a visibility
 * spinner and a publish action in the menu. setupViews starts the flow observers, fills the
 * spinner, configures the token field and pre-adds a recipient token when the view model can build
 * a draft. Autocomplete filtering asks the view model for fresh data; the resulting cursor arrives
 * later as a CursorLoaded event and replaces the adapter's cursor. Added and removed tokens are
 * mirrored into the view model, and text changes toggle the publish action's animated state.
 * Publishing hands the field's text to the view model, whose result events record an analytics
 * event, show a snackbar and close the screen.
 */
package com.torteria.publisherUi

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources.Colors
import app.resources.Drawables
import app.session.SrSessionHandler
import autocomplete.AutocompleteCursorAdapter
import autocomplete.EmptyActionModeCallback
import autocomplete.SpaceTokenizer
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.core_ui.ext.showSnackbar
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.core_ui.views.CustomAnimatedActionView
import com.tokenautocomplete.TokenCompleteTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.hints.HintItem
import visibility.VisibilityAdapter
import visibility.VisibilityOptions
import visibility2.VisibilityBindingBase

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class PublisherMessageComposerFragment : PublisherMessageComposerBaseFragment<VisibilityBindingBase, PublisherMessageComposerViewModel>() {

   /**
    * extraScreenTitle is read in getSubtitleRes, where -1 means no custom title was passed.
    */
   private val args: PublisherMessageComposerFragmentArgs by navArgs()
   override val viewModel: PublisherMessageComposerViewModel by viewModels()
   /**
    * Assigned in setupViews and read by updateVisibility whenever a visibilityOptions value is
    * collected.
    */
   private lateinit var mVisibilityAdapter: VisibilityAdapter
   /**
    * Assigned in setupViews; its cursor is closed when the view is destroyed and replaced on each
    * CursorLoaded event.
    */
   private lateinit var autocompleteAdapter: AutocompleteCursorAdapter
   /**
    * Stays null until configureMenu runs, so the text watcher reaches it with a safe call.
    */
   private var publishActionView: CustomAnimatedActionView? = null

   @Inject
   lateinit var srSessionHandler: SrSessionHandler

   override fun getNavigationIcon() = Drawables.ic_black_arrow_back_24

   override fun getNavigationIconColor() = Colors.monsoon

   override fun getLayoutResId() = PublisherLayoutIds.fragment_publisher_message_composer

   override val sessionHandler: SrSessionHandler
      get() = srSessionHandler

   override fun setupViews() {
      // All collectors run on the view lifecycle, so they stop with the view and restart when it
      // is recreated.
      setObservers()
      mVisibilityAdapter = VisibilityAdapter(requireActivity())
      bindingObject.spinner.adapter = mVisibilityAdapter

      autocompleteAdapter = AutocompleteCursorAdapter(requireContext(), null, -1)
      // changeCursor(null) closes the adapter's current cursor, so no cursor outlives the view.
      viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
         if (event == Lifecycle.Event.ON_DESTROY) autocompleteAdapter.changeCursor(null)
      })
      // The update request is asynchronous, so this returns whatever cursor is loaded now; the
      // newer one is swapped in later at the CursorLoaded branch.
      autocompleteAdapter.setFilterQueryProvider { constraint ->
         viewModel.requestModelUpdate(constraint.toString());
         autocompleteAdapter.cursor
      }

      val contactsAutoCompleteTextViewView = bindingObject.contacts
      contactsAutoCompleteTextViewView.setAdapter(autocompleteAdapter)
      contactsAutoCompleteTextViewView.setSplitChar('\ue603')
      // Lets the same recipient be added twice, each time reaching the view model through
      // onTokenAdded.
      contactsAutoCompleteTextViewView.allowDuplicates(true)
      contactsAutoCompleteTextViewView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.None)
      contactsAutoCompleteTextViewView.setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.ToString)
      contactsAutoCompleteTextViewView.setTokenizer(SpaceTokenizer())
      contactsAutoCompleteTextViewView.performBestGuess(false)
      contactsAutoCompleteTextViewView.allowCollapse(false)
      contactsAutoCompleteTextViewView.setCustomSelectionActionModeCallback(EmptyActionModeCallback())
      contactsAutoCompleteTextViewView.setTokenListener(tokenListener)
      contactsAutoCompleteTextViewView.setThreshold(0)
      contactsAutoCompleteTextViewView.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Active while the field holds any text, token text included: typing "a" passes true,
            // clearing the field passes false.
            publishActionView?.animateState(!s.isNullOrEmpty())
         }

         override fun afterTextChanged(s: Editable?) {
         }
      })

      // A null draft means the field starts empty, with no pre-added token.
      var builtDraft = viewModel.buildDraft()

      if (builtDraft != null) {
         // The three empty strings fill fields the draft does not supply.
         var applicationAutocomplete = ApplicationAutocomplete(
            builtDraft.applicationUuid,
            builtDraft.candidateFirstName,
            builtDraft.candidateLastName,
            "",
            "",
            "",
            builtDraft.candidateImageUrl,
         )
         val applicationElement = ApplicationAutocompleteElement(
            applicationAutocomplete
         )
         contactsAutoCompleteTextViewView.addObject(
            applicationElement,
            applicationElement.toString()
         )
      }
      contactsAutoCompleteTextViewView.requestFocus()
   }

   override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
      menuInflater.inflate(PublisherMenuIds.publisher, menu)
      val publishItem = menu.findItem(PublisherViewIds.action_publish)
      // The action view may be null after the cast, but the !! calls below throw if it is missing.
      this.publishActionView = publishItem.actionView as CustomAnimatedActionView?
      this.publishActionView!!.setIcon(Drawables.ic_send_black_24dp)
      this.publishActionView!!.setOnClickListener { publish() }
      // The text watcher only reacts to later edits, so the starting state comes from the current
      // text; a pre-added draft token makes the action start active.
      this.publishActionView!!.setState(bindingObject.contacts.text.toString().length > 0)
   }

   override val showNavigation: Boolean? = true

   override fun getLogoRes() = Colors.monsoon

   override val statusBarColor: Int? = android.R.color.white

   override fun getSubtitleRes(): Int? {
      // -1 falls back to the default title; any other value is used as the subtitle resource
      // directly.
      return args.extraScreenTitle.takeIf { it != -1 } ?: PublisherStringIds.publisher_actitvity_title
   }

   override fun getTitleColor() = Colors.black_cow

   /**
    * Keeps the view model's token set in step with the chips shown in the field.
    */
   private val tokenListener = object : TokenCompleteTextView.TokenListener<HintItem> {
      override fun onTokenAdded(token: HintItem) {
         viewModel.addToken(token)
      }

      override fun onTokenRemoved(token: HintItem) {
         viewModel.removeToken(token)
      }
   }

   private fun setObservers() {
      viewLifecycleOwner.lifecycleScope.launch {
         viewModel.loadingStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collectLatest {
               // collectLatest cancels the previous block when a new value arrives, so this check
               // stops a superseded block before it touches views.
               currentCoroutineContext().ensureActive()
               when (it) {
                  // Only LOADING and IDLE change the overlay; any other state leaves its
                  // visibility unchanged.
                  SRLoadingState.LOADING -> bindingObject.loadingView?.root?.visibility = View.VISIBLE
                  SRLoadingState.IDLE -> bindingObject.loadingView?.root?.visibility = View.GONE
                  else -> { /* ignore */ }
               }
            }
      }

      viewLifecycleOwner.lifecycleScope.launch {
         viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collectLatest {
               currentCoroutineContext().ensureActive()
               when (it) {
                  is PublisherViewState.VisibilityOptionsShown -> {
                     trackCreateResult(
                        isDraft = true,
                        currentVisibility = it.visibilityOptions
                     )
                     bindingObject.root.showSnackbar(PublisherStringIds.publisher_create_note_success)
                     findNavController().navigateUp()
                  }

                  is PublisherViewState.VisibilityOptionsHidden -> {
                     trackCreateResult(
                        isDraft = false,
                        currentVisibility = it.visibilityOptions
                     )
                     bindingObject.root.showSnackbar(PublisherStringIds.publisher_create_note_failure)
                     findNavController().navigateUp()
                  }

                  is PublisherViewState.CursorLoaded -> {
                     // Replacing the cursor closes the old one and refreshes the suggestion list.
                     autocompleteAdapter.changeCursor(it.data)
                  }
               }
            }
      }

      viewLifecycleOwner.lifecycleScope.launch {
         viewModel.visibilityOptions.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collectLatest {
               currentCoroutineContext().ensureActive()
               updateVisibility(it)
            }
      }
   }

   private fun updateVisibility(visibilityOptions: VisibilityOptions) {
      // The adapter is told the selected option first, then the spinner moves to the same position
      // through its index.
      mVisibilityAdapter.setSelectedOption(visibilityOptions)
      bindingObject.spinner.setSelection(visibilityOptions.index)
   }

   private fun trackCreateResult(isDraft: Boolean, currentVisibility: VisibilityOptions) {
      val status = if (isDraft) "success" else "failed"
      // Only indices 0 to 2 are tracked; any other index, for example 3, returns without sending
      // an event.
      val type = when (currentVisibility.index) {
         0 -> "oneNote"
         1 -> "directMessage"
         2 -> "noteToSelf"
         else -> return
      }

      // The attributes are passed as alternating key and value strings, three pairs in all.
      AnalyticsHub.instance.trackEventWithAttributes(
         AnalyticsEvent.USER_ACTIVITY_CREATED,
         "type", type,
         "status", status,
         "screenName", "activityDetail",
      )
   }

   /**
    * Sends the raw text of the recipient field, including the text of its tokens, and does not
    * read the view model's token set or the spinner.
    */
   private fun publish() {
      viewModel.publishNewMessage(
         bindingObject.contacts.text.toString()
      )
   }
}
