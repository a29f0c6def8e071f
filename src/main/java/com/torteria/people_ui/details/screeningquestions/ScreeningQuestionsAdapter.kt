/*
 * Binds each ScreeningQuestionAndAnswer of a submitted list to one inflated item row, writing its
 * label into the question view and its answer into the answer view. ListAdapter compares each new
 * list with the previous one through QuestionDiff, so only the rows that changed are rebound.
 */
package com.torteria.people_ui.details.screeningquestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreeningQuestionsItemBinding
import candidate.domain.ScreeningQuestionAndAnswer

/**
 * The screening questions of an application with the candidate's answers.
 */
class ScreeningQuestionsAdapter :
    ListAdapter<ScreeningQuestionAndAnswer, ScreeningQuestionsAdapter.QuestionViewHolder>(QuestionDiff) {

    class QuestionViewHolder(val binding: ScreeningQuestionsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionViewHolder(
        ScreeningQuestionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.question.text = item.label
        holder.binding.answer.text = item.answer
    }

    private object QuestionDiff : DiffUtil.ItemCallback<ScreeningQuestionAndAnswer>() {
        /**
         * Rows are matched by label, so two questions with the same label count as one item, and
         * an edited label counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ScreeningQuestionAndAnswer, newItem: ScreeningQuestionAndAnswer) = oldItem.label == newItem.label
        override fun areContentsTheSame(oldItem: ScreeningQuestionAndAnswer, newItem: ScreeningQuestionAndAnswer) = oldItem == newItem
    }
}
