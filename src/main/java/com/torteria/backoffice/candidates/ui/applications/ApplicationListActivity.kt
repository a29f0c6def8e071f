/*
 * Shows a toolbar with a back arrow above one ApplicationListFragment and passes that fragment a
 * list of CandidateInfo. The list is read from saved state if there is any, otherwise from the
 * launching intent's extras. It comes either from application UUID strings under
 * "job_application_uuids", each wrapped in a CandidateInfo, or from a serialized list under
 * "EXTRA_CANDIDATE_INFOS". Launcher.start and onSaveInstanceState both write that second key. Back
 * and home navigation open HiringMainActivity when this activity is the task root.
 */
package com.torteria.backoffice.candidates.ui.applications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.Drawables
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.LayoutResources
import com.torteria.backoffice.StringResources2
import com.torteria.hiring_landing.HiringMainActivity
import com.torteria.peopleDomain.model.CandidateInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplicationListActivity : Hilt_ApplicationListActivity() {

    /**
     * Stays null unless onCreate finds one of the two keys; it is saved unchanged, null included.
     */
    private var candidateInfos: ArrayList<CandidateInfo>? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // With no activity below this one in the task, leaving would exit the app, so the hiring
        // landing screen is started after this one finishes.
        if (isTaskRoot) {
            startActivity(Intent(this, HiringMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.actionbar_activity_base)

        findViewById<Toolbar>(IdResources.toolbar_actionbar)?.let {
            setSupportActionBar(it)
            (findViewById<View>(IdResources.screen_title) as TextView).text =
                getString(StringResources2.profiles_screen_title)
        }

        // These calls throw if there is no action bar, which is the case when the toolbar above is
        // missing and the theme supplies none.
        supportActionBar!!.setHomeAsUpIndicator(Drawables.ic_baseline_arrow_back_24)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Saved state only ever holds "EXTRA_CANDIDATE_INFOS", so a recreated activity always
        // takes the else branch below.
        val bundle = savedInstanceState ?: intent.extras

        bundle?.let {
            // For example, ["a", "b"] gives two CandidateInfo objects that carry only an
            // application UUID. A present key whose value is null leaves the list null.
            if (it.containsKey("job_application_uuids")) {
                val uuids = it.getStringArrayList("job_application_uuids")
                if (uuids != null) {
                    candidateInfos = arrayListOf()
                    uuids.forEach { uuid ->
                        candidateInfos!!.add(CandidateInfo.CandidateInfoBuilder().withApplicationUUID(uuid).build())
                    }
                }
            } else {
                // The cast is unchecked, and a missing key yields null.
                candidateInfos = it.getSerializable("EXTRA_CANDIDATE_INFOS") as ArrayList<CandidateInfo>?
            }
        }

        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    IdResources.container,
                    ApplicationListFragment.newInstance(candidateInfos),
                    ApplicationListFragment.getTag()
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isTaskRoot) {
                startActivity(Intent(this, HiringMainActivity::class.java))
            }
            // Unlike onBackPressed, nothing in super finishes the activity here, so finish is
            // called explicitly.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("EXTRA_CANDIDATE_INFOS", candidateInfos)
        super.onSaveInstanceState(outState)
    }

    companion object Launcher {

        fun start(context: Context?, candidateInfos: ArrayList<CandidateInfo>?) {
            val intent = Intent(context, ApplicationListActivity::class.java)
            val bundle = Bundle()
            // Uses the key read by the else branch in onCreate.
            bundle.putSerializable("EXTRA_CANDIDATE_INFOS", candidateInfos)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }

    }
}
