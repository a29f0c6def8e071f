/*
 * Names the two kinds of item an approval can refer to.
 */
package com.torteria.usertasks.model.hometaskstab

enum class ApprovalsReferenceType {
    JOB,
    OFFER;

    /**
     * Empty, but it lets companion extension functions be declared on this enum.
     */
    companion object
}
