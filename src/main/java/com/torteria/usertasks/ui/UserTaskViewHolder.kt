/*
 * Binds one user task row: a check icon chosen by status, a formatted title, the assignee avatar
 * over an initials placeholder, and a due date colored by status. bind takes a nullable item and
 * shows a loading state for null. Callers attach click behaviour through the set*ClickListener
 * methods; setItemClickListener replaces the listener installed in init. Factory.create inflates
 * the row layout and wraps it in a new holder.
 */
package com.torteria.usertasks.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torteria.mobster.usertasks.model.Status
import com.torteria.usertasks.ui.widget.RoundedImageView2
import androidx.core.content.ContextCompat
import utils.AvatarBitmapFactory
import app.usertasks.logic.UserTaskTextFormatter
import app.resources.Colors
import app.usertasks.ColorResources
import app.usertasks.DrawableResources
import app.usertasks.IdResources
import app.usertasks.LayoutResources
import app.usertasks.StringResources
import app.network.NetworkManager

class UserTaskViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val icon: ImageView = itemView.findViewById(IdResources.user_task_icon)
    private val name: TextView = itemView.findViewById(IdResources.user_task_name)
    private val avatar: RoundedImageView2 = itemView.findViewById(IdResources.user_task_avatar)
    private val date: TextView = itemView.findViewById(IdResources.user_task_date)
    /**
     * Holds the last bound item. It is assigned only in bindItem, so it stays uninitialised while
     * only null items have been bound.
     */
    private lateinit var userTaskItem: UserTasksViewModel.ListItem.UserTaskItem

    init {
        itemView.setOnClickListener {
        }

    }

    fun bind(item: UserTasksViewModel.ListItem.UserTaskItem?) {
        // A null item shows the loading text and hides the date and the avatar. bindItem shows the
        // avatar again only for tasks not assigned to the user, and it never changes the date's
        // visibility, which is left to setDateVisible.
        item?.let { bindItem(item) } ?: run {
            name.text = itemView.resources.getString(StringResources.state_loading)
            date.isGone = true
            avatar.isGone = true
        }
    }

    @ColorRes
    private fun getStatusColor(userTaskItem: UserTasksViewModel.ListItem.UserTaskItem): Int {
        // Any status other than PENDING is shown green. Only pending tasks take the color tied to
        // their due date type.
        return if (userTaskItem.userTask.status != Status.PENDING) {
            ColorResources.user_task_text_color_green
        } else {
            userTaskItem.dueDateType.colorResId
        }
    }

    fun setDateVisible(isVisible: Boolean) {
        date.isVisible = isVisible
    }

    fun setDateClickListener(listener: View.OnClickListener?) {
        date.setOnClickListener(listener)
    }

    fun setIconClickListener(listener: View.OnClickListener?) {
        icon.setOnClickListener(listener)
    }

    fun setItemClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }

    private fun bindItem(item: UserTasksViewModel.ListItem.UserTaskItem) {
        userTaskItem = item

        // PENDING gets the gray check icon and every other status gets the green one, matching the
        // split in getStatusColor.
        val iconRes = if (userTaskItem.userTask.status == Status.PENDING) {
            DrawableResources.ic_check_circle_outline_gray
        } else {
            DrawableResources.ic_check_circle_outline_green
        }

        icon.setImageDrawable(icon.resources.getDrawable(iconRes, null))

        name.text =
            UserTaskTextFormatter.buildTaskTitle(itemView.resources, userTaskItem.userTask)

        // If the stored color string cannot be parsed, the initials avatar falls back to the
        // monsoon color.
        val parsedColor = try {
            Color.parseColor(userTaskItem.userTask.assigneeAvatarColor)
        } catch (e: Exception) {
            ContextCompat.getColor(avatar.context, Colors.monsoon)
        }

        // Initials avatar shown until the remote image loads or when it fails
        val placeholderDrawable = BitmapDrawable(
            avatar.resources,
            AvatarBitmapFactory.createAvatar(
                avatar.context,
                parsedColor,
                userTaskItem.userTask.assigneeAvatarInitials ?: ""
            )
        )
        avatar.setDefaultDrawable(placeholderDrawable)
        avatar.setErrorDrawable(placeholderDrawable)

        // The avatar is shown only for tasks assigned to someone other than the user; it is hidden
        // for the user's own tasks.
        if (!userTaskItem.isAssignedToUser) {
            avatar.isVisible = true
            avatar.setImageUrl(userTaskItem.userTask.assigneeAvatar, NetworkManager.getImageLoader())
            // The tooltip is set only when both name parts are present. Otherwise it is cleared,
            // so a recycled view does not keep the previous task's tooltip.
            if (userTaskItem.userTask.assigneeFirstName != null && userTaskItem.userTask.assigneeLastName != null) {
                TooltipCompat.setTooltipText(
                    avatar,
                    "${userTaskItem.userTask.assigneeFirstName} " +
                            "${userTaskItem.userTask.assigneeLastName} " +
                            "${userTaskItem.userTask.assigneeAvatarInitials} " +
                            userTaskItem.userTask.assigneeAvatarColor
                )
            } else {
                TooltipCompat.setTooltipText(avatar, null)
            }

        } else {
            avatar.isGone = true
        }

        val dueDate = userTaskItem.userTask.dueDate
        // Without a due date the text is emptied, but the text color set for an earlier item is
        // left as it was.
        if (dueDate != null) {
            date.text = UserTaskTextFormatter.formatDueDate(
                itemView.resources,
                dueDate
            )
            date.setTextColor(itemView.resources.getColor(getStatusColor(userTaskItem)))
        } else {
            date.text = ""
        }
    }

    companion object Factory {

        /**
         * The view is inflated with attachToRoot false because the RecyclerView adds the row to
         * the parent itself.
         */
        fun create(parent: ViewGroup): UserTaskViewHolder {
            val view: View = LayoutInflater
                .from(parent.context)
                .inflate(LayoutResources.user_task_view_item, parent, false)

            return UserTaskViewHolder(view)
        }
    }
}
