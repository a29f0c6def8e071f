/*
 * Callback contract that receives an approval item together with an integer action code.
 */
package app.approvals;

import com.torteria.approvalsDomain.model.ApprovalItem;

public interface ApprovalItemListener {

    void onItemAction(ApprovalItem item, int action);
}
