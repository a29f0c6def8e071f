package com.torteria.approvals_ui.myapprovals;

// Marker type for the two-argument constructor of the navigation action.
public abstract class ArgsConstructorMarker {}
