/*
 * Shows the signed-in user's avatar, full name and email under a toolbar whose back arrow closes
 * the screen. onCreate inflates the layout through data binding and sets up the toolbar before
 * calling loadUserProfile. That order is needed because loadUserProfile writes into binding.
 */
package com.torteria.hiring.ui.profile

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.binding.screens.NavDrawerBinding
import app.resources.Drawables
import app.session.SessionStore
import com.bumptech.glide.Glide
import com.torteria.backoffice.R
import com.torteria.core_domain.profile.SRUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiringProfileActivity : Hilt_HiringProfileActivity() {

    @Inject
    lateinit var hiringUserProfile: SessionStore

    private lateinit var binding: NavDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hiring_profile)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)

        loadUserProfile()

    }

    /**
     * Fills the views only when the injected session holds an SRUser.UserInfo; for any other user
     * value they keep their layout defaults. Glide shows the blank avatar until the image has
     * loaded.
     */
    private fun loadUserProfile(){
        (hiringUserProfile.user as? SRUser.UserInfo)?.let {

            Glide.with(this)
                .load(it.image)
                .placeholder(Drawables._avatar_blank)
                .into(binding.userImage)

            // First and last name are joined with a single space.
            binding.nameText.text = "${it.firstName} ${it.lastName}"

            binding.emailText.text = it.email
        }
    }

    /**
     * The up arrow finishes the activity, but the event is still passed on to the base class, and
     * its result is what gets returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
