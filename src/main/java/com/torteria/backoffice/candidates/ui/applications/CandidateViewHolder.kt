/*
 * Binds one CandidateInfo to a list row. It picks an avatar URL from the item's ids and loads it
 * through a NetImageView, with a blank-avatar image on error and a fade-in on success. It then
 * shows the name and hides the icon. The item is also stored as the row's tag, and the adapter's
 * click handler reads it back from there.
 */
package com.torteria.backoffice.candidates.ui.applications

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiUrls
import app.network.NetworkManager
import app.resources.Drawables
import com.android.volley.toolbox.ImageLoader
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.android.widget.NetImageView
import com.torteria.peopleDomain.model.CandidateInfo

class CandidateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var rowView: View = view
    val avatarImage: NetImageView = view.findViewById(IdResources.avatar)
    private val labelText: TextView = rowView.findViewById(IdResources.label)
    private val iconView: ImageView = rowView.findViewById(IdResources.icon)
    private val imageLoader: ImageLoader = NetworkManager.getImageLoader()

    fun bind(item: CandidateInfo) {
        // The first valid id wins: candidateUUID gives a profile avatar, otherwise applicationId,
        // then applicationUUID give an application avatar; with none valid the URL is empty.
        val imageUrl: String = when {
            item.hasValidCandidateUUID() -> {
                ApiUrls.profileAvatarUrl(item.candidateUUID)
            }

            item.hasValidApplicationId() -> {
                ApiUrls.applicationAvatarUrl(item.applicationId)
            }

            item.hasValidApplicationUUID() -> {
                ApiUrls.applicationAvatarUrl(item.applicationUUID)
            }

            else -> {
                ""
            }
        }
        avatarImage.setErrorImageResId(Drawables._avatar_blank)
        // Set again on every bind, because holders are reused for other items as the list scrolls.
        avatarImage.setResponseObserver(object : NetImageView.ResponseObserver {
            override fun onError() {
            }

            override fun onResponse(bitmap: Bitmap?) {
                avatarImage.startAnimation(AnimationUtils.loadAnimation(rowView.context, android.R.anim.fade_in))
            }
        })
        avatarImage.setImageUrl(imageUrl, imageLoader)
        labelText.text = item.name
        // Hidden on every bind, so a reused row always starts with the icon gone.
        iconView.visibility = View.GONE
        // ApplicationListAdapter reads this tag back when the row is clicked.
        rowView.tag = item
    }
}
