/*
 * Builds the candidate list and starting page for the pager, then hands both to the screen. The
 * init coroutine parses a JSON array from the navigation arguments, or builds one entry from
 * single fields, and picks the position. getCandidateInfoList waits for that coroutine before
 * emitting a Loaded state. saveViewPagerPosition keeps the page in memory and in SavedStateHandle,
 * so a recreated view model resumes there.
 */
package com.torteria.people_ui.details.pager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.CandidateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CandidatePagerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {

    private val args = CandidatePagerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private var currentPosition = 0

    private val candidateInfos: MutableList<CandidateInfo> = mutableListOf()

    /**
     * No replay is configured, so only collectors subscribed when getCandidateInfoList emits
     * receive the state.
     */
    private val candidateInfoRequests = MutableSharedFlow<PagerState>()
    val candidateInfoRequestFlow = candidateInfoRequests.asSharedFlow()

    private val initJob: Job

    init {
        initJob = viewModelScope.launch {
            // Gson parsing and the index search run on the default dispatcher rather than the main
            // thread.
            withContext(Dispatchers.Default) {
                val jobUuid = args.jobApplicationUuid
                val profileUuid = args.profileUuid
                val candidateName = args.candidateName ?: ""
                val infoList = args.candidateInfoList

                if (infoList != null) {
                    val candidateInfoList = Gson().fromJson(infoList, Array<CandidateInfo>::class.java)

                    candidateInfos.addAll(candidateInfoList)

                    // A saved position takes priority over the starting arguments, so returning to
                    // the screen keeps the page the user left.
                    currentPosition = savedStateHandle.get<Int>(CURRENT_SAVED_VIEW_PAGER_POSITION) ?: -1

                    // No saved position yet: start at the requested candidate or the given index
                    if (currentPosition == -1) {
                        // The start is chosen by startingCandidateId first, then
                        // jobApplicationUuid, then keyStartPoition as a raw index. An id with no
                        // match yields 0.
                        val id = args.startingCandidateId
                        currentPosition = when {
                            id != null -> indexOfCandidate(
                                id = id,
                                candidateInfoList = candidateInfos,
                            )
                            jobUuid != null -> indexOfCandidate(
                                id = jobUuid,
                                candidateInfoList = candidateInfos,
                            )

                            else -> args.keyStartPoition
                        }
                    }
                } else {
                    // Without a JSON list, a single-entry list is built from the separate
                    // arguments, and a missing name becomes an empty string.
                    val candidateInfo = CandidateInfo.CandidateInfoBuilder()
                        .withApplicationUUID(applicationUUID = jobUuid)
                        .withCandidateUUID(candidateUUID = profileUuid)
                        .withName(name = candidateName)
                        .build().also {
                            candidateInfos.add(it)
                        }

                    currentPosition = 0
                }
            }
        }
    }

    fun getCandidateInfoList() {
        viewModelScope.launch {
            // Joining initJob ensures the list and position are filled before emitting. The
            // mutable list itself is passed, not a copy.
            initJob.join()
            candidateInfoRequests.emit(
                PagerState.Loaded(
                    candidateInfos = candidateInfos,
                    position = currentPosition
                )
            )
        }
    }

    /**
     * Returns the index of the first entry whose UUID equals id ignoring case, or 0 if none does.
     * When hasValidApplicationUUID is true, only the application UUID is compared; otherwise the
     * candidate UUID is compared if valid. For example, if the second of three entries has
     * application UUID "abc", id "ABC" stops the loop at 1.
     */
    private fun indexOfCandidate(id: String, candidateInfoList: List<CandidateInfo>): Int {
        var index = 0
        var stop = false
        var current = 0

        while(current < candidateInfoList.size && !stop) {
            val candidateInfo = candidateInfoList[current]

            stop = when {
                candidateInfo.hasValidApplicationUUID() ->
                    candidateInfo.applicationUUID.equals(id, ignoreCase = true)
                candidateInfo.hasValidCandidateUUID() ->
                    candidateInfo.candidateUUID.equals(id, ignoreCase = true)
                else -> false
            }

            if (stop) {
                index = current
            }

            current++
        }

        return index
    }

    fun saveViewPagerPosition(position: Int) {
        viewModelScope.launch {
            currentPosition = position
            savedStateHandle[CURRENT_SAVED_VIEW_PAGER_POSITION] = position
        }
    }

    companion object {
        private const val CURRENT_SAVED_VIEW_PAGER_POSITION = "savedStartPosition"
    }
}
