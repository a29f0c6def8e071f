/*
 * Holds an approval's comments in a list that it shares with its caller and changes in place.
 * Comments are appended one at a time with an insert notice, and a comment's creation date is set
 * later by its id.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.R;
import com.torteria.backoffice.approvals.model.Approval;

import java.util.ArrayList;

/**
 * An approval's comments, one row each: the author's name and the text.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    private final ArrayList<Approval.Comment> comments;

    public CommentsAdapter(ArrayList<Approval.Comment> comments) {
        // A null list becomes an empty one; a non-null list is kept, not copied, so add also
        // changes the caller's list.
        this.comments = comments != null ? comments : new ArrayList<>();
    }

    public boolean contains(Approval.Comment comment) {
        for (Approval.Comment held : comments) {
            // Matching is by id only; a held comment with a null id never matches.
            if (held.getId() != null && held.getId().equals(comment.getId())) {
                return true;
            }
        }
        return false;
    }

    public void add(Approval.Comment comment) {
        comments.add(comment);
        // The new comment is the last element, so its position is size minus one: adding to two
        // comments notifies position 2.
        notifyItemInserted(comments.size() - 1);
    }

    /** The comment with this id was sent at time (it shows as sending until then). */
    public void setCommentSentTime(String commentId, long time) {
        // Every comment with that id is updated, not just the first; held comments with a null id
        // are skipped because equals(null) is false.
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).getId())) {
                comments.get(i).setCreationDate(time);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_comments_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Approval.Comment comment = comments.get(position);
        holder.author.setText(comment.getEmployeeName());
        holder.text.setText(comment.getText());
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView author;
        final TextView text;

        CommentViewHolder(View view) {
            super(view);
            author = view.findViewById(R.id.comment_author);
            text = view.findViewById(R.id.comment_text);
        }
    }
}
