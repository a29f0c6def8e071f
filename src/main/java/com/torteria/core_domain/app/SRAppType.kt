/*
 * Names the two application kinds, hiring and recruiting, as a closed set.
 */
package com.torteria.core_domain.app

enum class SRAppType {
    HIRING,
    RECRUITING;
}
