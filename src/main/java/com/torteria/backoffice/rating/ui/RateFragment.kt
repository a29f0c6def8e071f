/*
 * Shows a rating screen where the user gives an overall score, a written review and per-criterion
 * ratings, then submits them. A single header item and the criteria list share one ConcatAdapter;
 * each user edit goes to an update method on RateViewModel, and the screen is redrawn from that
 * model's debouncedState flow. The loading flow toggles a progress view, and one-off events either
 * close the activity with RESULT_OK or show a toast. The confirm action view in the menu calls
 * submitFeedback and animates according to form validity. setupViews builds the adapters before
 * the observers start, so the first collected state has somewhere to go.
 */
package com.torteria.backoffice.rating.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import app.binding.screens.ScorecardRatingBinding
import app.binding.screens.RecyclerProgressBinding
import com.torteria.backoffice.rating.domain.model.Criterion
import com.torteria.core_ui.base.SingleItemAdapter
import com.torteria.core_ui.bindingAdapter.bindInvisibility
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.core_ui.views.CustomAnimatedActionView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rating.RatingAdapter
import app.session.SrSessionHandler

class RateFragment : RateBaseFragment<RecyclerProgressBinding, RateViewModel>() {

    companion object {
        val TAG = RateFragment::class.java.simpleName + "_TAG"

        @JvmStatic
        fun newInstance(
            applicationId: String,
            positionId: String?,
            initialRating: Float
        ) = RateFragment().apply {
            // positionId is stored under the uuid key and may be null; the key strings must match
            // wherever these arguments are read.
            arguments = Bundle().apply {
                putString("extra_application_id", applicationId)
                putString("extra_application_uuid", positionId)
                putFloat("extra_initial_rating", initialRating)
            }
        }
    }

    private var headerAdapter: SingleItemAdapter? = null
    private var criteriaAdapter: RatingAdapter? = null
    /**
     * Holds the watcher currently attached to the comment field so a rebind can detach it first;
     * without that, each rebind would add another listener and one keystroke would call
     * updateReviewContents several times.
     */
    private var commentWatcher: TextWatcher? = null

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel: RateViewModel by viewModels()
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getNavigationIcon(): Int = R.drawable.ic_close_black_24dp
    override fun getNavigationIconColor(): Int? = android.R.color.darker_gray

    override fun getLayoutResId(): Int =
        R.layout.review_fragment

    override val showNavigation: Boolean? = true

    /**
     * Stays null until configureMenu runs, which is why the state observer reaches it through a
     * safe call and skips the animation before then.
     */
    private var actionView: CustomAnimatedActionView? = null

    override fun configureMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.rating, menu)
        actionView =
            menu.findItem(R.id.action_confirm).actionView as CustomAnimatedActionView?
        actionView!!.apply {
            setIcon(R.drawable.ic_done_white_24dp)
            setBackgroundEnabled(true)
            setOnClickListener {
                // The result of a submit comes back later as an event on eventFlow, not from this
                // call.
                viewModel.submitFeedback()
            }
        }
    }

    override fun setupViews() {
        setupAdapters()
        registerObservers()
    }

    private fun setupAdapters() {
        headerAdapter = SingleItemAdapter(
            R.layout.adapter_review_fragment_header
        ) { item, binding ->
            bindHeader(item as RateUiState?, binding as ScorecardRatingBinding)
        }

        // The three callbacks handle, in order, a criterion's rating change, a criterion's comment
        // change, and opening that criterion's detail screen.
        criteriaAdapter = RatingAdapter(
            { criterion, newRating ->
                viewModel.updateCriterionRating(criterion, newRating)
            },
            { criterion, comment ->
                viewModel.updateCriterionComment(criterion, comment)
            },
            {
                showCriterionFragment(it)
            }
        )
        // The header adapter comes first, so the header item sits above the criteria rows.
        binding.recyclerView.adapter =
            ConcatAdapter(headerAdapter, criteriaAdapter)
    }

    private fun showCriterionFragment(criterion: Criterion) {
        // This replaces the activity's container and is added to the back stack, so Back returns
        // to this screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                RateCriterionFragment.newInstance(criterion),
                "HINT_FRAGMENT_TAG"
            ).addToBackStack(null)
            .commit()
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED; loading states
            // other than LOADING and IDLE leave the progress view unchanged.
            viewModel.loadingStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadingState ->
                    when (loadingState) {
                        SRLoadingState.LOADING -> {
                            binding.progressView.visibility = View.VISIBLE
                        }
                        SRLoadingState.IDLE -> {
                            binding.progressView.visibility = View.GONE
                        }
                        else -> {

                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission resets the header item, which rebinds it through bindHeader, diffs in
            // the new criteria list, and passes validForm to the confirm button's animation.
            viewModel.debouncedState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    headerAdapter?.setItem(state)
                    criteriaAdapter?.submitList(state.criteriaList)
                    actionView?.animateState(state.validForm)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This flow has no flowWithLifecycle, so events are handled for as long as the view
            // lifecycle scope lives, even while the view is stopped.
            viewModel.eventFlow
                .collectLatest { event ->
                    when (event) {
                        RatingUiEvent.Success -> {
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                        RatingUiEvent.Error -> {
                            Toast.makeText(
                                BackOffice.instance,
                                BackOffice.instance.getString(R.string.rating_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        RatingUiEvent.FormValidationError -> {
                            val toast = Toast.makeText(
                                activity,
                                getString(R.string.rate_error_please_rate_candidate),
                                Toast.LENGTH_SHORT
                            )
                            // Moves the toast to the top of the screen, offset 50 pixels down.
                            toast.setGravity(Gravity.TOP, 0, 50)
                            toast.show()
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun bindHeader(state: RateUiState?, binding: ScorecardRatingBinding) {
        // With a null state there is nothing to show, and no listeners are attached.
        if (state == null) return
        with(binding) {
            // The old watcher is removed before a new one is added, so exactly one watcher stays
            // on the field.
            commentWatcher?.let { commentText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateReviewContents(s.toString())
                }

            }
            commentWatcher = watcher
            commentText.addTextChangedListener(watcher)

            // Setting this listener replaces the previous one. The fromUser flag is ignored, so
            // the programmatic rating assignment below also reports its value back to the
            // ViewModel.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                viewModel.updateOverallRating(rating)
            }
        }
        binding.icon.bindInvisibility(state.showError)
        binding.ratingBar.rating = state.overallRating.toFloat()
        // Text is replaced only when it differs. For example, after the user types "Goo", the
        // state echoes "Goo", nothing is reset, and the cursor stays put; otherwise setText would
        // fire the watcher again and move the cursor on every keystroke.
        if (binding.commentText.text.toString() != state.reviewContents) {
            binding.commentText.setText(state.reviewContents)
            binding.commentText.setSelection(state.reviewContents.length)
        }
        // The criteria subtitle and bottom separator show only when at least one criterion exists.
        binding.subtitleText.bindVisibility(!state.criteriaList.isEmpty())
        binding.separatorBottom.bindVisibility(!state.criteriaList.isEmpty())
    }
}
