/*
 * Shows one scorecard criterion as a collapsible section: a header with the name, an HTML
 * description and a question counter, then one row per question while expanded, then a footer.
 * Tapping the header flips isExpanded and asks the shared adapter to redraw. Both
 * getContentItemsTotal and the header binding read that flag, so the row count and the header's
 * look follow from the one field. Touches toggle the section only when the criterion has at least
 * one question.
 */
package app.interviews2;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.interviews.model.ScorecardCriterion;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import lombok.Getter;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class ScorecardSection extends Section {

    /**
     * Public and mutable. Every bind reads the questions list again, so a replaced criterion shows
     * up at the next adapter refresh.
     */
    public ScorecardCriterion criterion;
    /**
     * May be null. A header tap still flips isExpanded, but no redraw is requested.
     */
    public SectionedRecyclerViewAdapter adapter;

    /**
     * Starts collapsed. It lives on the section rather than on a holder, so the state survives
     * view recycling.
     */
    public boolean isExpanded = false;

    public ScorecardSection(SectionedRecyclerViewAdapter adapter, ScorecardCriterion criterion) {
        super(SectionParameters.builder()
                .headerResourceId(LayoutResources.scorecard_section_header)
                .footerResourceId(LayoutResources.interviews_footer)
                .itemResourceId(LayoutResources.scorecard_section_element)
                .build()
        );

        this.criterion = criterion;
        this.adapter = adapter;
    }

    @Override
    public int getContentItemsTotal() {
        // While collapsed the section reports zero rows, so only the header and footer show. For
        // example, a criterion with 3 questions adds 3 rows once expanded.
        return isExpanded ? criterion.getQuestions().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ScorecardHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new QuestionHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final ScorecardHeaderHolder sectionHeaderHolder = (ScorecardHeaderHolder) holder;

        final int questionsCount = criterion.getQuestions().size();

        // Touches on a disabled view do not fire its click listener, so a criterion with zero
        // questions cannot be expanded by tapping.
        sectionHeaderHolder.getRoot().setEnabled(questionsCount > 0);
        sectionHeaderHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpanded = !isExpanded;
                if (adapter != null) {
                    // notifyDataSetChanged rebinds every section, so this header's counter and
                    // icon are redrawn along with the changed row count.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // INVISIBLE hides the indicator but keeps its space in the layout.
        sectionHeaderHolder.getExpandIndicator().setVisibility(questionsCount > 0 ? View.VISIBLE : View.INVISIBLE);
        sectionHeaderHolder.getName().setText(criterion.getName());
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sectionHeaderHolder.getDescription().setText(Html.fromHtml(criterion.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            sectionHeaderHolder.getDescription().setText(Html.fromHtml(criterion.getDescription()));
        }

        if (isExpanded) {
            // While expanded, the counter shows a fixed string instead of a count.
            sectionHeaderHolder.getQuestionsCounter().setText(BackOffice.instance.getString(StringResources2.rate_criterium_questions));
            sectionHeaderHolder.getSeparator().setVisibility(View.VISIBLE);
            sectionHeaderHolder.getExpandIndicator().setImageResource(DrawableResources.ic_action_hide_dark);
        } else {
            // Zero gets its own string; any other count goes through the plural resource. For
            // example, 3 questions calls getQuantityString with quantity 3 and 3 as the format
            // argument.
            sectionHeaderHolder.getQuestionsCounter().setText(
                    questionsCount == 0 ? BackOffice.instance.getString(StringResources2.questions_counter_zero) :
                            BackOffice.instance.getResources()
                                    .getQuantityString(StringResources.questions_counter, questionsCount, questionsCount));
            // GONE removes the separator's space while the section is collapsed.
            sectionHeaderHolder.getSeparator().setVisibility(View.GONE);
            sectionHeaderHolder.getExpandIndicator().setImageResource(DrawableResources.ic_action_expand_dark);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QuestionHolder questionHolder = (QuestionHolder) holder;
        // position is relative to this section's content, so it indexes the questions list
        // directly. Rows exist only while expanded, and then the count equals the list size.
        final String question = criterion.getQuestions().get(position);
        // Prefixes each question with a space and a bullet character.
        questionHolder.getQuestion().setText(" \u2022 " + question);

        // Hides the separator under the final question. For example, with 3 questions, positions 0
        // and 1 show it, and position 2 hides it because 2 >= 3 - 1.
        final boolean isLastItem = position >= (criterion.getQuestions().size() - 1);
        questionHolder.getSeparator().setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Inner (non-static) classes, so each holder keeps a reference to the section that created it.
     * The child views are looked up once, in the constructor.
     */
    public class ScorecardHeaderHolder extends RecyclerView.ViewHolder {

        @Getter
        private final View root;
        @Getter
        private final TextView name;
        @Getter
        private final TextView description;
        @Getter
        private final TextView questionsCounter;
        @Getter
        private final View separator;
        @Getter
        private final ImageView expandIndicator;

        public ScorecardHeaderHolder(View itemView) {
            super(itemView);
            root = itemView;
            name = itemView.findViewById(IdResources.name);
            description = itemView.findViewById(IdResources.description);
            questionsCounter = itemView.findViewById(IdResources.questions_counter);
            separator = itemView.findViewById(IdResources.separator);
            expandIndicator = itemView.findViewById(IdResources.expand_indicator);
        }
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {

        @Getter
        private final TextView question;
        @Getter
        private final View separator;

        public QuestionHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(IdResources.question);
            separator = itemView.findViewById(IdResources.separator);
        }
    }
}
